/*
 * Adds a date field to a parent ViewGroup that opens a date picker when tapped and shows the
 * picked date as ddMMMyyyy text. The constructor reads its Builder, inflates and sizes the field,
 * shows any initial date and subscribes clicks on the layout and its EditText. Each tap parses the
 * current text back into a Date so the picker opens on it, within the min and max dates taken from
 * a DateValidator. The picker calls onDateSet on this wrapper, which validates the formatted text
 * and then either shows it or shows the validator's message. openDatePicker writes the parsed date
 * back into the Builder, so the builder holds the latest shown and preselected dates.
 */
package com.ralnotec.sdk.universaltravellerprofile.customviews;

import android.app.DatePickerDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;

import com.google.android.material.textfield.TextInputLayout;
import com.ralnotec.rx.RxViewUtil;
import com.ralnotec.sdk.R;
import com.ralnotec.sdk.universaltravellerprofile.SubmitValidationErrorListener;
import com.ralnotec.sdk.universaltravellerprofile.validator.BaseValidator;
import com.ralnotec.sdk.universaltravellerprofile.validator.DateValidator;
import com.ralnotec.sdk.utilities.DateTimeUtils;
import com.ralnotec.sdk.utilities.Utilities;
import com.ralnotec.sdk.vitallibs.utils.BasicUtils;

import io.reactivex.disposables.CompositeDisposable;

import java.io.Serializable;
import java.util.Date;

public class DateInputLayoutWrapper implements DatePickerDialog.OnDateSetListener, SubmitValidationErrorListener, Serializable {

    private final String tag = "DateInputLayoutWrapper";
    private TextInputLayout inputLayout;
    private final Builder builder;

