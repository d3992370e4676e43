/*
 * Forwards wallet apply and unapply requests unchanged to the common service and returns its
 * observables as they are, which leaves threading and error handling to the caller.
 */
package com.ralnotec.sdk.wallet;

import com.ralnotec.sdk.grpc.commonservices.common.ICommonService;
import com.torbetra.commonservice.proto.messages.ApplyWalletRequest;
import com.torbetra.commonservice.proto.messages.ApplyWalletResponse;
import com.torbetra.commonservice.proto.messages.UnApplyWalletRequest;
import com.torbetra.commonservice.proto.messages.UnApplyWalletResponse;

import io.reactivex.Observable;

/**
 * Pays part of a cart from the user's wallet, or takes that back.
 */
public class WalletInteractor {

    /**
     * Set once in the constructor; both methods delegate to it.
     */
    private final ICommonService commonService;

    public WalletInteractor(ICommonService commonService) {
        this.commonService = commonService;
    }

    public Observable<ApplyWalletResponse> applyWallet(ApplyWalletRequest request) {
        return commonService.applyWallet(request);
    }

    public Observable<UnApplyWalletResponse> unApplyWallet(UnApplyWalletRequest request) {
        return commonService.unApplyWallet(request);
    }
}
