/*
 * Wires the SDK's objects from five modules by hand. The constructor wraps each module call in a
 * lazy provider and chains the providers. For example, the landing interactor needs the common
 * gRPC service, which needs the gRPC control room. Nothing is built until a getter first asks, and
 * then it is kept for the life of this graph. Presenter methods and inject hand fresh objects the
 * shared services underneath. The caller supplies MainModule through the Builder, and build()
 * creates the security, network, RPC and util modules itself.
 */
package com.ralnotec.sdk.dagger.component;

import android.content.Context;

import com.ralnotec.rx.RxSchedulersAbstractBase;
import com.ralnotec.sdk.addOn.NuAddOnPresenter;
import com.ralnotec.sdk.coupons.contract.CouponsViewPresenterContract;
import com.ralnotec.sdk.coupons.presenter.CouponsListPresenter;
import com.ralnotec.sdk.dagger.module.MainModule;
import com.ralnotec.sdk.dagger.module.NetworkModule;
import com.ralnotec.sdk.dagger.module.RpcModule;
import com.ralnotec.sdk.dagger.module.SecurityModule;
import com.ralnotec.sdk.dagger.module.UtilModule;
import com.ralnotec.sdk.db.NucleiRoomDatabase;
import com.ralnotec.sdk.db.RecentSearchRepository;
import com.ralnotec.sdk.db.daowrapper.LandingGridRepositoryImpl;
import com.ralnotec.sdk.grpc.commonservices.common.ICommonService;
import com.ralnotec.sdk.grpc.commonservices.help_support.IHelpSupportService;
import com.ralnotec.sdk.grpc.commonservices.location.ILocationService;
import com.ralnotec.sdk.grpc.commonservices.masterdataservices.IMasterdataService;
import com.ralnotec.sdk.grpc.commonservices.order_details.IOrderDetailsService;
import com.ralnotec.sdk.grpc.commonservices.payment.IPaymentService;
import com.ralnotec.sdk.grpc.commonservices.seemless.IIamService;
import com.ralnotec.sdk.grpc.commonservices.transaction_history.ITransactionHistoryService;
import com.ralnotec.sdk.grpc.commonservices.user_service.IUserService;
import com.ralnotec.sdk.universaltravellerprofile.controllers.UniversalAddEditTravellerDialog;
import com.ralnotec.sdk.universaltravellerprofile.presenter.TravellerProfilePresenter;
import com.ralnotec.sdk.grpc.control_room.IGrpcControlRoom;
import com.ralnotec.sdk.landing.interfaces.LandingInteractor;
import com.ralnotec.sdk.landing.presenter.LandingPresenter;
import com.ralnotec.sdk.network.api.CommonServiceApi;
import com.ralnotec.sdk.network.api.PaymentServiceApi;
import com.ralnotec.sdk.network.api.UserApi;
import com.ralnotec.sdk.security.ISecretKeeper;
import com.ralnotec.sdk.utilities.IControllerUtil;
import com.ralnotec.sdk.wallet.NuWalletPresenter;
import com.ralnotec.sdk.web.helper.cartreview.grpc.rpc.ICreditScoreService;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * The SDK's graph over its modules, as Dagger builds a component: singletons are made once on
 * first use (DoubleCheck), presenters anew on each call.
 */
public final class DaggerGraph implements Graph {

    /**
     * Kept as a plain field because the presenter methods call MainModule directly on every
     * request rather than through a cached provider.
     */
    private final MainModule mainModule;
    /**
     * Every provider field wraps a module call in DoubleCheck: the first get() creates the object,
     * and every later get(), from any thread, returns that same instance.
     */
    private final Provider<Context> context;
    private final Provider<RxSchedulersAbstractBase> rxSchedulers;
    private final Provider<NucleiRoomDatabase> database;
    private final Provider<LandingGridRepositoryImpl> landingGridRepository;
    private final Provider<RecentSearchRepository> recentSearchRepository;
    private final Provider<ISecretKeeper> secretKeeper;
    /**
     * All three REST API providers below call get() on this one provider, so they share a single
     * Retrofit instance.
     */
    private final Provider<Retrofit> baseRetrofit;
    private final Provider<UserApi> userApi;
    private final Provider<PaymentServiceApi> paymentServiceApi;
    private final Provider<CommonServiceApi> commonServiceApi;
    private final Provider<IControllerUtil> controllerUtil;
    /**
     * Each gRPC service provider below reads this one, so the first get() on any service builds
     * the control room first.
     */
    private final Provider<IGrpcControlRoom> grpcControlRoom;
    private final Provider<ICommonService> commonService;
    private final Provider<ILocationService> locationService;
    private final Provider<IMasterdataService> masterdataService;
    private final Provider<IOrderDetailsService> orderDetailsService;
    private final Provider<ITransactionHistoryService> transactionHistoryService;
    private final Provider<IUserService> userService;
    private final Provider<IIamService> iamService;
    private final Provider<IHelpSupportService> helpSupportService;
    private final Provider<IPaymentService> paymentService;
    private final Provider<ICreditScoreService> creditScoreService;
    /**
     * Asking for this first builds, in order of need, the common service and its control room,
     * then the landing-grid repository and the database under it.
     */
    private final Provider<LandingInteractor> landingInteractor;

