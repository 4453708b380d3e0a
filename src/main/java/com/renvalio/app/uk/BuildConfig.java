package com.renvalio.app.uk;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.renvalio.app.es";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "appEsRenvalio";
  public static final int VERSION_CODE = 61594684;
  public static final String VERSION_NAME = "9.29.0.61594684";
  public static final String FLAVOR_country = "appEs";
  public static final String FLAVOR_brand = "renvalio";
  public static final String COUNTRY_CODE = "ES";
  public static final String DEFAULT_ENVIRONMENT = "LIVE";
}
