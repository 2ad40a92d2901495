/*
 * Plain copy of a 4-mark question's text fields for the Firebase database, with the same
 * twenty-two String fields as FourMarkQuestion_New. It has the implicit no-argument constructor
 * and a public getter and setter for each field, which the database's object mapping uses both to
 * write it and to read it back. Keys are taken from the getter names, so getQsn1ana stores under
 * "qsn1ana" and getQsn1OPa under "qsn1OPa"; renaming a getter renames the stored key.
 */
package com.calvano.basicaccounting.model;

/**
 * The copy of a FourMarkQuestion_New that is written to Firebase, without its option lists.
 */
public class FourMarkQuestion_New_Firebase {

    /**
     * These fields have the same meanings as in FourMarkQuestion_New, and the answers stay 1-based
     * indexes written as text, so resolving them to option texts needs the option lists of the
     * Realm question.
     */
    private String qsn1, qsn1OPa, qsn1OPb, qsn1OPc, qsn1OPd, qsn1ana, qsn1Anb, qsn1Anc, qsn1And;
    private String qsn2, qsn2OPa, qsn2OPb, qsn2OPc, qsn2OPd, qsn2Ana, qsn2Anb, qsn2Anc, qsn2And;
    /**
     * qsnNumber is the same number under which a 4-mark question's spinner answers are remembered.
     */
    private String mainText, mainSubText, qsnNumber, mark;

    public String getQsn1() {
        return qsn1;
    }

    public void setQsn1(String qsn1) {
        this.qsn1 = qsn1;
    }

    public String getQsn1OPa() {
        return qsn1OPa;
    }

    public void setQsn1OPa(String qsn1OPa) {
        this.qsn1OPa = qsn1OPa;
    }

    public String getQsn1OPb() {
        return qsn1OPb;
    }

    public void setQsn1OPb(String qsn1OPb) {
        this.qsn1OPb = qsn1OPb;
    }

    public String getQsn1OPc() {
        return qsn1OPc;
    }

    public void setQsn1OPc(String qsn1OPc) {
        this.qsn1OPc = qsn1OPc;
    }

    public String getQsn1OPd() {
        return qsn1OPd;
    }

    public void setQsn1OPd(String qsn1OPd) {
        this.qsn1OPd = qsn1OPd;
    }

    public String getQsn1ana() {
        return qsn1ana;
    }

    public void setQsn1ana(String qsn1ana) {
        this.qsn1ana = qsn1ana;
    }

    public String getQsn1Anb() {
        return qsn1Anb;
    }

    public void setQsn1Anb(String qsn1Anb) {
        this.qsn1Anb = qsn1Anb;
    }

    public String getQsn1Anc() {
        return qsn1Anc;
    }

    public void setQsn1Anc(String qsn1Anc) {
        this.qsn1Anc = qsn1Anc;
    }

    public String getQsn1And() {
        return qsn1And;
    }

    public void setQsn1And(String qsn1And) {
        this.qsn1And = qsn1And;
    }

    public String getQsn2() {
        return qsn2;
    }

    public void setQsn2(String qsn2) {
        this.qsn2 = qsn2;
    }

    public String getQsn2OPa() {
        return qsn2OPa;
    }

    public void setQsn2OPa(String qsn2OPa) {
        this.qsn2OPa = qsn2OPa;
    }

    public String getQsn2OPb() {
        return qsn2OPb;
    }

    public void setQsn2OPb(String qsn2OPb) {
        this.qsn2OPb = qsn2OPb;
    }

    public String getQsn2OPc() {
        return qsn2OPc;
    }

    public void setQsn2OPc(String qsn2OPc) {
        this.qsn2OPc = qsn2OPc;
    }

    public String getQsn2OPd() {
        return qsn2OPd;
    }

    public void setQsn2OPd(String qsn2OPd) {
        this.qsn2OPd = qsn2OPd;
    }

    public String getQsn2Ana() {
        return qsn2Ana;
    }

    public void setQsn2Ana(String qsn2Ana) {
        this.qsn2Ana = qsn2Ana;
    }

    public String getQsn2Anb() {
        return qsn2Anb;
    }

    public void setQsn2Anb(String qsn2Anb) {
        this.qsn2Anb = qsn2Anb;
    }

    public String getQsn2Anc() {
        return qsn2Anc;
    }

    public void setQsn2Anc(String qsn2Anc) {
        this.qsn2Anc = qsn2Anc;
    }

    public String getQsn2And() {
        return qsn2And;
    }

    public void setQsn2And(String qsn2And) {
        this.qsn2And = qsn2And;
    }

    public String getMainText() {
        return mainText;
    }

    public void setMainText(String mainText) {
        this.mainText = mainText;
    }

    public String getMainSubText() {
        return mainSubText;
    }

    public void setMainSubText(String mainSubText) {
        this.mainSubText = mainSubText;
    }

    public String getQsnNumber() {
        return qsnNumber;
    }

    public void setQsnNumber(String qsnNumber) {
        this.qsnNumber = qsnNumber;
    }

    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }
}
