package ua.evretec.briztv.mvp_implementation.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static ua.evretec.briztv.StandIn.await;
import static ua.evretec.briztv.StandIn.shown;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ua.evretec.briztv.StandIn;

@RunWith(RobolectricTestRunner.class)
public class AccountActivityTest {

    @BeforeClass
    public static void server() {
        // One server serves the whole class; each sign-in below stores that user's id and token in
        // preferences.
        StandIn.start();
    }

    @Test
    public void showsIdNameMacAndTariff() {
        StandIn.signIn("demo", "demo123");
        AccountActivity activity = Robolectric.buildActivity(AccountActivity.class).setup().get();

        // The wait is on the main content, so the texts are checked only after it appears.
        await(() -> shown(activity.llMainContent));
        assertEquals("1001", activity.tvId.getText().toString());
        assertEquals("Иван", activity.tvFio.getText().toString());
        assertEquals("00:1A:2B:3C:4D:5E", activity.tvMac.getText().toString());
        assertEquals("Базовый", activity.tvTarif.getText().toString());
        assertTrue(shown(activity.containerMac));
        assertFalse(shown(activity.progressBar));
    }

    @Test
    public void emptyMacHidesItsRow() {
        StandIn.signIn("olga", "secret");
        AccountActivity activity = Robolectric.buildActivity(AccountActivity.class).setup().get();

        await(() -> shown(activity.llMainContent));
        assertEquals("Ольга", activity.tvFio.getText().toString());
        assertFalse(shown(activity.containerMac));
    }
}
