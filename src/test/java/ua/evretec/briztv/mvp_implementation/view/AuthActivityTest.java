package ua.evretec.briztv.mvp_implementation.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ua.evretec.briztv.StandIn.await;
import static ua.evretec.briztv.StandIn.prefs;
import static ua.evretec.briztv.StandIn.shown;

import android.content.Intent;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import ua.evretec.briztv.StandIn;

@RunWith(RobolectricTestRunner.class)
public class AuthActivityTest {

    @BeforeClass
    public static void server() {
        StandIn.start();
    }

    /**
     * Fills in the form and taps login, then returns at once; callers wait for the outcome
     * themselves.
     */
    private AuthActivity login(String login, String password, boolean remember) {
        AuthActivity activity = Robolectric.buildActivity(AuthActivity.class).setup().get();
        activity.edtLogin.setText(login);
        activity.edtPassword.setText(password);
        activity.cbRemember.setChecked(remember);
        activity.bntLogin.performClick();
        return activity;
    }

    @Test
    public void rememberedLoginOpensHomeAndIsFilledInNextTime() {
        AuthActivity activity = login("demo", "demo123", true);

        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(HomeScreenActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals("1001", prefs().getString("userId", ""));
        assertFalse(prefs().getString("sp_key_access_token", "").isEmpty());

        // Signed in with saved credentials: the next start refreshes the token and goes home.
        String oldToken = prefs().getString("sp_key_access_token", "");
        AuthActivity next = Robolectric.buildActivity(AuthActivity.class).setup().get();
        assertEquals("demo", next.edtLogin.getText().toString());
        assertEquals("demo123", next.edtPassword.getText().toString());
        assertTrue(next.cbRemember.isChecked());
        // The saved credentials alone trigger a new sign-in here, with no tap.
        await(() -> shadowOf(next).peekNextStartedActivity() != null);
        // A new token shows that the server was asked again.
        assertFalse(oldToken.equals(prefs().getString("sp_key_access_token", "")));
    }

    @Test
    public void emptyPasswordSendsNothing() {
        AuthActivity activity = login("demo", "", true);

        // A condition that is already true just drains the main looper once, running any posted
        // work.
        StandIn.await(() -> true);
        assertTrue(shown(activity.bntLogin));
        assertFalse(shown(activity.loginProgressBar));
        // Even with remember checked, no savedCredentials flag is written.
        assertFalse(prefs().getBoolean("savedCredentials", false));
    }

    @Test
    public void wrongPasswordShowsTheFailureText() {
        AuthActivity activity = login("demo", "wrong", false);

        await(() -> shown(activity.tvAuthFailed));
        assertTrue(shown(activity.bntLogin));
        // A failed login leaves no token and starts no screen.
        assertTrue(prefs().getString("sp_key_access_token", "").isEmpty());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void expiredTokenDeletesStoredData() {
        // commit writes synchronously, so the activity sees these values as soon as it starts.
        prefs().edit().putString("login", "demo").putBoolean("savedCredentials", true).commit();
        Intent intent = new Intent().putExtra("token_expired", true);
        Robolectric.buildActivity(AuthActivity.class, intent).setup();

        // The toast is shown during setup, so no wait is needed.
        assertEquals("401 Access token wrong or expired", ShadowToast.getTextOfLatestToast());
        assertTrue(prefs().getAll().isEmpty());
    }
}
