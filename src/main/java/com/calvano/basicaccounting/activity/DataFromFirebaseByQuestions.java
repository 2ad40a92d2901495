/*
 * Uploads the locally stored one-mark and two-mark questions from Realm to Firebase Realtime
 * Database under the signed-in user's id. All work happens in the constructor: it initialises
 * Realm, shows a spinner, reads both question tables, writes them beneath questions/<uid>, then
 * closes Realm and dismisses the spinner.
 */
package com.calvano.basicaccounting.activity;

import android.app.ProgressDialog;
import android.content.Context;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.calvano.basicaccounting.model.OneMarkQuestion;
import com.calvano.basicaccounting.model.TwoMarkQuestions;

import io.realm.Realm;
import io.realm.RealmResults;

class DataFromFirebaseByQuestions {


    FirebaseDatabase database;
    Realm realm;
    ProgressDialog loading;
    DatabaseReference ref;
    Context context;


    public DataFromFirebaseByQuestions(Context context) {

                  this.context = context;
                   Realm.init(context);
                   realm = Realm.getDefaultInstance();

                   loading = new ProgressDialog(context);
                        // Not cancelable, so the user cannot back out of the dialog while the
                        // upload is being set up.
                        loading.setCancelable(false);
                        loading.setMessage("Loading...");
                        loading.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                        loading.show();


                   RealmResults<OneMarkQuestion> oneMarkQuestions = realm.where(OneMarkQuestion.class)
                           .findAll();
                   RealmResults<TwoMarkQuestions> twoMarkQuestions = realm.where(TwoMarkQuestions.class)
                           .findAll();

                   FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
                   // Requires a signed-in user, because getCurrentUser returns null when nobody is
                   // signed in.
                   String uid = user.getUid();

                   DatabaseReference mDatabase = FirebaseDatabase.getInstance().getReference("questions");
                   // setValue replaces whatever is stored at each child, so earlier uploads for
                   // this user are overwritten rather than merged.
                   mDatabase.child(uid).child("oneMarkQuestion").setValue(oneMarkQuestions);
                   mDatabase.child(uid).child("twoMarkQuestion").setValue(twoMarkQuestions);
                   realm.close();
                   loading.dismiss();

               }

    }
