/*
 * Holds one gRPC ManagedChannel that is rebuilt on demand. The constructor builds it through the
 * injected factory, and getChannel returns the stored channel unless it is missing or SHUTDOWN, in
 * which case it builds and stores a new one. State is read only with getState(false), so checking
 * it never starts a connection attempt.
 */
package com.ralnotec.sdk.grpc.control_room;

import com.ralnotec.sdk.grpc.GrpcLogger;
import com.ralnotec.sdk.grpc.factory.IChannelBuilderFactory;

import io.grpc.ConnectivityState;
import io.grpc.ManagedChannel;

/**
 * This maintains the Grpc Channel.
 */
public class GrpcControlRoom implements IGrpcControlRoom {

    private final IChannelBuilderFactory channelBuilderFactory;
    private ManagedChannel channel;

    public GrpcControlRoom(IChannelBuilderFactory channelBuilderFactory) {
        this.channelBuilderFactory = channelBuilderFactory;
        channel = createChannel();
    }

    /**
     * Assigns the field as well as returning it, so printChannelState inside this method logs the
     * new channel; callers then store the same instance again.
     */
    private ManagedChannel createChannel() {
        // 1 = Android channel builder (wrapper over OkHttp)
        channel = channelBuilderFactory.getChannelBuilder(1).build();
        logMessage("channel created!");
        printChannelState();
        return channel;
    }

    private boolean isChannelActive() {
        // Only SHUTDOWN forces a rebuild; IDLE, CONNECTING or TRANSIENT_FAILURE channels are still
        // handed out as they are.
        return channel != null && ConnectivityState.SHUTDOWN !=
                channel.getState(false);
    }

    @Override
    public ManagedChannel getChannel() {
        if (isChannelActive()) {
            return channel;
        }

        channel = createChannel();
        return channel;
    }

    @Override
    public void shutDownChannel() {
    }

    @Override
    public void printChannelState() {
        if (null != channel) {
            logMessage("Channel : " + channel.toString() + " State : " + channel.getState(false));
        } else {
            logMessage("Channel Not initialized");
        }
    }


    private void logMessage(String s) {
        GrpcLogger.log(this, s);
    }
}
