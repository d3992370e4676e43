/*
 * Supplies application-wide objects to the graph: the application itself, one Room database and
 * the DAOs taken from it, repositories, interactors, presenters, an event bus and Rx schedulers.
 * Providers marked @Singleton hand out one instance per component. The presenter providers are
 * unscoped, so each injection gets a new presenter built around a shared singleton interactor.
 */
package com.ralnotec.sdk.dagger.module;

import android.app.Application;
import android.content.Context;

import androidx.room.Room;

import com.ralnotec.eventbus.DefaultEventBus;
import com.ralnotec.rx.RxSchedulers;
import com.ralnotec.rx.RxSchedulersAbstractBase;
import com.ralnotec.sdk.DependencyComponentHelper;
import com.ralnotec.sdk.addOn.AddOnIntractor;
import com.ralnotec.sdk.addOn.NuAddOnPresenter;
import com.ralnotec.sdk.db.NucleiRoomDatabase;
import com.ralnotec.sdk.db.RecentSearchRepository;
import com.ralnotec.sdk.db.dao.LandingGridDao;
import com.ralnotec.sdk.db.dao.RecentSearchDao;
import com.ralnotec.sdk.db.dao.RecentSearchesRequestDao;
import com.ralnotec.sdk.db.daowrapper.LandingGridRepositoryImpl;
import com.ralnotec.sdk.db.daowrapper.RecentSearchRepositoryImpl;
import com.ralnotec.sdk.grpc.commonservices.common.ICommonService;
import com.ralnotec.sdk.landing.interfaces.LandingInteractor;
import com.ralnotec.sdk.landing.presenter.LandingPresenter;
import com.ralnotec.sdk.wallet.NuWalletPresenter;
import com.ralnotec.sdk.wallet.WalletInteractor;

import dagger.Provides;

import javax.inject.Singleton;

@SuppressWarnings("unused")
@dagger.Module
public class MainModule {
    private final Application application;

    public MainModule(Application application) {
        this.application = application;
    }

    /**
     * Context and Application resolve to the same object, the Application given to the
     * constructor.
     */
    @Provides
    @Singleton
    public Context provideApplicationContext() {
        return application;
    }

    @Provides
    @Singleton
    public Application provideApplication() {
        return application;
    }

    @Provides
    @Singleton
    public DependencyComponentHelper dependencyComponentHelper() {
        return new DependencyComponentHelper();
    }

    @Provides
    @Singleton
    public AddOnIntractor getAddOnInteractor(ICommonService iCommonService) {
        return new AddOnIntractor(iCommonService);
    }

    /**
     * Unscoped, so every injection creates a new presenter. All of them share the singleton
     * AddOnIntractor.
     */
    @Provides
    public NuAddOnPresenter getAddOnPresenter(AddOnIntractor addOnIntractor) {
        return new NuAddOnPresenter(addOnIntractor);
    }


    /**
     * The DAO comes from the singleton database, so every landing-grid DAO consumer works on the
     * same Room instance.
     */
    @Provides
    @Singleton
    public LandingGridDao getLandingGridDao(Context context, NucleiRoomDatabase nucleiRoomDatabase) {
        return nucleiRoomDatabase.landingGridDaoDao();
    }

    @Provides
    @Singleton
    public LandingInteractor getLandingInteractor(ICommonService iCommonService,
                                                  LandingGridRepositoryImpl landingGridRepositoryImpl) {
        return new LandingInteractor(iCommonService, landingGridRepositoryImpl);
    }

    @Provides
    public LandingPresenter getLandingPresenter(LandingInteractor landingInteractor) {
        return new LandingPresenter(landingInteractor);
    }

    /**
     * This single database, stored under the file name "nuclei_room_db", backs every DAO and
     * repository provider in this module.
     */
    @Provides
    @Singleton
    public NucleiRoomDatabase getNucleiDatabase(Context context) {
        return Room.databaseBuilder(context,
                NucleiRoomDatabase.class, "nuclei_room_db").build();
    }

    /**
     * Builds the implementation with no constructor arguments.
     */
    @Provides
    @Singleton
    public RecentSearchRepository getRcentSearchRepository(Context context,
                                                           NucleiRoomDatabase nucleiRoomDatabase) {
        return new RecentSearchRepositoryImpl();
    }

    @Provides
    @Singleton
    public RecentSearchDao getRecentSearchDao(Context context, NucleiRoomDatabase nucleiRoomDatabase) {
        return nucleiRoomDatabase.recentSearchDao();
    }

    @Provides
    @Singleton
    public RecentSearchesRequestDao getRecentSearchRequestDao(Context context,
                                                              NucleiRoomDatabase nucleiRoomDatabase) {
        return nucleiRoomDatabase.recentSearchesRequestDao();
    }

    @Provides
    @Singleton
    public WalletInteractor getWalletInteractor(ICommonService iCommonService) {
        return new WalletInteractor(iCommonService);
    }

    @Provides
    public NuWalletPresenter getWalletPresenter(WalletInteractor walletInteractor) {
        return new NuWalletPresenter(walletInteractor);
    }

    /**
     * Events are handled on the IO scheduler taken from the singleton RxSchedulers.
     */
    @Provides
    @Singleton
    public DefaultEventBus provideEventBus(RxSchedulersAbstractBase scheduler) {
        return new DefaultEventBus(scheduler.getIOScheduler());
    }

    /**
     * Takes its DAO directly from the database, not from the LandingGridDao provider above.
     */
    @Provides
    @Singleton
    public LandingGridRepositoryImpl provideLandingRepositoryImpl(
            NucleiRoomDatabase dbInstance) {
        return new LandingGridRepositoryImpl(dbInstance.landingGridDaoDao());
    }

    /**
     * Binds the abstract scheduler type to RxSchedulers. The event bus gets its IO scheduler
     * through this binding.
     */
    @Provides
    @Singleton
    public RxSchedulersAbstractBase provideRxSchedulers() {
        return new RxSchedulers();
    }
}
