/*
 * Assigns fixed int ids to binding variable names, starting with _all as 0; InnerBrLookup in
 * DataBinderMapperImpl maps some of these ids back to their names.
 */
package com.calrolin.synapse;

public class BR {
  public static final int _all = 0;

  public static final int appName = 1;

  public static final int description = 2;

  public static final int displayName = 3;

  public static final int emailId = 4;

  public static final int isCloseButtonEnabled = 5;

  public static final int isDescriptionVisible = 6;

  public static final int mainMenuTitle = 7;

  public static final int menuItem = 8;

  public static final int merchantConfig = 9;

  public static final int mobileNumber = 10;

  public static final int userDetails = 11;
}
