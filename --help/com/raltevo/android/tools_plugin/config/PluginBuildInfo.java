package com.raltevo.android.tools_plugin.config;

public final class PluginBuildInfo {
  public static final String applicationId = "com.raltevo.android.tools_plugin";

  public static final int versionCode = 67;

  public static final String versionName = "6.682.0";

  /**
   * parseBoolean returns true only for "true", ignoring case. Anything else gives false.
   */
  public static final boolean debug = Boolean.parseBoolean("false");

  public static final String buildType = "release";
}
