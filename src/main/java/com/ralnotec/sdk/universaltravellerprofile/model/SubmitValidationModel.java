package com.ralnotec.sdk.universaltravellerprofile.model;

import com.ralnotec.sdk.model.CountryBo;
import com.ralnotec.sdk.utilities.DateTimeUtils;

import java.util.Date;
import java.util.Map;

/**
 * What the traveller form holds on submit: the category, the form's fields by type, and the
 * values read from the inputs present (dates as shown, dd MMM yyyy).
 */
public class SubmitValidationModel {
    public int categoryId;
    public Map fieldMap;
    public String salutation;
    public String firstName;
    public String lastName;
    public String age;
    public String dob;
    public String passportNum;
    public String passExpDate;
    public CountryBo nation;

    /** The date of birth in the given format; empty when none was entered. */
    public String getDobInFormat(DateTimeUtils.TimeFormats format) {
        return reformat(dob, format);
    }

    /** The passport expiry date in the given format; empty when none was entered. */
    public String getPassExpDateInFormat(DateTimeUtils.TimeFormats format) {
        return reformat(passExpDate, format);
    }

    private static String reformat(String shownDate, DateTimeUtils.TimeFormats format) {
        Date date = DateTimeUtils.getDateFromString(DateTimeUtils.TimeFormats.ddMMMyyyy, shownDate);
        return date == null ? "" : DateTimeUtils.getDate(date.getTime(), format);
    }
}
