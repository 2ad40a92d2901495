/*
 * Puts the database and Realm back to a fixed starting point before each test, and gives tests a
 * one-call read of a database node.
 */
package com.calvano.basicaccounting;

import com.calvano.basicaccounting.model.MockupList;
import com.calvano.basicaccounting.model.MockupModel;
import com.calvano.basicaccounting.model.MockupSetContainedID;
import com.calvano.basicaccounting.model.MockupSetContainedIDFour;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import io.realm.Realm;

/**
 * The stand-ins keep one store per process: each test starts from the shipped bank, signed in as
 * "tester", with no sets stored and nothing written for that user.
 */
public class StoreReset {

    public static final String UID = "tester";

    public static void reset() {
        // The properties are set before any FirebaseDatabase call below, so those calls already
        // see them; clearing firebase.denied keeps a value set by an earlier test from carrying
        // over.
        System.setProperty("firebase.database", "stubs/firebase-database.json");
        System.setProperty("firebase.uid", UID);
        System.clearProperty("firebase.denied");
        // Writing null deletes the node, so every user's data and this user's copy of the
        // questions are removed.
        FirebaseDatabase.getInstance().getReference("users").setValue(null);
        FirebaseDatabase.getInstance().getReference("questions").child(UID).setValue(null);
        Realm.getDefaultInstance().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // Only the set tables are cleared and the questions remain, so the next
                // MockupActivity finds no MockupList and runs its fetch again.
                realm.where(MockupList.class).findAll().deleteAllFromRealm();
                realm.where(MockupModel.class).findAll().deleteAllFromRealm();
                realm.where(MockupSetContainedID.class).findAll().deleteAllFromRealm();
                realm.where(MockupSetContainedIDFour.class).findAll().deleteAllFromRealm();
            }
        });
    }

    public static Object valueAt(String path) {
        // A one-element array lets the anonymous listener write a result that the method can
        // return. The returned value is whatever the callback stored before
        // addListenerForSingleValueEvent returned; it is null if the callback has not run yet or
        // the node is absent.
        final Object[] value = new Object[1];
        FirebaseDatabase.getInstance().getReference(path).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                value[0] = dataSnapshot.getValue();
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
            }
        });
        return value[0];
    }
}
