/*
 * Queries the phone-number rows of the contacts provider on a background thread and turns each row
 * into a map of identifier, displayName and phoneNumber. The list is emitted once through
 * contactResultPublisher on the main thread, and the publisher is then completed. A caller
 * subscribes first and then executes the task with an optional query; a PublishSubject does not
 * replay, so a later subscriber misses the list.
 */
package com.ralnotec.sdk.web.helper.contact_service;

import android.content.Context;
import android.database.Cursor;
import android.os.AsyncTask;
import android.provider.ContactsContract;

import java.util.ArrayList;
import java.util.HashMap;

import io.reactivex.subjects.PublishSubject;

/**
 * Reads the phone's contacts (name and number) off the main thread for a web page, optionally
 * filtered by a query, and publishes them.
 */
@SuppressWarnings("deprecation")
public class ContactService extends AsyncTask<Object, Void, ArrayList<HashMap<String, String>>> {

    /**
     * getContactsFrom looks each of these columns up by name, so dropping one here makes
     * getColumnIndexOrThrow throw.
     */
    public static final String[] PROJECTION = {
            ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
            ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
            ContactsContract.CommonDataKinds.Phone.NUMBER,
    };

    public final PublishSubject<ArrayList<HashMap<String, String>>> contactResultPublisher = PublishSubject.create();
    private final String method;
    private final boolean orderByGivenName;
    private final Context context;

    public ContactService(String method, boolean withThumbnails, boolean photoHighResolution,
                          boolean orderByGivenName, boolean androidLocalizedLabels, Context context) {
        this.method = method;
        this.orderByGivenName = orderByGivenName;
        // Keeping only the application context means the running task holds no reference to a
        // screen.
        this.context = context.getApplicationContext();
    }

    /** A contact: its id, name and number. */
    public static class Contact {
        public final String id;
        public final String name;
        public final String number;

        Contact(String id, String name, String number) {
            this.id = id;
            this.name = name;
            this.number = number;
        }
    }

    /** The contacts of the cursor's rows (from its current row when fromStart is false). */
    public static ArrayList<Contact> getContactsFrom(Cursor cursor, boolean fromStart) {
        ArrayList<Contact> contacts = new ArrayList<>();
        if (fromStart && !cursor.moveToFirst()) {
            return contacts;
        }
        // With fromStart false and the cursor before the first row or past the last, there is no
        // row to read, so the list stays empty.
        if (cursor.isAfterLast() || cursor.isBeforeFirst()) {
            return contacts;
        }
        // The loop only advances when fromStart is true; with fromStart false the condition
        // short-circuits after one pass, so only the current row is read.
        do {
            contacts.add(new Contact(
                    cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.CONTACT_ID)),
                    cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME)),
                    cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.NUMBER))));
        } while (fromStart && cursor.moveToNext());
        return contacts;
    }

    /** One map per contact (identifier, displayName, phoneNumber), as the web page reads them. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static ArrayList convertContactsToMap(ArrayList<Contact> contacts) {
        ArrayList<HashMap<String, String>> maps = new ArrayList<>();
        for (Contact contact : contacts) {
            HashMap<String, String> map = new HashMap<>();
            map.put("identifier", contact.id);
            map.put("displayName", contact.name);
            map.put("phoneNumber", contact.number);
            maps.add(map);
        }
        return maps;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected ArrayList<HashMap<String, String>> doInBackground(Object... params) {
        // A null or empty query means no filter; for example the query "an" becomes the argument
        // "%an%", matching any display name that contains it.
        String query = params.length > 0 && params[0] != null ? params[0].toString() : null;
        String selection = query == null || query.isEmpty() ? null
                : ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " LIKE ?";
        String[] args = selection == null ? null : new String[]{"%" + query + "%"};
        String order = orderByGivenName ? ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " ASC" : null;
        // Try-with-resources closes the cursor even when reading throws; a null cursor yields an
        // empty list.
        try (Cursor cursor = context.getContentResolver().query(
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI, PROJECTION, selection, args, order)) {
            return cursor == null ? new ArrayList<>() : convertContactsToMap(getContactsFrom(cursor, true));
        }
    }

    @Override
    protected void onPostExecute(ArrayList<HashMap<String, String>> contacts) {
        // Runs on the main thread after doInBackground; completing right after the single emission
        // means subscribers receive no further values.
        contactResultPublisher.onNext(contacts);
        contactResultPublisher.onComplete();
    }
}
