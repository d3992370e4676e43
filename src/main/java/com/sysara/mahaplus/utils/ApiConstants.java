/*
 * Holds fixed values as static string constants: a success message, plus a default latitude,
 * longitude and location name, all kept as strings.
 */
package com.sysara.mahaplus.utils;

import org.jetbrains.annotations.NotNull;

public final class ApiConstants {

    @NotNull
    public static final String SUCCESS_MESSAAGE = "Success";

    @NotNull
    public static final ApiConstants INSTANCE = new ApiConstants();

    @NotNull
    public static final String TEMP_LAT = "19.0760";

    @NotNull
    public static final String TEMP_LON = "72.8777";

    @NotNull
    public static final String TEMP_LOCATION = "Mumbai";
}
