package com.ralnotec.sdk;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String LIBRARY_PACKAGE_NAME = "com.ralnotec.sdk";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_CODE = "1";
  public static final String VERSION_NAME = "7.2.9";
  public static final String STAGING_URL = "https://preprod-az.sdk.example/api/";
  public static final String PRODUCTION_URL = "https://production-az.sdk.example/api/";
  public static final String GRPC_STAGING_HOST_NAME = "preprod-az.sdk.example/";
  public static final String GRPC_PRODUCTION_HOST_NAME = "production-az.sdk.example/";
}
