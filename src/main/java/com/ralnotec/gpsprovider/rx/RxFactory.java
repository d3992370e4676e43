/*
 * Wraps location components as RxJava observables: one streams Location values from a
 * SmartLocation control configured by the given LocationParams, the other emits location-settings
 * check results from an RxLocationSettings instance through the schedulers' IO-to-main
 * transformer. startLocationControl starts a control against an emitter and rethrows any failure
 * unchecked.
 */
package com.ralnotec.gpsprovider.rx;

import android.content.Context;
import android.location.Location;

import com.google.android.gms.location.LocationRequest;
import com.ralnotec.gpsprovider.SmartLocation;
import com.ralnotec.gpsprovider.config.LocationParams;
import com.ralnotec.gpsprovider.logger.ILogger;
import com.ralnotec.gpsprovider.providers.LocationProvider;
import com.ralnotec.rx.RxSchedulersAbstractBase;

import app.synapse.rpc.CreateOrderCall;
import app.synapse.rpc.LocationGrantTokenCall;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

public class RxFactory {
    private static Observable<Location> ObservableFrom(SmartLocation.LocationControl control) {
        // The subscribe logic comes from CreateOrderCall holding the control, and disposing the
        // subscription calls control.stop so updates end with the subscriber.
        return Observable.<Location>create((io.reactivex.ObservableOnSubscribe) new CreateOrderCall(control))
                .doOnDispose(control::stop);
    }

    public static void startLocationControl(SmartLocation.LocationControl control, ObservableEmitter e) {
        try {
            startControl(control, e);
        } catch (Throwable ex) {
            // T is inferred as RuntimeException here, so a checked exception from start escapes
            // unchanged without a throws clause; the outer throw only satisfies the compiler,
            // since sneakyThrow never returns.
            throw sneakyThrow(ex);
        }
    }

    public static Observable<Location> getLocationObservable(LocationParams feature, Context context, ILogger logger, LocationProvider provider) {
        SmartLocation.LocationControl control = SmartLocation.with(context, logger).location(provider).config(feature);
        return ObservableFrom(control);
    }

    public static Observable<RxLocationSettings.ProviderWrapper> getLocationProviderSettingsObservable(LocationParams feature, Context context, ILogger logger, RxSchedulersAbstractBase schedulers) {
        // Compared by reference, so any other value, including null, gets balanced-power priority.
        if (feature == LocationParams.NAVIGATION_PURPOSE) {
            return getLocationSettingsProviderWrapper(context, LocationRequest.PRIORITY_HIGH_ACCURACY, logger, schedulers);
        } else {
            return getLocationSettingsProviderWrapper(context, LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY, logger, schedulers);
        }
    }

    private static Observable<RxLocationSettings.ProviderWrapper> getLocationSettingsProviderWrapper(Context context, int locationRequestMode, ILogger logger, RxSchedulersAbstractBase schedulers) {
        // Each subscription builds a fresh settings object bound to its own emitter; values come
        // only from that object's callbacks, and this never completes the stream. Disposing the
        // subscription stops the settings object, which disconnects its client.
        return Observable.<RxLocationSettings.ProviderWrapper>create(e -> {
            RxLocationSettings settings = new RxLocationSettings(e);
            settings.init(context, logger, locationRequestMode);
            e.setCancellable(settings::stop);
        }).compose(schedulers.getIOToMainTransformer());
    }

    private static void startControl(SmartLocation.LocationControl control, ObservableEmitter e) throws Exception {
        // The control is started with a LocationGrantTokenCall built around this emitter.
        control.start(new LocationGrantTokenCall(e));
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as it is, with
        // no wrapping.
        throw (T) t;
    }
}
