// Stand-in for the NPCI UPI common library (org.npci.upi.security), which is not served: only
// the members the app calls. See org.npci.upi.security.services.CLServices.
package org.npci.upi.security.pinactivitycomponent;

import android.app.Activity;
import android.os.Bundle;
import android.text.InputType;
import android.util.Base64;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import org.json.JSONArray;
import org.json.JSONObject;
import org.npci.upi.security.services.CLRemoteResultReceiver;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;

/**
 * The library's credential screen: one field per credential asked (UPI PIN, new PIN, OTP, ATM
 * PIN...), each of its given length. Submit encrypts every value under the NPCI key and sends the
 * blocks back; Back cancels.
 */
public class GetCredential extends Activity {

    /** The capture the library asked for. */
    public static final class Request {
        final String keyXml;
        final String credAllowed;
        final String salt;
        final String payInfo;
        final boolean trusted;
        final CLRemoteResultReceiver receiver;

        public Request(String keyXml, String credAllowed, String salt, String payInfo, boolean trusted, CLRemoteResultReceiver receiver) {
            this.keyXml = keyXml;
            this.credAllowed = credAllowed;
            this.salt = salt;
            this.payInfo = payInfo;
            this.trusted = trusted;
            this.receiver = receiver;
        }
    }

    public static Request pending;
    private static GetCredential current;

    private Request request;
    private final List<EditText> fields = new ArrayList<>();
    private final List<JSONObject> credentials = new ArrayList<>();
    private boolean answered;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        request = pending;
        pending = null;
        current = this;
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView info = new TextView(this);
        layout.addView(info);
        try {
            JSONArray payInfo = new JSONArray(request.payInfo);
            StringBuilder text = new StringBuilder();
            for (int i = 0; i < payInfo.length(); i++) {
                JSONObject entry = payInfo.getJSONObject(i);
                text.append(entry.optString("name")).append(": ").append(entry.optString("value")).append('\n');
            }
            info.setText(text);
            JSONArray allowed = new JSONObject(request.credAllowed).getJSONArray("CredAllowed");
            for (int i = 0; i < allowed.length(); i++) {
                JSONObject credential = allowed.getJSONObject(i);
                EditText field = new EditText(this);
                field.setHint(credential.getString("subtype"));
                field.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
                fields.add(field);
                credentials.add(credential);
                layout.addView(field);
            }
        } catch (Exception e) {
            answer(0, error("INVALID_REQUEST", "" + e.getMessage()));
            return;
        }
        Button submit = new Button(this);
        submit.setText("Submit");
        submit.setOnClickListener(view -> h(this, view));
        layout.addView(submit);
        setContentView(layout);
    }

    /** The field of a credential subtype (MPIN, NMPIN, OTP, ATMPIN...), or null. */
    public EditText field(String subtype) {
        for (int i = 0; i < fields.size(); i++) {
            if (credentials.get(i).optString("subtype").equals(subtype)) return fields.get(i);
        }
        return null;
    }

    /** Submit: every field must hold its length of digits; then the blocks go back. */
    public static void h(GetCredential activity, View view) {
        activity.submit();
    }

    private void submit() {
        if (!request.trusted) {
            answer(0, error("TRUST_FAILED", "The app is not registered"));
            return;
        }
        HashMap<String, String> blocks = new HashMap<>();
        try {
            PublicKey key = npciKey(request.keyXml);
            String ki = keyIndex(request.keyXml);
            String txnId = new JSONObject(request.salt).optString("txnId");
            String saltHash = Base64.encodeToString(MessageDigest.getInstance("SHA-256")
                    .digest(request.salt.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
            String wrapper = "pay";
            for (JSONObject credential : credentials) {
                if (credential.getString("subtype").equals("NMPIN")) wrapper = "changeMpin";
                else if (credential.getString("type").equals("OTP")) wrapper = "setMpin";
            }
            for (int i = 0; i < fields.size(); i++) {
                JSONObject credential = credentials.get(i);
                String value = fields.get(i).getText().toString();
                int length = credential.optInt("dLength", value.length());
                if (value.length() != length) {
                    fields.get(i).setError("Enter " + length + " digits");
                    return;
                }
                Cipher cipher = Cipher.getInstance("RSA/ECB/OAEPWithSHA-256AndMGF1Padding");
                cipher.init(Cipher.ENCRYPT_MODE, key);
                String encrypted = Base64.encodeToString(cipher.doFinal((value + "|" + txnId).getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
                JSONObject block = new JSONObject()
                        .put("type", credential.getString("type"))
                        .put("subType", credential.getString("subtype"))
                        .put("data", new JSONObject().put("code", "NPCI").put("ki", ki).put("encryptedBase64String", encrypted + "|" + saltHash));
                blocks.put(credential.getString("subtype"), new JSONObject().put(wrapper, block.toString()).toString());
            }
        } catch (Exception e) {
            answer(0, error("ENCRYPTION_FAILED", "" + e.getMessage()));
            return;
        }
        Bundle result = new Bundle();
        result.putSerializable("credBlocks", blocks);
        answer(1, result);
    }

    @Override
    public void onBackPressed() {
        answer(0, error("USER_ABORTED", "User cancelled"));
    }

    /** The app's word on an OTP the screen asked for. */
    public static void onTriggeredOtp(String response) {
        if (current == null) return;
        boolean sent = response.contains("\"status\":\"0\"");
        Toast.makeText(current, sent ? "OTP sent" : "OTP could not be sent", Toast.LENGTH_SHORT).show();
    }

    private void answer(int resultCode, Bundle data) {
        if (answered) return;
        answered = true;
        current = null;
        request.receiver.send(resultCode, data);
        finish();
    }

    private static Bundle error(String code, String text) {
        Bundle data = new Bundle();
        data.putString("error", "{\"errorCode\":\"" + code + "\",\"errorText\":\"" + text + "\"}");
        return data;
    }

    private static PublicKey npciKey(String keyXml) throws Exception {
        Matcher m = Pattern.compile("<keyValue[^>]*>([^<]+)</keyValue>").matcher(keyXml);
        if (!m.find()) throw new IllegalArgumentException("No NPCI key");
        byte[] der = Base64.decode(m.group(1).trim(), Base64.DEFAULT);
        return KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(der));
    }

    private static String keyIndex(String keyXml) {
        Matcher m = Pattern.compile("ki=\"([^\"]+)\"").matcher(keyXml);
        return m.find() ? m.group(1) : "";
    }
}
