package com.ralnotec.sdk.base.locationpicker.view;

import android.annotation.SuppressLint;

import com.ralnotec.sdk.R;

import java.util.HashMap;
import java.util.Map;

/**
 * Local icons of location rows by their iconId; a row whose iconId is not here loads its iconUrl.
 */
public final class LocationIconMapping {

    /** A place picked before (recent search). */
    public static final int ICON_RECENT_SEARCH = 3;
    /** A place near the user's current location. */
    public static final int ICON_CURRENT_LOCATION = 4;

    @SuppressLint("UseSparseArrays")
    public static final Map<Integer, Integer> iconMap = new HashMap<>();

    static {
        iconMap.put(ICON_RECENT_SEARCH, R.drawable.ic_transaction_history);
        iconMap.put(ICON_CURRENT_LOCATION, R.drawable.ic_baseline_location_on_24);
    }

    private LocationIconMapping() {
    }
}
