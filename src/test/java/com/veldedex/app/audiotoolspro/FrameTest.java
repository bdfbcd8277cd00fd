package com.veldedex.app.audiotoolspro;

import static com.veldedex.app.audiotoolspro.Launch.idle;
import static com.veldedex.app.audiotoolspro.Launch.open;
import static com.veldedex.app.audiotoolspro.Launch.result;
import static com.veldedex.app.audiotoolspro.Launch.title;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class FrameTest {

    @Test
    public void drawerOpensEachCalculatorUnderItsTitle() {
        Activity activity = Launch.start();
        assertEquals("Acoustic power", title(activity));
        ListView list = (ListView) activity.getFragmentManager()
                .findFragmentById(R.id.navigation_drawer).getView();
        assertEquals(28, list.getAdapter().getCount());
        DrawerLayout drawer = (DrawerLayout) activity.findViewById(R.id.drawer_layout);
        for (int row = 1; row <= 28; row++) {
            drawer.openDrawer(Gravity.START);
            idle();
            open(activity, row);
            assertFalse(drawer.isDrawerOpen(Gravity.START));
            assertEquals(list.getAdapter().getItem(row - 1), title(activity));
            assertNotNull(activity.findViewById(R.id.unit));
        }
        assertEquals("Wavelength frequency", title(activity));
    }

    @Test
    public void shareSendsTheShownResult() {
        Activity activity = Launch.run(22, "90,120", "");
        shadowOf(activity).clickMenuItem(R.id.menu_share);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("Time stretch: 75.000%", send.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(result(activity), send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void supportOffersMailAndBrowser() {
        Activity activity = Launch.start();
        shadowOf(activity).clickMenuItem(R.id.action_settings);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Support", shadowOf(dialog).getTitle().toString());
        shadowOf(dialog).clickOnItem(0);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("support@mail.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);

        shadowOf(activity).clickMenuItem(R.id.action_settings);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        Intent browser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("http://twitter.com/#!/example_user", browser.getDataString());
    }
}
