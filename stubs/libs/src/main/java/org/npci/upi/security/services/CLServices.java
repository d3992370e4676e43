// Stand-in for the NPCI UPI common library (org.npci.upi.security), which is not served: only
// the members the app calls. Not NPCI's code: the library's job done in-process. It hands out
// challenges, registers the app when its HMAC proves the token that the UPI server gave for the
// challenge (token = SHA-256 of "NPCI-TOKEN|" + challenge, the rule this stand-in shares with the
// UPI server stand-in), and captures credentials on the GetCredential screen, encrypting each
// under the NPCI key of the ListKeys answer so that only the server can read it. It has no UPI Lite.
package org.npci.upi.security.services;

import android.content.Context;
import android.content.Intent;
import android.util.Base64;

import org.npci.upi.security.pinactivitycomponent.GetCredential;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class CLServices {
    private static CLServices instance;

    private final Context context;
    private final Map<String, String> challenges = new HashMap<>();
    private byte[] token;

    private CLServices(Context context) {
        this.context = context.getApplicationContext();
    }

    /** Binds the service; a second call while bound throws "Service already initiated". */
    public static void initService(Context context, ServiceConnectionStatusNotifier notifier) throws Exception {
        if (instance != null) throw new Exception("Service already initiated");
        instance = new CLServices(context);
        notifier.serviceConnected(instance);
    }

    /** Unbinds the service (the app process ends). */
    public static void stopService() {
        instance = null;
    }

    /** The token the UPI server gives for a challenge of this library. */
    public static byte[] tokenFor(String challenge) {
        return sha256(("NPCI-TOKEN|" + challenge).getBytes(StandardCharsets.UTF_8));
    }

    public String getChallenge(String subType, String deviceId) {
        byte[] random = new byte[24];
        new SecureRandom().nextBytes(random);
        String challenge = Base64.encodeToString(random, Base64.NO_WRAP);
        challenges.put(deviceId, challenge);
        return challenge;
    }

    /**
     * Registers the app when hmac (AES/GCM under the token, IV random, of SHA-256 over random and
     * appId|mobile|deviceId) matches the token of this device's last challenge.
     */
    public boolean registerApp(String appId, String mobile, String deviceId, String hmac, String random) {
        String challenge = challenges.get(deviceId);
        if (challenge == null) return false;
        byte[] expectedToken = tokenFor(challenge);
        try {
            byte[] iv = Base64.decode(random, Base64.NO_WRAP);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(expectedToken, "AES"), new GCMParameterSpec(128, iv));
            byte[] digest = cipher.doFinal(Base64.decode(hmac, Base64.DEFAULT));
            MessageDigest sha = MessageDigest.getInstance("SHA-256");
            sha.update(iv);
            byte[] expected = sha.digest((appId + "|" + mobile + "|" + deviceId).getBytes(StandardCharsets.UTF_8));
            if (!MessageDigest.isEqual(digest, expected)) return false;
        } catch (Exception e) {
            return false;
        }
        token = expectedToken;
        return true;
    }

    /**
     * Opens the GetCredential screen for the credentials of credAllowed; its result goes to
     * resultReceiver. trust must be the HMAC of salt under the registered token.
     */
    public void getCredential(String keyCode, String keyXmlPayload, String credAllowed, String configuration, String salt,
                              String payInfo, String trust, String languagePref, CLRemoteResultReceiver resultReceiver) {
        GetCredential.pending = new GetCredential.Request(keyXmlPayload, credAllowed, salt, payInfo,
                token != null && trust.contains(trustOf(salt, token)), resultReceiver);
        context.startActivity(new Intent(context, GetCredential.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("configuration", configuration).putExtra("languagePref", languagePref));
    }

    /** Base64 of the HMAC-SHA256 of salt under token. */
    public static String trustOf(String salt, byte[] token) {
        try {
            javax.crypto.Mac mac = javax.crypto.Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(token, "HmacSHA256"));
            return Base64.encodeToString(mac.doFinal(salt.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The app's answer to an OTP the screen asked for (TRIGGERED_OTP_RESPONSE): shown on it. */
    public void execute(String response) {
        GetCredential.onTriggeredOtp(response);
    }

    /** This library has no UPI Lite: the Lite calls answer not supported, not bound, nothing. */
    public boolean isUpiLiteSupported() {
        return false;
    }

    public String isUpiLiteBound(String mobile, String deviceId, String accountRefNumber) {
        return "";
    }

    public Boolean unBindDevice(String mobile, String deviceId, String accountRefNumber) {
        return false;
    }

    public String getUPILiteBalance(String mobile, String deviceId, String accountRefNumber) {
        return null;
    }

    public boolean registerUPILiteOnboarding(String mobile, String deviceId, String accountRefNumber, String xmlPayload) {
        return false;
    }

    public boolean registerUPILiteState(String mobile, String deviceId, String accountRefNumber, String xmlPayload) {
        return false;
    }

    static byte[] sha256(byte[] data) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(data);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
