/*
 * Implements the synapse callback interface by routing each request from that module into the host
 * SDK. User data comes from UserManager and the gRPC channel from the injected control room. Login
 * checks, menu clicks, payments and logout go through the NucleiApplication singleton's provider
 * component, and links go to DeepLinkHandler. The class holds only the injected control room and
 * reads everything else from singletons at call time, so those singletons must be set up before
 * the module calls in.
 */
package com.ralnotec.sdk.synapse;

import android.content.Context;

import androidx.annotation.NonNull;

import com.ralnotec.sdk.NucleiApplication;
import com.ralnotec.sdk.NucleiPreferences;
import com.ralnotec.sdk.analytics.NucleiAnalyticsTracker;
import com.ralnotec.sdk.base.cartreviewgrpc.CartReviewUtil;
import com.ralnotec.sdk.base.mytransaction.grpc.TransactionHistoryActivity;
import com.ralnotec.sdk.deeplink.DeepLinkHandler;
import com.ralnotec.sdk.grpc.control_room.IGrpcControlRoom;
import com.ralnotec.sdk.payments.data.NucleiPaymentInitData;
import com.ralnotec.sdk.user.UserManager;
import com.calrolin.synapse_interface.ISynapseCallback;
import com.calrolin.synapse_interface.models.UserDetails;

import io.grpc.ManagedChannel;

import java.util.Map;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class SynapseCallbackHandler extends ISynapseCallback {

    /**
     * The injection framework builds this handler and supplies the control room whose channel
     * getGrpcChannel later returns.
     */
    @Inject
    public SynapseCallbackHandler(IGrpcControlRoom grpcControlRoom) {
        this.grpcControlRoom = grpcControlRoom;
    }

    public IGrpcControlRoom grpcControlRoom;

    @NonNull
    @Override
    public UserDetails getUserDetails() {
        // Copies the SDK's user record into the interface's model. The numeric user id, country
        // code and partner id become strings through String.valueOf, and the other fields pass
        // through unchanged.
        com.ralnotec.sdk.user.UserDetails userDetails = UserManager.getInstance().getUserDetails();
        assert userDetails != null;
        return new UserDetails(String.valueOf(userDetails.userId), userDetails.userUid, userDetails.mobileNumber,
                userDetails.emailId, String.valueOf(userDetails.countryCode), String.valueOf(userDetails.partnerId),
                userDetails.lastAuthData, userDetails.cif, userDetails.analyticsId);
    }

    @NonNull
    @Override
    public ManagedChannel getGrpcChannel() {
        return grpcControlRoom.getChannel();
    }

    @Override
    public boolean isPartnerLoggedIn() {
        return NucleiApplication.getInstance().getProviderComponent().getBaseAppProvider().isParentAppLoggedIn();
    }

    @Override
    public void openMyTransaction(@NotNull Context context) {
        // Opens transaction history with the fixed value 29, the same one startPayment passes to
        // CartReviewUtil, and the source tag "synapse".
        TransactionHistoryActivity.start(context, 29, "synapse", true);
    }

    @Override
    public void partnerMenuItemClick(int id) {
        NucleiApplication.getInstance().getProviderComponent().getMenuProvider().onOptionsItemSelected(id);
    }
    
    @Override
    public void setMerchantUrlInCache(@NonNull String payloadToCache) {
        // Stored under the key cached_merchant_payload; no method in this class reads it back.
        NucleiPreferences.getInstance().set("cached_merchant_payload", payloadToCache);
    }

    @Override
    public void startPayment(@NonNull Map<String, String> cartReviewKeyMap,
                             @NonNull String userId,
                             Map<String, String> nucleiPaymentProperties) {

        //Store polling count and interval value
        NucleiPreferences.getInstance().set("polling_count", nucleiPaymentProperties.get("pollingCount"));
        // The polling settings are saved before the payment starts. Map.get yields null for either
        // key when pollingCount or pollingInterval is absent from the properties.
        NucleiPreferences.getInstance().set("polling_interval", nucleiPaymentProperties.get("pollingInterval"));

        //Prepare payment init data
        NucleiPaymentInitData nucleiPaymentInitData = CartReviewUtil.getPaymentInitData(cartReviewKeyMap, 29, userId);
        //start the payment
        NucleiApplication.getInstance().getProviderComponent().getPaymentProvider().providePaymentInterface().startPayment(nucleiPaymentInitData);
    }

    @Override
    public void doLogout() {
        NucleiApplication.getInstance().logout();
    }

    @Override
    public void openHelpSection() {
        DeepLinkHandler.openDeeplink("torverio://torverio/common/help/category?category_id=29");
    }

    @Override
    public boolean isUserLoggedIn() {
        return UserManager.getInstance().isUserLoggedIn();
    }

    @Override
    public void onLoginDone(@NonNull String from) {
        //No implementation requires as of now
    }

    @Override
    public void handleDeeplink(@NonNull String deeplink) {
        DeepLinkHandler.openDeeplink(deeplink);
    }

    @Override
    public void handleNucleiHeartbeat() {
        // Heartbeat requests go straight to the analytics tracker, with nothing added here.
        NucleiAnalyticsTracker.sendNucleiHeartBeat();
    }
}
