/*
 * Contact, deep-link and asset helpers for the recharge flow. A picked contact URI becomes an
 * Observable that queries the contacts provider and emits one ContactData with the number stripped
 * of formatting. getContactName does the reverse lookup, from a number to a display name. Other
 * methods read the recharge mode from a deep-link bundle, map a sub-category name to an int code,
 * list deep-link path segments and read a UTF-8 asset file.
 */
package com.ralnotec.recharge.utils;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;

import androidx.annotation.NonNull;

import com.ralnotec.recharge.model.ContactData;
import com.ralnotec.sdk.NucleiApplication;
import com.ralnotec.sdk.utilities.Logger;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class RechargeUtils {


    private static final String IN_PROGRESS = "In progress";
    private static final String FAILED = "Failed";
    private static final String COMPLETED = "Completed";
    private static final String TAG = RechargeUtils.class.getSimpleName();

    /**
     * readContactNumber declares Exception, and sneakyThrow rethrows it unchanged without
     * wrapping. When this runs inside Observable.create, the emitter reports it through onError.
     */
    public static void extractNumberFromContact(Activity activity, @NonNull Uri contactData, ObservableEmitter emitter) {
        try {
            readContactNumber(activity, contactData, emitter);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * True only when READ_CONTACTS is granted to this process or its IPC caller.
     */
    public static boolean checkReadContactPermission(Context context) {
        return context.checkCallingOrSelfPermission(Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED;
    }

    public static String fetchRechargeTypeFromDeepLink(Bundle bundle) {
        return bundle.getString("rechargeMode");
    }

    public static String getContactName(Context context, String phoneNumber) {
        ContentResolver cr = context.getContentResolver();
        // PhoneLookup matches the encoded number against stored numbers. Only the first match's
        // name is used, and null is returned when the query gives no cursor or no rows.
        Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(phoneNumber));
        Cursor cursor = cr.query(uri, new String[]{ContactsContract.PhoneLookup.DISPLAY_NAME}, null, null, null);
        if (cursor == null) {
            return null;
        }
        String contactName = null;
        if (cursor.moveToFirst()) {
            contactName = cursor.getString(cursor.getColumnIndex(ContactsContract.PhoneLookup.DISPLAY_NAME));
        }

        if (!cursor.isClosed()) {
            cursor.close();
        }

        return contactName;
    }

    public static Observable<ContactData> getObservableExtractNumberFromContacts(@NonNull Uri contactData, Activity activity) {
        // Nothing is queried until subscription, and each subscriber triggers its own query.
        return Observable.create(emitter -> {
            extractNumberFromContact(activity, contactData, emitter);
        });
    }

    private static void readContactNumber(Activity activity, @NonNull Uri contactData, ObservableEmitter observableEmitter) throws Exception {
        String[] projection = new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME};
        Cursor cursor = activity.getContentResolver().query(contactData, projection, null, null, null);
        if (cursor == null) {
            observableEmitter.onError(new NullPointerException("cursor null"));
            return;
        }
        cursor.moveToFirst();
        int phoneIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
        int nameIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME);

        String number = cursor.getString(phoneIndex);
        // Drops dashes, parentheses and spaces: "(022) 123-4567" becomes "0221234567", while a
        // leading + and other characters stay.
        number = number.replaceAll("[-() ]", "");
        String name = cursor.getString(nameIndex);
        ContactData contact = new ContactData();
        contact.name = name;
        contact.number = number;
        observableEmitter.onNext(contact);
        cursor.close();
        observableEmitter.onComplete();
    }

    public static int getSubCategoryTypeFromName(String subCategory) {
        // Case-insensitive: "dth" gives 2, "DATACARD" gives 3, and any other name, such as
        // "Mobile", gives 1.
        if (subCategory.equalsIgnoreCase("DTH")) {
            return 2;
        } else if (subCategory.equalsIgnoreCase("DataCard"))
            return 3;
        else
            return 1;
    }


    public static List<String> listOfDeepLinkSegments(Uri data) {
        // A null URI yields an empty list, and each segment is logged before the list is returned.
        List<String> segments = data == null ? new ArrayList<>() : data.getPathSegments();
        for (String segment : segments) {
            Logger.log(TAG, segment);
        }

        return segments;
    }

    public static String loadJSONFromAsset(@NotNull String jsonPath) {
        String json = null;
        try {
            InputStream is = NucleiApplication.getInstanceContext().getApplicationContext().getAssets().open(jsonPath);
            // The buffer is sized from available() and filled with one read. On IOException the
            // error is logged and null is returned.
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException e) {
            Logger.log(e.getStackTrace());
        }
        return json;
    }

    // Rethrows any throwable without having to declare it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original throwable is thrown as it is. The
        // RuntimeException return type is never produced and only lets callers write throw
        // sneakyThrow(e).
        throw (T) thrown;
    }
}
