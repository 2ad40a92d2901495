package com.calvano.basicaccounting.model;

import io.realm.RealmObject;

/**
 * One string of a Realm list.
 */
public class RealmString extends RealmObject {

    private String string;

    public RealmString(String string) {
        this.string = string;
    }

    public String getString() {
        return string;
    }
}
