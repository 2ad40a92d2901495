/*
 * Downloads a question bank from Firebase Realtime Database into Realm, then builds ten random
 * mock test sets from it and saves each set both locally and under the signed-in user's node.
 * getDataFromFirebase starts a chain: it shows a blocking dialog, empties the one-, two- and
 * four-mark tables and reads "questions" once. Inside that read's callback it calls
 * parseFourMarkQuestion, which reads "fourmarkQuestions" and then calls makeMockupSet, so each
 * step starts only after the previous read has been stored. The Realm instance opened in the
 * constructor and the dialog field are shared by every step, and both are released when the chain
 * ends or a read is cancelled, so one instance serves one run. updateToFirebase separately clears
 * the lock flag of one stored mock model.
 */
package com.calvano.basicaccounting.utils;

import android.app.ProgressDialog;
import android.content.Context;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.calvano.basicaccounting.model.FourMarkMainOptions;
import com.calvano.basicaccounting.model.FourMarkQuestion_New;
import com.calvano.basicaccounting.model.FourMarkQuestion_New_Firebase;
import com.calvano.basicaccounting.model.MockupList;
import com.calvano.basicaccounting.model.MockupListFirebase;
import com.calvano.basicaccounting.model.MockupModel;
import com.calvano.basicaccounting.model.MockupModelFirebase;
import com.calvano.basicaccounting.model.MockupSetContainedID;
import com.calvano.basicaccounting.model.MockupSetContainedIDFour;
import com.calvano.basicaccounting.model.OneMarkQuestion;
import com.calvano.basicaccounting.model.RealmString;
import com.calvano.basicaccounting.model.TwoMarkQuestions;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Random;

public class DataFromFirebase {

    /**
     * Scratch holders that parseFourMarkQuestion overwrites for each child it reads, so after the
     * loop they hold only the last child's values; the objects it builds get their own copies
     * through the setters.
     */
    String qsn1, qsn1OPa, qsn1OPb, qsn1OPc, qsn1OPd, qsnNumber;
    String qsn1ana, qsn1Anb, qsn1Anc, qsn1And;

    String mainSubText, mainText;

    /**
     * Opened in the constructor and closed at the end of makeMockupSet, in either onCancelled, and
     * in updateToFirebase; because a closed Realm cannot run queries or transactions, a new
     * DataFromFirebase is needed for each run.
     */
    Realm realm;

    FirebaseDatabase database;
    DatabaseReference ref;

    String qsn2, qsn2OPa, qsn2OPb, qsn2OPc, qsn2OPd;
    String qsn2Ana, qsn2Anb, qsn2Anc, qsn2And;

    /**
     * Replaced by each public entry point, then dismissed where that flow ends, including when a
     * read is cancelled.
     */
    ProgressDialog loading;

    FirebaseDatabase database4;
    DatabaseReference ref4;

    Context context;

    /**
     * Realm.init must run before getDefaultInstance; the same context is later used to build the
     * progress dialog, so it has to be one that can show a dialog.
     */
    public DataFromFirebase(Context context) {
        this.context = context;

        Realm.init(context);
        realm = Realm.getDefaultInstance();
    }

