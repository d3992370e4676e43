package com.ralnotec.sdk.web.helper.contact_service.contact_picker.model;

import org.parceler.Parcel;

/**
 * A contact picked from the phone book: its name and number.
 */
@Parcel
public class ContactModel {
    public String name;
    public String number;
}
