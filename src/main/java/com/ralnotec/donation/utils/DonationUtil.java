package com.ralnotec.donation.utils;

import com.ralnotec.sdk.base.locationpicker.model.AutoCompleteData;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Helpers of the donor's form.
 */
public final class DonationUtil {

    private DonationUtil() {
    }

    /** The suggestions of an address lookup, from its place id to address entries. */
    public static List<AutoCompleteData> getAutoCompleteDataListFromResponse(Set<Map.Entry<String, String>> predictions) {
        List<AutoCompleteData> list = new ArrayList<>();
        for (Map.Entry<String, String> prediction : predictions) {
            list.add(new AutoCompleteData(prediction.getKey(), prediction.getValue()));
        }
        return list;
    }

    /** A new session token, which groups an address lookup's requests. */
    public static String generateUid() {
        return UUID.randomUUID().toString();
    }
}
