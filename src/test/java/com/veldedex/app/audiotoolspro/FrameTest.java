/*
 * Robolectric tests of the app's frame rather than its formulas: drawer navigation through all 28
 * calculators, keeping the screen across activity recreation, and the share and support menu
 * items. Each test builds MainActivity through Launch and drives it with drawer clicks and menu
 * items. It then reads the action-bar title, the result view R.id.unit, or the intents the shadow
 * activity records. The frames helper measures, lays out and draws the decor view on a 16 ms
 * main-looper clock so the drawer animation completes, and shows finds visible views by text or
 * content description.
 */
package com.veldedex.app.audiotoolspro;

import static com.veldedex.app.audiotoolspro.Launch.idle;
import static com.veldedex.app.audiotoolspro.Launch.open;
import static com.veldedex.app.audiotoolspro.Launch.result;
import static com.veldedex.app.audiotoolspro.Launch.title;
import static com.veldedex.app.audiotoolspro.Launch.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.View;
import android.view.View.MeasureSpec;
import android.widget.ListView;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class FrameTest {

    @Test
    public void drawerOpensEachCalculatorUnderItsTitle() {
        Activity activity = Launch.start();
        // The app opens on the first drawer row, which is the row Launch.run calls section 1.
        assertEquals("Acoustic power", title(activity));
        ListView list = (ListView) activity.getFragmentManager()
                .findFragmentById(R.id.navigation_drawer).getView();
        // One row per calculator; Launch counts sections from 1 over this same list.
        assertEquals(28, list.getAdapter().getCount());
        DrawerLayout drawer = (DrawerLayout) activity.findViewById(R.id.drawer_layout);
        for (int row = 1; row <= 28; row++) {
            drawer.openDrawer(Gravity.START);
            // The drawer must finish opening first, because the share item is expected to be
            // hidden while the drawer is open.
            frames(activity, true);
            assertFalse(shows(activity, "Share"));
            open(activity, row);
            frames(activity, false);
            // The title must equal the row's adapter item; row - 1 because rows are counted from
            // 1.
            assertEquals(list.getAdapter().getItem(row - 1), title(activity));
            // R.id.unit is the result view that Launch.result reads, so every calculator layout
            // must contain it.
            assertNotNull(activity.findViewById(R.id.unit));
            assertTrue(shows(activity, "Share"));
            assertTrue(shows(activity, "More options"));
        }
        // The loop leaves the last row, 28, open.
        assertEquals("Wavelength frequency", title(activity));
    }

    @Test
    public void recreatingKeepsTheChosenCalculator() {
        ActivityController<MainActivity> controller =
                Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        // Row 22 is the time stretch screen.
        open(controller.get(), 22);
        // recreate returns a rebuilt instance; the old reference is dropped, and the main looper
        // is idled so the restored fragment is in place.
        Activity activity = controller.recreate().get();
        idle();
        assertEquals("Time stretch", title(activity));
        type(activity, "60", "120");
        // 60 over 120 gives 50 %, which shows that typing into the rebuilt screen still reaches
        // its watcher.
        assertEquals("Time stretch: 50.000%", result(activity));
    }

    @Test
    public void shareSendsTheShownResult() {
        // Row 22 with 90 and 120 gives 75.000%.
        Activity activity = Launch.run(22, "90,120", "");
        shadowOf(activity).clickMenuItem(R.id.menu_share);
        // The share item wraps an ACTION_SEND intent in a chooser, so the inner intent is read
        // from EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("Time stretch: 75.000%", send.getStringExtra(Intent.EXTRA_TEXT));
        // The shared text must be exactly what the result view shows.
        assertEquals(result(activity), send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void supportOffersMailAndBrowser() {
        Activity activity = Launch.start();
        shadowOf(activity).clickMenuItem(R.id.action_settings);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Support", shadowOf(dialog).getTitle().toString());
        // Item 0 of the support list starts mail, and item 1 opens a browser.
        shadowOf(dialog).clickOnItem(0);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("support@mail.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);

        // The menu is clicked again, so that a new dialog is built and fetched as the latest.
        shadowOf(activity).clickMenuItem(R.id.action_settings);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        Intent browser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("http://twitter.com/#!/example_user", browser.getDataString());
    }

    /** Runs the drawer's animation frame by frame, as a phone draws it, until open or closed. */
    private static void frames(Activity activity, boolean open) {
        View decor = activity.getWindow().getDecorView();
        // 720 x 1280 matches the measure and layout sizes below, so the whole decor view is drawn
        // into the bitmap.
        Canvas canvas = new Canvas(Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888));
        DrawerLayout drawer = (DrawerLayout) activity.findViewById(R.id.drawer_layout);
        // At most 60 frames of 16 ms, about one second; the loop stops as soon as the drawer
        // reaches the wanted state, and the assertion after it fails if it never does.
        for (int frame = 0; frame < 60 && drawer.isDrawerOpen(Gravity.START) != open; frame++) {
            decor.measure(MeasureSpec.makeMeasureSpec(720, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(1280, MeasureSpec.EXACTLY));
            decor.layout(0, 0, 720, 1280);
            // Advancing the paused main looper by 16 ms runs the animation callbacks due in one
            // frame.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            decor.draw(canvas);
        }
        assertEquals(open, drawer.isDrawerOpen(Gravity.START));
        // Runs whatever is still queued once the drawer has settled.
        idle();
    }

    /** Whether the window shows a view with {@code text} as its text or its description. */
    private static boolean shows(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        // Matching content descriptions as well catches icon-only items such as the overflow
        // button, whose label is not text.
        activity.getWindow().getDecorView().findViewsWithText(found, text,
                View.FIND_VIEWS_WITH_TEXT | View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        for (View view : found) {
            // findViewsWithText also returns hidden views, so a view counts only when it and all
            // its ancestors are visible.
            if (view.isShown()) {
                return true;
            }
        }
        return false;
    }
}
