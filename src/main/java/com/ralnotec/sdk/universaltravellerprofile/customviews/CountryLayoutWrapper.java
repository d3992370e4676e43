/*
 * Adds a read-only country field to a parent ViewGroup and opens a country search dialog when it
 * is tapped. The constructor reads everything from its Builder, inflates a TextInputLayout, adds
 * it to the parent, and fills it with the builder's country and hint before subscribing clicks. A
 * tap runs the optional validator, then shows a CountrySearchFragment registered with this
 * wrapper. The picked country comes back through onCountrySelected, which updates both the text
 * and the nationality field. Submit-time errors from elsewhere are shown or cleared through
 * setSubmitValidationError.
 */
package com.ralnotec.sdk.universaltravellerprofile.customviews;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.textfield.TextInputLayout;
import com.ralnotec.rx.RxViewUtil;
import com.ralnotec.sdk.NucleiApplication;
import com.ralnotec.sdk.R;
import com.ralnotec.sdk.model.CountryBo;
import com.ralnotec.sdk.universaltravellerprofile.SubmitValidationErrorListener;
import com.ralnotec.sdk.universaltravellerprofile.country.callback.CountryClickCallBack;
import com.ralnotec.sdk.universaltravellerprofile.country.dialog.CountrySearchFragment;
import com.ralnotec.sdk.universaltravellerprofile.validator.BaseValidator;
import com.ralnotec.sdk.utilities.Logger;
import com.ralnotec.sdk.utilities.Utilities;
import com.ralnotec.sdk.utilities.ViewUtils;
import com.ralnotec.sdk.vitallibs.utils.BasicUtils;

import io.reactivex.disposables.CompositeDisposable;

import java.io.Serializable;

public class CountryLayoutWrapper implements SubmitValidationErrorListener, CountryClickCallBack {

    private final String tag = "CountryLayoutWrapper";
    private TextInputLayout inputLayout;
    private final Builder builder;
    /**
     * Starts as the builder's country and is replaced on each selection from the dialog; read
     * through getNationality.
     */
    public CountryBo nationality;

    private void initView(){
        View view = LayoutInflater.from(Builder.getParentView(builder).getContext())
                .inflate(R.layout.nu_text_dropicon_input_layout, Builder.getParentView(builder), false);
        inputLayout = view.findViewById(R.id.text_input_layout);
        inputLayout.setHintAnimationEnabled(true);
        inputLayout.setHintEnabled(true);
        Builder.getParentView(builder).addView(view);
        applyLayoutParams(inputLayout);
        bindData();
    }

    @SuppressWarnings("unused")
    private void openCountryDialog(Object object) {
        // show any validation error before opening the dialog
        validate();
        // A new fragment is made per tap, and the wrapper registers itself before show so the
        // selection can reach it.
        CountrySearchFragment dialog = new CountrySearchFragment();
        dialog.subscribeForNationalitySelected(this);
        dialog.show(Builder.getFragmentManager(builder), CountrySearchFragment.class.getName());
    }

    private void applyLayoutParams(ViewGroup layout) {
        // Only field type 7 gets the computed half-width params; other types keep the params from
        // inflation against the parent.
        if (Builder.getFieldType(builder) == 7) {
            layout.setLayoutParams(buildLayoutParams());
        }
    }

    public static void openCountryDialogFor(CountryLayoutWrapper wrapper, Object object) {
        wrapper.openCountryDialog(object);
    }

    public CountryLayoutWrapper(Builder builder) {
        this.builder = builder;
        // Set before initView, although bindData reads the country from the builder directly; a
        // builder without a country fails there on country.name.
        this.nationality = Builder.getCountry(builder);
        initView();
    }


    private void bindData() {
        inputLayout.getEditText().setText(Builder.getCountry(builder).name);
        inputLayout.setHint(Builder.getHint(builder));
        inputLayout.getEditText().setClickable(true);
        // Not focusable but clickable, so a tap opens the dialog instead of the keyboard.
        inputLayout.getEditText().setFocusable(false);
        ViewUtils.setSrcCompatRight(inputLayout.getEditText(), NucleiApplication.getInstanceContext(), R.drawable.nu_ic_dropdown);
        subscribeClicks();
    }


