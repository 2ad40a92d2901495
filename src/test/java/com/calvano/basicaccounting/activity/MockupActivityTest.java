/*
 * Robolectric tests of MockupActivity against a store reset before each test. They cover paging
 * through the first set with answers coming back, the review after the last page, rebinding of
 * review rows, Unlock, and Back up. Every click is followed by idling the main looper, where
 * fragment replacement and spinner callbacks run. The asserted counts depend on the bank: the
 * first set has six 2-mark, four 1-mark and two 4-mark questions, and Realm holds eight 2-mark
 * questions.
 */
package com.calvano.basicaccounting.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import com.calvano.basicaccounting.R;
import com.calvano.basicaccounting.StoreReset;
import com.calvano.basicaccounting.adapter.AdapterHistoryDetails;
import com.calvano.basicaccounting.model.FourMarkQuestion_New;
import com.calvano.basicaccounting.model.OneMarkQuestion;
import com.calvano.basicaccounting.model.TwoMarkQuestions;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class MockupActivityTest {

    /**
     * Index k holds option k+1's radio id, so a 1-based correctAns c maps to OPTIONS[c - 1].
     */
    private static final int[] OPTIONS = {R.id.option1, R.id.option2, R.id.option3, R.id.option4};

    private MockupActivity activity;

    @Before
    public void startWithNoSets() {
        // The reset has to come before the activity is built, so that onCreate sees no stored set
        // and fetches.
        StoreReset.reset();
        activity = Robolectric.buildActivity(MockupActivity.class).setup().get();
        // Idling runs the fragment commit from showPage; the first page's views don't exist until
        // then.
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void press(int id) {
        activity.findViewById(id).performClick();
        // Each press is followed by an idle so the next page's fragment is in place before any
        // assertion.
        idle();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void takesTheFirstSetPageByPageAndShowsTheAnswersAgain() {
        assertEquals("24 min", text(R.id.suggested_time));
        // 2-mark pages first: each option as "b. Debit", a "#" option hidden
        boolean hidden = false;
        // Each step checks one 2-mark page and presses Next, so after the loop the first 1-mark
        // page is shown.
        for (TwoMarkQuestions q : MockupActivity.mockupList.getQuestions2()) {
            assertEquals(q.getQsn(), text(R.id.oneMarkQuestion));
            String[] ops = {q.getOp1(), q.getOp2(), q.getOp3(), q.getOp4()};
            for (int k = 0; k < 4; k++) {
                View option = activity.findViewById(OPTIONS[k]);
                if (ops[k].equals("#")) {
                    assertEquals(View.GONE, option.getVisibility());
                    hidden = true;
                } else {
                    assertEquals(ops[k].charAt(0) + ". " + ops[k].substring(1), text(OPTIONS[k]));
                }
            }
            press(R.id.next);
        }
        // At least one 2-mark option in the set has to be "#", or the hiding rule would go
        // unchecked.
        assertTrue(hidden);

        // then 1-mark: a correct choice (kept as 5) and a wrong one (kept as its index) both
        // come back when their pages are shown again
        int correct = Integer.parseInt(MockupActivity.mockupList.getQuestions1().get(0).getCorrectAns());
        assertEquals(MockupActivity.mockupList.getQuestions1().get(0).getQsn(), text(R.id.oneMarkQuestion));
        activity.findViewById(OPTIONS[correct - 1]).performClick();
        press(R.id.next);
        // This picks an option that can't be correct: 2 when the answer is "1", otherwise 1.
        int wrong = MockupActivity.mockupList.getQuestions1().get(1).getCorrectAns().equals("1") ? 2 : 1;
        activity.findViewById(OPTIONS[wrong - 1]).performClick();
        // Each move rebuilds the page's fragment, so a checked radio after going back and forth
        // shows the choice was remembered.
        press(R.id.previous);
        assertTrue(((RadioButton) activity.findViewById(OPTIONS[correct - 1])).isChecked());
        press(R.id.next);
        assertTrue(((RadioButton) activity.findViewById(OPTIONS[wrong - 1])).isChecked());

        // then 4-mark: a spinner answer comes back too
        for (int i = 0; i < 3; i++) {
            // Three presses go from the second 1-mark page, past the third and fourth, to the
            // first 4-mark page at index 10.
            press(R.id.next);
        }
        assertEquals(View.VISIBLE, activity.findViewById(R.id.fourQsn).getVisibility());
        FourMarkQuestion_New four = MockupActivity.mockupList.getQuestions4().get(0);
        assertEquals(four.getMainText(), text(R.id.main_text));
        ((Spinner) activity.findViewById(R.id.spinner_1a)).setSelection(2);
        // Idling lets the spinner's selection callback run before Next stores the page.
        idle();
        press(R.id.next);
        assertEquals(MockupActivity.mockupList.getQuestions4().get(1).getMainText(), text(R.id.main_text));
        press(R.id.previous);
        // The fragment rebuilt for index 10 shows position 2 again, read back under the question's
        // number.
        assertEquals(2, ((Spinner) activity.findViewById(R.id.spinner_1a)).getSelectedItemPosition());
        // an absent sub-part hides its spinner
        assertEquals(four.getQsn2OPd().equals("#") ? View.GONE : View.VISIBLE,
                activity.findViewById(R.id.spinner_2d).getVisibility());
    }

    @Test
    public void reviewsTheWholeSetAfterItsLastPage() {
        // With 12 questions, twelve presses land on index 12, the review page.
        for (int i = 0; i < 12; i++) {
            press(R.id.next);
        }
        assertEquals(View.GONE, activity.findViewById(R.id.container).getVisibility());
        RecyclerView review = activity.findViewById(R.id.review);
        assertEquals(View.VISIBLE, review.getVisibility());
        // There is one row per question, 6 + 4 + 2 = 12.
        assertEquals(12, review.getAdapter().getItemCount());

        // 2-mark rows come first, then 1-mark rows, each with its correct option's text
        TwoMarkQuestions two = MockupActivity.mockupList.getQuestions2().get(0);
        assertEquals("Correct Answer: " + new String[] {two.getOp1(), two.getOp2(), two.getOp3(),
                two.getOp4()}[Integer.parseInt(two.getCorrectAns()) - 1], rowText(review, 0, R.id.correct_answer));
        OneMarkQuestion one = MockupActivity.mockupList.getQuestions1().get(0);
        // Row 6 is the first 1-mark row because the six 2-mark rows come first, and the expected
        // text indexes the options by the 1-based correctAns.
        assertEquals("Correct Answer: " + new String[] {one.getOp1(), one.getOp2(), one.getOp3(),
                one.getOp4()}[Integer.parseInt(one.getCorrectAns()) - 1], rowText(review, 6, R.id.correct_answer));

        // a 4-mark row takes its answers from mainOptions and Qsn2Op, 1-based
        FourMarkQuestion_New four = MockupActivity.mockupList.getQuestions4().get(0);
        // Row 10 follows the 6 two-mark and 4 one-mark rows, so it is the first 4-mark question; a
        // qsn1ana of "2" would pick mainOptions.get(1).
        assertTrue(rowText(review, 10, R.id.question_ans1d).startsWith("Correct Ans of question 1:\n1(1)"
                + four.getMainOptions().get(Integer.parseInt(four.getQsn1ana()) - 1).getString()));
        assertTrue(rowText(review, 10, R.id.question_ans2d).startsWith("\nCorrect Ans of question 2:\n2(1)"
                + four.getQsn2Op().get(Integer.parseInt(four.getQsn2Ana()) - 1).getString()));
    }

    @Test
    public void aRecycledReviewRowShowsWhatTheQuestionBeforeHid() {
        Realm realm = Realm.getDefaultInstance();
        RealmList<TwoMarkQuestions> twos = new RealmList<>();
        // All eight stored 2-mark questions go in with no 1-mark ones, so 4-mark rows start at
        // position 8.
        twos.addAll(realm.where(TwoMarkQuestions.class).findAll());
        RealmList<FourMarkQuestion_New> fours = new RealmList<>();
        fours.addAll(realm.where(FourMarkQuestion_New.class).findAll());
        RecyclerView.Adapter adapter = new AdapterHistoryDetails(activity, new RealmList<OneMarkQuestion>(), twos, fours);
        RecyclerView review = activity.findViewById(R.id.review);

        // the second 2-mark question has no options c and d; the first has all four
        RecyclerView.ViewHolder row = adapter.onCreateViewHolder(review, adapter.getItemViewType(0));
        // One holder is bound to the second question and then the first, so the second bind has to
        // undo the hiding done by the first.
        adapter.onBindViewHolder(row, 1);
        assertEquals(View.GONE, row.itemView.findViewById(R.id.option3).getVisibility());
        adapter.onBindViewHolder(row, 0);
        assertEquals(View.VISIBLE, row.itemView.findViewById(R.id.option3).getVisibility());

        // the second 4-mark question has no sub-text and no part 1(d); the first has both
        row = adapter.onCreateViewHolder(review, adapter.getItemViewType(8));
        // Positions 9 and then 8 bind the second and then the first 4-mark question into the same
        // holder.
        adapter.onBindViewHolder(row, 9);
        assertEquals(View.GONE, row.itemView.findViewById(R.id.question_1d).getVisibility());
        adapter.onBindViewHolder(row, 8);
        assertEquals(View.VISIBLE, row.itemView.findViewById(R.id.main_sub_text).getVisibility());
        assertEquals(View.VISIBLE, row.itemView.findViewById(R.id.question_1d).getVisibility());
    }

    @Test
    public void unlockUnlocksTheSetShownForTheUser() {
        // The path is built from the shown set's id under the fixed user set by StoreReset.
        String lock = "users/" + StoreReset.UID + "/mockupModel/" + MockupActivity.mockupList.getId() + "/lock";
        assertEquals(true, StoreReset.valueAt(lock));
        press(R.id.unlock);
        assertEquals(false, StoreReset.valueAt(lock));
    }

    @Test
    public void backUpCopiesTheLocalQuestionsForTheUserAndClosesItsDialog() {
        press(R.id.back_up);
        List<?> one = (List<?>) StoreReset.valueAt("questions/" + StoreReset.UID + "/oneMarkQuestion");
        List<?> two = (List<?>) StoreReset.valueAt("questions/" + StoreReset.UID + "/twoMarkQuestion");
        assertEquals(6, one.size());
        assertEquals(8, two.size());
        // Copied entries read back as maps keyed by field name, so "qsn" gives a question's text.
        assertEquals(Realm.getDefaultInstance().where(OneMarkQuestion.class).findFirst().getQsn(),
                ((Map<?, ?>) one.get(0)).get("qsn"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    private static String rowText(RecyclerView review, int position, int id) {
        // A row has no holder until it is laid out, so scrolling and then idling gives
        // findViewHolderForAdapterPosition a holder for positions off the screen.
        review.scrollToPosition(position);
        idle();
        View row = review.findViewHolderForAdapterPosition(position).itemView;
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
