/*
 * Callback for a network call, reporting no network, a generic error, or typed content.
 */
package com.calrolin.synapse.grpc

interface NetworkCallBack<T> {
    fun noNetworkError();

    fun onError();

    fun onContent(response: T);
}
