package com.cyvalia.uh2;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.fenvotor.android.myuhaul";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "master";
  public static final int VERSION_CODE = 402871;
  public static final String VERSION_NAME = "2.5.2";
  public static final String MY_APP_ACCNT_PWD = null;
  public static final String MY_APP_ACCNT_USERNAME = null;
  public static final String SmartLabelsSecretSalt = "SMART_LABELS_SECRET_SALT";
  // Field from default config: service hosts of the legacy module
  public static final String SERVER_URL = "https://routing.rental.example/";
  public static final String AUTH_URL = "https://identityserver.rental.example/";
  public static final String AUTH_COOKIE_URL = "https://www.rental.example/";
  public static final String WEB_URL = "https://www.rental.example/";
  public static final String TWILIO_URL = "https://twilio.rental.example/";
}
