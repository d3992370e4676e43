/*
 * Converts recent-search records into location models by Java-deserializing each record's category
 * bytes into a CalendarRequest.Location and giving it an icon id of 3. Results keep the input
 * order, and a record whose bytes fail to read or cast is logged and left out rather than ending
 * the loop.
 */
package com.ralnotec.sdk.base.locationpicker.locationpickerutil;

import com.ralnotec.sdk.calendar.model.CalendarRequest;
import com.ralnotec.sdk.db.RecentSearch;
import com.ralnotec.sdk.utilities.Logger;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.util.ArrayList;
import java.util.List;

public class LocationPickerUtil {
    private static final String TAG = LocationPickerUtil.class.getSimpleName();

    public static List<CalendarRequest.Location> transformDataToLocationData(List<RecentSearch> recentSearchList) {
        ArrayList<CalendarRequest.Location> result = new ArrayList<>();

        CalendarRequest.Location locationModel;
        ObjectInputStream objectInputStream;

        for (RecentSearch recentSearch :recentSearchList) {
            try {
                ByteArrayInputStream bais  =
                        new ByteArrayInputStream(recentSearch.getCategoryData());
                //converting byte array to object of given model class type
                objectInputStream = new ObjectInputStream(bais);
                // If the bytes hold some other type, this cast throws ClassCastException, and the
                // catch below skips only that record.
                locationModel = (CalendarRequest.Location) objectInputStream.readObject();
                locationModel.iconId = 3;
                result.add(locationModel);
            } catch (Exception e) {
                Logger.log(TAG, e.getMessage());
            }
        }

        return result;
    }
}
