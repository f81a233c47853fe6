package com.belritec.android;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.belritec.android";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "3.7.546";
  public static final int VERSION_CODE = 4546;
}
