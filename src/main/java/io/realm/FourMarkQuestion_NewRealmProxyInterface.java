/*
 * Declares the Realm accessor pairs for a four-mark question record: a main text and subtext, two
 * sub-questions each with option and answer strings, two RealmString lists, a question number and
 * a mark. Every realmGet$ has a realmSet$ with the same suffix and type, and every single value,
 * including qsnNumber and mark, is a string.
 */
package io.realm;

import com.calvano.basicaccounting.model.RealmString;

public interface FourMarkQuestion_NewRealmProxyInterface {
    /**
     * First sub-question: its text, four option strings and four answer strings, whose suffixes
     * must be used exactly as spelled, including the lowercase ana.
     */
    public String realmGet$qsn1();
    public void realmSet$qsn1(String value);
    public String realmGet$qsn1OPa();
    public void realmSet$qsn1OPa(String value);
    public String realmGet$qsn1OPb();
    public void realmSet$qsn1OPb(String value);
    public String realmGet$qsn1OPc();
    public void realmSet$qsn1OPc(String value);
    public String realmGet$qsn1OPd();
    public void realmSet$qsn1OPd(String value);
    public String realmGet$qsn1Anb();
    public void realmSet$qsn1Anb(String value);
    public String realmGet$qsn1And();
    public void realmSet$qsn1And(String value);
    public String realmGet$qsn1Anc();
    public void realmSet$qsn1Anc(String value);
    public String realmGet$qsn1ana();
    public void realmSet$qsn1ana(String value);
    /**
     * Second sub-question, following the same pattern as the first but with the answer suffix
     * spelled Ana.
     */
    public String realmGet$qsn2();
    public void realmSet$qsn2(String value);
    public String realmGet$qsn2OPa();
    public void realmSet$qsn2OPa(String value);
    public String realmGet$qsn2OPb();
    public void realmSet$qsn2OPb(String value);
    public String realmGet$qsn2OPc();
    public void realmSet$qsn2OPc(String value);
    public String realmGet$qsn2OPd();
    public void realmSet$qsn2OPd(String value);
    public String realmGet$qsn2Anb();
    public void realmSet$qsn2Anb(String value);
    public String realmGet$qsn2And();
    public void realmSet$qsn2And(String value);
    public String realmGet$qsn2Anc();
    public void realmSet$qsn2Anc(String value);
    public String realmGet$qsn2Ana();
    public void realmSet$qsn2Ana(String value);
    public String realmGet$mainText();
    public void realmSet$mainText(String value);
    public String realmGet$mainSubText();
    public void realmSet$mainSubText(String value);
    /**
     * Both lists hold RealmString entries rather than plain strings.
     */
    public RealmList<RealmString> realmGet$mainOptions();
    public void realmSet$mainOptions(RealmList<RealmString> value);
    public RealmList<RealmString> realmGet$qsn2Op();
    public void realmSet$qsn2Op(RealmList<RealmString> value);
    public String realmGet$qsnNumber();
    public void realmSet$qsnNumber(String value);
    /**
     * The mark is stored as a string, so any arithmetic on it needs parsing first.
     */
    public String realmGet$mark();
    public void realmSet$mark(String value);
}
