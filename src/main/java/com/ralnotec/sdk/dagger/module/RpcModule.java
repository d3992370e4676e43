/*
 * Builds one gRPC control room from the application's settings and wraps it in ten service
 * facades, each of which needs only the control room. Most facades get a supplier that makes a new
 * blocking stub, over the channel the control room returns, each time it is invoked. The
 * help-support and payment facades instead get a single stub made when they are provided, bound to
 * the channel returned then. @Singleton keeps one of each per component.
 */
package com.ralnotec.sdk.dagger.module;

import com.common.payment.proto.services.PaymentServiceGrpc;
import com.ralnotec.sdk.NucleiApplication;
import com.ralnotec.sdk.grpc.commonservices.common.ICommonRpcObservableImpl;
import com.ralnotec.sdk.grpc.commonservices.common.ICommonService;
import com.ralnotec.sdk.grpc.commonservices.help_support.HelpSupportRpcObservableImpl;
import com.ralnotec.sdk.grpc.commonservices.help_support.IHelpSupportService;
import com.ralnotec.sdk.grpc.commonservices.location.ILocationService;
import com.ralnotec.sdk.grpc.commonservices.location.LocationRpcObservableImpl;
import com.ralnotec.sdk.grpc.commonservices.masterdataservices.IMasterdataService;
import com.ralnotec.sdk.grpc.commonservices.masterdataservices.MasterdataRpcObservableImpl;
import com.ralnotec.sdk.grpc.commonservices.order_details.IOrderDetailsService;
import com.ralnotec.sdk.grpc.commonservices.order_details.OrderDetailsRpcObservableImpl;
import com.ralnotec.sdk.grpc.commonservices.payment.IPaymentService;
import com.ralnotec.sdk.grpc.commonservices.payment.PaymentRpcObservableImpl;
import com.ralnotec.sdk.grpc.commonservices.seemless.IIamService;
import com.ralnotec.sdk.grpc.commonservices.seemless.IIamStubProvider;
import com.ralnotec.sdk.grpc.commonservices.seemless.IamServiceRpcObservableImpl;
import com.ralnotec.sdk.grpc.commonservices.transaction_history.ITransactionHistoryService;
import com.ralnotec.sdk.grpc.commonservices.transaction_history.TransactionHistoryRpcObservableImpl;
import com.ralnotec.sdk.grpc.commonservices.user_service.IUserService;
import com.ralnotec.sdk.grpc.commonservices.user_service.UserServiceRpcObservable;
import com.ralnotec.sdk.grpc.control_room.GrpcControlRoom;
import com.ralnotec.sdk.grpc.control_room.IGrpcControlRoom;
import com.ralnotec.sdk.grpc.factory.GrpcChannelBuilderFactory;
import com.ralnotec.sdk.web.helper.cartreview.grpc.rpc.CreditScoreService;
import com.ralnotec.sdk.web.helper.cartreview.grpc.rpc.ICreditScoreService;
import com.torbetra.commonservice.proto.services.CommonServiceGrpc;
import com.torbetra.masterdata.proto.TorbetraMasterdataServiceGrpc;
import com.torbetra.proto.services.TorbetraIamExternalServiceGrpc;
import com.torbetra.proto.services.TorbetraIamServiceGrpc;
import com.torverio.creditscore.v1.service.CreditScoreServiceGrpc;
import com.torverio.userservices.proto.services.UserServiceGrpc;

import javax.inject.Singleton;

import dagger.Provides;

/**
 * The SDK's gRPC channel to its backend (NucleiApplication's gRPC host; TLS with pinning, or
 * plain text for a test backend) and the services over it.
 */
@dagger.Module
public class RpcModule {