    private DaggerGraph(MainModule mainModule, SecurityModule securityModule, NetworkModule networkModule,
                        RpcModule rpcModule, UtilModule utilModule) {
        this.mainModule = mainModule;
        // Each provider must be assigned before any lambda below that reads it. Java rejects
        // reading a blank final field inside a lambda written before the field is definitely
        // assigned, so reordering these lines breaks compilation.
        context = DoubleCheck.provider(mainModule::provideApplicationContext);
        rxSchedulers = DoubleCheck.provider(mainModule::provideRxSchedulers);
        database = DoubleCheck.provider(() -> mainModule.getNucleiDatabase(context.get()));
        landingGridRepository = DoubleCheck.provider(() -> mainModule.provideLandingRepositoryImpl(database.get()));
        // Receives the same database instance as the landing-grid repository, because both read
        // the one cached database provider.
        recentSearchRepository = DoubleCheck.provider(() -> mainModule.getRcentSearchRepository(context.get(), database.get()));
        // SecurityModule decides between its two secret-keeper types at this first get(), and the
        // result is then fixed for this graph.
        secretKeeper = DoubleCheck.provider(() -> securityModule.provideSecretKeeper(context.get()));
        baseRetrofit = DoubleCheck.provider(networkModule::provideBaseRetrofit);
        userApi = DoubleCheck.provider(() -> networkModule.provideUserApi(baseRetrofit.get()));
        paymentServiceApi = DoubleCheck.provider(() -> networkModule.providePaymentServiceApi(baseRetrofit.get()));
        commonServiceApi = DoubleCheck.provider(() -> networkModule.provideCommonServiceApi(baseRetrofit.get()));
        controllerUtil = DoubleCheck.provider(utilModule::provideControllerUtils);
        grpcControlRoom = DoubleCheck.provider(rpcModule::provideGrpcControlRoom);
        // Every gRPC service is built over the single cached control room, and each service is
        // created only when its getter or a dependent object first asks.
        commonService = DoubleCheck.provider(() -> rpcModule.provideCommonService(grpcControlRoom.get()));
        locationService = DoubleCheck.provider(() -> rpcModule.provideLocationService(grpcControlRoom.get()));
        masterdataService = DoubleCheck.provider(() -> rpcModule.provideMasterdataService(grpcControlRoom.get()));
        orderDetailsService = DoubleCheck.provider(() -> rpcModule.provideOrderDetailsService(grpcControlRoom.get()));
        transactionHistoryService = DoubleCheck.provider(() -> rpcModule.provideTransactionHistoryService(grpcControlRoom.get()));
        userService = DoubleCheck.provider(() -> rpcModule.provideUserService(grpcControlRoom.get()));
        iamService = DoubleCheck.provider(() -> rpcModule.provideIamService(grpcControlRoom.get()));
        helpSupportService = DoubleCheck.provider(() -> rpcModule.provideHelpSupportService(grpcControlRoom.get()));
        paymentService = DoubleCheck.provider(() -> rpcModule.providePaymentService(grpcControlRoom.get()));
        creditScoreService = DoubleCheck.provider(() -> rpcModule.provideCreditScoreService(grpcControlRoom.get()));
        landingInteractor = DoubleCheck.provider(() -> mainModule.getLandingInteractor(commonService.get(), landingGridRepository.get()));
    }

    /**
     * Every build() on the returned builder makes a separate graph with its own provider caches.
     */
    public static Builder builder() {
        return new Builder();
    }

    @Override
    public LandingPresenter provideLandingPresenter() {
        // Returns a new presenter on each call, but every one is handed the same landing
        // interactor, and so the same repository and common service.
        return mainModule.getLandingPresenter(landingInteractor.get());
    }

