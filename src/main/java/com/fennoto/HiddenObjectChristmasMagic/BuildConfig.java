package com.fennoto.HiddenObjectChristmasMagic;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.fennoto.HiddenObjectChristmasMagic";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "comFennotoHiddenObjectChristmasMagic";
  public static final int VERSION_CODE = 15012002;
  public static final String VERSION_NAME = "2.0";
}
