package com.ralnotec.gpsprovider.providers;

import android.content.Context;

import com.ralnotec.gpsprovider.config.LocationParams;
import com.ralnotec.gpsprovider.logger.ILogger;
import com.ralnotec.gpsprovider.providers.listener.OnLocationUpdatedListener;

/** A source of device locations. */
public interface LocationProvider {
    void init(Context context, ILogger logger);

    /** Starts updates with the given params; they go to the listener until stop. */
    void start(OnLocationUpdatedListener listener, LocationParams params);

    void stop();
}
