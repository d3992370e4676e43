/*
 * Implements four unrelated callback interfaces around one stored target, and sends each callback
 * to a different owner. List item clicks go to SelectOperatorController, call() goes to
 * OtpVerifyController, secret-saved goes to the application class, and Completable subscription
 * goes to FcmTokenUpdater. Each method casts the target differently, so an instance only works for
 * the callback whose cast matches its target.
 */
package app.callbacks3;

import android.view.View;

import com.linearlistview.LinearListView;
import com.ralnotec.onboarding.controller.OtpVerifyController;
import com.ralnotec.recharge.controller.SelectOperatorController;
import com.ralnotec.sdk.NucleiApplication;
import com.ralnotec.sdk.datafetcher.FcmTokenUpdater;
import com.ralnotec.sdk.functions.ViewFunction;
import com.ralnotec.sdk.security.SaveSecretCallBack;

import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;

/**
 * Forwards each callback to a static handler on the wrapped target.
 */
public final class ControllerCallbacks implements ViewFunction, LinearListView.OnItemClickListener, SaveSecretCallBack, CompletableOnSubscribe {

    public final Object target;

    public ControllerCallbacks(Object target) {
        this.target = target;
    }

    @Override
    public final void onItemClick(LinearListView parent, View view,
                            int position, long id) {

        SelectOperatorController.handleItemClick((SelectOperatorController)target,


                parent, view, position, id);
    }

    @Override
    public final void call() {

        OtpVerifyController.dispatchGoBackToEditMobileNumber((OtpVerifyController)target);
    }

    @Override
    public final void onSecretSaved() {

        ((NucleiApplication)target).initCleverTap();
    }

    @Override
    public final void subscribe(CompletableEmitter completableEmitter) {

        // The emitter is passed on unchanged, so runUpdate decides when the Completable completes
        // or fails.
        FcmTokenUpdater.runUpdate((FcmTokenUpdater) target, completableEmitter);

    }
}
