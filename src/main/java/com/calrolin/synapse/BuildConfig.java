package com.calrolin.synapse;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME = "com.calrolin.synapse";

  public static final String BUILD_TYPE = "release";

    public static final String STAGING_URL = "https://preprod.backend.example/api/";

    public static final String PRODUCTION_URL = "https://production.backend.example/api/";

    public static final String GRPC_STAGING_HOST_NAME = "preprod.backend.example/";

    public static final String GRPC_PRODUCTION_HOST_NAME = "production.backend.example/";

}
