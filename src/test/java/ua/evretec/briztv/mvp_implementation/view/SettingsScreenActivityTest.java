/*
 * Checks that the settings screen reads the userConfig JSON stored in the preferences and shows
 * it. It also checks that each change is written back at once: turning on the apple HLS switch,
 * and picking an aspect ratio in the list dialog, both update the stored JSON.
 */
package ua.evretec.briztv.mvp_implementation.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ua.evretec.briztv.StandIn.prefs;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingsScreenActivityTest {

    @Test
    public void changesAreSavedAndReadBackAtTheNextStart() {
        // What an earlier run saved is read when the app first needs its settings.
        prefs().edit().putString("userConfig", "{\"appleHlsEnabled\":false,\"ascectRatio\":4}").commit();
        SettingsScreenActivity activity = Robolectric.buildActivity(SettingsScreenActivity.class).setup().get();
        assertFalse(activity.switchAppleHls.isChecked());
        // The stored ascectRatio 4 is shown as "18 : 9".
        assertEquals("18 : 9", activity.tvAspectRatio.getText().toString());
        assertEquals("Версия 1.0", activity.tvVersionName.getText().toString());

        activity.switchAppleHls.setChecked(true);
        assertTrue(prefs().getString("userConfig", "").contains("\"appleHlsEnabled\":true"));

        activity.tvAspectRatio.performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // List item 1 is chosen and then confirmed with the positive button. After that, the label
        // reads "16 : 9" and the stored value is 3.
        shadowOf(dialog).clickOnItem(1);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // An AlertDialog delivers its button click through a handler on the main looper, so the
        // looper is idled before the label is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("16 : 9", activity.tvAspectRatio.getText().toString());
        assertTrue(prefs().getString("userConfig", "").contains("\"ascectRatio\":3"));
    }
}
