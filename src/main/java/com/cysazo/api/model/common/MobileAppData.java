/*
 * Contract whose one method turns a UniversalSDKResponse into a non-null MobileAppData.
 */
package com.cysazo.api.model.common;

import com.cysazo.network.response.UniversalSDKResponse;

import org.jetbrains.annotations.NotNull;

public interface MobileAppData {
    @NotNull
    MobileAppData getParsedMobileAppData(@NotNull UniversalSDKResponse response);
}
