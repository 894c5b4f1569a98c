package ua.evretec.briztv;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import tvserver.TvServer;
import ua.evretec.briztv.mvp_implementation.view.AuthActivity;

/**
 * Test helper: runs the stand-in TV server on this machine where the build's briztv.server
 * setting points the app, and waits for the app's background work.
 */
public final class StandIn {

    private static TvServer server;
    private static HttpServer broken;
    private static int port;

    private StandIn() {
    }

    /** Starts the server once for the whole run, on the port of the app's briztv.server setting. */
    public static synchronized void start() {
        if (server != null) return;
        port = URI.create(System.getProperty("briztv.server")).getPort();
        try {
            server = TvServer.start("--port", Integer.toString(port));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Starts a new server with these options on the same port: its tokens and favourites are new. */
    public static synchronized void restart(String... options) throws IOException {
        stop();
        String[] args = new String[options.length + 2];
        args[0] = "--port";
        args[1] = Integer.toString(port);
        System.arraycopy(options, 0, args, 2, options.length);
        server = TvServer.start(args);
    }

    /** Stops the server: nothing answers until the next restart. */
    public static synchronized void stop() {
        server.stop();
        if (broken != null) broken.stop(0);
        broken = null;
    }

    /** Stops the server: until the next restart every request gets this status and body, as from a broken server. */
    public static synchronized void answerAll(int status, String body) throws IOException {
        stop();
        broken = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        broken.createContext("/", exchange -> {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(status, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        broken.start();
    }

    /** Runs the main looper until the condition holds; network answers come from other threads. */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            assertTrue("condition not reached in time", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    public static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("BrizTV", Context.MODE_PRIVATE);
    }

    /** Signs in through the login screen, as a user does. */
    public static void signIn(String login, String password) {
        ActivityController<AuthActivity> controller = Robolectric.buildActivity(AuthActivity.class).setup();
        AuthActivity activity = controller.get();
        ((android.widget.EditText) activity.findViewById(R.id.login_screen_edt_login)).setText(login);
        ((android.widget.EditText) activity.findViewById(R.id.login_screen_edt_password)).setText(password);
        activity.findViewById(R.id.login_btn_login).performClick();
        await(() -> !prefs().getString("userId", "").isEmpty());
        // The home screen it starts is left to each test to open.
        while (shadowOf(activity).getNextStartedActivity() != null) continue;
        controller.pause().stop().destroy();
    }

    /** A GET on the server's API with the app's stored access token. */
    public static String get(String path) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL("http://127.0.0.1:" + port + "/api/" + path).openConnection();
        connection.setRequestProperty("Authorization", "Bearer " + prefs().getString("sp_key_access_token", ""));
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    public static boolean shown(View view) {
        return view.getVisibility() == View.VISIBLE;
    }
}