    private void validate() {
        if (!BasicUtils.isNull(Builder.getValidator(builder))) {
            // Runs only when a validator was set; the validator checks the layout, and its result
            // decides whether the error is shown and logged or switched off.
            ValidationResultWrapper wrapper = Builder.getValidator(builder).validate(inputLayout);
            if (!wrapper.isValid) {
                inputLayout.setErrorEnabled(true);
                inputLayout.setError(wrapper.validationMessage);
                Logger.log("isValid:" + wrapper.isValid + " errMsg:" + wrapper.validationMessage);
            } else {
                inputLayout.setErrorEnabled(false);
                inputLayout.setError(wrapper.validationMessage);
            }
        }
    }

    private ViewGroup.LayoutParams buildLayoutParams() {
        int screenWidth = Utilities.getScreenWidthDp(Builder.getParentView(builder).getContext());
        // Half the screen width minus 16 dp: a 360 dp wide screen gives a field 164 dp wide by 80
        // dp high, plus a 4 dp right margin.
        screenWidth = ((screenWidth) / 2) - 16;

        ViewGroup.MarginLayoutParams lp = new LinearLayout.LayoutParams (
                Utilities.dpToPx(screenWidth),
                Utilities.dpToPx(80)
        );
        lp.setMargins(0, 0, Utilities.dpToPx(4), 0);
        return lp;
    }

    public CountryBo getNationality() {
        return nationality;
    }

    private void subscribeClicks(){
        // Both the layout and its EditText open the dialog; a stream error is printed and ends
        // that subscription.
        Builder.getDisposables(builder).add(RxViewUtil.click(inputLayout)
                .subscribe(o -> openCountryDialogFor(this, o), Throwable::printStackTrace));
        Builder.getDisposables(builder).add(RxViewUtil.click(inputLayout.getEditText())
                .subscribe(o -> openCountryDialogFor(this, o), Throwable::printStackTrace));
    }

    public static class Builder implements Serializable {
        private ViewGroup parentView;
        private FragmentManager fragmentManager;
        private BaseValidator validator;
        private CompositeDisposable disposables;
        private String hint;
        private int fieldType;
        private CountryBo country;

        /**
         * Static accessors let the wrapper read the builder's private fields.
         */
        public static ViewGroup getParentView(Builder builder) {
            return builder.parentView;
        }

        public static String getHint(Builder builder) {
            return builder.hint;
        }

        public static CompositeDisposable getDisposables(Builder builder) {
            return builder.disposables;
        }

        public static FragmentManager getFragmentManager(Builder builder) {
            return builder.fragmentManager;
        }

        public static BaseValidator getValidator(Builder builder) {
            return builder.validator;
        }

        public static CountryBo getCountry(Builder builder){
            return builder.country;
        }

        public static int getFieldType(Builder builder) {
            return builder.fieldType;
        }

        /**
         * Keeps the parent view and fragment manager and gives the builder a new
         * CompositeDisposable, which then holds the wrapper's click subscriptions.
         */
        public Builder(ViewGroup parentView, FragmentManager fragmentManager, CompositeDisposable disposables) {
            this.parentView = parentView;
            this.fragmentManager = fragmentManager;
            this.disposables = new CompositeDisposable();
        }

        public Builder setParentView(@NonNull ViewGroup parentView) {
            this.parentView = parentView;
            return this;
        }

        public Builder setHint(String hint) {
            this.hint = hint;
            return this;
        }

        public Builder setValidator(BaseValidator validator) {
            this.validator = validator;
            return this;
        }

        public Builder setFieldType(int fieldType) {
            this.fieldType = fieldType;
            return this;
        }

        public Builder setCountry(CountryBo country){
            this.country = country;
            return this;
        }
    }

    @Override
    public void onCountrySelected(CountryBo nCountry) {
        // Replaces the stored country and its shown name; validation is not run again here.
        this.nationality = nCountry;
        inputLayout.getEditText().setText(nCountry.name);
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
