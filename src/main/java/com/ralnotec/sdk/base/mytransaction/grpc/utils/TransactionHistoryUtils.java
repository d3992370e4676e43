/*
 * Maps numeric category ids to English display names and formats mobile-number subtitles for the
 * transaction history. getCategoryName covers ten ids and falls back to a localized generic name
 * from the app's string resources for any other id. The subtitle helper only concatenates strings
 * and has no state.
 */
package com.ralnotec.sdk.base.mytransaction.grpc.utils;

import com.ralnotec.sdk.NucleiApplication;
import com.ralnotec.sdk.R;

public class TransactionHistoryUtils {

    public static final String KEY_COUNTRY_FLAG_URL = "countryFlagUrl";
    public static final String KEY_BASE_URL = "baseUrl";
    public static final String KEY_COUNTRY_CODE = "countryCode";
    public static final String KEY_RETURN_DATE = "returnDate";
    public static final String KEY_DEPARTURE_DATE = "departureDate";
    public static final String KEY_TITLE = "title";
    public static final String KEY_SUBTITLE = "subTitle";
    public static final String KEY_OPERATOR_IMAGE_URL = "operatorImageUrl";
    public static final String KEY_AMOUNT = "amount";
    public static final String KEY_TRANSACTION_ID = "transactionId";

    public static final String KEY_DATE_TIME = "date_time";
    public static final String KEY_IS_ROUND_TRIP = "isRoundTrip";
    public static final String KEY_DEPARTURE = "departure";
    public static final String KEY_DESTINATION = "destination";

    /**
     * Uses the same category ids that handleCategoryLanding routes on. Ids 16, 23 and 29 have
     * landing deep links there but get the generic resource name here, as does any id not listed.
     */
    public static String getCategoryName(int categoryId) {
        switch (categoryId) {
            case 1:
                return "Recharge";
            case 7:
                return "Flights";
            case 17:
                return "Hotels";
            case 18:
                return "Bus";
            case 19:
                return "Donation";
            case 11:
                return "Cabs";
            case 2:
                return "Bill Payment";
            case 27:
                return "Gift Cards";
            case 28:
                return "Events";
            case 31:
                return "Car Rental";
            default:
                return NucleiApplication.getString(R.string.nu_generic_category_name);
        }
    }

    /**
     * Joins the two parts as "+code - number", so ("91", "98765") gives "+91 - 98765".
     * StringBuilder appends a null argument as the text "null".
     */
    public static String getSubTitleWithCountryCodeForMobileCate(String countryCode, String mobileNumber) {
        StringBuilder subTitleBuilder = new StringBuilder();
        subTitleBuilder.append("+").append(countryCode).append(" - ").append(mobileNumber);
        return subTitleBuilder.toString();
    }
}
