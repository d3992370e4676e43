/*
 * Sets up and drives one location provider. with keeps the application context when there is one,
 * since that context outlives any single activity. location(provider) calls the provider's init at
 * once with that context and the logger. config replaces the default BEST_EFFORT params, start
 * hands the listener and the current params to the provider, and stop ends its updates.
 */
package com.ralnotec.gpsprovider;

import android.content.Context;

import com.ralnotec.gpsprovider.config.LocationParams;
import com.ralnotec.gpsprovider.logger.ILogger;
import com.ralnotec.gpsprovider.providers.LocationProvider;
import com.ralnotec.gpsprovider.providers.listener.OnLocationUpdatedListener;

/**
 * Entry to location updates: with(context, logger).location(provider).config(params) gives a
 * control that starts and stops the provider.
 */
public class SmartLocation {
    private final Context context;
    private final ILogger logger;

    private SmartLocation(Context context, ILogger logger) {
        this.context = context;
        this.logger = logger;
    }

    public static SmartLocation with(Context context, ILogger logger) {
        return new SmartLocation(context.getApplicationContext() != null ? context.getApplicationContext() : context, logger);
    }

    public LocationControl location(LocationProvider provider) {
        return new LocationControl(this, provider);
    }

    /** Starts and stops one provider with one set of params. */
    public static class LocationControl {
        private final SmartLocation smartLocation;
        private final LocationProvider provider;
        /**
         * This default is used when config is never called. Call config before start, because
         * start reads params only at the moment it is called.
         */
        private LocationParams params = LocationParams.BEST_EFFORT;

        LocationControl(SmartLocation smartLocation, LocationProvider provider) {
            this.smartLocation = smartLocation;
            this.provider = provider;
            // Because init runs in this constructor, each call to location re-initialises the
            // provider it is given.
            provider.init(smartLocation.context, smartLocation.logger);
        }

        public LocationControl config(LocationParams params) {
            this.params = params;
            return this;
        }

        public void start(OnLocationUpdatedListener listener) {
            provider.start(listener, params);
        }

        public void stop() {
            provider.stop();
        }
    }
}
