/*
 * Bridges a web-side request to the system contact picker and reports the chosen contact back
 * through a CompletionHandler as a JSON string. Callers must invoke startActivity first. It stores
 * the handler, content resolver, subject and disposable container in static fields, then launches
 * this activity in a new task. onCreate opens the picker straight away with request code 100.
 * onActivityResult then either reads the picked contact on an IO thread through ContactPickerUtil,
 * or completes the handler with no payload. All state is static, so a second startActivity call
 * replaces the handler of any request still pending.
 */
package com.ralnotec.sdk.web.helper.contact_service.contact_picker;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.ralnotec.sdk.utilities.GsonUtil;
import com.ralnotec.sdk.utilities.Logger;
import com.ralnotec.sdk.web.helper.contact_service.contact_picker.model.ContactModel;
import com.ralnotec.sdk.web.helper.contact_service.contact_picker.util.ContactPickerUtil;
import wendu.dsbridge.CompletionHandler;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.HashMap;

public class ContactPicker extends AppCompatActivity
{
    public static final String TAG = "ContactPicker";
    /**
     * Set by startActivity and used by completeWithResult; nothing here clears it after
     * completion.
     */
    private static CompletionHandler<String> completionHandler;
    private static ContentResolver contentResolver;
    public static PublishSubject<ContactModel> contactResultPublisher;
    private static CompositeDisposable disposables;

    /**
     * A null map completes the handler with no value. Otherwise the map is serialized with the
     * shared Gson instance, so a map holding name and number entries becomes one JSON object
     * string. The handler must already be set by startActivity.
     */
    private static void completeWithResult(HashMap<String, Object> resultData)
    {
        if (resultData == null)
        {
            completionHandler.complete();
        } else
        {
            String gsonResponse = GsonUtil.getInstance().getGson().toJson(resultData);
            completionHandler.complete(gsonResponse);
        }
    }

    public static Intent getContactIntent()
    {
        Intent intent = new Intent(Intent.ACTION_PICK);
        // Pairs the contacts URI with the phone MIME type, so the picker offers phone entries.
        intent.setDataAndType(ContactsContract.Contacts.CONTENT_URI, ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);
        return intent;
    }

    public static void notifyResult(HashMap<String, Object> data)
    {
        completeWithResult(data);
    }

    public static void startActivity(Context context, CompletionHandler<String> completionHandler)
    {
        ContactPicker.completionHandler = completionHandler;
        contactResultPublisher = PublishSubject.create();
        contentResolver = context.getContentResolver();
        disposables = new CompositeDisposable();
        Intent intent = new Intent(context, ContactPicker.class);
        // NEW_TASK lets a non-Activity context, such as an application context, start this
        // activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // 100 matches the request code used in onCreate. On cancel the activity still finishes,
        // and the handler is completed with no payload.
        if (requestCode == 100 && resultCode == RESULT_OK)
        {
            Uri result = data.getData();
            if (result != null)
            {
                // The lookup runs on an IO thread and the map is delivered on the main thread. The
                // finish() call below runs before this emits, so the handler is completed after
                // the activity has already finished.
                disposables.add(ContactPickerUtil.getObservableExtractNumberFromContacts(result, ContactPicker.this)
                               .subscribeOn(Schedulers.io())
                               .observeOn(AndroidSchedulers.mainThread())
                               .subscribe(ContactPicker::notifyResult));
            } else
            {
                Logger.log(TAG, "Contact is not able to load");
                // A successful pick with no URI is treated like a cancel, completing with no
                // payload.
                notifyResult(null);
            }
        } else if (requestCode == 100)
        {
            notifyResult(null);
        }
        // Reached on every path, including results for other request codes, so this activity never
        // stays on screen.
        finish();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        Intent intent = getContactIntent();
        // onActivityResult matches this request code, 100, before handling the result.
        startActivityForResult(intent, 100);
    }
}
