package com.calvano.basicaccounting.model;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * The main options of a 4-mark question, kept as a table of their own.
 */
public class FourMarkMainOptions extends RealmObject {

    private String qsnNumber;
    private RealmList<RealmString> realmStrings;
}
