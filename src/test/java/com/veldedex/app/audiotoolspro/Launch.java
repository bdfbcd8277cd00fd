/*
 * Drives MainActivity for the tests and from the command line. run starts the app, clicks a drawer
 * row, types comma-separated values into the screen's EditTexts and sets Spinners by index. The
 * main looper is idled after each step, so watchers and posted work finish before anything is
 * read. Fields and spinners are found by a depth-first walk under R.id.container, so their order
 * is view-tree order. Results come from the R.id.unit text, and number pulls the first numeric
 * token after a label.
 */
package com.veldedex.app.audiotoolspro;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: mvn -q test -Dtest=Launch -Dsection=N -Dinput=a,b,... -Dspinners=i,j,...
 * Opens drawer row N (from 1), types the inputs and picks the spinner rows in screen order, then
 * prints the title and the result. The tests drive the app through the same steps.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void run() {
        // The defaults are section 1, with nothing typed or picked.
        Activity activity = run(Integer.parseInt(System.getProperty("section", "1")),
                System.getProperty("input", ""), System.getProperty("spinners", ""));
        System.out.println(title(activity));
        System.out.println(result(activity));
    }

    /** Starts the app, opens drawer row {@code section} and enters the comma-separated values. */
    static Activity run(int section, String input, String spinners) {
        Activity activity = start();
        open(activity, section);
        // A limit of -1 keeps trailing empty values; type skips empty values, so "12,,4" leaves
        // field 2 as it was.
        type(activity, input.split(",", -1));
        // An empty string would split into one empty item, which parseInt rejects, so it becomes
        // an empty array here.
        String[] positions = spinners.isEmpty() ? new String[0] : spinners.split(",");
        for (int i = 0; i < positions.length; i++) {
            // Spinners are set after typing, so each selection recomputes with all the values in
            // place.
            spin(activity, i, Integer.parseInt(positions[i].trim()));
        }
        return activity;
    }

    static Activity start() {
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    static void idle() {
        // Runs everything queued on the paused main looper without advancing its clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks drawer row {@code row}, counted from 1. */
    static void open(Activity activity, int row) {
        ListView list = (ListView) activity.getFragmentManager()
                .findFragmentById(R.id.navigation_drawer).getView();
        // Position and id are both row - 1; no view is passed.
        list.performItemClick(null, row - 1, row - 1);
        idle();
    }

    /** Types the values into the screen's fields in order; an empty value leaves a field empty. */
    static void type(Activity activity, String... values) {
        List<EditText> fields = views(activity, EditText.class);
        for (int i = 0; i < values.length; i++) {
            if (!values[i].isEmpty()) {
                // trim lets callers write "1, 2".
                fields.get(i).setText(values[i].trim());
            }
        }
        idle();
    }

    static void spin(Activity activity, int index, int position) {
        views(activity, Spinner.class).get(index).setSelection(position);
        idle();
    }

    static <T extends View> List<T> views(Activity activity, Class<T> type) {
        List<T> found = new ArrayList<>();
        collect(activity.findViewById(R.id.container), type, found);
        return found;
    }

    private static <T extends View> void collect(View view, Class<T> type, List<T> found) {
        // A matching view is taken without searching its children; other groups are walked in
        // child order, which gives the screen order the tests rely on.
        if (type.isInstance(view)) {
            found.add(type.cast(view));
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), type, found);
            }
        }
    }

    static String title(Activity activity) {
        return String.valueOf(activity.getActionBar().getTitle());
    }

    static String result(Activity activity) {
        return ((TextView) activity.findViewById(R.id.unit)).getText().toString();
    }

    /**
     * An optional minus, then Infinity, NaN, or digits and dots with an optional exponent such as
     * 1.5E-7, as Double.toString prints them.
     */
    private static final Pattern NUMBER = Pattern.compile("-?(Infinity|NaN|[0-9.]+(E-?[0-9]+)?)");

    /** The first number in the result after {@code after}. */
    static double number(Activity activity, String after) {
        String text = result(activity);
        int at = text.indexOf(after);
        assertTrue(after + " in " + text, at >= 0);
        Matcher matcher = NUMBER.matcher(text);
        // find(start) searches from the end of the label, so the number returned is the first one
        // after it; a label with no number after it fails the test.
        assertTrue(text, matcher.find(at + after.length()));
        return Double.parseDouble(matcher.group());
    }
}
