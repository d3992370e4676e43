/*
 * Shows a bottom-anchored form dialog for adding, editing or deleting a traveller profile,
 * configured by a parcelled Builder passed under KEY_BUILDER. onCreate injects the presenter and
 * hands it the Builder. onCreateView then creates one input wrapper per field type listed in the
 * Builder's field map, and onViewCreated wires the toolbar, footer and submit button. Submitting
 * gathers the wrapper values into a SubmitValidationModel and runs the Builder's validator. The
 * result either marks the failing field or sends an add or update request through the presenter.
 * Presenter callbacks hide the loader, then either toast the failure message or publish the result
 * on updatedSubject or deletedSubject and dismiss.
 */
package com.ralnotec.sdk.universaltravellerprofile.controllers;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Pair;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;

import com.torverio.proto.message.ResponseStatus;
import com.torverio.userservices.proto.messages.TravellerIdentity;
import com.torverio.userservices.proto.messages.TravellerProfile;
import com.ralnotec.rx.RxViewUtil;
import com.ralnotec.sdk.NucleiApplication;
import com.ralnotec.sdk.R;
import com.ralnotec.sdk.base.dialog.MvpDialogFragment;
import com.ralnotec.sdk.base.views.NucleiDialog;
import com.ralnotec.sdk.databinding.NuControllerAddEditTravellerBinding;
import com.ralnotec.sdk.dialog.ConfirmationDialog;
import com.ralnotec.sdk.provider.SDKManager;
import com.ralnotec.sdk.universaltravellerprofile.customviews.CountryLayoutWrapper;
import com.ralnotec.sdk.universaltravellerprofile.customviews.DateInputLayoutWrapper;
import com.ralnotec.sdk.universaltravellerprofile.customviews.SalutationSpinnerWrapper;
import com.ralnotec.sdk.universaltravellerprofile.customviews.SubmitValidatorResultWrapper;
import com.ralnotec.sdk.universaltravellerprofile.customviews.TextInputLayoutWrapper;
import com.ralnotec.sdk.universaltravellerprofile.model.AgeFieldData;
import com.ralnotec.sdk.universaltravellerprofile.model.CountryFieldData;
import com.ralnotec.sdk.universaltravellerprofile.model.DobFieldData;
import com.ralnotec.sdk.universaltravellerprofile.model.Field;
import com.ralnotec.sdk.universaltravellerprofile.model.FirstNameFieldData;
import com.ralnotec.sdk.universaltravellerprofile.model.HeaderTextFieldData;
import com.ralnotec.sdk.universaltravellerprofile.model.LastNameFieldData;
import com.ralnotec.sdk.universaltravellerprofile.model.PassportExpiryFieldData;
import com.ralnotec.sdk.universaltravellerprofile.model.PassportNumFieldData;
import com.ralnotec.sdk.universaltravellerprofile.model.SalutationFieldData;
import com.ralnotec.sdk.universaltravellerprofile.model.SubmitValidationModel;
import com.ralnotec.sdk.universaltravellerprofile.presenter.TravellerProfilePresenter;
import com.ralnotec.sdk.universaltravellerprofile.presenter.views.TravellerProfileView;
import com.ralnotec.sdk.universaltravellerprofile.validator.BaseSubmitValidator;
import com.ralnotec.sdk.utilities.Logger;
import com.ralnotec.sdk.utilities.scopes.CommonUtil;
import com.ralnotec.sdk.vitallibs.utils.BasicUtils;
import com.ralnotec.sdk.vitallibs.utils.ViewUtils;

import app.text.TravellerJsonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Inject;

