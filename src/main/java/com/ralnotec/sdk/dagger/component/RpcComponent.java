/*
 * Exposes the gRPC control room and ten services that run over it. In DaggerGraph each is created
 * once, on first request, and reused after that. Every service there is built from the control
 * room. Asking for any service therefore creates the control room first, if it does not exist yet.
 */
package com.ralnotec.sdk.dagger.component;

import com.ralnotec.sdk.grpc.commonservices.common.ICommonService;
import com.ralnotec.sdk.grpc.commonservices.help_support.IHelpSupportService;
import com.ralnotec.sdk.grpc.commonservices.location.ILocationService;
import com.ralnotec.sdk.grpc.commonservices.masterdataservices.IMasterdataService;
import com.ralnotec.sdk.grpc.commonservices.order_details.IOrderDetailsService;
import com.ralnotec.sdk.grpc.commonservices.payment.IPaymentService;
import com.ralnotec.sdk.grpc.commonservices.seemless.IIamService;
import com.ralnotec.sdk.grpc.commonservices.transaction_history.ITransactionHistoryService;
import com.ralnotec.sdk.grpc.commonservices.user_service.IUserService;
import com.ralnotec.sdk.grpc.control_room.IGrpcControlRoom;
import com.ralnotec.sdk.web.helper.cartreview.grpc.rpc.ICreditScoreService;

/**
 * The SDK's gRPC channel and services.
 */
public interface RpcComponent {

    /**
     * RpcModule builds each service around stubs made from the channel this control room returns,
     * so it must be reachable before any service call.
     */
    IGrpcControlRoom getGrpcControlRoom();

    ICommonService getGrpcCommonServiceApi();

    ILocationService getLocationService();

    IMasterdataService getMasterdataService();

    IOrderDetailsService getOrderDetailsService();

    ITransactionHistoryService getTransactionHistoryService();

    IUserService getUserService();

    IIamService getIamApiService();

    IHelpSupportService getHelpSupportService();

    IPaymentService getPaymentService();

    ICreditScoreService getCreditScoreService();
}
