/*
 * Help and support landing screen, opened by the "/help" deep link or by start(). onCreate starts
 * Zendesk, attaches a Conductor router to the controller container, and sets
 * HelpCategoryController as the root, with horizontal transitions both ways. The activity's own
 * toolbar is hidden. Back presses go to the router first, and the activity finishes only when the
 * router has nothing left to pop.
 */
package com.ralnotec.sdk.helpsupport.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.bluelinelabs.conductor.Conductor;
import com.bluelinelabs.conductor.Router;
import com.bluelinelabs.conductor.RouterTransaction;
import com.bluelinelabs.conductor.changehandler.HorizontalChangeHandler;
import com.ralnotec.sdk.R;
import com.ralnotec.sdk.ZendeskHelperUtils;
import com.ralnotec.sdk.base.BaseActivity;
import com.ralnotec.sdk.deeplink.CommonDeepLink;
import com.ralnotec.sdk.helpsupport.category.HelpCategoryController;
import com.ralnotec.sdk.vitallibs.utils.ViewUtils;

@CommonDeepLink("/help")
public class HelpSupportActivity extends BaseActivity {
    private Router router;
    public static void start(Context context) {
        Intent intent = new Intent(context, HelpSupportActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        if (!router.handleBack()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nu_activity_landing);
        ZendeskHelperUtils.initZendesk(getApplicationContext());
        ViewGroup container = (ViewGroup) findViewById(R.id.controller_container);
        // With no saved state passed, the router starts empty, and setRoot below runs on every
        // creation, recreation included.
        router = Conductor.attachRouter(this, container, null);
        router.setRoot(RouterTransaction.with(new HelpCategoryController())
                .pushChangeHandler(new HorizontalChangeHandler())
                .popChangeHandler(new HorizontalChangeHandler()));
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        ViewUtils.setGone(toolbar);
    }
}
