/*
 * Runs MockupActivity under Robolectric from the command line and prints the screen as text. It
 * builds and resumes the activity, runs the main looper's pending work so the first fragment is in
 * place, and prints every visible, non-empty TextView in depth-first order. Each label from the
 * press property is then found by its exact text and clicked, followed by another idle and print.
 */
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calvano.basicaccounting.activity.MockupActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start command (see README): starts the app under Robolectric, its host here, and prints the
 * text that the screen shows, a dialog's first. -Dpress=Next,Next,... taps those buttons in turn, printing the
 * screen after each.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        View screen = Robolectric.buildActivity(MockupActivity.class).setup().get()
                .getWindow().getDecorView();
        // Posted work such as fragment commits runs only when the main looper is idled here;
        // without this the first page would print before it exists.
        shadowOf(Looper.getMainLooper()).idle();
        print(screen);
        // An absent property gives "", which splits into one empty label that the check below
        // skips; "Next,,Next" likewise presses Next twice.
        for (String label : System.getProperty("press", "").split(",")) {
            if (!label.isEmpty()) {
                System.out.println("--- " + label);
                find(screen, label).performClick();
                shadowOf(Looper.getMainLooper()).idle();
                print(screen);
            }
        }
    }

    private static void print(View view) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A dialog is printed, ahead of the activity screen, only while it is still showing.
        if (dialog != null && dialog.isShowing()) {
            System.out.println("(dialog)");
            printViews(dialog.getWindow().getDecorView());
        }
        printViews(view);
    }

    private static void printViews(View view) {
        // An invisible or gone view hides its whole subtree, so nothing under it is printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printViews(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    private static View find(View view, String label) {
        // Returns the first TextView in depth-first order whose whole text equals the label,
        // buttons included since they are TextViews, or null when none matches.
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(label)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), label);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
