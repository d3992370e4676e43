package hostapp.fisdom.com.fisdomsdk;

import org.json.JSONObject;

/**
 * What the SDK's web screen (LoginFragment) asks of the activity that holds it: its tool bar, the
 * inactivity timer, the host's payments and events, and leaving the SDK.
 */
public interface FragmentInteractionInterface {
    void setUpIcon(int id);

    void setActionBarTitle(String title);

    void manageToolBar(boolean showHide);

    void hideActionBar(boolean state);

    void onUserInteractedWithView();

    void removeInactivityHandler();

    void restartInactivityTimer();

    void sendEventtoPlatform(JSONObject jsonstring);

    void onPaymentRequired(JSONObject paymentRequiredConfig);

    @Deprecated
    void thirdPartyReceived(JSONObject jsonObject);

    void resetBackButtonControl(int callbackid, boolean isSuccess);

    void takeBackButtonControl(int type, boolean closePopUp, String description, String positiveAction);

    void exitFisdomSDK();
}
