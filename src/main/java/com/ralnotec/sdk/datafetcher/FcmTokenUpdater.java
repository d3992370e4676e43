package com.ralnotec.sdk.datafetcher;

import com.ralnotec.sdk.NucleiApplication;
import com.ralnotec.sdk.utilities.Logger;
import com.ralnotec.sdk.utilities.SdkUpdateHandler;
import com.torverio.proto.message.Empty;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Sends the device's FCM token (carried in the call's headers) to the identity service once per
 * token, and marks it sent.
 */
public class FcmTokenUpdater {

    private final CompositeDisposable disposable;

    public FcmTokenUpdater(CompositeDisposable disposable) {
        this.disposable = disposable;
    }

    public void updateToken() {
        if (SdkUpdateHandler.isFcmTokenUpdated()) {
            return;
        }
        disposable.add(NucleiApplication.getInstance().getComponent().getIamApiService().updateFcmToken()
                .subscribe(response -> handleUpdateResponse(this, response),
                        throwable -> Logger.log("FcmTokenUpdater", "token not sent: " + throwable.getMessage())));
    }

    public static void handleUpdateResponse(FcmTokenUpdater updater, Empty response) {
        SdkUpdateHandler.updateIsFcmTokenUpdated(true);
    }
}
