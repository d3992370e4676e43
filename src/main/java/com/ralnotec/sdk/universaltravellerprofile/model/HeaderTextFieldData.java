package com.ralnotec.sdk.universaltravellerprofile.model;

/**
 * The text shown above the traveller form.
 */
public class HeaderTextFieldData extends Field {
    public String headerText;

    @Override
    public int getFieldType() {
        return 1;
    }
}
