package com.renvalio.appsupport;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.renvalio.appsupport";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "renvalio";
  public static final String BUILD_DATE = "07-07-2021";
}
