/*
 * Realm model of one mock set: an id plus its 1-, 2- and 4-mark questions as Realm lists, all set
 * once through the constructor and read through getters.
 */
package com.calvano.basicaccounting.model;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * A mock set: its 1-, 2- and 4-mark questions.
 */
public class MockupList extends RealmObject {

    private String id;
    private RealmList<OneMarkQuestion> questions1;
    private RealmList<TwoMarkQuestions> questions2;
    private RealmList<FourMarkQuestion_New> questions4;

    /**
     * The three lists have different element types, so swapped list arguments fail to compile; the
     * id, passed last, is the key this set shares with its MockupModel.
     */
    public MockupList(RealmList<OneMarkQuestion> questions1, RealmList<TwoMarkQuestions> questions2,
            RealmList<FourMarkQuestion_New> questions4, String id) {
        this.questions1 = questions1;
        this.questions2 = questions2;
        this.questions4 = questions4;
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public RealmList<OneMarkQuestion> getQuestions1() {
        return questions1;
    }

    public RealmList<TwoMarkQuestions> getQuestions2() {
        return questions2;
    }

    public RealmList<FourMarkQuestion_New> getQuestions4() {
        return questions4;
    }
}
