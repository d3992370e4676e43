/*
 * Gives each outgoing call a deadline of GrpcConstants.DEADLINE_RPC_IN_SEC seconds, counted from
 * the moment interceptCall runs, then creates the call on the next channel with the changed
 * options.
 */
package com.ralnotec.sdk.grpc.interceptor;

import com.ralnotec.sdk.grpc.GrpcConstants;
import com.ralnotec.sdk.grpc.GrpcLogger;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.ClientCall;
import io.grpc.ClientInterceptor;
import io.grpc.MethodDescriptor;

import java.util.concurrent.TimeUnit;

public class DeadlineInterceptor implements ClientInterceptor {
    private void log(final String message) {
        GrpcLogger.log(this, message);
    }

    @Override
    public <ReqT, RespT> ClientCall<ReqT, RespT> interceptCall(MethodDescriptor<ReqT, RespT> method, CallOptions callOptions,
                                                               Channel next) {
        // withDeadlineAfter returns a new CallOptions and replaces any deadline the caller had
        // set; the incoming options are left unchanged.
        CallOptions callOptionsWithDeadline = callOptions.withDeadlineAfter(GrpcConstants.DEADLINE_RPC_IN_SEC, TimeUnit.SECONDS);
        log(String.format("DEADLINE DURATION set to : %d sec, UPDATED CallOptions: %s, METHOD NAME: %s", GrpcConstants.DEADLINE_RPC_IN_SEC, callOptionsWithDeadline, method.getFullMethodName()));
        return next.newCall(method, callOptionsWithDeadline);
    }
}
