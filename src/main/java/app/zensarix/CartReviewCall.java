/*
 * Acts either as a cart-review RPC function or as an Observable source. apply calls the donation
 * service with the second field as the request. subscribe treats the first field as an RPC
 * function and the second as a network callback, runs the call once, and reports the result or
 * failure to both.
 */
package app.zensarix;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.common.proto.messages.CartReviewRequest;
import com.ralnotec.donation.grpc.rpc.DonationService;
import com.ralnotec.sdk.grpc.function.RpcUnaryCallFunction;
import com.calrolin.synapse.Synapse;
import com.calrolin.synapse.SynapseInternal;
import com.calrolin.synapse.grpc.NetworkCallBack;
import com.calrolin.synapse.grpc.util.GrpcLogger;

import io.grpc.Status;
import io.grpc.StatusRuntimeException;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.exceptions.UndeliverableException;
import io.reactivex.plugins.RxJavaPlugins;

public final class CartReviewCall implements RpcUnaryCallFunction, ObservableOnSubscribe {
    public final Object call;
    public final Object callback;

    public CartReviewCall(Object call, Object callback) {
        this.call = call;
        this.callback = callback;
    }

    @Override
    public final Object apply() {
        return DonationService.callGetCartReviewDetails((DonationService) call, (CartReviewRequest) callback);
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        com.calrolin.synapse.grpc.function.RpcUnaryCallFunction rpcCall =
                (com.calrolin.synapse.grpc.function.RpcUnaryCallFunction) call;
        NetworkCallBack networkCallBack = (NetworkCallBack) callback;
        try {
            // The call runs synchronously on the subscribing thread. Any throwable from it, or
            // from the emitter and callback calls below, lands in the catch.
            Object response = rpcCall.apply();
            emitter.onNext(response);
            emitter.onComplete();
            networkCallBack.onContent(response);
        } catch (Throwable throwable) {
            GrpcLogger.Companion.logException("RpcCallUtil", throwable);
            // An UNAUTHENTICATED gRPC status takes this branch alone: it logs out and calls
            // neither the emitter nor the callback.
            if (throwable instanceof StatusRuntimeException
                    && ((StatusRuntimeException) throwable).getStatus().getCode() == Status.UNAUTHENTICATED.getCode()) {
                // An unauthenticated session ends the user's login
                Synapse instance = Synapse.getInstance();
                instance.logout();
            } else {
                // Undeliverable errors, and errors on an already disposed emitter, also go to the
                // global RxJava error handler before the steps below run.
                if (throwable instanceof UndeliverableException || emitter.isDisposed()) {
                    RxJavaPlugins.onError(throwable);
                }
                NetworkInfo activeNetworkInfo = ((ConnectivityManager) SynapseInternal.INSTANCE.getSdkBase()
                        .getApplicationContext().getSystemService("connectivity")).getActiveNetworkInfo();
                // When there is no active network, or it is not connected, noNetworkError is
                // chosen; otherwise the generic onError runs. Both paths then error the emitter.
                if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
                    networkCallBack.noNetworkError();
                    emitter.onError(throwable);
                } else {
                    networkCallBack.onError();
                    emitter.onError(throwable);
                }
            }
        }
    }
}
