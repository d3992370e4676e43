/*
 * Root Dagger component that joins seven modules and the component interfaces it extends into one
 * singleton-scoped graph. It exposes presenters, the recent-search repository and the Room
 * database, and it injects the traveller dialog. Initializer is the only way the shown code builds
 * it.
 */
package com.ralnotec.sdk.dagger.component;

import android.app.Application;

import com.ralnotec.sdk.addOn.NuAddOnPresenter;
import com.ralnotec.sdk.dagger.module.DebugModule;
import com.ralnotec.sdk.dagger.module.MainModule;
import com.ralnotec.sdk.dagger.module.NetworkModule;
import com.ralnotec.sdk.dagger.module.RepositoryModule;
import com.ralnotec.sdk.dagger.module.RpcModule;
import com.ralnotec.sdk.dagger.module.SecurityModule;
import com.ralnotec.sdk.dagger.module.UtilModule;
import com.ralnotec.sdk.db.NucleiRoomDatabase;
import com.ralnotec.sdk.db.RecentSearchRepository;
import com.ralnotec.sdk.landing.presenter.LandingPresenter;
import com.ralnotec.sdk.wallet.NuWalletPresenter;

import dagger.Component;

import com.ralnotec.sdk.universaltravellerprofile.controllers.UniversalAddEditTravellerDialog;

import javax.inject.Singleton;

/**
 * Root component for dagger injection.
 */
@Singleton
@Component(modules = {
        MainModule.class,
        SecurityModule.class,
        NetworkModule.class,
        RpcModule.class,
        UtilModule.class,
        DebugModule.class,
        RepositoryModule.class
})
public interface Graph extends
        ApplicationComponent, NetworkServiceComponent, UtilComponent,
        SecurityComponent, DebugComponent, RpcComponent, RepositoryComponents {

    // MainModule provides the presenters without a scope, so each call returns a new presenter.
    // The repository and the database are singletons per graph.
    LandingPresenter provideLandingPresenter();

    NuAddOnPresenter provideAddOnPresenter();

    NuWalletPresenter provideWalletPresenter();

    RecentSearchRepository getRecentSearchRepository();

    NucleiRoomDatabase getNucleiDatabase();

    void inject(UniversalAddEditTravellerDialog dialog);

    /**
     * Initializer for the global graph.
     */
    final class Initializer {
        private Initializer() {
        } // No instances.

        /**
         * Only MainModule is given, because it needs the Application. The generated builder
         * creates the other modules itself. Each call makes a new graph with its own singletons,
         * so one instance should be kept.
         */
        public static Graph initialize(Application application) {

            return DaggerGraph.builder()
                    .mainModule(new MainModule(application))
                    .build();
        }
    }
}
