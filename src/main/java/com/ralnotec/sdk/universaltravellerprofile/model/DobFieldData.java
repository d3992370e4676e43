package com.ralnotec.sdk.universaltravellerprofile.model;

import com.ralnotec.sdk.universaltravellerprofile.validator.BaseValidator;

import java.util.Date;

/**
 * The traveller's date of birth input.
 */
public class DobFieldData extends Field {
    public String hintText;
    public Date calendarPreselectedDate;
    public BaseValidator validator;
    private Date dateShownToUser;

    /** The stored date, shown in the input and preselected in the picker; null when none. */
    public Date getDateShownToUser() {
        return dateShownToUser;
    }

    public void setDateShownToUser(Date dateShownToUser) {
        this.dateShownToUser = dateShownToUser;
    }

    @Override
    public int getFieldType() {
        return 6;
    }
}
