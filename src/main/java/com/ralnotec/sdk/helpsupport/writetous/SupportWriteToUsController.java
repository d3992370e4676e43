/*
 * Lets a user write a support ticket for a help category, optionally about one transaction. A
 * factory packs the article, category id and optional transaction into the arguments, and
 * onCreateView unpacks them and wires the form. Typing enables submit once both fields are
 * non-blank. A submit checks the email format, builds the request and hands it to the presenter,
 * whose callbacks return here. Success opens a popup whose okay emission, through ticketSubject,
 * pops back to the article detail screen. Every subscription goes into disposables, which is
 * cleared on destroy.
 */
package com.ralnotec.sdk.helpsupport.writetous;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torbetra.commonservice.proto.messages.CustomerSupportRequest;
import com.torbetra.commonservice.proto.messages.Transaction;
import com.bluelinelabs.conductor.changehandler.HorizontalChangeHandler;
import com.google.protobuf.Empty;
import com.hannesdorfmann.mosby3.mvp.conductor.MvpController;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jakewharton.rxbinding2.widget.TextViewTextChangeEvent;
import com.ralnotec.sdk.NucleiApplication;
import com.ralnotec.sdk.R;
import com.ralnotec.sdk.base.mytransaction.grpc.TransactionHistoryAdapter;
import com.ralnotec.sdk.base.mytransaction.grpc.utils.TransactionHistoryUtils;
import com.ralnotec.sdk.base.views.NucleiDialog;
import com.ralnotec.sdk.databinding.NuControllerWriteToUsBinding;
import com.ralnotec.sdk.grpc.commonservices.help_support.IHelpSupportService;
import com.ralnotec.sdk.helpsupport.model.ZendeskArticle;
import com.ralnotec.sdk.utilities.Logger;
import com.ralnotec.sdk.utilities.scopes.CommonUtil;
import com.ralnotec.sdk.vitallibs.utils.AndroidUtilities;
import com.ralnotec.sdk.vitallibs.utils.NetworkConnectivityUtils;
import com.ralnotec.sdk.vitallibs.utils.ViewUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import org.parceler.Parcels;

public class SupportWriteToUsController extends MvpController<SupportWriteToUsContract.View, SupportWriteToUsPresenter> implements TransactionHistoryAdapter.TransactionHistoryCallBack, SupportWriteToUsContract.View {
    public static final String TAG = "support_write_to_us_controller";
    private static final String ARG_TRANSACTION = "arg_transaction";
    private static final String ARG_CATEGORY_ID = "arg_category_id";
    private static final String ARG_ARTICLE = "arg_article";
    private NuControllerWriteToUsBinding binding;
    private IHelpSupportService helpSupportService;
    private NucleiDialog progressDialog;
    private CompositeDisposable disposables;
    private TransactionHistoryAdapter historyAdapter;
    private Transaction transaction;
    private ZendeskArticle article;
    private SupportTicketPopup ticketPopup;
    /**
     * One subject per controller, handed to each popup so that its okay tap reaches
     * handleDismissPopup's subscriber.
     */
    private PublishSubject<Boolean> ticketSubject = PublishSubject.create();

    public SupportWriteToUsController(Bundle args) {
        super(args);
    }

    public static SupportWriteToUsController newInstance(ZendeskArticle articleViewModel, int categoryId) {
        Bundle bundle = new Bundle();
        // Parceler wraps the article because the Bundle needs a Parcelable.
        bundle.putParcelable(ARG_ARTICLE, Parcels.wrap(articleViewModel));
        bundle.putInt(ARG_CATEGORY_ID, categoryId);
        return new SupportWriteToUsController(bundle);
    }

