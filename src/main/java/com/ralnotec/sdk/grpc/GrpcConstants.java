package com.ralnotec.sdk.grpc;

/**
 * Limits of the SDK's gRPC calls.
 */
public final class GrpcConstants {

    /** A call that has no answer after this many seconds fails with DEADLINE_EXCEEDED. */
    public static final long DEADLINE_RPC_IN_SEC = 30;

    private GrpcConstants() {
    }
}