    public void getDataFromFirebase() {

        loading = new ProgressDialog(context);
        loading.setCancelable(false);
        loading.setTitle("Loading...");
        loading.setMessage("Wait for a few seconds. Gathering data and question sets");
        loading.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        loading.show();

        // executeTransaction runs synchronously, so the three question tables are already empty
        // before the listener below is attached and before any new rows are copied in.
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.where(OneMarkQuestion.class).findAll().deleteAllFromRealm();
                realm.where(TwoMarkQuestions.class).findAll().deleteAllFromRealm();
                realm.where(FourMarkQuestion_New.class).findAll().deleteAllFromRealm();

            }
        });

        // A one-element array, because the anonymous listener can only capture effectively final
        // locals yet has to increment the counter. It counts every child, stored or not, so marks
        // 1, 3, 2 in that order give the stored rows qsnNumber "0" and "2".
        final int[] i = {0};

        database = FirebaseDatabase.getInstance();
        ref = database.getReference("questions");
        // Keeps the local copy of this node in sync, so the single read below can be answered from
        // the client cache.
        ref.keepSynced(true);

        // A single-value listener runs once, so the tables emptied above are filled once and the
        // sets built once.
        ref.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                for (DataSnapshot postSnapshot : dataSnapshot.getChildren()) {

                    // Each child must carry all nine fields, because getValue() returns null for
                    // an absent child and toString() on it would throw before anything is stored.
                    String number = postSnapshot.child("qsnNumber").getValue().toString();
                    String qsn = postSnapshot.child("qsn").getValue().toString();
                    String op1 = postSnapshot.child("options1").getValue().toString();
                    String op2 = postSnapshot.child("options2").getValue().toString();
                    String op3 = postSnapshot.child("options3").getValue().toString();
                    String op4 = postSnapshot.child("options4").getValue().toString();
                    String correctAns = postSnapshot.child("correctAns").getValue().toString();
                    String explaination = postSnapshot.child("explaination").getValue().toString();
                    String mark = postSnapshot.child("mark").getValue().toString();


                    // The mark decides the table: 1 goes to OneMarkQuestion, 2 goes to
                    // TwoMarkQuestions, and 3 or any other value is skipped but still advances the
                    // counter. A mark that is not an integer makes parseInt throw
                    // NumberFormatException.
                    switch (Integer.parseInt(mark)) {
                        case 1: {

                            // The current counter value becomes the question number; makeMockupSet
                            // later uses these numbers to keep picks within one set distinct.
                            final OneMarkQuestion oneMarkQuestion = new OneMarkQuestion(qsn, op1, op2, op3, op4,
                                    correctAns, explaination, "" + i[0], mark);

                            realm.executeTransaction(new Realm.Transaction() {
                                @Override
                                public void execute(Realm realm) {
                                    realm.copyToRealm(oneMarkQuestion);
                                }
                            });
                        }
                        break;
                        case 2: {
                            final TwoMarkQuestions twoMarkQuestions = new TwoMarkQuestions(qsn, op1, op2, op3, op4,
                                    correctAns, explaination, i[0] + "", mark);

                            realm.executeTransaction(new Realm.Transaction() {
                                @Override
                                public void execute(Realm realm) {
                                    realm.copyToRealm(twoMarkQuestions);
                                }
                            });
                        }

                        break;
                        case 3:

                            break;

                    }


                    // Incremented after the switch, so the number assigned above is the child's
                    // position in the snapshot, starting from 0.
                    i[0]++;


                }

                // Called only after the loop has finished, so every one- and two-mark row is
                // committed before the four-mark read starts and before makeMockupSet counts any
                // rows.
                parseFourMarkQuestion();


            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                // On a failed read, the dialog is closed and the Realm released, and no four-mark
                // data is read and no sets are built.
                System.out.println("The read failed: " + databaseError.getCode());
                loading.dismiss();
                realm.close();
            }
        });


    }

    /**
     * Reads every child of "fourmarkQuestions" once. For each child it builds a Realm object that
     * is copied into Realm and a parallel Firebase object that is kept in a list, then passes that
     * list to makeMockupSet.
     */
    private void parseFourMarkQuestion() {

        // A separate counter from the one in getDataFromFirebase, so four-mark question numbers
        // also start at "0" and can repeat the one- and two-mark numbers; for that reason
        // makeMockupSet keeps a separate duplicate list for them.
        final int[] i = {0};

        final ArrayList<FourMarkQuestion_New_Firebase> fireFourList = new ArrayList<>();

        database4 = FirebaseDatabase.getInstance();
        ref4 = database4.getReference("fourmarkQuestions");
        ref4.keepSynced(true);

        ref4.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                for (DataSnapshot postSnapshot : dataSnapshot.getChildren()) {

                    // Both objects receive the same string fields, but only the Realm object
                    // receives the two option lists read further down.
                    final FourMarkQuestion_New fourMarkQuestion_new = new FourMarkQuestion_New();
                    FourMarkQuestion_New_Firebase fourMarkQuestion_new_fire = new FourMarkQuestion_New_Firebase();

                    // The mark is fixed to "4" here instead of being read from the child.
                    fourMarkQuestion_new.setMark("4");
                    fourMarkQuestion_new_fire.setMark("4");

                    fourMarkQuestion_new.setQsnNumber("" + i[0]);
                    fourMarkQuestion_new_fire.setQsnNumber("" + i[0]);

                    // Every optional string field follows this pattern: the stored text if the
                    // child has it, otherwise "#". Both objects are always given a value for each
                    // field.
                    if (postSnapshot.hasChild("Qsn1")) {
                        qsn1 = postSnapshot.child("Qsn1").getValue().toString();
                        fourMarkQuestion_new.setQsn1(qsn1);
                        fourMarkQuestion_new_fire.setQsn1(qsn1);
                    } else {
                        fourMarkQuestion_new.setQsn1("#");
                        fourMarkQuestion_new_fire.setQsn1("#");
                    }


                    if (postSnapshot.hasChild("Qsn1Ana")) {
                        qsn1ana = postSnapshot.child("Qsn1Ana").getValue().toString();
                        fourMarkQuestion_new.setQsn1ana(qsn1ana);
                        fourMarkQuestion_new_fire.setQsn1ana(qsn1ana);
                    } else {
                        fourMarkQuestion_new.setQsn1ana("#");
                        fourMarkQuestion_new_fire.setQsn1ana("#");
                    }

                    if (postSnapshot.hasChild("Qsn1Anb")) {
                        qsn1Anb = postSnapshot.child("Qsn1Anb").getValue().toString();
                        fourMarkQuestion_new.setQsn1Anb(qsn1Anb);
                        fourMarkQuestion_new_fire.setQsn1Anb(qsn1Anb);
                    } else {
                        fourMarkQuestion_new.setQsn1Anb("#");
                        fourMarkQuestion_new_fire.setQsn1Anb("#");
                    }


                    if (postSnapshot.hasChild("Qsn1Anc")) {
                        qsn1Anc = postSnapshot.child("Qsn1Anc").getValue().toString();
                        fourMarkQuestion_new.setQsn1Anc(qsn1Anc);
                        fourMarkQuestion_new_fire.setQsn1Anc(qsn1Anc);
                    } else {
                        fourMarkQuestion_new.setQsn1Anc("#");
                        fourMarkQuestion_new_fire.setQsn1Anc("#");
                    }


                    if (postSnapshot.hasChild("Qsn1And")) {
                        qsn1And = postSnapshot.child("Qsn1And").getValue().toString();
                        fourMarkQuestion_new.setQsn1And(qsn1And);
                        fourMarkQuestion_new_fire.setQsn1And(qsn1And);
                    } else {
                        fourMarkQuestion_new.setQsn1And("#");
                        fourMarkQuestion_new_fire.setQsn1And("#");
                    }


                    if (postSnapshot.hasChild("Qsn1OPa")) {
                        qsn1OPa = postSnapshot.child("Qsn1OPa").getValue().toString();
                        fourMarkQuestion_new.setQsn1OPa(qsn1OPa);
                        fourMarkQuestion_new_fire.setQsn1OPa(qsn1OPa);
                    } else {
                        fourMarkQuestion_new.setQsn1OPa("#");
                        fourMarkQuestion_new_fire.setQsn1OPa("#");
                    }


                    if (postSnapshot.hasChild("Qsn1OPb")) {
                        qsn1OPb = postSnapshot.child("Qsn1OPb").getValue().toString();
                        fourMarkQuestion_new.setQsn1OPb(qsn1OPb);
                        fourMarkQuestion_new_fire.setQsn1OPb(qsn1OPb);
                    } else {
                        fourMarkQuestion_new.setQsn1OPb("#");
                        fourMarkQuestion_new_fire.setQsn1OPb("#");
                    }


                    if (postSnapshot.hasChild("Qsn1OPc")) {
                        qsn1OPc = postSnapshot.child("Qsn1OPc").getValue().toString();
                        fourMarkQuestion_new.setQsn1OPc(qsn1OPc);
                        fourMarkQuestion_new_fire.setQsn1OPc(qsn1OPc);
                    } else {
                        fourMarkQuestion_new.setQsn1OPc("#");
                        fourMarkQuestion_new_fire.setQsn1OPc("#");
                    }

                    if (postSnapshot.hasChild("Qsn1OPd")) {
                        qsn1OPd = postSnapshot.child("Qsn1OPd").getValue().toString();
                        fourMarkQuestion_new.setQsn1OPd(qsn1OPd);
                        fourMarkQuestion_new_fire.setQsn1OPd(qsn1OPd);
                    } else {
                        fourMarkQuestion_new.setQsn1OPd("#");
                        fourMarkQuestion_new_fire.setQsn1OPd("#");
                    }


                    if (postSnapshot.hasChild("Qsn2")) {
                        qsn2 = postSnapshot.child("Qsn2").getValue().toString();
                        fourMarkQuestion_new.setQsn2(qsn2);
                        fourMarkQuestion_new_fire.setQsn2(qsn2);
                    } else {
                        fourMarkQuestion_new.setQsn2("#");
                        fourMarkQuestion_new_fire.setQsn2("#");
                    }


                    if (postSnapshot.hasChild("Qsn2Ana")) {
                        qsn2Ana = postSnapshot.child("Qsn2Ana").getValue().toString();
                        fourMarkQuestion_new.setQsn2Ana(qsn2Ana);
                        fourMarkQuestion_new_fire.setQsn2Ana(qsn2Ana);
                    } else {
                        fourMarkQuestion_new.setQsn2Ana("#");
                        fourMarkQuestion_new_fire.setQsn2Ana("#");
                    }


                    if (postSnapshot.hasChild("Qsn2Anb")) {
                        qsn2Anb = postSnapshot.child("Qsn2Anb").getValue().toString();
                        fourMarkQuestion_new.setQsn2Anb(qsn2Anb);
                        fourMarkQuestion_new_fire.setQsn2Anb(qsn2Anb);
                    } else {
                        fourMarkQuestion_new.setQsn2Anb("#");
                        fourMarkQuestion_new_fire.setQsn2Anb("#");
                    }


                    if (postSnapshot.hasChild("Qsn2Anc")) {
                        qsn2Anc = postSnapshot.child("Qsn2Anc").getValue().toString();
                        fourMarkQuestion_new.setQsn2Anc(qsn2Anc);
                        fourMarkQuestion_new_fire.setQsn2Anc(qsn2Anc);
                    } else {
                        fourMarkQuestion_new.setQsn2Anc("#");
                        fourMarkQuestion_new_fire.setQsn2Anc("#");
                    }


                    if (postSnapshot.hasChild("Qsn2And")) {
                        qsn2And = postSnapshot.child("Qsn2And").getValue().toString();
                        fourMarkQuestion_new.setQsn2And(qsn2And);
                        fourMarkQuestion_new_fire.setQsn2And(qsn2And);

                    } else {
                        fourMarkQuestion_new.setQsn2And("#");
                        fourMarkQuestion_new_fire.setQsn2And("#");
                    }


                    if (postSnapshot.hasChild("Qsn2OPa")) {
                        qsn2OPa = postSnapshot.child("Qsn2OPa").getValue().toString();
                        fourMarkQuestion_new.setQsn2OPa(qsn2OPa);
                        fourMarkQuestion_new_fire.setQsn2OPa(qsn2OPa);
                    } else {
                        fourMarkQuestion_new.setQsn2OPa("#");
                        fourMarkQuestion_new_fire.setQsn2OPa("#");
                    }


                    if (postSnapshot.hasChild("Qsn2OPb")) {
                        qsn2OPb = postSnapshot.child("Qsn2OPb").getValue().toString();
                        fourMarkQuestion_new.setQsn2OPb(qsn2OPb);
                        fourMarkQuestion_new_fire.setQsn2OPb(qsn2OPb);
                    } else {
                        fourMarkQuestion_new.setQsn2OPb("#");
                        fourMarkQuestion_new_fire.setQsn2OPb("#");
                    }

                    if (postSnapshot.hasChild("Qsn2OPc")) {
                        qsn2OPc = postSnapshot.child("Qsn2OPc").getValue().toString();
                        fourMarkQuestion_new.setQsn2OPc(qsn2OPc);
                        fourMarkQuestion_new_fire.setQsn2OPc(qsn2OPc);

                    } else {
                        fourMarkQuestion_new.setQsn2OPc("#");
                        fourMarkQuestion_new_fire.setQsn2OPc("#");
                    }


                    if (postSnapshot.hasChild("Qsn2OPd")) {
                        qsn2OPd = postSnapshot.child("Qsn2OPd").getValue().toString();
                        fourMarkQuestion_new.setQsn2OPd(qsn2OPd);
                        fourMarkQuestion_new_fire.setQsn2OPd(qsn2OPd);
                    } else {
                        fourMarkQuestion_new.setQsn2OPd("#");
                        fourMarkQuestion_new_fire.setQsn2OPd("#");
                    }


                    if (postSnapshot.hasChild("mainSubText")) {
                        mainSubText = postSnapshot.child("mainSubText").getValue().toString();
                        fourMarkQuestion_new.setMainSubText(mainSubText);
                        fourMarkQuestion_new_fire.setMainSubText(mainSubText);
                    } else {
                        fourMarkQuestion_new.setMainSubText("#");
                        fourMarkQuestion_new_fire.setMainSubText("#");
                    }


                    if (postSnapshot.hasChild("mainText")) {
                        mainText = postSnapshot.child("mainText").getValue().toString();
                        fourMarkQuestion_new.setMainText(mainText);
                        fourMarkQuestion_new_fire.setMainText(mainText);
                    } else {
                        fourMarkQuestion_new.setMainText("#");
                        fourMarkQuestion_new_fire.setMainText("#");
                    }

                    // A fresh list for each child; when the child has no "Qsn2Op", the setter is
                    // not called and the Realm object keeps its own default.
                    RealmList<RealmString> qsn2Op = new RealmList<>();

                    if (postSnapshot.hasChild("Qsn2Op")) {

                        // The database client returns an array-like node as a List of its element
                        // values; each element is wrapped in a RealmString so it can be held in a
                        // RealmList.
                        ArrayList<String> arrayList = (ArrayList<String>) postSnapshot.child("Qsn2Op").getValue();

                        for (String option : arrayList) {
                            qsn2Op.add(new RealmString(option));
                        }

                        fourMarkQuestion_new.setQsn2Op(qsn2Op);
                    }

                    RealmList<RealmString> mainOptions = new RealmList<>();

                    // Same treatment as "Qsn2Op": elements are wrapped one by one, and the setter
                    // is called only when the node exists.
                    if (postSnapshot.hasChild("mainOptions")) {

                        ArrayList<String> arrayList = (ArrayList<String>) postSnapshot.child("mainOptions").getValue();

                        for (String Op : arrayList) {
                            mainOptions.add(new RealmString(Op));
                        }

                        fourMarkQuestion_new.setMainOptions(mainOptions);
                    }

                    // Appended in the same order the Realm copies are made below, so index k in
                    // this list and the k-th inserted four-mark row come from the same child.
                    fireFourList.add(fourMarkQuestion_new_fire);

                    // One transaction per child; copyToRealm stores a managed copy, and the
                    // unmanaged object built above is not changed by later edits to that copy.
                    realm.executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            realm.copyToRealm(fourMarkQuestion_new);
                        }
                    });

                    i[0]++;
                }

                // Reached only after every child has been copied, so all four-mark rows exist
                // before sets are drawn from them.
                makeMockupSet(fireFourList);

            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                // On a failed read, the dialog is closed and the Realm released, and makeMockupSet
                // does not run.
                System.out.println("The read failed: " + databaseError.getCode());
                loading.dismiss();
                realm.close();
            }
        });

    }

    /**
     * Builds ten sets, each with 4 one-mark, 6 two-mark and 2 four-mark questions drawn at random
     * without repeats inside the set. The draws repeat until enough distinct questions are found,
     * so the tables must hold at least 4, 6 and 2 rows. Each set is saved to Realm and then to the
     * user's Firebase node, and the dialog and Realm are closed after the last set.
     */
    private void makeMockupSet(ArrayList<FourMarkQuestion_New_Firebase> fireFourList) {

        long qsnNUmber = realm.where(TwoMarkQuestions.class).count();
        int generate = (int) qsnNUmber / 30;

        RealmResults<OneMarkQuestion> realmResults1 = realm.where(OneMarkQuestion.class).findAll();
        RealmResults<TwoMarkQuestions> twoMarkQuestions = realm.where(TwoMarkQuestions.class).findAll();
        RealmResults<FourMarkQuestion_New> fourMarkQuestion_news = realm.where(FourMarkQuestion_New.class).findAll();
        RealmResults<FourMarkMainOptions> fourMarkMainOptions = realm.where(FourMarkMainOptions.class).findAll();


        ArrayList<String> templist;
        ArrayList<String> templist4;

        templist = new ArrayList<>();


        int size1 = realmResults1.size();
        int size2 = twoMarkQuestions.size();
        int size4 = fourMarkQuestion_news.size();
        int sizeOption4 = fourMarkMainOptions.size();

        // The loop index becomes the set id, "0" to "9", and sets the display name, "Mockup 1" to
        // "Mockup 10".
        for (int i = 0; i < 10; i++) {

            RealmList<OneMarkQuestion> questions1 = new RealmList<>();
            RealmList<RealmString> questionsNUmber1 = new RealmList<>();

            RealmList<TwoMarkQuestions> questions2 = new RealmList<>();
            RealmList<RealmString> questionsNUmber2 = new RealmList<>();

            RealmList<FourMarkQuestion_New> questions4 = new RealmList<>();
            RealmList<RealmString> questionsNUmber4 = new RealmList<>();

            ArrayList<FourMarkQuestion_New_Firebase> questionsFire4 = new ArrayList<>();

            templist4 = new ArrayList<>();

            // The duplicate lists are reset for each set, so one question can appear in several
            // sets but only once within a set.
            templist = new ArrayList<>();

            // Collects the numbers of both the one-mark and two-mark picks, giving 10 entries per
            // set for MockupSetContainedID; tempList4 collects the 2 four-mark numbers for
            // MockupSetContainedIDFour.
            RealmList<RealmString> tempList = new RealmList<>();
            RealmList<RealmString> tempList4 = new RealmList<>();

            // nextInt(size1) returns an index from 0 to size1 - 1. A draw whose qsnNumber is
            // already in templist is dropped and the loop draws again, so draws of rows 5, 5 and
            // 12 add only two questions.
            while (questions1.size() < 4) {
                Random r = new Random();
                int randomNumber = r.nextInt(size1);
                OneMarkQuestion oneMarkQuestion = realmResults1.get(randomNumber);

                RealmString re = new RealmString(oneMarkQuestion.getQsnNumber());

                if (templist.size() == 0) {
                    templist.add(oneMarkQuestion.getQsnNumber());
                    questions1.add(oneMarkQuestion);
                    questionsNUmber1.add(re);
                    tempList.add(re);
                } else if (!templist.contains(oneMarkQuestion.getQsnNumber())) {
                    templist.add(oneMarkQuestion.getQsnNumber());
                    questions1.add(oneMarkQuestion);
                    questionsNUmber1.add(re);
                    tempList.add(re);
                }

            }

            // Shares templist with the one-mark loop. Both tables take their numbers from one
            // counter in getDataFromFirebase, so no one-mark number equals a two-mark number, and
            // the check only drops repeated two-mark picks.
            while (questions2.size() < 6) {
                Random r = new Random();
                int randomNumber = r.nextInt(size2);
                TwoMarkQuestions twoMarkQuestion = twoMarkQuestions.get(randomNumber);

                RealmString re = new RealmString(twoMarkQuestion.getQsnNumber());

                if (templist.size() == 0) {
                    templist.add(twoMarkQuestion.getQsnNumber());
                    questions2.add(twoMarkQuestion);
                    questionsNUmber2.add(re);
                    tempList.add(re);
                } else if (!templist.contains(twoMarkQuestion.getQsnNumber())) {
                    templist.add(twoMarkQuestion.getQsnNumber());
                    questions2.add(twoMarkQuestion);
                    questionsNUmber2.add(re);
                    tempList.add(re);
                }

            }

            // Duplicates are checked against templist4 because four-mark numbers restart at "0"
            // and could match one- or two-mark numbers.
            while (questions4.size() < 2) {
                Random r = new Random();
                int randomNumber = r.nextInt(size4);

                FourMarkQuestion_New fourMarkQuestion = fourMarkQuestion_news.get(randomNumber);

                // The same random index is used for the Realm results and for fireFourList, so the
                // Firebase copy added to the set is the one built from the same child as the Realm
                // row, as long as the results are in insertion order.
                FourMarkQuestion_New_Firebase fourMarkQuestionFire = fireFourList.get(randomNumber);

                RealmString re = new RealmString(fourMarkQuestion.getQsnNumber());

                String numberQsn = fourMarkQuestionFire.getQsnNumber();

                if (templist4.size() == 0) {
                    templist4.add(fourMarkQuestion.getQsnNumber());
                    questions4.add(fourMarkQuestion);
                    questionsFire4.add(fourMarkQuestionFire);
                    questionsNUmber4.add(re);
                    tempList4.add(re);
                } else if (!templist4.contains(fourMarkQuestion.getQsnNumber())) {
                    templist4.add(fourMarkQuestion.getQsnNumber());
                    questions4.add(fourMarkQuestion);
                    questionsFire4.add(fourMarkQuestionFire);
                    questionsNUmber4.add(re);
                    tempList4.add(re);
                }

            }

            // The number lists are stored under the set id so each set's contents can be looked up
            // by question number.
            MockupSetContainedID mockID = new MockupSetContainedID("" + i, tempList);
            MockupSetContainedIDFour mockID4 = new MockupSetContainedIDFour("" + i, tempList4);


            MockupList mockupList = new MockupList(questions1, questions2, questions4, "" + i);
            // Same one- and two-mark picks as mockupList, but holding the Firebase four-mark
            // objects in place of the Realm ones, since this list is the one written to Firebase.
            MockupListFirebase mockupListFirebase = new MockupListFirebase(questions1, questions2,
                    questionsFire4, "" + i);

            MockupListFirebase mockupListNumbersFirebase = new MockupListFirebase(
                    questionsNUmber1, questionsNUmber2,
                    questionsNUmber4, "" + i);



            // The local and Firebase models share the name, id and true flag, but are given
            // different duration and count values.
            MockupModel mockupModel = new MockupModel("Mockup " + (i + 1), "24 min", "20", "" + i, true, "11");
            MockupModelFirebase mockupModelFirebase = new MockupModelFirebase("Mockup " + (i + 1), "120 min", "100", "" + i, true, "52");

            // Each set is committed locally and then written remotely within the same iteration,
            // so both stores use the same ids.
            saveToRealm(mockupList, mockupModel, mockID, mockID4);
            saveToFirebase(mockupListFirebase, mockupModelFirebase);


        }

        // Runs after all ten sets are saved and ends the chain that getDataFromFirebase started;
        // the Realm cannot be used again after this.
        loading.dismiss();
        realm.close();

    }


    /**
     * Requires a signed-in user, since the user's uid is read straight from getCurrentUser.
     * setValue replaces whatever is stored at each path, so a new run overwrites sets "0" to "9"
     * under users/<uid>/mockupList1 and users/<uid>/mockupModel.
     */
    private void saveToFirebase(MockupListFirebase mockupList, MockupModelFirebase mockupModel) {
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        String uid = user.getUid();
        DatabaseReference mDatabase = FirebaseDatabase.getInstance().getReference("users");

        mDatabase.child(uid).child("mockupList1").child(mockupList.getId()).setValue(mockupList);
        mDatabase.child(uid).child("mockupModel").child(mockupModel.getId()).setValue(mockupModel);
    }

    /**
     * All four objects for one set are copied in a single transaction, so they are committed
     * together or not at all.
     */
    private void saveToRealm(final MockupList mockupList, final MockupModel mockupModel, final MockupSetContainedID mockID,
                             final MockupSetContainedIDFour mockID4) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.copyToRealm(mockupList);
                realm.copyToRealm(mockupModel);
                realm.copyToRealm(mockID);
                realm.copyToRealm(mockID4);
            }
        });
    }

    /**
     * Sets the lock flag of one mock model to false at users/<uid>/mockupModel/<id>, the path
     * saveToFirebase writes to; a signed-in user is required.
     */
    public void updateToFirebase(String id) {
        loading = new ProgressDialog(context);
        loading.setCancelable(false);
        loading.setTitle("Loading...");
        loading.setMessage("Wait for a few seconds to gather data and generating question sets");
        loading.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        loading.show();

        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        String uid = user.getUid();
        DatabaseReference mDatabase = FirebaseDatabase.getInstance().getReference("users");


        // setValue returns before the write reaches the server, so the dialog below is dismissed
        // without waiting for the write to finish.
        mDatabase.child(uid).child("mockupModel").child(id)
                .child("lock").setValue(false);

        loading.dismiss();
        // Releases the Realm opened in the constructor, so this instance cannot run
        // getDataFromFirebase afterwards.
        realm.close();
    }
}
