/*
 * Declares Realm accessor pairs for a mockup record: an id plus three lists that hold one-mark,
 * two-mark and four-mark question objects directly.
 */
package io.realm;

import com.calvano.basicaccounting.model.FourMarkQuestion_New;
import com.calvano.basicaccounting.model.OneMarkQuestion;
import com.calvano.basicaccounting.model.TwoMarkQuestions;

public interface MockupListRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    /**
     * The number in each list name matches the mark value of the question type it holds.
     */
    public RealmList<OneMarkQuestion> realmGet$questions1();
    public void realmSet$questions1(RealmList<OneMarkQuestion> value);
    public RealmList<TwoMarkQuestions> realmGet$questions2();
    public void realmSet$questions2(RealmList<TwoMarkQuestions> value);
    public RealmList<FourMarkQuestion_New> realmGet$questions4();
    public void realmSet$questions4(RealmList<FourMarkQuestion_New> value);
}
