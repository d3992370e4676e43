/*
 * One input row of the donation form: a TextInputLayout around an AutoCompleteTextView, with an
 * error line below it. setListenerAndData sets up the row from a UserFormData: the hint, any saved
 * value, the keyboard type and the suggestion adapter, and it marks street rows. In a street row,
 * edits go through a subject that waits one second of quiet and drops queries under three
 * characters, then reaches the listener; suggestions come back through setAdapterData. The text is
 * checked against the field's regex when focus leaves and when validateRegex is called.
 */
package com.ralnotec.donation.customView;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.torverio.donation.v1.messages.FieldTypeEnum;
import com.torverio.donation.v1.messages.UserFormData;
import com.google.android.material.textfield.TextInputLayout;
import com.ralnotec.donation.R;
import com.ralnotec.donation.adapter.AutoSuggestionAdapter;
import com.ralnotec.sdk.base.locationpicker.model.AutoCompleteData;
import com.ralnotec.sdk.views.NuTextView;
import com.ralnotec.sdk.vitallibs.utils.ViewUtils;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class UserFormEditText extends LinearLayout implements AutoSuggestionAdapter.OnItemClick {
    private AutoCompleteTextView autoCompleteTextView;
    private TextInputLayout txtInputLayout;
    private NuTextView txtErrorMsg;
    private Context context;
    private UserFormData userFormData;
    private UserFormEditTextListener listener;
    private boolean isStreetSection;
    private List<AutoCompleteData> autoCompleteData;
    private AutoSuggestionAdapter autoSuggestionAdapter;

    /**
     * Carries the trimmed street text from the TextWatcher to the debounced search chain set up in
     * initPublishSubject.
     */
    private final PublishSubject<String> autoCompleteSubject = PublishSubject.create();

    public UserFormEditText(Context context) {
        super(context);
        init(context);
    }

    public UserFormEditText(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public UserFormEditText(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Runs from every constructor, so the views, the watcher and the search chain exist before
     * setListenerAndData.
     */
    public void init(Context context) {
        this.context = context;
        final LayoutInflater mInflater = LayoutInflater.from(context);
        final View view = mInflater.inflate(R.layout.nu_user_form_edit_text_view, this, true);
        initView(view);
    }

    private void initView(View view) {
        autoCompleteTextView = view.findViewById(R.id.autoCompleteText);
        txtInputLayout = view.findViewById(R.id.txtInputLayout);
        txtErrorMsg = view.findViewById(R.id.txtUserFormError);
        setFocusChangeListener();
        setAutoCompleteTextWatcher();
        initPublishSubject();
        setonclickListener();
    }

    private void setonclickListener() {
    }

    private void setAutoCompleteTextWatcher() {
        autoCompleteTextView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Other rows emit nothing, so only the street row starts address searches.
                if (isStreetSection) {
                    autoCompleteSubject.onNext(s.toString().trim());
                }
            }
        });
    }

    /**
     * isStreetSection is set only after setView, so the saved value that setView may write does
     * not start a search.
     */
    public void setListenerAndData(UserFormEditTextListener userFormEditTextListener, UserFormData userFormData) {
        listener = userFormEditTextListener;
        this.userFormData = userFormData;

        setView();

        if (userFormData.getValue().toLowerCase().contains("street")) {
            isStreetSection = true;
        }
    }

    private void initPublishSubject() {

        // debounce with no scheduler argument emits on RxJava's computation scheduler, so
        // searchQuery reaches the listener off the main thread. Typing "Mai" and pausing one
        // second sends "Mai"; "Ma" is dropped by the filter.
        autoCompleteSubject
                .debounce(1, TimeUnit.SECONDS)
                .filter(s -> isLongStreetQuery(s))
                .subscribe(this::searchQuery, Throwable::printStackTrace);
    }

    private boolean isLongStreetQuery(String s) throws Exception {
        return s.length() >= 3 && isStreetSection;
    }

    private void searchQuery(String s) {
        listener.onTextChangeListener(s);
    }

    public interface UserFormEditTextListener {
        void onTextChangeListener(String text);

        void onSuggestedItemClick(AutoCompleteData item);
    }

    private void checkValidation() {
        final String value = autoCompleteTextView.getText().toString().trim();
        // Each doubled backslash in the stored regex becomes one before matching, so a stored
        // `\\d{6}` becomes `\d{6}`. String.matches needs the whole trimmed text to match.
        if (!value.matches(userFormData.getRegEx().replace("\\\\", "\\"))) {
            showError();
        } else {
            hideError();
        }
    }

    /**
     * Shows or hides the row's error message and returns whether the trimmed text matches the
     * field regex.
     */
    public boolean validateRegex() {
        final String value = autoCompleteTextView.getText().toString().trim();
        if (!value.matches(userFormData.getRegEx().replace("\\\\", "\\"))) {
            showError();
            return false;
        } else {
            hideError();
            return true;
        }
    }


    private void setFocusChangeListener() {
        autoCompleteTextView.setOnFocusChangeListener(this::handleFocusChange);
    }

    private void handleFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            checkValidation();
        }
    }

    private void showError() {
        ViewUtils.setText(txtErrorMsg, userFormData.getErrorMessage());
        ViewUtils.setVisible(txtErrorMsg);
    }

    private void hideError() {
        ViewUtils.setInVisible(txtErrorMsg);
    }

    private void setView() {
        autoCompleteData = new ArrayList<>();

        txtInputLayout.setHint(userFormData.getValue());
        // A saved value is shown only when it is neither empty nor "0".
        if (!userFormData.getUserEnteredValue().isEmpty() && !userFormData.getUserEnteredValue().equals("0")) {
            autoCompleteTextView.setText(userFormData.getUserEnteredValue());
        }
        setKeyBoardType(userFormData.getFieldTypeEnum());

        autoSuggestionAdapter = new AutoSuggestionAdapter(context, R.layout.nu_auto_suggestion_layout_item,
                R.id.nuAutoSuggestionAddress, autoCompleteData, this);

        autoCompleteTextView.setAdapter(autoSuggestionAdapter);
    }

    /**
     * Only TEXT and NUMERIC change the input type; other values keep the type from the layout.
     */
    private void setKeyBoardType(FieldTypeEnum keyBoard) {
        switch (keyBoard) {
            case TEXT:
                autoCompleteTextView.setInputType(InputType.TYPE_CLASS_TEXT);
                break;
            case NUMERIC:
                autoCompleteTextView.setInputType(InputType.TYPE_CLASS_NUMBER);
                break;
            default:
                break;
        }
    }

    @Override
    public void onSuggestionItemClick(AutoCompleteData item) {
        listener.onSuggestedItemClick(item);
    }

    /**
     * Replaces the adapter's items and opens the dropdown so the new suggestions show at once.
     */
    public void setAdapterData(List<AutoCompleteData> autoCompleteDataList) {
        autoSuggestionAdapter.updateData(autoCompleteDataList);
        autoCompleteTextView.showDropDown();
    }

    /**
     * In a street row this text change also goes through the TextWatcher, so a filled route of
     * three or more characters starts a new search after the one-second pause.
     */
    public void setDataInAutoText(String value) {
        autoCompleteTextView.setText(value);
    }

    public void hideSuggestion() {
        autoCompleteTextView.dismissDropDown();
    }

    public AutoCompleteTextView getEditText() {
        return autoCompleteTextView;
    }

    public TextInputLayout getTextInputLayout() {
        return txtInputLayout;
    }

    public String getUserEnterValue() {
        return autoCompleteTextView.getText().toString().trim();
    }

    public UserFormData getUserFormData() {
        return userFormData;
    }

    /** Runs searchQuery for the stream that subscribes it. */
    /** The street query filter, for the shared predicate. */
    public static boolean acceptsText(UserFormEditText owner, String s) throws Exception {
        return owner.isLongStreetQuery(s);
    }

    /**
     * Forwards to searchQuery, which hands the text to the listener.
     */
    public static void triggerSearch(UserFormEditText owner, String s) {
        owner.searchQuery(s);
    }
}
