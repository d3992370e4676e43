/*
 * Passes an add-on request to the ICommonService given in the constructor and returns its
 * Observable unchanged, so the subscriber picks threads and handles errors.
 */
package com.ralnotec.sdk.addOn;

import com.ralnotec.sdk.grpc.commonservices.common.ICommonService;
import com.torbetra.commonservice.proto.messages.AddOnOperationRequest;
import com.torbetra.commonservice.proto.messages.AddOnOperationResponse;

import io.reactivex.Observable;

/**
 * Applies or removes an add-on product on a cart.
 */
public class AddOnIntractor {

    private final ICommonService commonService;

    public AddOnIntractor(ICommonService commonService) {
        this.commonService = commonService;
    }

    public Observable<AddOnOperationResponse> useAddOnProduct(AddOnOperationRequest request) {
        return commonService.useAddOnProduct(request);
    }
}