public class UniversalAddEditTravellerDialog extends MvpDialogFragment<TravellerProfileView, TravellerProfilePresenter> implements TravellerProfileView {
    private static final String TAG = "UniversalAddEditTravellerDialog";
    /**
     * Argument key under which the caller stores the parcelled Builder; onCreate reads it back
     * from the same key.
     */
    public static final String KEY_BUILDER = "key_builder";
    /**
     * Holds only the confirmation-dialog action subscriptions, one added per delete prompt, and is
     * cleared in onDestroy.
     */
    private final CompositeDisposable subscriptions = new CompositeDisposable();
    /**
     * Emits the saved profile paired with true after an edit and false after an add; hosts reach
     * it through getTravellerProfileUpdatedSubject.
     */
    private final PublishSubject<Pair<TravellerProfile, Boolean>> updatedSubject = PublishSubject.create();
    /**
     * Emits the profile the dialog was opened with once the presenter reports a successful delete.
     */
    private final PublishSubject<TravellerProfile> deletedSubject = PublishSubject.create();
    /**
     * Created in onCreate, so it exists before the field wrappers and the done-button click
     * subscription, which all receive or join it.
     */
    private CompositeDisposable disposables;
    /**
     * Supplied by the application component in onCreate; createPresenter and getPresenter both
     * return this same instance.
     */
    @Inject
    public TravellerProfilePresenter presenter;
    /**
     * Set in onCreateView; every init method adds its views to binding.container, so no field can
     * be built before inflation.
     */
    private NuControllerAddEditTravellerBinding binding;
    /**
     * Each wrapper stays null unless its field type is in the field map; buildSubmitModel and
     * clearValidationErrors check the map key before touching one.
     */
    private SalutationSpinnerWrapper salutationWrapper;
    private TextInputLayoutWrapper firstNameWrapper;
    private TextInputLayoutWrapper lastNameWrapper;
    private TextInputLayoutWrapper ageWrapper;
    private DateInputLayoutWrapper dobWrapper;
    private TextInputLayoutWrapper passportNumWrapper;
    private DateInputLayoutWrapper passportExpiryWrapper;
    private CountryLayoutWrapper countryWrapper;
    /**
     * Created at most once, so types 7 and 8, which both lead to addPassportRow, end up sharing a
     * single row.
     */
    private LinearLayout passportRow;
    /**
     * Replaced with a fresh dialog whenever the previous one is missing or no longer shown.
     */
    private NucleiDialog progressDialog;

    public UniversalAddEditTravellerDialog() {
    }

    /**
     * Reads the type-1 entry and leaves the header view untouched when its headerText is null or
     * empty.
     */
    private void initHeaderText() {
        HeaderTextFieldData headerTextFieldData = (HeaderTextFieldData) TravellerJsonUtils.INSTANCE.travellerMap(this).get(1);

        if (!BasicUtils.isNullOrEmpty(headerTextFieldData.headerText)) {
            ViewUtils.setText(binding.tvHeaderText, headerTextFieldData.headerText, View.GONE);
        }
    }
    /**
     * An empty first name resets the stored selection to position 0 before the spinner is built,
     * so a blank form starts at the first salutation whatever position the field data held; the
     * change is written into the shared field data object itself.
     */
    private void initSalutation() {
        SalutationFieldData salutationFieldDataData = (SalutationFieldData) TravellerJsonUtils.INSTANCE.travellerMap(this).get(2);

        FirstNameFieldData firstNameFieldData = (FirstNameFieldData) TravellerJsonUtils.INSTANCE.travellerMap(this)
                .get(3);

        if (TextUtils.isEmpty(firstNameFieldData.text)) {
            salutationFieldDataData.selectedPosition = 0;
        }

        SalutationSpinnerWrapper.Builder builder = new SalutationSpinnerWrapper.Builder(binding.container,
                salutationFieldDataData)
                .setDefaultSelection(salutationFieldDataData.selectedPosition);

        salutationWrapper = new SalutationSpinnerWrapper(builder);
    }

    /**
     * Builds the nationality picker only when type 9 is in the map; otherwise it only writes a log
     * line.
     */
    private void initCountryFieldIfPresent() {
        if (TravellerJsonUtils.INSTANCE.travellerMap(this).containsKey(9)) {
            initCountryField();
        } else {
            Logger.log(TAG, "Both the fields, passport number and passport expiry date, are required");
        }
    }


    /**
     * Labels the button by mode, then subscribes its clicks to validateAndSubmit, with any stream
     * error passed to logException; the subscription joins disposables.
     */
    private void setupDoneButton() {
        if (Builder.isEditMode(getPresenter().getTravellerControllerBuilder())) {
            ViewUtils.setText(binding.ctaDone, getActivity().getString(R.string.nu_central_traveller_update_traveller));
        } else {
            ViewUtils.setText(binding.ctaDone, getActivity().getString(R.string.nu_central_traveller_add_traveller));
        }

        disposables.add(RxViewUtil.click(binding.ctaDone, 1000).subscribe(o -> validateAndSubmit(o),
                throwable -> logException(throwable)));
    }

    /**
     * Requires both type 7 and type 8; when only one of them is present, neither passport input is
     * built.
     */
    private void initPassportFieldsIfPresent() {
        if (TravellerJsonUtils.INSTANCE.travellerMap(this).containsKey(7) && TravellerJsonUtils.INSTANCE.travellerMap(this).containsKey(8)) {
            addPassportRow();
        } else {
            Logger.log(TAG, "Both the fields, passport number and passport expiry date, are required");
        }
    }

    /**
     * Because case 7 and case 8 of initFieldByType both call this, the null check turns the second
     * call into a no-op; for example, a map with keys 7 and 8 yields one horizontal row holding
     * the number field and then the expiry field.
     */
    private void addPassportRow() {
        if (BasicUtils.isNull(passportRow)) {
            passportRow = new LinearLayout(getActivity());
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            passportRow.setLayoutParams(layoutParams);
            passportRow.setOrientation(LinearLayout.HORIZONTAL);
            initPassportNumField(passportRow);
            initPassportExpiryField(passportRow);
            binding.container.addView(passportRow);
        }
    }

