/*
 * Holds a Firebase database, a reference into it, a Realm instance and a Realm query result of
 * one-mark questions.
 */
package com.calvano.basicaccounting.utils;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.calvano.basicaccounting.model.OneMarkQuestion;

import io.realm.Realm;
import io.realm.RealmResults;

public class FirebaseInteraction {
    DatabaseReference ref;
    FirebaseDatabase database;
    Realm realm;
    RealmResults<OneMarkQuestion> notiList;
}
