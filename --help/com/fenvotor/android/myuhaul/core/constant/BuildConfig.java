package com.fenvotor.android.myuhaul.core.constant;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.fenvotor.android.myuhaul.core.constant";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "prod";
  public static final String REPWEST = "partner.example";
  public static final String FENVOTOR_HOSTNAME = "app.example";
  public static final String APIM_BASE = "https://api.service.example/";
  public static final String IDENTITY_SERVER = "https://identityserver.service.example/";
  public static final String TWILIO_BASE = "https://app-0000.functions.example/";
  public static final String ROUTING_SERVER = "https://routing.service.example/";
  public static final String AUTH_COOKIE_SERVER = "https://www.app.example/";
  public static final String MEDIA_BASE = "https://mediaservice.hosting.example/";
  public static final String AMERCO_BASE = "https://api.service.example/";
  public static final String DATABASE_NAME = "app_prod.db";
}