    /**
     * Places the number input inside the passport row rather than the main container, taking text,
     * hint, length limit, type and validator from the type-7 field data.
     */
    private void initPassportNumField(LinearLayout passportRow) {
        PassportNumFieldData passportNumFieldData = (PassportNumFieldData) TravellerJsonUtils.INSTANCE.travellerMap(this).get(7);

        TextInputLayoutWrapper.Builder builder = new TextInputLayoutWrapper.Builder(passportRow, disposables)
                .setText(passportNumFieldData.text)
                .setHint(passportNumFieldData.hint)
                .setMaxChars(passportNumFieldData.maxChars)
                .setFieldType(passportNumFieldData.getFieldType())
                .setValidator(passportNumFieldData.validator);

        passportNumWrapper = new TextInputLayoutWrapper(builder);
    }

    /**
     * Requires the host to be an AppCompatActivity, because the cast supplies the support fragment
     * manager the date wrapper is given.
     */
    private void initPassportExpiryField(LinearLayout passportRow) {
        PassportExpiryFieldData passportExpiryFieldData = (PassportExpiryFieldData) TravellerJsonUtils.INSTANCE.travellerMap(this)
                .get(8);

        DateInputLayoutWrapper.Builder builder =
                new DateInputLayoutWrapper.Builder(passportRow,
                        ((AppCompatActivity) getActivity()).getSupportFragmentManager(), passportExpiryFieldData.validator, disposables);

        builder.setFieldType(passportExpiryFieldData.getFieldType());
        builder.setCalendarPreselectedDate(passportExpiryFieldData.calendarPreselectedDate);
        builder.setHint(passportExpiryFieldData.hintText);

        // A saved date, when present, fills the field and also replaces the calendar preselection
        // set just above, so the calendar opens at the saved date rather than the default.
        if (!BasicUtils.isNull(passportExpiryFieldData.getDateShownToUser())) {
            builder.setDateShownToUser(passportExpiryFieldData.getDateShownToUser());
            builder.setCalendarPreselectedDate(passportExpiryFieldData.getDateShownToUser());

        }

        passportExpiryWrapper = new DateInputLayoutWrapper(builder);
    }

    /**
     * Anchors the dialog to the bottom of the screen with the NuDialogAnimation style; does
     * nothing when the dialog has no window.
     */
    private void configureWindow() {
        if (getDialog().getWindow() != null) {
            getDialog().getWindow().setGravity(Gravity.BOTTOM);
            getDialog().getWindow().getAttributes().windowAnimations = R.style.NuDialogAnimation;
        }
    }

    /**
     * The delete menu is added only in edit mode, since deletion sends the stored profile's id;
     * the navigation icon closes the dialog in both modes.
     */
    private void setupToolbar() {
        binding.toolbarFragment.setTitle(Builder.getTitle(getPresenter().getTravellerControllerBuilder()));
        if (Builder.isEditMode(getPresenter().getTravellerControllerBuilder())) {
            setupMenu(binding.toolbarFragment);
        }
        binding.toolbarFragment.setNavigationOnClickListener(it -> {
            dismissDialog(it);
        });
    }

    /**
     * Walks the Builder's LinkedHashMap values in insertion order, so fields appear in the
     * container in the order addFieldToMap was called, not by type number; the raw map's values
     * are cast to Field.
     */
    private void initFields() {
        for (Field field : (Collection<Field>) Builder.getFieldMap(getPresenter().getTravellerControllerBuilder()).values()) {
            initFieldByType(field.getFieldType());
        }
    }


    /**
     * Builds the first-name input, then gives it a text-only filter plus a maxChars length cap;
     * setFilters replaces whatever filter array the EditText held before.
     */
    private void initFirstName() {
        FirstNameFieldData firstNameFieldData = (FirstNameFieldData) TravellerJsonUtils.INSTANCE.travellerMap(this)
                .get(3);

        TextInputLayoutWrapper.Builder builder = new TextInputLayoutWrapper.Builder(binding.container, disposables)
                .setText(firstNameFieldData.text)
                .setHint(firstNameFieldData.hint)
                .setValidator(firstNameFieldData.validator);
        firstNameWrapper = new TextInputLayoutWrapper(builder);
        firstNameWrapper.getEditText().setFilters(new InputFilter[]{ViewUtils.getTextOnlyInputFilters(), new InputFilter.LengthFilter(firstNameFieldData.maxChars)});

    }

