package com.calvano.basicaccounting.model;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * The 4-mark question numbers of a mock set.
 */
public class MockupSetContainedIDFour extends RealmObject {

    private String id;
    private RealmList<RealmString> Questionid;

    public MockupSetContainedIDFour(String id, RealmList<RealmString> Questionid) {
        this.id = id;
        this.Questionid = Questionid;
    }
}
