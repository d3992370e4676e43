/*
 * Inflates a salutation spinner into the builder's parent view and fills it with the salutation
 * display strings from the field data. It tracks the selected index so getSelectedSalutationTag
 * can map the chosen string to a Salutation. Each selection hides the error text. After the first
 * selection callback, choosing the "Select Title" placeholder shows the error again. A submit-time
 * validation error shows the error text and moves focus to the spinner.
 */
package com.ralnotec.sdk.universaltravellerprofile.customviews;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import com.torverio.userservices.proto.messages.Salutation;
import com.ralnotec.sdk.R;
import com.ralnotec.sdk.universaltravellerprofile.SubmitValidationErrorListener;
import com.ralnotec.sdk.universaltravellerprofile.model.SalutationFieldData;
import com.ralnotec.sdk.utilities.Utilities;
import com.ralnotec.sdk.vitallibs.utils.BasicUtils;
import com.ralnotec.sdk.vitallibs.utils.ViewUtils;

import java.io.Serializable;

public class SalutationSpinnerWrapper implements AdapterView.OnItemSelectedListener,
        SubmitValidationErrorListener {

    private Spinner spinner;
    private TextView errorText;
    private ArrayAdapter<String> adapter;
    /**
     * Index into the adapter; it starts at the builder's default selection and changes on every
     * selection callback.
     */
    private int selectedIndex;
    private Builder builder;
    /**
     * Stays false until the first onItemSelected call, so the placeholder check is skipped on that
     * first callback and the error text stays hidden.
     */
    private boolean selectionMade;

    public SalutationSpinnerWrapper(Builder builder) {
        this.builder = builder;
        inflateSpinner();
    }

    /**
     * Inflates with attachToRoot false and then adds the view to the parent explicitly; the
     * constructor runs this, so creating a wrapper always adds a view to the parent.
     */
    private void inflateSpinner() {
        LayoutInflater from = LayoutInflater.from(Builder.getParentView(builder).getContext());
        View nuSpinner = from.inflate(R.layout.nu_layout_nuclei_spinner,
                Builder.getParentView(builder), false);
        Builder.getParentView(builder).addView(nuSpinner);
        spinner = nuSpinner.findViewById(R.id.salutation_spinner);
        errorText = nuSpinner.findViewById(R.id.error_text);
        setupSpinner();
    }


    private void setupSpinner() {

        selectedIndex = Builder.getDefaultSelection(builder);

        adapter = new ArrayAdapter<>(Builder.getParentView(builder).getContext(),
                android.R.layout.simple_spinner_item,
                Builder.getFieldData(builder).salutationsDisplays);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        // The initial selection is set before the listener is attached; the first callback the
        // listener receives is not treated as a choice, because of selectionMade.
        spinner.setSelection(selectedIndex);
        spinner.setOnItemSelectedListener(this);
    }

    /**
     * apiTag Salutations from the spinner
     *
     * @return api tag of the currently selected value
     */
    public Salutation getSelectedSalutationTag() {
        // Reads the display string at selectedIndex and maps it to a Salutation through
        // Utilities.getSalutationTag.
        return Utilities.getSalutationTag(adapter.getItem(selectedIndex));
    }

    public void hideErrorText() {
        // INVISIBLE rather than GONE keeps the error text's space, so hiding it does not move the
        // views around it.
        ViewUtils.setVisibility(errorText, View.INVISIBLE);
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        hideErrorText();
        selectedIndex = position;
        String selectedValue = adapter.getItem(position);


        // From the second callback on, the placeholder shows the error and any other value hides
        // it; for example, choosing "select title" shows it, because the match ignores case.
        if (!BasicUtils.isNullOrEmpty(selectedValue) && selectionMade) {
            int visibility = selectedValue.equalsIgnoreCase("Select Title") ? View.VISIBLE : View.INVISIBLE;
            ViewUtils.setVisibility(errorText, visibility);
        }

        selectionMade = true;
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void setSubmitValidationError(String msg) {
        ViewUtils.setVisibility(errorText, View.VISIBLE);
        spinner.requestFocus();
    }


    /**
     * Holds the parent view, the field data and the default index; defaultSelection is 0 unless
     * set, which selects the first display string.
     */
    public static class Builder implements Serializable {

        private final SalutationFieldData fieldData;
        private final ViewGroup parentView;
        private int defaultSelection = 0;

        public Builder(ViewGroup parentView, SalutationFieldData fieldData) {
            this.parentView = parentView;
            this.fieldData = fieldData;
        }

        public static ViewGroup getParentView(Builder builder) {
            return builder.parentView;
        }

        public static int getDefaultSelection(Builder builder) {
            return builder.defaultSelection;
        }

        public Builder setDefaultSelection(int defaultSelection) {
            this.defaultSelection = defaultSelection;
            return this;
        }


        public static SalutationFieldData getFieldData(Builder builder) {
            return builder.fieldData;
        }
    }
}
