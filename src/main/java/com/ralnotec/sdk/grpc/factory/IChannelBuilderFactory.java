package com.ralnotec.sdk.grpc.factory;

import io.grpc.ManagedChannelBuilder;

/**
 * Makes the builder of the SDK's gRPC channel: 1 Android channel (OkHttp with network monitoring),
 * 2 plain OkHttp.
 */
public interface IChannelBuilderFactory {
    ManagedChannelBuilder getChannelBuilder(int channelBuilderType);
}
