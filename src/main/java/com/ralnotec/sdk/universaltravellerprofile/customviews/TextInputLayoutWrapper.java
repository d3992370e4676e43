/*
 * Inflates a TextInputLayout into the builder's parent view and fills its text, hint and input
 * type from the builder. It then subscribes to the field's text changes and runs the builder's
 * validator on them, throttled. A failed check shows the validator's message as the layout's
 * error, and a passed check disables the error. The subscription is added to the builder's
 * CompositeDisposable. setSubmitValidationError lets a form show or clear an error after submit.
 */
package com.ralnotec.sdk.universaltravellerprofile.customviews;

import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.material.textfield.TextInputLayout;
import com.jakewharton.rxbinding2.widget.TextViewTextChangeEvent;
import com.ralnotec.rx.RxViewUtil;
import com.ralnotec.sdk.R;
import com.ralnotec.sdk.universaltravellerprofile.SubmitValidationErrorListener;
import com.ralnotec.sdk.universaltravellerprofile.model.Field;
import com.ralnotec.sdk.universaltravellerprofile.validator.BaseValidator;
import com.ralnotec.sdk.utilities.Logger;
import com.ralnotec.sdk.utilities.Utilities;
import com.ralnotec.sdk.vitallibs.utils.BasicUtils;

import io.reactivex.disposables.CompositeDisposable;

import java.io.Serializable;
import java.util.concurrent.TimeUnit;

public class TextInputLayoutWrapper implements SubmitValidationErrorListener {

    private final Builder builder;
    private TextInputLayout textInputLayout;
    private final String TAG = "TextInputLayoutWrapper";

    public TextInputLayoutWrapper(Builder builder) {
        this.builder = builder;
        inflateLayout();
    }

    /**
     * Order matters: the view is added to the parent before its layout params are replaced, and
     * bindText sets the initial text before the text-change subscription exists.
     */
    private void inflateLayout() {
        LayoutInflater from = LayoutInflater.from(Builder.getParentView(builder).getContext());
        View layoutRoot = from.inflate(R.layout.nu_text_input_layout, Builder.getParentView(builder), false);
        textInputLayout = layoutRoot.findViewById(R.id.text_input_layout);

        textInputLayout.setHintAnimationEnabled(true);
        textInputLayout.setHintEnabled(true);

        Builder.getParentView(builder).addView(layoutRoot);
        applyLayoutParams(textInputLayout);
        bindText();
    }


    /**
     * Replaces the inflated params only for field type 7; every other field type keeps the params
     * from the inflated layout.
     */
    private void applyLayoutParams(ViewGroup viewGroup) {
        // field type 7 takes half the screen width
        if (Builder.getFieldType(builder) == 7)
            viewGroup.setLayoutParams(createLayoutParams());
    }

    /**
     * Width is half the screen width in dp minus 16 dp, then converted to px. For example, a 360
     * dp screen gives 360 / 2 - 16 = 164 dp. Height is a fixed 80 dp, with a 4 dp right margin.
     */
    private LinearLayout.LayoutParams createLayoutParams() {

        int screenWidth = Utilities.getScreenWidthDp(Builder.getParentView(builder).getContext()) / 2 - 16;
        int height = Utilities.dpToPx(80);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(Utilities.dpToPx(screenWidth), height);
        layoutParams.setMargins(0, 0, Utilities.dpToPx(4), 0);
        return layoutParams;
    }

    private void bindText() {
        textInputLayout.getEditText().setText(Builder.getText2(builder));
        textInputLayout.setHint(Builder.getHint(builder));

        // Only the numeric flag changes the input type, to TYPE_CLASS_NUMBER; otherwise the type
        // from the inflated layout stays.
        if (Builder.isInputTypeNumeric(builder))
            textInputLayout.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER);

