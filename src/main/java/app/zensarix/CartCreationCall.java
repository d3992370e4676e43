/*
 * Pairs a target and an argument for two unrelated uses. apply calls the donation service's
 * create-cart RPC with the argument as the request. subscribe has a secret keeper emit a removal
 * for the argument string.
 */
package app.zensarix;

import com.torverio.donation.v1.messages.CartCreationRequest;
import com.ralnotec.donation.grpc.rpc.DonationService;
import com.ralnotec.sdk.grpc.function.RpcUnaryCallFunction;
import com.ralnotec.sdk.security.NucleiSecretKeeperV17;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

public final class CartCreationCall implements RpcUnaryCallFunction, SingleOnSubscribe {
    /**
     * This must be a DonationService when apply runs and a NucleiSecretKeeperV17 when subscribe
     * runs; the wrong type throws ClassCastException.
     */
    public final Object target;
    public final Object argument;

    public CartCreationCall(Object target, Object argument) {
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object apply() {
        return DonationService.callCreateCart((DonationService) target, (CartCreationRequest) argument);
    }

    @Override
    public final void subscribe(SingleEmitter emitter) throws Exception {
        NucleiSecretKeeperV17.emitRemoveFor((NucleiSecretKeeperV17) target, (String) argument, emitter);
    }
}
