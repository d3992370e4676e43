package com.calrolin.synapse.grpc.function

/**
 * One blocking unary gRPC call, made when [apply] runs; returns the response.
 */
fun interface RpcUnaryCallFunction {
    fun apply(): Any?
}
