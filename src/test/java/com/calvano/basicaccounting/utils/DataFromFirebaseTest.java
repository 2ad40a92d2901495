/*
 * Tests DataFromFirebase under Robolectric against the in-memory Firebase and Realm stubs. One
 * full sync must fill Realm with the question banks and ten mockup sets, and write each set's
 * model and questions under users/tester in the database. It must also leave the latest dialog
 * closed. A second test edits bank fields on the server and then restores them, checking that the
 * counts don't grow. A third refuses reads of either bank path and expects the dialog closed with
 * no sets stored. StoreReset.reset() runs before every sync.
 */
package com.calvano.basicaccounting.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;

import com.calvano.basicaccounting.StoreReset;
import com.calvano.basicaccounting.model.FourMarkQuestion_New;
import com.calvano.basicaccounting.model.MockupList;
import com.calvano.basicaccounting.model.OneMarkQuestion;
import com.calvano.basicaccounting.model.TwoMarkQuestions;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class DataFromFirebaseTest {

    @Test
    public void syncStoresTheBankAndTenSetsLocallyAndForTheUser() {
        StoreReset.reset();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        // The stubbed database answers listeners at once, and the Realm stub runs transactions at
        // once. So all writes are done when this call returns, and no waiting is needed.
        new DataFromFirebase(activity).getDataFromFirebase();

        Realm realm = Realm.getDefaultInstance();
        assertEquals(6, realm.where(OneMarkQuestion.class).count());
        assertEquals(8, realm.where(TwoMarkQuestions.class).count());
        RealmResults<FourMarkQuestion_New> four = realm.where(FourMarkQuestion_New.class).findAll();
        assertEquals(3, four.size());
        // an absent part is kept as "#"; the option lists come over as lists of strings
        assertEquals("#", four.get(1).getMainSubText());
        // Index 1 is the second option of the first four-mark question, which is taken in stored
        // order.
        assertEquals("C. Credit", four.get(0).getQsn2Op().get(1).getString());
        RealmResults<MockupList> sets = realm.where(MockupList.class).findAll();
        assertEquals(10, sets.size());
        for (int i = 0; i < 10; i++) {
            MockupList set = sets.get(i);
            // The ids must run "0" to "9" in stored order.
            assertEquals("" + i, set.getId());
            Set<String> numbers = new HashSet<>();
            for (OneMarkQuestion q : set.getQuestions1()) {
                numbers.add(q.getQsnNumber());
            }
            for (TwoMarkQuestions q : set.getQuestions2()) {
                numbers.add(q.getQsnNumber());
            }
            // The one- and two-mark questions of a set must together carry 10 different numbers,
            // so any repeated number fails the test.
            assertEquals(10, numbers.size());
            assertEquals(4, set.getQuestions1().size());
            assertEquals(2, new HashSet<>(set.getQuestions4()).size());

            Map<?, ?> model = (Map<?, ?>) StoreReset.valueAt("users/tester/mockupModel/" + i);
            // Set i is named one higher, so set 0 is "Mockup 1".
            assertEquals("Mockup " + (i + 1), model.get("mockupName"));
            assertEquals(true, model.get("lock"));
            Map<?, ?> saved = (Map<?, ?>) StoreReset.valueAt("users/tester/mockupList1/" + i);
            assertEquals(2, ((List<?>) saved.get("questions4")).size());
        }
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aLaterChangeToTheBankAddsNoSecondCopy() {
        StoreReset.reset();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        new DataFromFirebase(activity).getDataFromFirebase();

        Realm realm = Realm.getDefaultInstance();
        for (String path : new String[] {"questions/0/explaination", "fourmarkQuestions/0/mainText"}) {
            Object was = StoreReset.valueAt(path);
            // Each setValue reruns every stubbed value listener attached at, above or below the
            // path. Writing the edit and then the old value gives any such listener two more
            // rounds, and the counts must still not grow.
            FirebaseDatabase.getInstance().getReference(path).setValue("Edited on the server");
            FirebaseDatabase.getInstance().getReference(path).setValue(was);
            assertEquals(6, realm.where(OneMarkQuestion.class).count());
            assertEquals(3, realm.where(FourMarkQuestion_New.class).count());
            assertEquals(10, realm.where(MockupList.class).count());
        }
    }

    @Test
    public void aRefusedReadClosesTheDialog() {
        // One activity serves both rounds, while the store is reset for each round.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        for (String path : new String[] {"questions", "fourmarkQuestions"}) {
            StoreReset.reset();
            // Naming the path here makes the stub call onCancelled with PERMISSION_DENIED instead
            // of onDataChange.
            System.setProperty("firebase.denied", path);
            new DataFromFirebase(activity).getDataFromFirebase();
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
            assertEquals(0, Realm.getDefaultInstance().where(MockupList.class).count());
        }
    }
}
