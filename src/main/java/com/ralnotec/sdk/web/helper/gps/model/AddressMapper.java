/*
 * Copies an Android Address's name, street, locality, sublocality, administrative area, postal
 * code, country and ISO code into a map under the keys a web page reads.
 */
package com.ralnotec.sdk.web.helper.gps.model;

import android.location.Address;

import java.util.HashMap;

/**
 * An address as a web page reads it.
 */
public final class AddressMapper {

    private AddressMapper() {
    }

    public static HashMap<String, Object> toHashMap(Address address) {
        HashMap<String, Object> map = new HashMap<>();
        // Fields the address lacks are stored as null values, not left out.
        map.put("name", address.getFeatureName());
        map.put("street", address.getThoroughfare());
        map.put("locality", address.getLocality());
        map.put("subLocality", address.getSubLocality());
        map.put("administrativeArea", address.getAdminArea());
        map.put("postalCode", address.getPostalCode());
        map.put("country", address.getCountryName());
        map.put("isoCountryCode", address.getCountryCode());
        return map;
    }
}
