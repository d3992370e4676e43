package com.ralnotec.otpreader.util;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads OTP messages: whether an SMS comes from the expected sender, and the code in its text.
 */
public class Util {
    /** A one-time password: a separate run of 4 to 8 digits. */
    private static final Pattern OTP = Pattern.compile("(?<!\\d)(\\d{4,8})(?!\\d)");

    /**
     * Whether the SMS sender matches the expected key. Operators prefix sender ids
     * ("VM-BANKNM"), so the key only has to appear in the sender id, in any case.
     */
    public boolean isValidSender(String senderKey, String senderId) {
        if (senderKey == null || senderId == null) {
            return false;
        }
        return senderId.toUpperCase(Locale.ROOT).contains(senderKey.toUpperCase(Locale.ROOT));
    }

    /** The first OTP-looking number in the message, or null when there is none. */
    public String extractOtpFromMessage(String message) {
        if (message == null) {
            return null;
        }
        Matcher matcher = OTP.matcher(message);
        return matcher.find() ? matcher.group(1) : null;
    }
}
