package com.sysara.mahaplus;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final boolean isProd = Boolean.parseBoolean("true");
  public static final boolean isHardcoded = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.sysara.mahaplus";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "prod";
  public static final int VERSION_CODE = 97;
  public static final String VERSION_NAME = "1.0.40";
  public static final String MGLAB = "param=ewogICAgIndlYlVybCI6ICJodHRwczovLzFtZy5jb20vbGFicz9fc291cmNlPW51Y2xlaSIsCiAgICAidGl0bGUiOiAiMSBNRyBMYWJzIiwKICAgICJpY29uVXJsIjogImh0dHBzOi8vbnVjbGVpc3RvcmFnZS5ibG9iLmNvcmUud2luZG93cy5uZXQvbnVjbGVpY29udGFpbmVyL3N5bmFwc2UvMW1nLnBuZyIsCiAgICAibWVyY2hhbnRJZCI6ICIzIiwKICAgICJpc0Jhc2VVcmwiOiB0cnVlCn0=";
  public static final String MGDOC = "param=ewogICAgIndlYlVybCI6ICJodHRwczovLzFtZy5jb20vb25saW5lLWRvY3Rvci1jb25zdWx0YXRpb24/X3NvdXJjZT1udWNsZWkiLAogICAgInRpdGxlIjogIjFNRyBDb25zdWx0IERvY3RvcnMiLAogICAgImljb25VcmwiOiAiaHR0cHM6Ly9udWNsZWlzdG9yYWdlLmJsb2IuY29yZS53aW5kb3dzLm5ldC9udWNsZWljb250YWluZXIvc3luYXBzZS8xbWcucG5nIiwKICAgICJtZXJjaGFudElkIjogIjMiLAogICAgImlzQmFzZVVybCI6IHRydWUKfQ==";
  public static final String SMSGateway = "+910000000001";
  public static final String MGMed = "param=ewogICAgIndlYlVybCI6ICJodHRwczovLzFtZy5jb20/X3NvdXJjZT1udWNsZWkiLAogICAgInRpdGxlIjogIjEgTUciLAogICAgImljb25VcmwiOiAiaHR0cHM6Ly9udWNsZWlzdG9yYWdlLmJsb2IuY29yZS53aW5kb3dzLm5ldC9udWNsZWljb250YWluZXIvc3luYXBzZS8xbWcucG5nIiwKICAgICJtZXJjaGFudElkIjogIjMiLAogICAgImlzQmFzZVVybCI6IHRydWUKfQ==";
  public static final String SMSGatewayAlternate = "+910000000002";
  public static final String SMSGatewayMMID = "+910000000003";
  public static final String URL = "https://middleware.example:443/mobilityMiddleware/services/request";
}
