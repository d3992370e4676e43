/*
 * Turns an SMS_RECEIVED broadcast into one callback carrying the sender and the full message text.
 * onReceive reads every PDU in the intent. A message of more than one part is joined in order,
 * with the sender taken from the first part, and a single part goes through getMessageFromBundle
 * and extractSenderAndMessage. Messages with an empty sender or body are dropped, and any
 * exception while reading is logged and swallowed.
 */
package com.ralnotec.otpreader;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.provider.Telephony;
import android.telephony.SmsMessage;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.ralnotec.otpreader.util.Logger;

public class SmsReceiver extends BroadcastReceiver {

    public final String TAG = "SmsReceiver";

    public interface Listener {
        void onSmsReceived(@NonNull String senderId, @NonNull String sms);
    }

    private final Logger logger;
    private final Listener listener;

    public SmsReceiver(@NonNull Listener listener, Logger logger) {
        this.listener = listener;
        this.logger = logger;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null) {
            try {
                SmsMessage[] parts = Telephony.Sms.Intents.getMessagesFromIntent(intent);
                // A null array or one with a single part falls to the else branch, where any
                // failure reading it is caught below.
                if (parts != null && parts.length > 1) {
                    String senderId = parts[0].getDisplayOriginatingAddress();
                    StringBuilder body = new StringBuilder();
                    for (SmsMessage part : parts) {
                        String text = part.getDisplayMessageBody();
                        // Null bodies are skipped, e.g. parts "Your code " and "1234" join into
                        // "Your code 1234".
                        if (text != null) body.append(text);
                    }
                    if (!TextUtils.isEmpty(senderId) && body.length() > 0) {
                        listener.onSmsReceived(senderId, body.toString());
                    }
                } else {
                    SmsMessage smsMessage = getMessageFromBundle(intent);
                    extractSenderAndMessage(smsMessage, listener);
                }
            } catch (Exception e) {
                logger.log(TAG, "exception while reading otp message", e);
            }
        } else logger.log(TAG, "no bundle found");
    }

    @VisibleForTesting
    public void extractSenderAndMessage(SmsMessage smsMessage, @NonNull Listener listener) {
        // Needs a non-null message; called from onReceive, any exception here is caught and logged
        // there.
        String senderId = smsMessage.getDisplayOriginatingAddress();
        String message = smsMessage.getDisplayMessageBody();

        if (!TextUtils.isEmpty(senderId) && !TextUtils.isEmpty(message)) {
            listener.onSmsReceived(senderId, message);
        }
    }

    @VisibleForTesting
    public SmsMessage getMessageFromBundle(@NonNull Intent intent) {
        // Only the first PDU is read; onReceive joins the parts of a multi-part SMS itself.
        // An empty array throws, which onReceive catches.
        return Telephony.Sms.Intents.getMessagesFromIntent(intent)[0];
    }
}
