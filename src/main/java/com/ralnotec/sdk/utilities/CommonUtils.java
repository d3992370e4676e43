/*
 * Stateless static helpers: Java serialization to and from byte arrays, clipboard copy,
 * dp-to-pixel conversion, a randomized exponential back-off delay, country-code formatting,
 * appending a PNG extension to URLs, and a gRPC retry check.
 */
package com.ralnotec.sdk.utilities;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import com.ralnotec.sdk.NucleiApplication;

import io.grpc.Status;
import io.grpc.StatusRuntimeException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.security.SecureRandom;

public class CommonUtils {

    private static final String TAG = CommonUtils.class.getSimpleName();
    private static final String CLIPBOARD_LABEL = "clipboard";
    private static final String PNG = ".png";

    /**
     * val must be Serializable. Any IOException, including NotSerializableException, prints a
     * message and returns an empty array instead of throwing.
     */
    public static <T> byte[] convertDataObjectToByteArray(final T val) {
        byte[] bArray = new byte[0];
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        ObjectOutputStream out;
        try {
            out = new ObjectOutputStream(bos);
            out.writeObject(val);
            out.flush();
            bArray = bos.toByteArray();
        } catch (IOException e) {
            System.out.println("IO Exception");
        }
        return bArray;
    }

    public static void copyToClipBoard(Context context, String text) {
        final ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);

        // If the clipboard isn't available for some reason...
        if (clipboardManager != null) // ... do nothing.
            clipboardManager.setPrimaryClip(ClipData.newPlainText(CLIPBOARD_LABEL, text));
    }

    /**
     * Any failure is logged and null is returned. The cast is unchecked, so a wrong T only
     * surfaces as a ClassCastException where the caller uses the result.
     */
    public static <T> T getDataObjectFromByteArray(byte[] byteArray) {
        ByteArrayInputStream bis = new ByteArrayInputStream(byteArray);
        ObjectInput in;
        T object = null;
        try {
            in = new ObjectInputStream(bis);
            object = (T) in.readObject();
        } catch (Exception ex) {
            Logger.logException(ex);
        }
        return object;
    }

    /**
     * Scales by the display density and truncates the result; for example, 10 dp at density 2.75
     * gives 27.5, which becomes 27.
     */
    public static int getDpInPixels(Context context, int dp) {
        Resources r = context.getResources();
        DisplayMetrics metrics = r.getDisplayMetrics();
        return (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp,
                metrics
        );
    }

    /**
     * Returns 2^retryCount plus a random amount in [0, ceil(0.6 × 2^retryCount)). For retryCount 3
     * that is 8 plus nextInt(5), so a value from 8 to 12. For retryCount 0 the result is always 1,
     * because nextInt(1) returns 0.
     */
    public static int getExponentialBackOffDelay(int retryCount) {
        int delayInterval = (int) Math.pow(2, retryCount);
        int randomInterval = (int) Math.ceil(delayInterval * 0.6);
        int delay = new SecureRandom().nextInt(randomInterval) + delayInterval;
        Logger.log(TAG, String.format("Retry Count: %d, delay: %d", retryCount, delay));
        return delay;
    }

    public static String getFormattedCountryCode(int countryCode) {
        String formattedCountryCode = "";
        // Codes of zero or below give an empty string. A code of 91 gives "(+91)", with the digits
        // formatted in the app's configured locale.
        if (countryCode > 0) {
            formattedCountryCode = String.format(NucleiApplication.getInstanceContext().getResources().getConfiguration().locale, "(+%d)", countryCode);
        }
        return formattedCountryCode;
    }

    public static String getPngAppendUrl(String url) {
        // Appends ".png" without checking the existing suffix. A null url throws
        // NullPointerException.
        return url.concat(PNG);
    }

    public static boolean shouldRetryServiceCall(Throwable throwable) {
        // Precondition: throwable must be a StatusRuntimeException, or this cast throws
        // ClassCastException. Only ABORTED and UNAVAILABLE count as retryable.
        final StatusRuntimeException exception = (StatusRuntimeException) throwable;
        return exception.getStatus().getCode() == Status.Code.ABORTED || exception.getStatus().getCode() == Status.Code.UNAVAILABLE;
    }
}