    /**
     * Mirrors initFirstName for the type-4 entry, with the same text-only filter and its own
     * maxChars cap.
     */
    private void initLastName() {
        LastNameFieldData lastNameFieldData = (LastNameFieldData) TravellerJsonUtils.INSTANCE.travellerMap(this)
                .get(4);

        TextInputLayoutWrapper.Builder builder = new TextInputLayoutWrapper.Builder(binding.container, disposables)
                .setText(lastNameFieldData.text)
                .setHint(lastNameFieldData.hint)
                .setValidator(lastNameFieldData.validator);
        lastNameWrapper = new TextInputLayoutWrapper(builder);
        lastNameWrapper.getEditText().setFilters(new InputFilter[]{ViewUtils.getTextOnlyInputFilters(), new InputFilter.LengthFilter(lastNameFieldData.maxChars)});
    }


    /**
     * Builds a numeric input whose filters are replaced by a three-character cap, so 120 can be
     * typed but a fourth digit is dropped.
     */
    private void initAge() {
        AgeFieldData ageFieldData = (AgeFieldData) TravellerJsonUtils.INSTANCE.travellerMap(this)
                .get(5);
        TextInputLayoutWrapper.Builder builder = new TextInputLayoutWrapper.Builder(binding.container, disposables)
                .setText(ageFieldData.text)
                .setHint(ageFieldData.hint)
                .setIsInputTypeNum(true)
                .setValidator(ageFieldData.validator);
        ageWrapper = new TextInputLayoutWrapper(builder);
        ageWrapper.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
    }

    private void initDob() {
        DobFieldData dobFieldData = (DobFieldData) TravellerJsonUtils.INSTANCE.travellerMap(this).get(6);
        DateInputLayoutWrapper.Builder builder = new DateInputLayoutWrapper.Builder(binding.container,
                ((AppCompatActivity) getActivity()).getSupportFragmentManager(), dobFieldData.validator, disposables)
                .setHint(dobFieldData.hintText)
                .setFieldType(dobFieldData.getFieldType())
                .setCalendarPreselectedDate(dobFieldData.calendarPreselectedDate);

        // As with passport expiry, a saved date of birth both fills the field and overrides the
        // preselected calendar date set in the builder chain.
        if (!BasicUtils.isNull(dobFieldData.getDateShownToUser())) {
            builder.setDateShownToUser(dobFieldData.getDateShownToUser());
            builder.setCalendarPreselectedDate(dobFieldData.getDateShownToUser());
        }
        dobWrapper = new DateInputLayoutWrapper(builder);
    }

    /**
     * Builds the nationality picker from the type-9 entry, handing the wrapper the activity's
     * support fragment manager and the shared disposables.
     */
    private void initCountryField() {
        CountryFieldData countryFieldData = (CountryFieldData) TravellerJsonUtils.INSTANCE.travellerMap(this)
                .get(9);
        CountryLayoutWrapper.Builder builder = new CountryLayoutWrapper.Builder(binding.container,
                getActivity().getSupportFragmentManager(), disposables)
                .setCountry(countryFieldData.getCountry())
                .setHint(countryFieldData.hint)
                .setValidator(countryFieldData.validator);

        countryWrapper = new CountryLayoutWrapper(builder);
    }

    /**
     * Hands the base class the injected presenter instead of constructing one, so injection in
     * onCreate has to come first.
     */
    @Override
    @NonNull
    public TravellerProfilePresenter createPresenter() {
        return presenter;
    }

    @Override
    @NonNull
    public TravellerProfilePresenter getPresenter() {
        return presenter;
    }

    /**
     * Asks the presenter to turn the validated model into a profile request, then passes that
     * request to saveProfile.
     */
    private void submitRequest(SubmitValidatorResultWrapper submitValidatorResultWrapper) {
        saveProfile(getPresenter().getAddEditRequestModel(submitValidatorResultWrapper.submitValidationModel));
    }

    public static String getLogTag() {
        return TAG;
    }

    /** Shows the loader over the form while a request runs; one at a time. */
    public void showProgressDialog() {
        // A loader that is still shown is reused, so back-to-back requests do not stack loaders; a
        // new one is created over this fragment's view.
        if (progressDialog == null || !progressDialog.isShown()) {
            progressDialog = NucleiDialog.create(getView());
            progressDialog.progressBar.setNoLoaderImage();
            progressDialog.show();
        }
    }

    /**
     * Does nothing when no loader was ever created; every presenter callback calls this first.
     */
    public void hideProgressDialog() {
        if (progressDialog != null)
            progressDialog.dismiss();
    }

    /**
     * Closes this dialog; the view argument is unused, which lets the method serve as the toolbar
     * navigation listener.
     */
    public void dismissDialog(View view) {
        UniversalAddEditTravellerDialog.this.dismiss();
    }

