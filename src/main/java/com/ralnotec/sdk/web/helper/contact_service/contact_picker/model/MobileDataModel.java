package com.ralnotec.sdk.web.helper.contact_service.contact_picker.model;

import org.parceler.Parcel;

/**
 * A name with its mobile number.
 */
@Parcel
public class MobileDataModel {
    public String name;
    public String mobile;
}
