/*
 * Runs one mock set as a row of pages indexed by the static practiceCount: 0 to two-1 are 2-mark
 * pages, two to two+one-1 are 1-mark pages, the rest below pages() are 4-mark pages, and pages()
 * itself is the review. onCreate loads the first stored set, fetching the bank first when Realm
 * holds no set, and shows page 0. Previous and Next first store the shown 4-mark page's spinner
 * answers, then move the index by one and call showPage. showPage either swaps in a new question
 * fragment for that index or lists the whole set.
 */
package com.calvano.basicaccounting.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.calvano.basicaccounting.R;
import com.calvano.basicaccounting.adapter.AdapterHistoryDetails;
import com.calvano.basicaccounting.fragment.MockupQuestionFragment;
import com.calvano.basicaccounting.model.MockupList;
import com.calvano.basicaccounting.model.MockupModel;
import com.calvano.basicaccounting.model.UserAnsFour;
import com.calvano.basicaccounting.utils.DataFromFirebase;
import com.calvano.basicaccounting.utils.RememberSingleton;

import io.realm.Realm;

import java.util.ArrayList;

/**
 * Takes a mock set page by page: its 2-mark, then 1-mark, then 4-mark questions, and after the
 * last page the set's review. Unlock unlocks the set for the user; Back up copies the local
 * question bank to the user's node. Its static fields are the state that MockupQuestionFragment
 * reads and writes.
 */
public class MockupActivity extends FragmentActivity {

    /**
     * practiceCount is the page shown; two and one are the set's 2- and 1-mark counts, read once
     * in onCreate, so the page ranges hold only while the set stays the same.
     */
    public static int practiceCount, two, one;
    public static MockupList mockupList;
    /**
     * qsnNumberFOur names the 4-mark question whose answers saveFour stores, so it must already
     * hold the shown page's number when Previous or Next is pressed.
     */
    public static String suggested_time, currentPage, qsnNumberFOur;
    /**
     * Spinner positions of the shown 4-mark page, part 1 then part 2, which saveFour copies into a
     * UserAnsFour.
     */
    public static int ans1a, ans1b, ans1c, ans1d, ans2a, ans2b, ans2c, ans2d;
    public static int count1, count2;
    public static ArrayList<Integer> answers1, answers2;
    public static float singleMark1, singleMark2;

    View container;
    RecyclerView review;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mockup);
        container = findViewById(R.id.container);
        review = findViewById(R.id.review);
        review.setLayoutManager(new LinearLayoutManager(this));

        // Realm has to be initialised before getDefaultInstance; the set count below is then read
        // from the default store.
        Realm.init(this);
        Realm realm = Realm.getDefaultInstance();
        // The first start has no sets yet: fetch the bank and build them.
        if (realm.where(MockupList.class).count() == 0) {
            new DataFromFirebase(this).getDataFromFirebase();
        }

        // Only the first stored set is taken, and its id also finds the MockupModel that supplies
        // the suggested time.
        mockupList = realm.where(MockupList.class).findFirst();
        two = mockupList.getQuestions2().size();
        one = mockupList.getQuestions1().size();
        MockupModel mockupModel = realm.where(MockupModel.class)
                .equalTo("id", mockupList.getId()).findFirst();
        suggested_time = mockupModel.getTime();
        // The field is static, so starting at 0 drops an index left over from an earlier run.
        practiceCount = 0;
        showPage();

        findViewById(R.id.previous).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (practiceCount > 0) {
                    // Saving comes before the index moves, because saveFour tests the page being
                    // left.
                    saveFour();
                    practiceCount--;
                    showPage();
                }
            }
        });
        findViewById(R.id.next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Next may reach pages(), the review, but never goes past it. Example: with 6
                // two-mark, 4 one-mark and 2 four-mark questions, pages() is 12, so twelve presses
                // from page 0 end on the review and a thirteenth does nothing.
                if (practiceCount < pages()) {
                    saveFour();
                    practiceCount++;
                    showPage();
                }
            }
        });
        findViewById(R.id.unlock).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new DataFromFirebase(MockupActivity.this).updateToFirebase(mockupList.getId());
            }
        });
        findViewById(R.id.back_up).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new DataFromFirebaseByQuestions(MockupActivity.this);
            }
        });
    }

    private int pages() {
        return two + one + mockupList.getQuestions4().size();
    }

    /**
     * A 4-mark page that is left keeps its spinner answers, which the fragment reads back under
     * the question's number when the page is shown again.
     */
    private void saveFour() {
        // Only 4-mark pages are stored, meaning an index of two+one or more but below pages();
        // leaving the review page at index pages() stores nothing.
        if (practiceCount >= two + one && practiceCount < pages()) {
            RememberSingleton.updateCheckedFour(qsnNumberFOur,
                    new UserAnsFour(ans1a, ans1b, ans1c, ans1d, ans2a, ans2b, ans2c, ans2d));
        }
    }

    private void showPage() {
        // Index pages() means every question has been passed, so the question container is hidden
        // and the review list is shown instead.
        boolean reviewing = practiceCount == pages();
        container.setVisibility(reviewing ? View.GONE : View.VISIBLE);
        review.setVisibility(reviewing ? View.VISIBLE : View.GONE);
        if (reviewing) {
            review.setAdapter(new AdapterHistoryDetails(this, mockupList.getQuestions1(),
                    mockupList.getQuestions2(), mockupList.getQuestions4()));
            return;
        }
        Bundle bundle = new Bundle();
        // The fragment learns its page only from this argument, and a new fragment is built on
        // each call, so anything it shows again has to come from stored state.
        bundle.putInt("position", practiceCount);
        MockupQuestionFragment fragment = new MockupQuestionFragment();
        fragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }
}
