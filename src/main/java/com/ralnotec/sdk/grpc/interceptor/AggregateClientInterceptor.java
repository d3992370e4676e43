/*
 * Composes several client interceptors into one that applies them in list order. On each call,
 * interceptCall builds a fresh chain of InterceptorChannel wrappers around the incoming channel.
 * newCall on the outermost wrapper hands the call to the first interceptor, and each interceptor's
 * own newCall reaches the next, down to the real channel.
 */
package com.ralnotec.sdk.grpc.interceptor;

import com.google.android.gms.common.internal.Preconditions;
import com.google.common.collect.Lists;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.ClientCall;
import io.grpc.ClientInterceptor;
import io.grpc.MethodDescriptor;

import java.util.Arrays;
import java.util.List;

public class AggregateClientInterceptor implements ClientInterceptor {
    private final List<ClientInterceptor> interceptors;

    /**
     * The varargs array is wrapped as a fixed-size list backed by that array, then checked by the
     * list constructor.
     */
    public AggregateClientInterceptor(ClientInterceptor... interceptors) {
        this(Arrays.asList(Preconditions.checkNotNull(interceptors, "interceptors")));
    }

    public AggregateClientInterceptor(List<ClientInterceptor> interceptors) {
        Preconditions.checkNotNull(interceptors, "interceptors");
        // At least one inner interceptor is required; the list is kept by reference, not copied.
        Preconditions.checkArgument(interceptors.size() > 0, "AggregateClientInterceptor requires at least one inner ClientInterceptor.");
        this.interceptors = interceptors;
    }

    @Override
    public <ReqT, RespT> ClientCall<ReqT, RespT> interceptCall(MethodDescriptor<ReqT, RespT> method, CallOptions callOptions, Channel next) {

        // reverse a list of ClientInterceptor so that the first one is called first everytime
        for (ClientInterceptor interceptor: Lists.reverse(interceptors)) {
            // wrap the channel in InterceptorChannel recursively.
            next = new InterceptorChannel(next, interceptor);
        }
        return next.newCall(method, callOptions);
    }


    public static final class InterceptorChannel extends Channel {
        public  final Channel channel;
        public final ClientInterceptor interceptor;

        public InterceptorChannel(Channel channel, ClientInterceptor interceptor) {
            this.channel = channel;
            this.interceptor = Preconditions.checkNotNull(interceptor, "interceptor");
        }

        @Override
        public final String authority() {
            return this.channel.authority();
        }

        @Override
        public final <ReqT, RespT> ClientCall<ReqT, RespT> newCall(MethodDescriptor<ReqT, RespT> method, CallOptions callOptions) {
           // Passes the inner channel, not this wrapper, so the interceptor's own newCall moves
           // one step down the chain.
           return this.interceptor.interceptCall(method, callOptions, this.channel);
        }
    }
}