    private void initView() {
        View view = LayoutInflater.from(Builder.getParentView(builder).getContext())
                .inflate(R.layout.nu_text_input_layout, Builder.getParentView(builder), false);
        Builder.getParentView(builder).addView(view);
        // Field type 8 gets half-screen-width params; every other type gets a fixed 165 by 80 dp.
        if (Builder.getFieldType(builder) == 8) {
            view.setLayoutParams(buildLayoutParams());
        } else {
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    Utilities.dpToPx(165),
                    Utilities.dpToPx(80)
            );
            view.setLayoutParams(lp);
        }
        bindViews(view);
    }

    private void bindViews(View view) {
        inputLayout = view.findViewById(R.id.text_input_layout);
        inputLayout.setHintAnimationEnabled(true);
        inputLayout.setHint(Builder.getHint(builder));
        bindData(builder);
    }

    private void bindData(Builder builder) {
        // Without a shown date the text is left as inflated, and the picker opens on the
        // preselected date.
        if (!BasicUtils.isNull(Builder.getShownDate(builder))) {
            inputLayout.getEditText().setText(DateTimeUtils.getDate(Builder.getShownDate(builder).getTime(), DateTimeUtils.TimeFormats.ddMMMyyyy));
        }
        // The builder defaults are clickable and not focusable, so a tap opens the picker rather
        // than the keyboard.
        inputLayout.getEditText().setClickable(Builder.isClickable(builder));
        inputLayout.getEditText().setFocusable(Builder.isFocusable(builder));
        subscribeClicks();
    }

    @SuppressWarnings("unused")
    private void openDatePicker(Object object) {
        // set the preselected date to the shown date if any, otherwise use the default one
        String currentDate = inputLayout.getEditText().getText().toString().trim();
        // Text in the field wins over earlier builder dates, so the picker reopens on the last
        // date shown; an empty field keeps the builder's preselected date, which may be null.
        if (!BasicUtils.isNullOrEmpty(currentDate)) {
            Builder.setShownDate(builder, DateTimeUtils.getDateFromString(DateTimeUtils.TimeFormats.ddMMMyyyy, currentDate));
            Builder.setPreselectedDate(builder, Builder.getShownDate(builder));
        }

        // open the dialog
        NucleiDatePicker nucleiDatePicker =
                NucleiDatePicker.newInstance(new NucleiDatePicker.Builder(this, Builder.getPreselectedDate(builder))
                        .setMinDate(Builder.getMinDate(builder))
                        .setMaxDate(Builder.getMaxDate(builder)));
        nucleiDatePicker.show(Builder.getFragmentManager(builder), "NucleiDatePicker");
    }

    public static void openDatePickerFor(DateInputLayoutWrapper wrapper, Object object) {
        wrapper.openDatePicker(object);
    }

    public DateInputLayoutWrapper(Builder builder) {
        this.builder = builder;
        initView();
    }

    private LinearLayout.LayoutParams buildLayoutParams() {
        int screenWidth = Utilities.getScreenWidthDp(Builder.getParentView(builder).getContext());
        // Half the screen width minus 24 dp: a 360 dp wide screen gives a field 156 dp wide by 80
        // dp high, with a 4 dp left margin.
        screenWidth = ((screenWidth) / 2) - 24;

        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                Utilities.dpToPx(screenWidth),
                Utilities.dpToPx(80)
        );
        lp.setMargins(Utilities.dpToPx(4), 0, 0, 0);
        return lp;
    }

    private void subscribeClicks() {
        // Both the layout and its EditText open the picker; a stream error is printed and ends
        // that subscription.
        Builder.getDisposables(builder).add(RxViewUtil.click(inputLayout)
                .subscribe(o -> openDatePickerFor(this, o), Throwable::printStackTrace));
        Builder.getDisposables(builder).add(RxViewUtil.click(inputLayout.getEditText())
                .subscribe(o -> openDatePickerFor(this, o),
                        Throwable::printStackTrace));
    }

    public static class Builder implements Serializable {

        private ViewGroup parentView;
        private FragmentManager fragmentManager;
        private BaseValidator validator;
        private CompositeDisposable disposables;
        private boolean clickable;
        private boolean focusable;
        private String hint;
        private Date shownDate;
        private int fieldType;
        private Date preselectedDate;
        private Date minDate;
        private Date maxDate;

        /**
         * The defaults make the field clickable but not focusable, and the date range is read from
         * the validator once, here.
         */
        public Builder(ViewGroup parentView, FragmentManager manager, BaseValidator validator, CompositeDisposable disposable) {
            this.clickable = true;
            this.focusable = false;
            this.parentView = parentView;
            this.fragmentManager = manager;
            this.validator = validator;
            this.disposables = disposable;
            initDateRange();
        }

        private void initDateRange(){
            // Any other validator, or null, leaves both bounds null.
            if(validator instanceof DateValidator) {
                minDate = ((DateValidator) validator).getMinDate();
                maxDate = ((DateValidator) validator).getMaxDate();
            }
        }

        public static ViewGroup getParentView(Builder builder) {
            return builder.parentView;
        }

        public static String getHint(Builder builder) {
            return builder.hint;
        }

        public static Date getShownDate(Builder builder) {
            return builder.shownDate;
        }

        /**
         * Static setters let the wrapper write back the dates it parsed; each returns the date it
         * stored.
         */
        public static Date setShownDate(Builder builder, Date date){
            builder.shownDate = date;
            return date;
        }

        public static boolean isClickable(Builder builder) {
            return builder.clickable;
        }

        public static boolean isFocusable(Builder builder) {
            return builder.focusable;
        }

        public static int getFieldType(Builder builder) {
            return builder.fieldType;
        }

        public static CompositeDisposable getDisposables(Builder builder) {
            return builder.disposables;
        }

        public static Date getMaxDate(Builder builder){
            return builder.maxDate;
        }

        public static Date getMinDate(Builder builder){
            return builder.minDate;
        }

        public static Date getPreselectedDate(Builder builder) {
            return builder.preselectedDate;
        }

        public static Date setPreselectedDate(Builder builder, Date date) {
            builder.preselectedDate = date;
            return date;
        }

        public static FragmentManager getFragmentManager(Builder builder) {
            return builder.fragmentManager;
        }

        public static BaseValidator getValidator(Builder builder) {
            return builder.validator;
        }

        /**
         * The date the picker opens on while the field is empty.
         */
        public Builder setCalendarPreselectedDate(Date date) {
            this.preselectedDate = date;
            return this;
        }

        /**
         * The date shown in the field when it is built.
         */
        public Builder setDateShownToUser(Date date) {
            this.shownDate = date;
            return this;
        }

        public Builder setHint(String hint) {
            this.hint = hint;
            return this;
        }

        public Builder setFieldType(int fieldType) {
            this.fieldType = fieldType;
            return this;
        }

        public Builder setFocusable(boolean focusable) {
            this.focusable = focusable;
            return this;
        }

        public Builder setClickable(boolean clickable) {
            this.clickable = clickable;
            return this;
        }
    }

    /**
     * Trimmed field text, normally in ddMMMyyyy form, since only formatted dates are written to
     * the field.
     */
    public String getDateTextddMMMyyyy() {
        return inputLayout.getEditText().getText().toString().trim();
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // the picked date is validated, to set the error msg, and shown on the UI only when valid
        Date dateFinal = DateTimeUtils.getDateObject(year, monthOfYear, dayOfMonth);
        String dateText = DateTimeUtils.getDate(dateFinal.getTime(), DateTimeUtils.TimeFormats.ddMMMyyyy);
        // A validator is required here; it gets the formatted text, so it checks the same string
        // the field would show.
        ValidationResultWrapper wrapper = Builder.getValidator(builder).validate(dateText);
        // An invalid pick keeps the previous text, and its message stays until a later valid pick
        // switches the error off.
        if(wrapper.isValid){
            inputLayout.setErrorEnabled(false);
            inputLayout.getEditText().setText(dateText);
        } else {
            inputLayout.setErrorEnabled(true);
            inputLayout.setError(wrapper.validationMessage);
        }
    }

    @Override
    public void setSubmitValidationError(String errorMessage) {
        // A null or empty message clears the error; any other message shows it and moves focus to
        // the field.
        if (!BasicUtils.isNullOrEmpty(errorMessage)) {
            inputLayout.setErrorEnabled(true);
            inputLayout.setError(errorMessage);
            inputLayout.requestFocus();
        } else {
            inputLayout.setErrorEnabled(false);
            inputLayout.setError("");
        }
    }
}
