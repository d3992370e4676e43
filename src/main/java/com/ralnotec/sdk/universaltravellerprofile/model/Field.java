package com.ralnotec.sdk.universaltravellerprofile.model;

import java.io.Serializable;

/**
 * One input of the traveller form, known by its type: 1 header, 2 salutation, 3 first name,
 * 4 last name, 5 age, 6 date of birth, 7 passport number, 8 passport expiry, 9 nationality.
 */
public abstract class Field implements Serializable {
    public abstract int getFieldType();
}
