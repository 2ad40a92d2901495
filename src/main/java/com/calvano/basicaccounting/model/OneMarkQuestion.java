/*
 * Realm model of one 1-mark multiple-choice question, filled by its nine-argument constructor and
 * read through getters.
 */
package com.calvano.basicaccounting.model;

import io.realm.RealmObject;

public class OneMarkQuestion extends RealmObject {

    /**
     * op1 to op4 are the options in order, and correctAns names the right one as a 1-based
     * position, so "3" means op3; qsnNumber and mark, both text, identify the question.
     */
    private String qsn, op1, op2, op3, op4, correctAns, explaination, qsnNumber, mark;

    /**
     * The order is question, four options, correct answer, explanation, number, mark; all nine are
     * strings, so a misplaced argument still compiles.
     */
    public OneMarkQuestion(String qsn, String op1, String op2, String op3, String op4,
            String correctAns, String explaination, String qsnNumber, String mark) {
        this.qsn = qsn;
        this.op1 = op1;
        this.op2 = op2;
        this.op3 = op3;
        this.op4 = op4;
        this.correctAns = correctAns;
        this.explaination = explaination;
        this.qsnNumber = qsnNumber;
        this.mark = mark;
    }

    public String getQsn() {
        return qsn;
    }

    public String getOp1() {
        return op1;
    }

    public String getOp2() {
        return op2;
    }

    public String getOp3() {
        return op3;
    }

    public String getOp4() {
        return op4;
    }

    public String getCorrectAns() {
        return correctAns;
    }

    public String getExplaination() {
        return explaination;
    }

    public String getQsnNumber() {
        return qsnNumber;
    }

    public String getMark() {
        return mark;
    }
}