    /**
     * Inflates the delete menu, opens the overflow, and routes the delete item to the confirmation
     * prompt.
     */
    private void setupMenu(@NonNull Toolbar toolbar) {
        toolbar.inflateMenu(R.menu.nu_menu_central_traveller_add_edit_delete);
        toolbar.showOverflowMenu();
        toolbar.getMenu().findItem(R.id.menu_item_delete).setOnMenuItemClickListener(it -> onDeleteMenuItemClicked(it));
    }

    /**
     * Returns true so the toolbar treats the click as handled.
     */
    private boolean onDeleteMenuItemClicked(@NonNull MenuItem item) {
        showDeleteConfirmation();
        return true;
    }

    /**
     * Subscribes to the confirmation dialog's action stream before adding the dialog, so no choice
     * is emitted unseen; commitAllowingStateLoss lets the add go through even after state has been
     * saved.
     */
    private void showDeleteConfirmation() {
        ConfirmationDialog confirmationDialog = ConfirmationDialog
                .newInstance(getString(R.string.nu_universal_traveller_delete),
                        getString(R.string.nu_universal_traveller_delete_confirmation),
                        getString(R.string.nu_ok_capital),
                        getString(R.string.nu_cancel_capital));
        subscribeToActions(confirmationDialog.getPublishDialogAction());
        getChildFragmentManager().beginTransaction().add(confirmationDialog,
                "ConfirmationDialog")
                .commitAllowingStateLoss();
    }

    /**
     * Shows the footer only when SDKManager asks for it; otherwise its layout visibility is left
     * as inflated.
     */
    private void updatePoweredByFooter() {
        if (SDKManager.getInstance().shouldShowPoweredBy()) {
            ViewUtils.setVisible(binding.nuPoweredByFooter);
        }
    }

    // Field types: 1 header, 2 salutation, 3 first name, 4 last name, 5 age, 6 date of birth,
    // 7 passport number, 8 passport expiry, 9 nationality
    private void initFieldByType(int fieldType) {
        switch (fieldType) {
            case 2:
                initSalutation();
                break;
            case 3:
                initFirstName();
                break;
            case 4:
                initLastName();
                break;
            case 5:
                initAge();
                break;
            case 6:
                initDob();
                break;
            // Either passport type builds both passport inputs together; whichever type comes
            // second finds passportRow already set, so its call returns without adding views.
            case 7:
            case 8:
                initPassportFieldsIfPresent();
                break;
            case 9:
                initCountryFieldIfPresent();
                break;
            case 1:
                initHeaderText();
                break;
            // Unknown types fall through to this empty branch and add no view.
            default:
        }
    }

    /**
     * Delivers each confirmation action on the main thread, because the delete path shows a loader
     * and calls the presenter; errors only reach logError.
     */
    private void subscribeToActions(PublishSubject<Integer> publishDialogAction) {
        subscriptions.add(publishDialogAction
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(action -> {
                    handleAction(action);
                }, throwable -> {
                    logError(throwable);
                }));
    }

    private void handleAction(Integer action) throws Exception {
        deleteIfConfirmed(action);
    }

    /**
     * Only action value 1 starts deletion, showing the loader and sending the stored profile's id;
     * any other value does nothing.
     */
    private void deleteIfConfirmed(int action) {
        if (1 == action) {
            showProgressDialog();
            getPresenter().deleteTravellerProfile(Builder.getTravellerProfile(getPresenter().getTravellerControllerBuilder()).getId());
        }
    }

    /**
     * The click payload is ignored; every accepted click reruns validation from the current field
     * values.
     */
    private void validateAndSubmit(Object object) throws Exception {
        runSubmitValidation();
    }

    /**
     * Error handler of the confirmation-action stream; logs through Logger.log under TAG.
     */
    public static void logError(Throwable throwable) throws Exception {
        Logger.log(TAG, throwable);
    }

    /**
     * Error handler of the done-button click stream; logs through Logger.logException under TAG.
     */
    public static void logException(Throwable throwable) throws Exception {
        Logger.logException(TAG, throwable);
    }


    /**
     * Routes the validator's message to the wrapper of the one field type the result names, so
     * that wrapper must have been built; type 1 and unknown types show nothing.
     */
    private void showValidationError(SubmitValidatorResultWrapper submitValidatorResultWrapper) {
        switch (submitValidatorResultWrapper.fieldType) {
            case 2:
                salutationWrapper.setSubmitValidationError(submitValidatorResultWrapper.validationMsg);
                break;
            case 3:
                firstNameWrapper.setSubmitValidationError(submitValidatorResultWrapper.validationMsg);
                break;
            case 4:
                lastNameWrapper.setSubmitValidationError(submitValidatorResultWrapper.validationMsg);
                break;
            case 5:
                ageWrapper.setSubmitValidationError(submitValidatorResultWrapper.validationMsg);
                break;
            case 6:
                dobWrapper.setSubmitValidationError(submitValidatorResultWrapper.validationMsg);
                break;
            case 7:
                passportNumWrapper.setSubmitValidationError(submitValidatorResultWrapper.validationMsg);
                break;
            case 8:
                passportExpiryWrapper.setSubmitValidationError(submitValidatorResultWrapper.validationMsg);
                break;
            case 9:
                countryWrapper.setSubmitValidationError(submitValidatorResultWrapper.validationMsg);
                break;
            default:
        }
    }

