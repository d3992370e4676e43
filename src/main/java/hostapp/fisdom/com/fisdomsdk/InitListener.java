package hostapp.fisdom.com.fisdomsdk;

import hostapp.fisdom.com.fisdomsdk.utils.FisdomCallbackInterface;

import org.json.JSONObject;

/**
 * A FisdomCallbackInterface for a host that only wants to know whether the SDK came up: the
 * initialization outcome arrives in initSuccess or initFail; the other SDK events are not
 * acted on here.
 */
public class InitListener implements FisdomCallbackInterface {

    public void initSuccess(String errCode, String msg) {
    }

    public void initFail(String errCode, String msg) {
    }

    @Override
    public void onInitializationComplete(JSONObject details) {
        initSuccess("0", details == null ? "" : details.toString());
    }

    @Override
    public void onInitializationFailed(String message) {
        initFail("1", message);
    }

    @Override
    public void onSDKLaunchSuccess() {
    }

    @Override
    public void onSDKLaunchFailed(String message) {
        initFail("1", message);
    }

    @Override
    public void onSDKClosed() {
    }

    @Override
    public void receiveFisdomHeartBeat(boolean isAlive) {
    }

    @Override
    public void receiveEventCallback(JSONObject event) {
    }

    @Override
    public void onFisdomSessionTimedOut(String message) {
    }

    @Override
    public void onPaymentRequired(long amount, String fisdomTransactionId, String accountNumber, String hostTransactionId) {
    }
}