    @Override
    public NuAddOnPresenter provideAddOnPresenter() {
        // Builds a new add-on interactor and presenter on each call; only the common gRPC service
        // beneath them is shared.
        return mainModule.getAddOnPresenter(mainModule.getAddOnInteractor(commonService.get()));
    }

    @Override
    public NuWalletPresenter provideWalletPresenter() {
        // Same pattern as the add-on presenter: a fresh wallet interactor and presenter per call,
        // over the shared common service.
        return mainModule.getWalletPresenter(mainModule.getWalletInteractor(commonService.get()));
    }

    @Override
    public CouponsViewPresenterContract.Presenter provideCouponsListPresenter() {
        // Created directly, without MainModule; each call gives a separate presenter over the
        // shared common gRPC service.
        return new CouponsListPresenter(commonService.get());
    }

    @Override
    public void inject(UniversalAddEditTravellerDialog dialog) {
        // Field injection. A new presenter gets the shared user service and replaces whatever
        // presenter the dialog held, so injecting the same dialog twice swaps its presenter.
        TravellerProfilePresenter presenter = new TravellerProfilePresenter();
        presenter.userService = userService.get();
        dialog.presenter = presenter;
    }

    @Override
    public RecentSearchRepository getRecentSearchRepository() {
        // This getter and those below return their provider's cached instance, creating it and
        // anything it depends on at the first call.
        return recentSearchRepository.get();
    }

    @Override
    public NucleiRoomDatabase getNucleiDatabase() {
        return database.get();
    }

    @Override
    public LandingGridRepositoryImpl getLandingGridRepository() {
        return landingGridRepository.get();
    }

    @Override
    public RxSchedulersAbstractBase getRxSchedular() {
        return rxSchedulers.get();
    }

    @Override
    public ISecretKeeper getSecretKeeper() {
        return secretKeeper.get();
    }

    @Override
    public Retrofit baseRetrofit() {
        return baseRetrofit.get();
    }

    @Override
    public UserApi getUserApi() {
        return userApi.get();
    }

    @Override
    public PaymentServiceApi getPaymentServiceApi() {
        return paymentServiceApi.get();
    }

    @Override
    public CommonServiceApi getCommonServiceApi() {
        return commonServiceApi.get();
    }

    @Override
    public IControllerUtil getControllerUtil() {
        return controllerUtil.get();
    }

    @Override
    public IGrpcControlRoom getGrpcControlRoom() {
        return grpcControlRoom.get();
    }

    @Override
    public ICommonService getGrpcCommonServiceApi() {
        // The same instance that the landing, add-on, wallet and coupon presenters are built over.
        return commonService.get();
    }

    @Override
    public ILocationService getLocationService() {
        return locationService.get();
    }

    @Override
    public IMasterdataService getMasterdataService() {
        return masterdataService.get();
    }

    @Override
    public IOrderDetailsService getOrderDetailsService() {
        return orderDetailsService.get();
    }

    @Override
    public ITransactionHistoryService getTransactionHistoryService() {
        return transactionHistoryService.get();
    }

    @Override
    public IUserService getUserService() {
        return userService.get();
    }

    @Override
    public IIamService getIamApiService() {
        return iamService.get();
    }

    @Override
    public IHelpSupportService getHelpSupportService() {
        return helpSupportService.get();
    }

    @Override
    public IPaymentService getPaymentService() {
        return paymentService.get();
    }

    @Override
    public ICreditScoreService getCreditScoreService() {
        return creditScoreService.get();
    }

    public static final class Builder {
        /**
         * Stays null until mainModule(...) is called; it is the only module the caller must
         * supply.
         */
        private MainModule mainModule;

        private Builder() {
        }

        public Builder mainModule(MainModule mainModule) {
            // A null module fails here with a NullPointerException, and a second call replaces the
            // module set before.
            this.mainModule = Preconditions.checkNotNull(mainModule);
            return this;
        }

        /** Throws if mainModule(...) was never called; the other modules need no arguments. */
        public Graph build() {
            Preconditions.checkBuilderRequirement(mainModule, MainModule.class);
            // Each build() creates new modules and a new graph, so each graph calls the modules
            // again for its own cached objects.
            return new DaggerGraph(mainModule, new SecurityModule(), new NetworkModule(), new RpcModule(),
                    new UtilModule());
        }
    }
}
