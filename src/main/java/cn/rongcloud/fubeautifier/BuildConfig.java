package cn.rongcloud.fubeautifier;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "cn.rongcloud.fubeautifier";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 2022052615;
  public static final String VERSION_NAME = "5.1.17.62";
}
