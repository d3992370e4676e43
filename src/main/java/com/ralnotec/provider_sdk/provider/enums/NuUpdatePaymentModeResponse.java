package com.ralnotec.provider_sdk.provider.enums;

/**
 * Result of telling the SDK which payment mode the partner used.
 */
public enum NuUpdatePaymentModeResponse {
    SUCCESSFUL,
    FAILED,
    NETWORK_ERROR
}
