/*
 * Adapts one blocking gRPC call to RxJava. The call runs on an IO thread when the stream is
 * subscribed, and results arrive on the main thread. A NetworkCallBack is told the outcome
 * alongside the stream. Failures split into a lost session, no network and other errors.
 */
package com.calrolin.synapse.grpc.util

import android.content.Context
import android.net.ConnectivityManager
import com.calrolin.synapse.Synapse
import com.calrolin.synapse.SynapseInternal
import com.calrolin.synapse.grpc.NetworkCallBack
import com.calrolin.synapse.grpc.function.RpcUnaryCallFunction
import io.grpc.Status
import io.grpc.StatusRuntimeException
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.exceptions.UndeliverableException
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers

object RpcCallUtil {

    /**
     * Makes the call on an IO thread and delivers its response on the main thread; the callback
     * hears of it too: the content, no network, or any other error. An UNAUTHENTICATED answer
     * logs the user out and ends nothing.
     */
    @JvmStatic
    fun <T> getObservableIOToMain(function: RpcUnaryCallFunction, networkCallBack: NetworkCallBack<T>): Observable<T> {
        return Observable.create<T> { emitter ->
            try {
                @Suppress("UNCHECKED_CAST")
                val response = function.apply() as T
                // A null response fails here with a NullPointerException and takes the error path.
                emitter.onNext(response!!)
                emitter.onComplete()
                // Runs on the IO thread after completion; if it throws, the catch sees an already
                // finished emitter.
                networkCallBack.onContent(response)
            } catch (throwable: Throwable) {
                GrpcLogger.logException("RpcCallUtil", throwable)
                if (throwable is StatusRuntimeException &&
                    throwable.status.code == Status.UNAUTHENTICATED.code
                ) {
                    // Neither NetworkCallBack method runs on this path.
                    Synapse.getInstance().logout()
                } else {
                    // A finished or disposed emitter cannot deliver, so the error also goes to the
                    // global RxJava handler.
                    if (throwable is UndeliverableException || emitter.isDisposed) {
                        RxJavaPlugins.onError(throwable)
                    }
                    val connectivityManager = SynapseInternal.INSTANCE.sdkBase.applicationContext
                        .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val activeNetworkInfo = connectivityManager.activeNetworkInfo
                    // activeNetworkInfo is null when no network is active.
                    if (activeNetworkInfo == null || !activeNetworkInfo.isConnected) {
                        networkCallBack.noNetworkError()
                    } else {
                        networkCallBack.onError()
                    }
                    emitter.tryOnError(throwable)
                }
            }
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }
}