    /**
     * A failed result marks one field and sends nothing, while a passing result clears all shown
     * errors before the request goes out.
     */
    private void handleValidationResult(SubmitValidatorResultWrapper submitValidatorResultWrapper) {
        if (!submitValidatorResultWrapper.isValid) {
            showValidationError(submitValidatorResultWrapper);
        } else {
            clearValidationErrors();
            submitRequest(submitValidatorResultWrapper);
        }
    }

    /**
     * Shows the loader first; in edit mode it stamps the request with the stored profile's id
     * before updating, while add mode sends the request unchanged.
     */
    private void saveProfile(TravellerProfile.Builder builder1) {
        showProgressDialog();
        if (Builder.isEditMode(getPresenter().getTravellerControllerBuilder())) {
            builder1.setId(Builder.getTravellerProfile(getPresenter().getTravellerControllerBuilder()).getId());
            Logger.log(TAG, builder1.build().toString());
            // Only identity 0 receives the stored first identity's id, so a request with two
            // identities keeps index 1 as built; the stored profile needs an identity at index 0
            // whenever the request has one.
            if (builder1.getTravellerIdentitiesCount() > 0) {
                builder1.setTravellerIdentities(0, TravellerIdentity.newBuilder(builder1.getTravellerIdentities(0))
                        .setId(Builder.getTravellerProfile(getPresenter().getTravellerControllerBuilder()).getTravellerIdentities(0).getId()));
            }
            getPresenter().updateTravellerProfile(builder1.build());

        } else {
            getPresenter().addTravellerProfile(builder1.build());
        }
    }

    /**
     * Hides the keyboard, builds the model from the current wrapper values and validates it with
     * the Builder's validator, all on the calling thread.
     */
    private void runSubmitValidation() {
        hideKeyboard();
        handleValidationResult(Builder.getSubmitValidator(getPresenter().getTravellerControllerBuilder()).validateSubmit(buildSubmitModel()));
    }

    /**
     * Needs the fragment to be attached, since getActivity supplies the system service; skipped
     * when the manager or the view is null.
     */
    private void hideKeyboard() {
        InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (!BasicUtils.isNull(inputMethodManager) && !BasicUtils.isNull(getView())) {
            inputMethodManager.hideSoftInputFromWindow(getView().getWindowToken(), 0);
        }
    }

    /**
     * Moves focus to the header when type 1 is configured; it runs right after the fields are
     * built.
     */
    private void focusHeaderIfPresent() {
        if (TravellerJsonUtils.INSTANCE.travellerMap(this).containsKey(1)) {
            binding.tvHeaderText.requestFocus();
        }
    }

    /**
     * Copies only the field types present in the map, reading each from its wrapper; for example,
     * a map with keys 3, 4 and 6 fills firstName, lastName and dob and leaves the rest unset. The
     * whole field map and the category id travel with the model for the validator.
     */
    private SubmitValidationModel buildSubmitModel() {
        SubmitValidationModel submitValidationModel = new SubmitValidationModel();
        submitValidationModel.categoryId = Builder.getCategoryId(getPresenter().getTravellerControllerBuilder());
        submitValidationModel.fieldMap = TravellerJsonUtils.INSTANCE.travellerMap(this);

        // Salutation is sent as the selected tag's enum name and stays unset when no tag is
        // selected.
        if (TravellerJsonUtils.INSTANCE.travellerMap(this)
                .containsKey(2) && CommonUtil
                .isNonNull(salutationWrapper.getSelectedSalutationTag())) {
            submitValidationModel.salutation = salutationWrapper.getSelectedSalutationTag().name();
        }
        if (TravellerJsonUtils.INSTANCE.travellerMap(this).containsKey(3)) {
            submitValidationModel.firstName = firstNameWrapper.getEditTextString();
        }
        if (TravellerJsonUtils.INSTANCE.travellerMap(this).containsKey(4)) {
            submitValidationModel.lastName = lastNameWrapper.getEditTextString();
        }
        if (TravellerJsonUtils.INSTANCE.travellerMap(this).containsKey(5)) {
            submitValidationModel.age = ageWrapper.getEditTextString();
        }
        if (TravellerJsonUtils.INSTANCE.travellerMap(this).containsKey(6)) {
            submitValidationModel.dob = dobWrapper.getDateTextddMMMyyyy();
        }
        if (TravellerJsonUtils.INSTANCE.travellerMap(this).containsKey(7)) {
            submitValidationModel.passportNum = passportNumWrapper.getEditTextString();
        }
        if (TravellerJsonUtils.INSTANCE.travellerMap(this).containsKey(8)) {
            submitValidationModel.passExpDate = passportExpiryWrapper.getDateTextddMMMyyyy();
        }
        if (TravellerJsonUtils.INSTANCE.travellerMap(this).containsKey(9)) {
            submitValidationModel.nation = countryWrapper.getNationality();
        }
        return submitValidationModel;
    }