        subscribeTextChanges();
    }

    private void subscribeTextChanges() {

        // Without a disposable container no subscription is made, and typing then never triggers
        // validation.
        if(BasicUtils.isNull(Builder.getDisposables(builder)))
            return;

        // throttleFirst passes the first change in each 800 ms window and drops the rest. For
        // example, three keystrokes within 500 ms validate only the text after the first
        // keystroke.
        Builder.getDisposables(builder).add(RxViewUtil.textChange(textInputLayout.getEditText())
                .throttleFirst(800, TimeUnit.MILLISECONDS)
                .subscribe(this::onTextChanged));
    }


    private void onTextChanged(TextViewTextChangeEvent textViewTextChangeEvent) throws Exception {
        validateInput();
    }

    /**
     * Without a validator nothing changes. Otherwise the validator gets the whole layout and
     * returns a wrapper with isValid and a message.
     */
    private void validateInput() {
        if (BasicUtils.isNull(Builder.getValidator(builder)))
            return;

        ValidationResultWrapper resultWrapper = Builder.getValidator(builder).validate(textInputLayout);

        // An invalid result enables the error, shows the message and logs it. A valid result
        // disables the error but still passes the validator's message to setError.
        if (!resultWrapper.isValid) {
            textInputLayout.setErrorEnabled(true);
            textInputLayout.setError(resultWrapper.validationMessage);
            Logger.log("isValid:" + resultWrapper.isValid +
                    " errMsg:" + resultWrapper.validationMessage);
        } else {
            textInputLayout.setErrorEnabled(false);
            textInputLayout.setError(resultWrapper.validationMessage);
        }
    }


    public EditText getEditText() {
        return textInputLayout.getEditText();
    }

    /**
     * Returns the text with leading and trailing whitespace trimmed, so "  abc " gives "abc".
     */
    public String getEditTextString() {
        return textInputLayout.getEditText().getText().toString().trim();
    }

    @Override
    public void setSubmitValidationError(String errMsg) {
        // A null or empty message clears and disables the error. Any other message is shown and
        // focuses the field.
        if (!BasicUtils.isNullOrEmpty(errMsg)) {
            textInputLayout.setErrorEnabled(true);
            textInputLayout.setError(errMsg);
            textInputLayout.requestFocus();
        } else {
            textInputLayout.setErrorEnabled(false);
            textInputLayout.setError("");
        }
    }


    /**
     * Configuration for one field. The wrapper reads it through the static getters while it
     * inflates and binds the layout.
     */
    public static class Builder implements Serializable {

        private CompositeDisposable disposables;
        private ViewGroup parentView;
        private int fieldType;
        private String hint;
        private String text;
        private Field fieldData;
        private int maxChars = 50;
        private BaseValidator validator;
        private boolean isInputTypeNum = false;

        public Builder(ViewGroup parentView, CompositeDisposable disposables) {
            this.parentView = parentView;
            this.disposables = new CompositeDisposable();
        }

        public static ViewGroup getParentView(Builder builder) {
            return builder.parentView;
        }

        public static int getFieldType(Builder builder) {
            return builder.fieldType;
        }

        public Builder setFieldType(int fieldType) {
            this.fieldType = fieldType;
            return this;
        }

        public Builder setHint(String hint) {
            this.hint = hint;
            return this;
        }

        public static String getText2(Builder builder) {
            return builder.text;
        }

        public Builder setText(String text) {
            this.text = text;
            return this;
        }

        public Builder setMaxChars(int maxChars) {
            this.maxChars = maxChars;
            return this;
        }

        public Builder setValidator(BaseValidator validator) {
            this.validator = validator;
            return this;
        }

        public static BaseValidator getValidator(Builder builder) {
            return builder.validator;
        }

        public static String getHint(Builder builder) {
            return builder.hint;
        }

        public Builder setFieldData(Field fieldData) {
            this.fieldData = fieldData;
            return this;
        }

        public Builder setParentView(@NonNull ViewGroup parentView) {
            this.parentView = parentView;
            return this;
        }

        public Builder setIsInputTypeNum(boolean isInputTypeNum) {
            this.isInputTypeNum = isInputTypeNum;
            return this;
        }

        public static boolean isInputTypeNumeric(Builder builder) {
            return builder.isInputTypeNum;
        }

        public static CompositeDisposable getDisposables(Builder builder) {
            return builder.disposables;
        }
    }

    /** Runs onTextChanged for the stream that subscribes it. */
    public static void dispatchTextChanged(TextInputLayoutWrapper owner, TextViewTextChangeEvent textViewTextChangeEvent) throws Exception  {
        owner.onTextChanged(textViewTextChangeEvent);
    }
}
