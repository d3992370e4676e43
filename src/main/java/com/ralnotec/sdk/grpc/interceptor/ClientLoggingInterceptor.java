/*
 * Logs the lifecycle of each gRPC client call through GrpcLogger while passing every step on
 * unchanged. interceptCall wraps the call from the next channel in LoggingClientCall, whose start
 * wraps the caller's listener in LoggingClientCallListener, so both outgoing steps and incoming
 * events are recorded. Each override logs first and then forwards to its delegate. The verbose
 * flag, set once at construction, decides which steps log: the intercept banner, start,
 * sendMessage, cancel and onMessage always log, the rest only when verbose.
 */
package com.ralnotec.sdk.grpc.interceptor;

import com.ralnotec.sdk.NucleiApplication;
import com.ralnotec.sdk.grpc.GrpcLogger;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.ClientCall;
import io.grpc.ClientInterceptor;
import io.grpc.ForwardingClientCall;
import io.grpc.ForwardingClientCallListener;
import io.grpc.Metadata;
import io.grpc.MethodDescriptor;
import io.grpc.Status;

import javax.annotation.Nullable;

/**
 * To track ClientCall lifecycle.
 */
public class ClientLoggingInterceptor implements ClientInterceptor {
    /**
     * Defaults to false, so the no-argument constructor gives the short log.
     */
    private boolean verbose = false;

    public ClientLoggingInterceptor() {

    }

    public ClientLoggingInterceptor(final boolean verbose) {
        this.verbose = verbose;
    }

    private void log(final String message) {
        GrpcLogger.log(this, message);
    }

    @Override
    public <ReqT, RespT> ClientCall<ReqT, RespT> interceptCall(MethodDescriptor<ReqT, RespT> method, CallOptions callOptions,
                                                               Channel next) {
        log("\n\n\n======== Intercepting gRPC ========= ");
        log("\nMethodDescriptor : " + method);
        if (verbose) {
            log("\ncallOption : " + callOptions);
            // Only the simple class name of the next channel is logged, which shows where this
            // interceptor sits, e.g. InterceptorChannel when it runs inside
            // AggregateClientInterceptor.
            log("\nchannel : " + next.getClass().getSimpleName());
        }

        return new LoggingClientCall<>(next.newCall(method, callOptions));
    }

    /**
     * Makes calls on the Channel but records logs about those calls.
     */
    public final class LoggingClientCall<ReqT, RespT> extends ForwardingClientCall.SimpleForwardingClientCall<ReqT, RespT> {
        public LoggingClientCall(ClientCall<ReqT, RespT> delegate) {
            super(delegate);
        }

        @Override
        public final void start(Listener<RespT> responseListener, Metadata headers) {
            // The host is read from the application singleton on each start, so the logged host is
            // the one current when the call begins.
            log("\n======== Starting a Request.. ========= "  + "GrpcServerHost: " + NucleiApplication.getInstance().getGrpcServerHost());
            log("GrpcClientCall -> start() " + "--> responseListener:" + responseListener.getClass().getSimpleName() + " headers : " + headers);
            // The wrapped listener goes to the delegate, so every response event passes through
            // the logging overrides before reaching the caller's listener.
            super.start(new LoggingClientCallListener(responseListener), headers);
        }

        @Override
        public final void request(int numMessages) {
            if (verbose) {
                log("GrpcClientCall -> request()" + " --> numMessages :" + numMessages + "\n");
            }
            super.request(numMessages);
        }

        @Override
        public final void sendMessage(ReqT message) {
            // Logs the full request content through toString only when verbose is on.
            if (verbose) {
                log("\nGrpcClientCall -> sendMessage()" + " --> message :" + message.toString());
            } else {
                log("\nGrpcClientCall -> sendMessage()");
            }
            super.sendMessage(message);
        }


        @Override
        public final void halfClose() {
            if (verbose) {
                log("====== Closes the call for request message sending. Incoming response messages are unaffected. ======");
                log("GrpcClientCall -> halfClosed()");
            }
            super.halfClose();
        }

        @Override
        public final void cancel(@Nullable  String message, @Nullable Throwable cause) {
            // Logs in every mode because cancellation ends the call; a null message or cause
            // prints as "null".
            log("\n======== No further processing for this call =========");
            log("GrpcClientCall -> cancel() " + "--> message :" + message + "  cause : " + cause);
            super.cancel(message, cause);
        }

        @Override
        public final void setMessageCompression(boolean enabled) {
            if (verbose) {
                log("GrpcClientCall -> setMessageCompression() --> enabled :" + enabled);
            }
            super.setMessageCompression(enabled);
        }

         /**
          * Nested in LoggingClientCall, so it shares the same verbose flag; a new one is created
          * on each start.
          */
         public final class LoggingClientCallListener extends ForwardingClientCallListener.SimpleForwardingClientCallListener<RespT> {

            public LoggingClientCallListener(Listener<RespT> delegate) {
                super(delegate);
            }

            @Override
            public final void onMessage(RespT message) {
                // A null message is logged as the text " null " instead of calling toString, then
                // still forwarded.
                log("GrpcResponseListener -> onMessage() :" + (message == null ? " null " : message.toString()));
                super.onMessage(message);
            }

            @Override
            public final void onHeaders(Metadata headers) {
                if (verbose) {
                    log("\n======== Response Headers Have Been Received. Headers always precede messages ========= ");
                    log("GrpcResponseListener -> onHeader() : " + "header" + headers + "\n\n");
                }
                super.onHeaders(headers);
            }

            @Override
            public final void onClose(Status status, Metadata trailers) {
                if (verbose) {
                    log("\n======== The ClientCall has been closed.  =========");
                    log("GrpcResponseListener -> onClose() " + "-> status " + status + " trailers : " + trailers);
                }
                super.onClose(status, trailers);
            }

            @Override
            public final void onReady() {
                if (verbose) {
                    log("\n======== Response Listener is Ready . The ClientCall is now capable of sending additional messages.=========");
                    log("GrpcResponseListener -> onReady() ");
                }
                super.onReady();
            }

        }
    }
}