    /**
     * Guards each wrapper by its map key, because wrappers for absent types are never built;
     * salutation uses hideErrorText, while the text and date wrappers receive an empty message.
     */
    private void clearValidationErrors() {
        if (TravellerJsonUtils.INSTANCE.travellerMap(this).containsKey(2)) {
            salutationWrapper.hideErrorText();
        }
        if (TravellerJsonUtils.INSTANCE.travellerMap(this).containsKey(3)) {
            firstNameWrapper.setSubmitValidationError("");
        }
        if (TravellerJsonUtils.INSTANCE.travellerMap(this).containsKey(4)) {
            lastNameWrapper.setSubmitValidationError("");
        }
        if (TravellerJsonUtils.INSTANCE.travellerMap(this).containsKey(5)) {
            ageWrapper.setSubmitValidationError("");
        }
        if (TravellerJsonUtils.INSTANCE.travellerMap(this).containsKey(6)) {
            dobWrapper.setSubmitValidationError("");
        }
        if (TravellerJsonUtils.INSTANCE.travellerMap(this).containsKey(7)) {
            passportNumWrapper.setSubmitValidationError("");
        }
        if (TravellerJsonUtils.INSTANCE.travellerMap(this).containsKey(8)) {
            passportExpiryWrapper.setSubmitValidationError("");
        }
        if (TravellerJsonUtils.INSTANCE.travellerMap(this).containsKey(9)) {
            countryWrapper.setSubmitValidationError("");
        }
    }

    /**
     * Subscribers only see deletions published after they subscribe, since a PublishSubject does
     * not replay.
     */
    public PublishSubject<TravellerProfile> getTravellerProfileDeletedSubject() {
        return deletedSubject;
    }

    /**
     * Like the delete subject, this does not replay, so a host must subscribe before the save
     * completes.
     */
    public PublishSubject<Pair<TravellerProfile, Boolean>> getTravellerProfileUpdatedSubject() {
        return updatedSubject;
    }

    /**
     * On failure the dialog stays open with the entered values and shows the presenter's message
     * as a toast.
     */
    @Override
    public void onAddFail(String error, String message) {
        hideProgressDialog();
        NucleiApplication.getInstance().showToast(message);
    }

    /**
     * Publishes the new profile paired with false to mark an add, then dismisses;
     * dismissAllowingStateLoss lets this run even after state has been saved.
     */
    @Override
    public void onAddSuccess(TravellerProfile travellerProfile) {
        hideProgressDialog();
        updatedSubject.onNext(new Pair<>(travellerProfile, false));
        dismissAllowingStateLoss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so the presenter field is set by the time the base
        // class may call createPresenter.
        NucleiApplication.getInstance().getComponent().inject(this);
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, NucleiApplication.getInstance().getThemeId());
        disposables = new CompositeDisposable();
        // Any exception while reading the Builder, such as absent arguments, is logged, and
        // creation continues.
        try {
            Builder builder = (Builder) getArguments().getParcelable(KEY_BUILDER);
            getPresenter().setTravellerControllerBuilder(builder);
        } catch (Exception e) {
            Logger.logException(TAG, e);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates without attaching to the container, then builds the fields; this order matters
        // because field building needs binding to be set.
        binding = NuControllerAddEditTravellerBinding.inflate(inflater, container, false);
        initFields();
        focusHeaderIfPresent();
        configureWindow();
        return binding.getRoot();
    }

    @Override
    public void onDeleteFail(String error, String message) {
        // Keeps the dialog open and toasts the message; the confirmation subscription stays in
        // subscriptions until onDestroy.
        hideProgressDialog();
        NucleiApplication.getInstance().showToast(message);
    }

    @Override
    public void onDeleteSuccess(ResponseStatus responseStatus) {
        hideProgressDialog();
        deletedSubject.onNext(Builder.getTravellerProfile(getPresenter().getTravellerControllerBuilder()));
        dismissAllowingStateLoss();
    }

    @Override
    public void onDestroy() {
        // Clears only the confirmation subscriptions; clear disposes them while leaving the
        // container usable.
        super.onDestroy();
        subscriptions.clear();
    }

