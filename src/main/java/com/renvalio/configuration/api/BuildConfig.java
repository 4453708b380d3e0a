package com.renvalio.configuration.api;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.renvalio.configuration.api";
  public static final String BUILD_TYPE = "release";
  // Field from build type: release
  public static final boolean IS_BETA = false;
}
