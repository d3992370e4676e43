/*
 * Hosts a Conductor router inside an activity and puts the controller supplied by a subclass at
 * its root. onCreate sets the layout, attaches the router to its container, reads an optional
 * CalendarRequest from the intent extras and then sets the root, tagged with the controller's
 * class name. Activity results are passed to getController(), and onDestroy releases the
 * CompositeDisposable created in onCreate.
 */
package com.ralnotec.sdk;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.bluelinelabs.conductor.ChangeHandlerFrameLayout;
import com.bluelinelabs.conductor.Conductor;
import com.bluelinelabs.conductor.Controller;
import com.bluelinelabs.conductor.Router;
import com.bluelinelabs.conductor.RouterTransaction;
import com.ralnotec.sdk.base.BaseActivity;
import com.ralnotec.sdk.calendar.model.CalendarRequest;
import com.ralnotec.sdk.provider.RxUtil;
import com.ralnotec.sdk.utilities.Logger;

import io.reactivex.disposables.CompositeDisposable;

public abstract class LocationPickerActivity extends BaseActivity {

    private static final String logTag = "com.ralnotec.sdk.LocationPickerActivity";
    /**
     * Stays null unless the launching intent carries a "calender_request" extra, and the sender
     * must use that exact spelling.
     */
    public CalendarRequest calendarRequest;
    public Router locationPickerRouter;
    public ChangeHandlerFrameLayout container;
    /**
     * Used to store all re-usable disposable objects
     */
    public CompositeDisposable disposable;

    /**
     * Subclasses supply the root controller. It is called twice in onCreate and again on each
     * activity result.
     */
    public abstract Controller getController();

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        Logger.log(logTag, "onActivityResult in  LocationPickerActivity");
        getController().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        disposable = new CompositeDisposable();
        setContentView(R.layout.nu_activity_location_picker);

        // findViewById depends on the layout set just above, and the view with this id must be a
        // ChangeHandlerFrameLayout for the cast to succeed.
        container = (ChangeHandlerFrameLayout) findViewById(R.id.locationpickecontainer);
        locationPickerRouter = Conductor.attachRouter(this, container, null);
        if (getIntent() != null && getIntent().getExtras() != null &&
                getIntent().getExtras().containsKey("calender_request")) {
            calendarRequest = (CalendarRequest) getIntent().getExtras().getSerializable("calender_request");
        }
        locationPickerRouter.setRoot(RouterTransaction.with(getController()).tag(getController().getClass().getName()));
    }

    @Override
    public void onDestroy() {
        RxUtil.onLifeCycleUnsubscribe(disposable);
        super.onDestroy();
    }


}
