/*
 * Checks the network check SplashActivity makes at start against different server answers. From
 * inside the allowed network, it opens AuthActivity and finishes. When the server cannot be
 * reached or answers 500, the error text is shown in a Snackbar. From another network, or with an
 * empty or non-JSON answer, a message and the retry icon stay on screen and no next activity is
 * started.
 */
package ua.evretec.briztv.mvp_implementation.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ua.evretec.briztv.StandIn.await;
import static ua.evretec.briztv.StandIn.shown;

import android.content.Intent;
import android.widget.TextView;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ua.evretec.briztv.StandIn;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @BeforeClass
    public static void server() {
        StandIn.start();
    }

    @After
    public void defaultServer() throws Exception {
        StandIn.restart();
    }

    @Test
    public void networkOfTheProviderOpensLogin() {
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();

        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(AuthActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void unreachableServerShowsTheErrorAndKeepsTheRetryIcon() {
        StandIn.stop();
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();

        // The Snackbar's text view has the Material library's own id, so it is found among the
        // activity's views rather than through a field.
        await(() -> activity.findViewById(com.google.android.material.R.id.snackbar_text) != null);
        TextView snack = activity.findViewById(com.google.android.material.R.id.snackbar_text);
        // Only part of the exception text, "Connection refused", is checked.
        assertTrue(snack.getText().toString().contains("Connection refused"));
        assertTrue(shown(activity.ivProgress));
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void otherNetworkShowsRetryAndThirdFailureHidesTheIcon() throws Exception {
        StandIn.restart("--network", "10.0.0.0/8");
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();

        await(() -> shown(activity.tvMessage));
        assertTrue(shown(activity.ivProgress));

        // A click on the icon retries: the message hides at once and comes back with the next
        // answer.
        activity.ivProgress.performClick();
        assertFalse(shown(activity.tvMessage));
        await(() -> shown(activity.tvMessage));
        assertTrue(shown(activity.ivProgress));

        // This is the third failure, counting the first check and two retries. After it, the icon
        // itself is hidden, so no more retries can be started from it.
        activity.ivProgress.performClick();
        await(() -> shown(activity.tvMessage));
        assertFalse(shown(activity.ivProgress));
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void serverErrorWithoutMessageIsShown() throws Exception {
        StandIn.answerAll(500, "");
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();

        await(() -> activity.findViewById(com.google.android.material.R.id.snackbar_text) != null);
        TextView snack = activity.findViewById(com.google.android.material.R.id.snackbar_text);
        // The error carries no message, so its text is the result of Throwable.toString(), which
        // is just the Volley class name.
        assertEquals("com.android.volley.ServerError", snack.getText().toString());
    }

    @Test
    public void emptyOrNonJsonAnswerShowsRetry() throws Exception {
        // Both bodies run in one test. Each pass builds a new activity after answerAll has changed
        // the answer.
        for (String body : new String[]{"", "<html>portal</html>"}) {
            StandIn.answerAll(200, body);
            SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();

            await(() -> shown(activity.tvMessage));
            assertTrue(shown(activity.ivProgress));
            assertEquals(null, shadowOf(activity).getNextStartedActivity());
        }
    }
}
