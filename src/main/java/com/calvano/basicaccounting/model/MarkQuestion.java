package com.calvano.basicaccounting.model;

/**
 * Key of a remembered answer: a question is known by its mark and its number.
 */
public class MarkQuestion {

    private String mark, qsnNumber;

    public MarkQuestion(String mark, String qsnNumber) {
        this.mark = mark;
        this.qsnNumber = qsnNumber;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof MarkQuestion)) {
            return false;
        }
        MarkQuestion other = (MarkQuestion) o;
        return mark.equals(other.mark) && qsnNumber.equals(other.qsnNumber);
    }

    @Override
    public int hashCode() {
        return (mark + "/" + qsnNumber).hashCode();
    }
}