    @Override
    public void onEditFail(String error, String message) {
        hideProgressDialog();
        NucleiApplication.getInstance().showToast(message);
    }

    @Override
    public void onEditSuccess(TravellerProfile travellerProfile) {
        hideProgressDialog();
        updatedSubject.onNext(new Pair<>(travellerProfile, true));
        dismissAllowingStateLoss();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Toolbar, footer and done button are wired once the view exists; the done-button
        // subscription relies on disposables from onCreate.
        super.onViewCreated(view, savedInstanceState);
        setupToolbar();
        updatePoweredByFooter();
        setupDoneButton();
    }

    /**
     * Parcelable argument that configures the dialog with a title, mode, category, the ordered
     * field map, the submit validator and the profile being edited; create it with the constructor
     * and chained setters, then pass it under KEY_BUILDER.
     */
    public static class Builder implements Parcelable {
        /**
         * Rebuilds a Builder through the Parcel constructor, which must read values in the same
         * order writeToParcel writes them.
         */
        public static final Creator<Builder> CREATOR = new Creator<Builder>() {
            @Override
            public Builder createFromParcel(Parcel source) {
                return new Builder(source);
            }

            @Override
            public Builder[] newArray(int size) {
                return new Builder[size];
            }
        };
        private final String title;
        private final boolean editMode;
        private final int categoryId;
        /**
         * LinkedHashMap keeps the order in which fields were added, and that order sets the
         * on-screen order; putting an existing position replaces its field but keeps the original
         * slot.
         */
        private final Map<Integer, Field> fieldMap = new LinkedHashMap<>();
        /**
         * Defaults to a plain BaseSubmitValidator until setSubmitValidator replaces it.
         */
        private BaseSubmitValidator submitValidator = new BaseSubmitValidator();
        private String categoryName;
        private TravellerProfile travellerProfile;

        public Builder(int categoryId, String title, boolean editMode) {
            this.categoryId = categoryId;
            this.title = title;
            this.editMode = editMode;
        }


        /**
         * Reads the title, the mode flag, the category id and name, then the profile bytes; null
         * bytes leave the profile null, and a parse failure is logged with the profile left null.
         */
        public Builder(Parcel in) {
            this.title = in.readString();
            // editMode travels as a single byte, written as 1 or 0, and any non-zero byte reads
            // back as true.
            this.editMode = in.readByte() != 0;
            this.categoryId = in.readInt();
            this.categoryName = in.readString();
            try {
                byte[] travellerProfileData = in.createByteArray();
                if (travellerProfileData != null) {
                    this.travellerProfile = TravellerProfile.parseFrom(travellerProfileData);
                }
            } catch (Exception e) {
                Logger.logException(TAG, e);
            }
        }

        public static String getTitle(Builder builder) {
            return builder.title;
        }

        public static boolean isEditMode(Builder builder) {
            return builder.editMode;
        }

        public static TravellerProfile getTravellerProfile(Builder builder) {
            return builder.travellerProfile;
        }

        /**
         * Returns the raw Map type, so callers cast the entries themselves, as initFields does.
         */
        public static Map getFieldMap(Builder builder) {
            return builder.fieldMap;
        }

        public static BaseSubmitValidator getSubmitValidator(Builder builder) {
            return builder.submitValidator;
        }

        public static int getCategoryId(Builder builder) {
            return builder.categoryId;
        }

        /**
         * fixedPosition is the map key, so re-adding the same key replaces the field without
         * moving it.
         */
        public Builder addFieldToMap(int fixedPosition, Field field) {
            this.fieldMap.put(fixedPosition, field);
            return this;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public Builder setCategoryName(String categoryName) {
            this.categoryName = categoryName;
            return this;
        }

        public Builder setSubmitValidator(BaseSubmitValidator submitValidator) {
            this.submitValidator = submitValidator;
            return this;
        }

        public Builder setTravellerProfile(@Nullable TravellerProfile travellerProfile) {
            this.travellerProfile = travellerProfile;
            return this;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.title);
            dest.writeByte(this.editMode ? (byte) 1 : (byte) 0);
            dest.writeInt(this.categoryId);
            dest.writeString(this.categoryName);
            // The profile is written as its protobuf bytes, or null when absent, and the Parcel
            // constructor maps null back to a null profile.
            dest.writeByteArray(this.travellerProfile != null ? this.travellerProfile.toByteArray() : null);
        }
    }

    /** Runs handleAction for the stream that subscribes it. */
    public static void invokeHandleAction(UniversalAddEditTravellerDialog owner, Integer action) throws Exception {
        owner.handleAction(action);
    }

    /** Runs validateAndSubmit for the stream that subscribes it. */
    public static void invokeValidateAndSubmit(UniversalAddEditTravellerDialog owner, Object object) throws Exception {
        owner.validateAndSubmit(object);
    }
}
