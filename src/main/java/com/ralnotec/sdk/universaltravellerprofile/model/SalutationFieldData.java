package com.ralnotec.sdk.universaltravellerprofile.model;

import java.util.List;

/**
 * The salutation choices (display texts) and the one selected.
 */
public class SalutationFieldData extends Field {
    public List<String> salutationsDisplays;
    public int selectedPosition;

    @Override
    public int getFieldType() {
        return 2;
    }
}
