package ua.evretec.briztv;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.snackbar.Snackbar;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start (not part of the test run): starts the stand-in server, then does the host's part,
 * as a device would: the application App and the manifest's launcher activity, under Robolectric.
 * It prints the screen the app reached and writes a screenshot of it to target/app-screen.png.
 *
 * mvn -B test -Dtest=StartApp                  the stand-in server runs
 * mvn -B test -Dtest=StartApp -Dserver=stopped  no server answers
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        if (!"stopped".equals(System.getProperty("server"))) StandIn.start();
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity screen = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName())
                .asSubclass(Activity.class), launch).setup().get();
        System.out.println("Started: " + screen.getClass().getSimpleName());

        long end = System.currentTimeMillis() + 10000;
        while (shadowOf(screen).peekNextStartedActivity() == null && System.currentTimeMillis() < end
                && !shown(screen, R.id.splash_tv_message) && !shown(screen, com.google.android.material.R.id.snackbar_text)) {
            StandIn.await(() -> true);
            Thread.sleep(100);
        }
        Intent next = shadowOf(screen).getNextStartedActivity();
        if (next != null) {
            screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                    .asSubclass(Activity.class), next).setup().get();
        }
        StandIn.await(() -> true);
        System.out.println("Reached: " + screen.getClass().getSimpleName());
        for (int id : new int[]{R.id.splash_tv_message, com.google.android.material.R.id.snackbar_text}) {
            if (shown(screen, id)) System.out.println("Shows: " + ((TextView) screen.findViewById(id)).getText());
        }

        View root = screen.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/app-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/app-screen.png");
    }

    private static boolean shown(Activity screen, int id) {
        View view = screen.findViewById(id);
        return view != null && view.isShown();
    }
}
