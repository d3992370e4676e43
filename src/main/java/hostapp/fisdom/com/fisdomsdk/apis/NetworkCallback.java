package hostapp.fisdom.com.fisdomsdk.apis;

/**
 * The answer of a NetworkHandler call: the decrypted reply, or the error's message.
 */
public interface NetworkCallback {
    void onSuccess(String responseString);

    void onFailure(String responseString);
}
