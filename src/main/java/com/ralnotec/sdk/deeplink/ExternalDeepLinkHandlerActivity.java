package com.ralnotec.sdk.deeplink;

import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.ralnotec.sdk.NucleiApplication;
import com.ralnotec.sdk.user.UserManager;
import com.ralnotec.sdk.utilities.DeeplinkUtil;
import com.ralnotec.sdk.utilities.Logger;

import deeplinks.AllDeepLinks;

/**
 * to receive deep link request from parent App.
 * Then check parent app is logged in or not and
 * if user is logged in in Parent app then it redirects user to
 * Nuclei SDK if user is already logged in the SDK else sends an SDK login request.
 */
public class ExternalDeepLinkHandlerActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);

        Logger.log("sdk_init","in ExternalDeepLinkHandlerActivity onCreate ");

        if (getIntent() == null || getIntent().getData() == null) {
            return;
        }

        final Uri deepLinkUri = getIntent().getData();
        final String nucleiDeepLink = DeeplinkUtil.Companion.getNucleiDeepLinkFromPartnerDeepLink(deepLinkUri.toString());
        Uri uri = Uri.parse(nucleiDeepLink);
        getIntent().setData(uri);

        if (NucleiApplication.getInstance() == null) {
            finish();
        } else if (!NucleiApplication.getInstance().getProviderComponent().getBaseAppProvider().isParentAppLoggedIn()) {
            Logger.log("sdk_init","in ExternalDeepLinkHandlerActivity parent app not logged in ");
            sendParentAppLoginRequest(getIntent().getData());
            finish();
        } else if (!UserManager.getInstance().isUserLoggedIn()) {
            Logger.log("sdk_init","in ExternalDeepLinkHandlerActivity SDK not logged in ");
            sendSdkLoginRequest(getIntent().getData());
            finish();
        } else {
            Logger.log("sdk_init","in ExternalDeepLinkHandlerActivity deeplink is executing ");
            if(DeeplinkUtil.Companion.isCurrentProfileModeBlocking(uri)){
                finish();
            } else {
                new DeepLinkDelegate().dispatchFrom(this, AllDeepLinks.SOURCE);
                finish();
            }
        }
    }

    private void sendParentAppLoginRequest(Uri deepLinkUri) {
        NucleiApplication.getInstance().getProviderComponent().getBaseAppProvider().onParentAppLoginRequest(deepLinkUri.toString());
    }

    private void sendSdkLoginRequest(Uri deepLinkUri) {
        NucleiApplication.getInstance().getProviderComponent().getBaseAppProvider().onSdkLoginRequest(deepLinkUri.toString());
    }
}
