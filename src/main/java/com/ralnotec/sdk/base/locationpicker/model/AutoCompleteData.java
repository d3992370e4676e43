package com.ralnotec.sdk.base.locationpicker.model;

/**
 * A place suggested for an address being typed: its id (for the place's details) and its address.
 */
public class AutoCompleteData {

    public String placeId;
    public String placeAddress;

    public AutoCompleteData(String placeId, String placeAddress) {
        this.placeId = placeId;
        this.placeAddress = placeAddress;
    }
}
