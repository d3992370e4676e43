package com.ralnotec.sdk.grpc.commonservices.help_support;

import com.google.protobuf.Empty;
import com.torbetra.commonservice.proto.messages.CustomerSupportRequest;

import io.reactivex.Observable;

/**
 * Raises a support ticket for the user.
 */
public interface IHelpSupportService {

    Observable<Empty> getHelpandSupport(CustomerSupportRequest request);
}
