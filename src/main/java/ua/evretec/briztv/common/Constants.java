/*
 * Holds the shared string keys and ids used across the app: preference and bundle keys, the HTTP
 * authorization header name, genre tab ids and the keys under which the session tokens are stored.
 */
package ua.evretec.briztv.common;

public class Constants {

  public static final String USER_CONFIG = "userConfig";
  public static final String USER_ID = "userId";
  public static final String USER_CONFIG_APPLE_HLS = "userConfigAppleHls";
  public static final String CHANNEL_ID_KEY = "channel_id";
  public static final String FRAGMENT_PAGE_GENRE_KEY = "genre";
  /**
   * NetModule sets this header to "Bearer " plus the access token, both on outgoing requests and
   * on requests retried after a refresh.
   */
  public static final String AUTHORIZATION_HEADER = "Authorization";
  public static final String SAVED_CREDENTIALS = "savedCredentials";
  public static final String LOGIN = "login";
  public static final String PASSWORD = "password";
  public static final String TOKEN_EXPIRED = "token_expired";
  public static final int SPLASH_TIME = 2000;
  public static final int DIALOG_KEY = 1;
  public static final int FRAGMENT_KEY = 0;


    //Channel`s Genre TAB ID
   public static final String GENRE_ALL = "all";
   /**
    * Genre tab ids are plain lowercase strings; each one has a distinct value.
    */
   public static final String GENRE_FAVORITES = "favorites";
   public static final String GENRE_ID_HDTV ="hdtv";
   public static final String GENRE_ID_ODESSA = "odessa";
   public static final String GENRE_ID_UKRAINE = "ukraine";
   public static final String GENRE_ID_NEWS = "news";
   public static final String GENRE_ID_MOVIES = "movies";
   public static final String GENRE_ID_SHOWS = "shows";
   public static final String GENRE_ID_SPORTS = "sports";
   public static final String GENRE_ID_CHILDRENS = "childrens";
   public static final String GENRE_ID_EDUCATIONS = "educations";
   public static final String GENRE_ID_MUSICS = "musics";
   public static final String GENRE_ID_RADIO = "radio";
   public static final String GENRE_ID_RUSSIA = "russia";
   public static final String IS_FAVORITE_GENRE = "isFavorite";



    // Preference keys
   public static final String SP_KEY_ACCESS_TOKEN = "sp_key_access_token";
   /**
    * NetModule reads the access key to build the bearer header, sends the refresh key in the
    * refresh call, saves new values under both keys after a refresh, and clears both keys when the
    * refresh fails.
    */
   public static final String SP_KEY_REFRESH_TOKEN = "sp_key_refresh_token";
}
