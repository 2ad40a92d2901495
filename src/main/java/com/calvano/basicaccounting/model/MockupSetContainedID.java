package com.calvano.basicaccounting.model;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * The 1- and 2-mark question numbers of a mock set.
 */
public class MockupSetContainedID extends RealmObject {

    private String id;
    private RealmList<RealmString> Questionid;

    public MockupSetContainedID(String id, RealmList<RealmString> Questionid) {
        this.id = id;
        this.Questionid = Questionid;
    }
}
