/*
 * Bundles a target and an argument that serve three unrelated roles, and each role casts them
 * differently. apply requests cause details from the donation service. subscribe has a secret
 * keeper emit the secret for a string key. onPermissionResult publishes a permission status for a
 * string key to a PublishSubject.
 */
package app.zensarix;

import com.torverio.donation.v1.messages.CauseDetailsRequest;
import com.ralnotec.donation.grpc.rpc.DonationService;
import com.ralnotec.permissionhelper.OnPermissionResultListener;
import com.ralnotec.sdk.grpc.function.RpcUnaryCallFunction;
import com.ralnotec.sdk.security.NucleiSecretKeeperV17;
import com.ralnotec.sdk.web.helper.util.PermissionUtil;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.subjects.PublishSubject;

import java.util.HashMap;

public final class CauseDetailsCall implements RpcUnaryCallFunction, SingleOnSubscribe, OnPermissionResultListener {
    public final Object target;
    public final Object argument;

    public CauseDetailsCall(Object target, Object argument) {
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object apply() {
        return ((DonationService) target).callGetCauseDetailData((CauseDetailsRequest) argument);
    }

    @Override
    public final void subscribe(SingleEmitter emitter) throws Exception {
        ((NucleiSecretKeeperV17) target).emitSecretSync((String) argument, (SingleEmitter<String>) emitter);
    }

    /**
     * Here target must be a String and argument a PublishSubject, unlike the object types the
     * other two methods expect.
     */
    @Override
    public final void onPermissionResult(HashMap permissionResult) {
        PermissionUtil.publishStatus((String) target, (PublishSubject) argument, permissionResult);
    }
}
