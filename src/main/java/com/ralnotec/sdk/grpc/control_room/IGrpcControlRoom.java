package com.ralnotec.sdk.grpc.control_room;

import io.grpc.ManagedChannel;

/**
 * Keeps the one gRPC channel every stub of the SDK shares.
 */
public interface IGrpcControlRoom {

    ManagedChannel getChannel();

    void shutDownChannel();

    void printChannelState();
}
