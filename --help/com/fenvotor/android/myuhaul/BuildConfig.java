package com.fenvotor.android.myuhaul;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.fenvotor.android.myuhaul";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "prod";

  public static final int VERSION_CODE = 1401951;

  public static final String VERSION_NAME = "3.0.8";

  public static final String BTS_USERNAME = " ";

  public static final String BTS_PASSWORD = " ";

  public static final String X_UHI_API_KEY = "YOUR_X_UHI_API_KEY";

  public static final String OCP_APIM_SUBSCRIPTION_VEHICLE_KEY = "YOUR_OCP_APIM_SUBSCRIPTION_VEHICLE_KEY";

  public static final String OCP_APIM_SUBSCRIPTION_KEY = "YOUR_OCP_APIM_SUBSCRIPTION_KEY";

  public static final String SMART_LABELS_SALT = "YOUR_SMART_LABELS_SALT";

  public static final String APP_CENTER_FENVOTOR_KEY = "YOUR_APP_CENTER_KEY";

  public static final String AIRSHIP_APP_KEY = "YOUR_AIRSHIP_APP_KEY";

  public static final String AIRSHIP_APP_SECRET = "YOUR_AIRSHIP_APP_SECRET";

  public static final String GOOGLE_MAPS_API_KEY = "YOUR_GOOGLE_MAPS_API_KEY";

  public static final String ROUTING_CLIENT_SECRET = "YOUR_ROUTING_CLIENT_SECRET";
}
