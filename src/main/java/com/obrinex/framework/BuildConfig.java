package com.obrinex.framework;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.obrinex.framework";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "full";
  public static final int VERSION_CODE = -1;
  public static final String VERSION_NAME = "5.2.12";
    public static final String TAG = "eco-framework";
}
