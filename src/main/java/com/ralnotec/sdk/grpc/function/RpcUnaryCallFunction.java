package com.ralnotec.sdk.grpc.function;

/**
 * One blocking unary call, run by RpcCallUtil on the thread it subscribes on.
 */
public interface RpcUnaryCallFunction<T> {
    T apply() throws Exception;
}
