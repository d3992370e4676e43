package hostapp.fisdom.com.fisdomsdk.utils;

import org.json.JSONObject;

/**
 * What the host app hears from the investment SDK: the outcome of its start and launch, its beats,
 * its events, payments it asks the host to make, and its end.
 */
public interface FisdomCallbackInterface {
    /** Login done; details is the partner's user data. */
    void onInitializationComplete(JSONObject details);

    void onInitializationFailed(String message);

    void onSDKLaunchSuccess();

    void onSDKLaunchFailed(String message);

    void onSDKClosed();

    void receiveFisdomHeartBeat(boolean isAlive);

    void receiveEventCallback(JSONObject event);

    void onFisdomSessionTimedOut(String message);

    /** The host pays amount for the SDK's transaction to accountNumber, quoting hostTransactionId. */
    void onPaymentRequired(long amount, String fisdomTransactionId, String accountNumber, String hostTransactionId);
}
