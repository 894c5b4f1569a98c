package ua.evretec.briztv.data;

public class NetworkConstants {

    public static final int DEFAULT_SERVER_CONNECT_TIMEOUT = 15;
    public static final int DEFAULT_SERVER_READ_TIMEOUT = 30;

    /**
     * A run points the app at another machine with -Dbriztv.server=http://host:port, which
     * replaces the origin of every service URL; without it each URL stays as written.
     */
    private static String at(String url) {
        String origin = System.getProperty("briztv.server");
        return origin == null ? url : url.replaceFirst("^https?://[^/]+", origin);
    }

    public static final String SERVER_TEST = "https://test.com";
    public static final String SERVER_PROD = at("https://tv.isp.example/api/");
    public static final String SERVER_URL = SERVER_PROD;

    public static final String SERVER_LOGO_IMAGE = at("http://tv.isp.example/logo/");
    public static final String CHECK_USER_NETWORK_URL = at("https://api.isp.example/server.php/support/isCompanyUser");

    public static final String USERS_ENDPOINT = "users/";

    public static final String AUTH_ENDPOINT = "auth";

    public static final String CHANNELS_ENDPOINT = "/tv-channels";
    public static final String CHANNELS_FAVORITE_ENDPOINT = "/tv-favorites";
    public static final String CHANNEL_EPG_ENDPOINT = "/epg";
}
