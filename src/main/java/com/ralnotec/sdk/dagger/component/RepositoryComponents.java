/*
 * Exposes the landing-grid repository, which DaggerGraph builds once over its database.
 */
package com.ralnotec.sdk.dagger.component;

import com.ralnotec.sdk.db.daowrapper.LandingGridRepositoryImpl;

public interface RepositoryComponents {
    LandingGridRepositoryImpl getLandingGridRepository();
}
