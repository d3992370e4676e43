/*
 * Turns a picked contact URI into a single contact map for the picker flow.
 * getObservableExtractNumberFromContacts wraps the work in an Observable, so no query runs until
 * something subscribes. extractNumberSafely lets checked exceptions from the query escape
 * unchanged through rethrow, and Observable.create then reports them to the subscriber as an
 * error.
 */
package com.ralnotec.sdk.web.helper.contact_service.contact_picker.util;

import android.app.Activity;
import android.database.Cursor;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.ralnotec.sdk.web.helper.contact_service.ContactService;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import java.util.HashMap;

public class ContactPickerUtil
{
    private static void extractNumber(Activity activity, Uri result, ObservableEmitter<HashMap<String, Object>> subscriber) throws Exception
    {
        // No selection, arguments or sort order are given, so the query returns whatever rows the
        // picked URI points to, limited to ContactService.PROJECTION columns.
        Cursor cursor = activity.getContentResolver().query(result, ContactService.PROJECTION,
                null, null, null);
        if (cursor == null)
        {
            subscriber.onError(new NullPointerException("cursor null"));
        } else
        {
            cursor.moveToFirst();
            // Only the first contact produced from the cursor is emitted, as a map.
            HashMap<String, Object> contactWithName = (HashMap<String, Object>) ContactService
                    .convertContactsToMap(ContactService.getContactsFrom(cursor, false)).get(0);
            subscriber.onNext(contactWithName);
            // The cursor is closed only after onNext returns, and onComplete follows.
            cursor.close();
            subscriber.onComplete();
        }
    }

    public static void extractNumberSafely(Activity activity, Uri result, ObservableEmitter<HashMap<String, Object>> subscriber)
    {
        try
        {
            extractNumber(activity, result, subscriber);
        } catch (Throwable throwable)
        {
            throw rethrow(throwable);
        }
    }


    public static Observable<HashMap<String, Object>> getObservableExtractNumberFromContacts(@NonNull final Uri result, final Activity activity)
    {
        return Observable.create(emitter -> extractNumberSafely(activity, result, emitter));
    }

    // Rethrows any throwable unchanged without declaring it as checked.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
