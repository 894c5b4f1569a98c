/*
 * Checks how AccountActivity behaves when its access token is refused. With a token that has
 * outlived its lifetime, the app must get new tokens and still show the account. When the refresh
 * is refused as well, it must clear both stored tokens and start AuthActivity with token_expired
 * set. The tokens are read from the preference keys sp_key_access_token and sp_key_refresh_token
 * before and after the activity runs.
 */
package ua.evretec.briztv.mvp_implementation.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ua.evretec.briztv.StandIn.await;
import static ua.evretec.briztv.StandIn.prefs;
import static ua.evretec.briztv.StandIn.shown;

import android.content.Intent;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ua.evretec.briztv.StandIn;

/**
 * An answer of 401 goes to the NetModule authenticator, which refreshes the token once.
 */
@RunWith(RobolectricTestRunner.class)
public class SessionExpiryTest {

    @BeforeClass
    public static void server() {
        StandIn.start();
    }

    /**
     * A plain restart() without options follows every test, including those that restarted with
     * options of their own.
     */
    @After
    public void defaultServer() throws Exception {
        StandIn.restart();
    }

    @Test
    public void expiredAccessTokenIsRefreshedAndTheRequestRetried() throws Exception {
        // Sets a token lifetime of one second. The 1.5-second sleep below then outlasts it before
        // the activity makes its first request.
        StandIn.restart("--token-ttl", "1");
        StandIn.signIn("demo", "demo123");
        String access = prefs().getString("sp_key_access_token", "");
        String refresh = prefs().getString("sp_key_refresh_token", "");
        Thread.sleep(1500);

        AccountActivity activity = Robolectric.buildActivity(AccountActivity.class).setup().get();

        await(() -> shown(activity.llMainContent));
        assertEquals("Иван", activity.tvFio.getText().toString());
        // Both stored tokens must differ from the ones saved at sign-in, which shows that a
        // refresh took place.
        assertFalse(access.equals(prefs().getString("sp_key_access_token", "")));
        assertFalse(refresh.equals(prefs().getString("sp_key_refresh_token", "")));
    }

    @Test
    public void refusedRefreshClearsTheTokensAndSendsTheUserToLogin() throws Exception {
        StandIn.signIn("demo", "demo123");
        // The restart comes after the sign-in saved its tokens, so the app starts with those
        // tokens, and the test expects the refresh made with them to be refused.
        StandIn.restart();

        AccountActivity activity = Robolectric.buildActivity(AccountActivity.class).setup().get();

        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(AuthActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(intent.getBooleanExtra("token_expired", false));
        assertEquals("", prefs().getString("sp_key_access_token", ""));
        assertEquals("", prefs().getString("sp_key_refresh_token", ""));
    }
}
