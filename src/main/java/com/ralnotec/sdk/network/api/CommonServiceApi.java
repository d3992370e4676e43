package com.ralnotec.sdk.network.api;

/**
 * The common service's REST side; the SDK's common calls all go over gRPC (ICommonService).
 */
public interface CommonServiceApi {
}