    public static SupportWriteToUsController newInstance(Transaction transaction, int categoryId, ZendeskArticle articleViewModel) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(ARG_ARTICLE, Parcels.wrap(articleViewModel));
        bundle.putInt(ARG_CATEGORY_ID, categoryId);
        // A protobuf message can't go into a Bundle directly, so it is stored as bytes and parsed
        // back in parseArguments.
        byte[] result = transaction.toByteArray();
        bundle.putByteArray(ARG_TRANSACTION, result);
        return new SupportWriteToUsController(bundle);
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.nu_controller_write_to_us, container, false);
        setRetainViewMode(RetainViewMode.RETAIN_DETACH);
        init();
        return binding.getRoot();
    }

    private void init() {
        // The disposables must exist first, because setupTransactionDetail hands them to the
        // adapter and the watchers add their subscriptions to them.
        disposables = new CompositeDisposable();
        parseArguments();
        // This must run before createPresenter uses helpSupportService, which stays null until
        // then.
        initService();
        setupTransactionDetail();
        setupViews();
    }

    private void setupViews() {
        setUpToolbar();
        setupInputWatchers();
        setupSubmitButton();
        setupListeners();
    }

    private void setupListeners() {
        setupEmailFocus();
        setupDescriptionFocus();
    }

    private void setupDescriptionFocus() {
        binding.descriptionEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Focus switches the field's border to the blue style, and losing focus restores
                // the plain one.
                if (hasFocus)
                    binding.descriptionLayout.setBackground(getResources().getDrawable(R.drawable.nu_edit_text_rounded_corner_blue));
                else
                    binding.descriptionLayout.setBackground(getResources().getDrawable(R.drawable.nu_edit_text_rounded_corner));
            }
        });
    }

    public void setUpToolbar() {
        Toolbar toolbar = binding.toolbarLayout.toolbar;
        toolbar.setTitle(getResources().getString(R.string.nu_write_to_us));
        toolbar.setNavigationOnClickListener(this::onBackClicked);
    }

    private void initService() {
        helpSupportService = NucleiApplication.getInstance().getComponent().getHelpSupportService();
    }

    @NonNull
    @Override
    public SupportWriteToUsPresenter createPresenter() {
        // Passes whatever helpSupportService holds at this moment, which is null if initService
        // has not run yet.
        return new SupportWriteToUsPresenter(helpSupportService);
    }

    private void setupEmailFocus() {
        binding.emailAddress.setOnFocusChangeListener(this::onEmailFocusChanged);
    }

    /**
     * Gaining focus hides the error label and replaces the red border that a failed submit set.
     */
    private void onEmailFocusChanged(View v, boolean hasFocus) {
        if (hasFocus) {
            ViewUtils.setInVisible(binding.txtEmailError);
            binding.emailAddress.setBackground(getResources().getDrawable(R.drawable.nu_edit_text_rounded_corner_blue));
        } else {
            binding.emailAddress.setBackground(getResources().getDrawable(R.drawable.nu_edit_text_rounded_corner));
        }
    }

    public void onBackClicked(View view) {
        handleBack();
    }


    private void setupSubmitButton() {
        observeSubmitClicks();
    }

    private void setupInputWatchers() {
        observeEmailChanges();
        observeDescriptionChanges();
    }

    private void parseArguments() {
        article = Parcels.unwrap(getArgs().getParcelable(ARG_ARTICLE));
        // The key is present only when the transaction factory was used.
        if (getArgs().containsKey(ARG_TRANSACTION)) {
            try {
                transaction = Transaction.parseFrom(getArgs().getByteArray(ARG_TRANSACTION));
            } catch (IOException e) {
                // If parsing fails, transaction stays null, and the form behaves as if no
                // transaction had been given.
                Logger.logException(TAG, e);
            }
        }
    }

    private void setupTransactionDetail() {
        if (transaction != null) {
            // A transaction with a non-empty state is shown as a full history row in the list. One
            // with an empty state shows only its order id as text.
            if (!transaction.getState().isEmpty()) {
                ViewUtils.setVisible(binding.transactionDetail);
                // The adapter gets the controller's disposables, so its subscriptions end on
                // destroy too.
                historyAdapter = new TransactionHistoryAdapter(this, disposables);
                binding.transactionDetail.setAdapter(historyAdapter);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
                binding.transactionDetail.setLayoutManager(linearLayoutManager);
                historyAdapter.add(transaction);
            } else {
                ViewUtils.setVisible(binding.transactionIdView);
                binding.transactionValue.setText(transaction.getOrderId());
            }
        }
    }

    private void observeDescriptionChanges() {
        disposables.add(RxTextView.textChangeEvents(binding.descriptionEditText)
                .subscribe(this::onDescriptionTextChanged, e -> {}));
    }

    private void observeEmailChanges() {
        disposables.add(RxTextView.textChangeEvents(binding.emailAddress)
                .subscribe(this::onEmailTextChanged, e -> {}));
    }

    public void onDescriptionTextChanged(TextViewTextChangeEvent event) {
        updateSubmitEnabled();
    }

    public void onEmailTextChanged(TextViewTextChangeEvent event) {
        updateSubmitEnabled();
    }

    /**
     * Enabled only when both trimmed fields are non-empty. For example, an email of "  " trims to
     * "" and keeps the button disabled. The email format is checked only in submitTicket.
     */
    private void updateSubmitEnabled() {
        binding.submitBtn.setEnabled(isFormValid());
    }

    public boolean isEmailFieldEmpty() {
        return TextUtils.isEmpty(binding.emailAddress.getText().toString().trim());
    }

    public boolean isDescriptionFieldEmpty() {
        return TextUtils.isEmpty(binding.descriptionEditText.getText().toString().trim());
    }

    public boolean isValidEmail(CharSequence target) {
        // Uses Android's built-in email pattern. The whole text must match.
        return Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }

    private boolean isFormValid() {
        return !isEmailFieldEmpty() && !isDescriptionFieldEmpty();
    }

    private void observeSubmitClicks() {
        // throttleFirst lets through only the first tap in each one-second window. Two taps 300 ms
        // apart cause a single submit.
        disposables.add(RxView.clicks(binding.submitBtn)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(this::onSubmitClicked, e -> {
                }));
    }

    private void onSubmitClicked(Object ignored) throws Exception {
        submitTicket();
    }


    //region SupportWriteToUsContract.View

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRaiseComplaintResponse(Empty response) {
        // The button is re-enabled here because submitTicket disabled it for the duration of the
        // request.
        hideProgressDialog();
        binding.submitBtn.setEnabled(true);
        showTicketPopup();
    }

    @Override
    public void onRaiseTicketError(Throwable e) {
        Logger.logException(e);
        hideProgressDialog();
        binding.submitBtn.setEnabled(true);
        // With no network the user sees the generic offline message. Otherwise CommonUtil turns
        // the throwable into a user-facing message.
        if (!NetworkConnectivityUtils.isNetworkAvailable(getActivity())) {
            NucleiApplication.getInstance().showToast(NucleiApplication.getInstanceContext().getString(R.string.nu_no_internet_connection_msg));
        } else {
            NucleiApplication.getInstance().showToast(CommonUtil.getErrorMessageForUser(e));
        }
    }
    //endregion


    private void submitTicket() {
        AndroidUtilities.hideKeyboard(getActivity());
        binding.emailAddress.clearFocus();
        binding.descriptionLayout.clearFocus();
        // Only a matching email sends a request. Otherwise the field turns red and the error label
        // is shown and shaken.
        if (isValidEmail(binding.emailAddress.getText().toString().trim())) {
            CustomerSupportRequest customerSupportRequest;
            if (transaction != null) {
                // The category id comes from the arguments. Bundle.getInt returns 0 when the key
                // is missing, and getCategoryName maps the id to its name.
                customerSupportRequest = CustomerSupportRequest.newBuilder().setCategory(TransactionHistoryUtils.getCategoryName(getArgs().getInt(ARG_CATEGORY_ID)))
                        .setCategoryId(getArgs().getInt(ARG_CATEGORY_ID)).setDescription(binding.descriptionEditText.getText().toString())
                        .setUserEmail(binding.emailAddress.getText().toString())
                        .setSubject("Customer Complaint")
                        .setTransactionId(transaction.getOrderId()).build();
            } else {
                // Same request as above except for the transaction id, which is set to the fixed
                // text "empty_transaction_id" when there is no transaction.
                customerSupportRequest = CustomerSupportRequest.newBuilder().setCategory(TransactionHistoryUtils.getCategoryName(getArgs().getInt(ARG_CATEGORY_ID)))
                        .setCategoryId(getArgs().getInt(ARG_CATEGORY_ID)).setDescription(binding.descriptionEditText.getText().toString())
                        .setUserEmail(binding.emailAddress.getText().toString())
                        .setSubject("Customer Complaint")
                        .setTransactionId("empty_transaction_id").build();
            }
            // Disabling the button together with the progress dialog stops a second request until
            // a callback re-enables it.
            binding.submitBtn.setEnabled(false);
            showProgressDialog();
            getPresenter().raiseCustomerSupportTicket(customerSupportRequest);
        } else {
            binding.emailAddress.setBackground(getResources().getDrawable(R.drawable.nu_edit_text_rounded_corner_red));
            ViewUtils.setVisible(binding.txtEmailError);
            ViewUtils.jiggleView(getActivity(), binding.txtEmailError, 1);
        }
    }

    private void showTicketPopup() {
        // A new popup is created for each success, but every one shares the same ticketSubject.
        ticketPopup = new SupportTicketPopup();
        ticketPopup.setPopupSubject(ticketSubject);
        ticketPopup.showDialog(getActivity());
        // Subscribes to ticketSubject, so the popup's okay emission leads to onOkGotItClicked.
        handleDismissPopup();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends the text, click, adapter and popup subscriptions that were added to disposables.
        disposables.clear();
    }

    @Override
    public boolean handleBack() {
        AndroidUtilities.hideKeyboard(getActivity());
        // Pops only when the router has a root controller. Returning true consumes the back press
        // either way.
        if (getRouter().hasRootController()) {
            getRouter().popCurrentController();
        }
        return true;
    }

    public void showProgressDialog() {
        // A new dialog is created only when none exists or the last one is no longer shown, so
        // repeated calls don't stack dialogs.
        if (progressDialog == null || !progressDialog.isShown()) {
            progressDialog = NucleiDialog.create(getView());
            progressDialog.progressBar.setNoLoaderImage();
            progressDialog.show();
        }
    }

    public void hideProgressDialog() {
        // Safe to call before any dialog was created, because the null check then makes it do
        // nothing.
        if (progressDialog != null)
            progressDialog.dismiss();
    }

    @Override
    public void onClickViewMoreButton() {
        //do nothing
    }

    public void handleDismissPopup() {
        // hide() exposes the subject only as an Observable, and errors from the stream are logged.
        disposables.add(ticketSubject.hide().subscribe(this::onPopupDismissed, Logger::logException));
    }

    private void onPopupDismissed(Boolean aBoolean) throws Exception {
        onOkGotItClicked();
    }

    public void onOkGotItClicked() {
        // Closes the popup, then returns to the controller tagged "article_detail_controller" with
        // a horizontal transition, removing this form from the back stack.
        ticketPopup.dismiss();
        AndroidUtilities.hideKeyboard(getActivity());
        getRouter().popToTag("article_detail_controller", new HorizontalChangeHandler());
    }

    /** Runs onSubmitClicked for the stream that subscribes it. */
    public static void invokeOnSubmitClicked(SupportWriteToUsController owner, Object ignored) throws Exception  {
        owner.onSubmitClicked(ignored);
    }
}
