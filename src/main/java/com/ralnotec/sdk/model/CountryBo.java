package com.ralnotec.sdk.model;

import java.io.Serializable;

/**
 * A country the user can sign in from: its dialling code, flag, and the pattern a mobile number
 * of that country matches.
 */
public class CountryBo implements Serializable {
    public String name;
    public String shortName;
    public int countryCode;
    public String mediaUrl;
    public String validationRegex;
}