    @Provides
    @Singleton
    public IGrpcControlRoom provideGrpcControlRoom() {
        // The host and test flag are read only when the control room is first requested; later
        // changes to them do not reach this control room.
        NucleiApplication application = NucleiApplication.getInstance();
        // Removes every slash, not just a trailing one: "host/" becomes "host" and "a/b" becomes
        // "ab".
        String host = application.getGrpcServerHost().replace("/", "");
        int securityMode = application.isTestInternal() ? 0 : 1;
        return new GrpcControlRoom(new GrpcChannelBuilderFactory(host, securityMode));
    }

    @Provides
    @Singleton
    public ICommonService provideCommonService(IGrpcControlRoom controlRoom) {
        // The lambda asks the control room for its channel each time it runs rather than capturing
        // one now.
        return new ICommonRpcObservableImpl(() -> CommonServiceGrpc.newBlockingStub(controlRoom.getChannel()));
    }

    @Provides
    @Singleton
    public ILocationService provideLocationService(IGrpcControlRoom controlRoom) {
        // The location, order-details and transaction-history facades use the same common-service
        // stub type as provideCommonService; only the wrapper differs.
        return new LocationRpcObservableImpl(() -> CommonServiceGrpc.newBlockingStub(controlRoom.getChannel()));
    }

    @Provides
    @Singleton
    public IMasterdataService provideMasterdataService(IGrpcControlRoom controlRoom) {
        return new MasterdataRpcObservableImpl(() -> TorbetraMasterdataServiceGrpc.newBlockingStub(controlRoom.getChannel()));
    }

    @Provides
    @Singleton
    public IOrderDetailsService provideOrderDetailsService(IGrpcControlRoom controlRoom) {
        return new OrderDetailsRpcObservableImpl(() -> CommonServiceGrpc.newBlockingStub(controlRoom.getChannel()));
    }

    @Provides
    @Singleton
    public ITransactionHistoryService provideTransactionHistoryService(IGrpcControlRoom controlRoom) {
        return new TransactionHistoryRpcObservableImpl(() -> CommonServiceGrpc.newBlockingStub(controlRoom.getChannel()));
    }

    @Provides
    @Singleton
    public IUserService provideUserService(IGrpcControlRoom controlRoom) {
        return new UserServiceRpcObservable(() -> UserServiceGrpc.newBlockingStub(controlRoom.getChannel()));
    }

    @Provides
    @Singleton
    public IIamService provideIamService(IGrpcControlRoom controlRoom) {
        // Supplies two stub kinds, internal and external IAM, each made over the control room's
        // channel at the moment it is asked for.
        return new IamServiceRpcObservableImpl(new IIamStubProvider() {
            @Override
            public TorbetraIamServiceGrpc.TorbetraIamServiceBlockingStub getBlockingStub() {
                return TorbetraIamServiceGrpc.newBlockingStub(controlRoom.getChannel());
            }

            @Override
            public TorbetraIamExternalServiceGrpc.TorbetraIamExternalServiceBlockingStub getExternalBlockingStub() {
                return TorbetraIamExternalServiceGrpc.newBlockingStub(controlRoom.getChannel());
            }
        });
    }

    @Provides
    @Singleton
    public IHelpSupportService provideHelpSupportService(IGrpcControlRoom controlRoom) {
        // Unlike the suppliers above, this stub is made once, here, and keeps the channel the
        // control room returned at this moment.
        return new HelpSupportRpcObservableImpl(CommonServiceGrpc.newBlockingStub(controlRoom.getChannel()));
    }

    @Provides
    @Singleton
    public IPaymentService providePaymentService(IGrpcControlRoom controlRoom) {
        // Like help support, this facade gets one stub built now rather than a supplier.
        return new PaymentRpcObservableImpl(PaymentServiceGrpc.newBlockingStub(controlRoom.getChannel()));
    }

    @Provides
    @Singleton
    public ICreditScoreService provideCreditScoreService(IGrpcControlRoom controlRoom) {
        // Credit score follows the supplier pattern: each invocation makes a new stub over the
        // current channel.
        return new CreditScoreService(() -> CreditScoreServiceGrpc.newBlockingStub(controlRoom.getChannel()));
    }
}
