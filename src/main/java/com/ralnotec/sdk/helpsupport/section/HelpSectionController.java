/*
 * Shows the sections of one help category in a list and opens a search screen for the section the
 * user taps. onCreateView inflates the binding and reads the category and an optional serialized
 * Transaction from the arguments. It then sets up the header, toolbar, retry button and empty
 * view. On a fresh view state the presenter loads the sections, and setContent stores them in the
 * view state and builds the list adapter. Errors pick the network-error or generic error view
 * depending on connectivity, and the retry button reloads only when a network is available.
 */
package com.ralnotec.sdk.helpsupport.section;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torbetra.commonservice.proto.messages.Transaction;
import com.bluelinelabs.conductor.Controller;
import com.bluelinelabs.conductor.RouterTransaction;
import com.bluelinelabs.conductor.changehandler.HorizontalChangeHandler;
import com.ralnotec.archbase.conductor.MvpLceController;
import com.ralnotec.rx.RxViewUtil;
import com.ralnotec.sdk.NucleiApplication;
import com.ralnotec.sdk.R;
import com.ralnotec.sdk.databinding.NuControllerHelpCategoryBinding;
import com.ralnotec.sdk.databinding.NuLayoutNoContentViewBinding;
import com.ralnotec.sdk.helpsupport.adapter.SupportSectionAdapter;
import com.ralnotec.sdk.helpsupport.callbacks.SupportSectionCallbacks;
import com.ralnotec.sdk.helpsupport.model.ZendeskCategory;
import com.ralnotec.sdk.helpsupport.model.ZendeskSection;
import com.ralnotec.sdk.helpsupport.search.HelpSearchController;
import com.ralnotec.sdk.utilities.Logger;
import com.ralnotec.sdk.views.NuToast;
import com.ralnotec.sdk.vitallibs.utils.AndroidUtilities;
import com.ralnotec.sdk.vitallibs.utils.NetworkConnectivityUtils;

import io.reactivex.disposables.CompositeDisposable;

import java.io.IOException;
import java.util.List;

import org.parceler.Parcels;

/**
 * Serves as its own SupportSectionCallbacks, so the adapter reports taps back to onSectionClick.
 */
public class HelpSectionController extends MvpLceController<HelpSectionView, HelpSectionPresenter, HelpSectionViewState, List<ZendeskSection>> implements SupportSectionCallbacks {
    private ZendeskCategory category;
    private SupportSectionAdapter sectionAdapter;
    private NuControllerHelpCategoryBinding binding;
    /**
     * Holds the retry-click subscription; it is created in onCreateView and cleared in onDestroy.
     */
    private CompositeDisposable disposables;
    /**
     * Stays null unless the arguments carried a transaction that parsed, and it decides which
     * HelpSearchController factory onSectionClick uses.
     */
    private Transaction transaction;

    public HelpSectionController(Bundle args) {
        super(args);
    }

    public static HelpSectionController newInstance(ZendeskCategory category, boolean isFirstController) {
        Bundle args = new Bundle();
        args.putParcelable("arg_category", Parcels.wrap(category));
        args.putBoolean("arg_is_first_controller", isFirstController);
        return new HelpSectionController(args);
    }

    public static HelpSectionController newInstance(ZendeskCategory category, Transaction transaction, boolean isFirstController) {
        Bundle args = new Bundle();
        args.putParcelable("arg_category", Parcels.wrap(category));
        // The Transaction travels as its protobuf byte form and is parsed back in readArguments.
        args.putByteArray("arg_transaction", transaction.toByteArray());
        args.putBoolean("arg_is_first_controller", isFirstController);
        return new HelpSectionController(args);
    }

    @NonNull
    @Override
    public HelpSectionPresenter createPresenter() {
        // category is only set by readArguments, so this depends on init having already run.
        return new HelpSectionPresenter(category.id);
    }

    @NonNull
    @Override
    public HelpSectionViewState createViewState() {
        return new HelpSectionViewState();
    }

    @NonNull
    @Override
    public HelpSectionPresenter getPresenter() {
        return super.getPresenter();
    }

    @Override
    public HelpSectionViewState getViewState() {
        return super.getViewState();
    }

    @Override
    public void setContent(List<ZendeskSection> data) {
        super.setContent(data);
        getViewState().setSections(data);
        // The adapter is rebuilt from the view state's list on each delivery rather than updated
        // in place.
        sectionAdapter = new SupportSectionAdapter(getViewState().getSections(), this);
        binding.categoryRv.setLayoutManager(new LinearLayoutManager(getActivity(),
                RecyclerView.VERTICAL, false));
        binding.categoryRv.setAdapter(sectionAdapter);
    }

    @Override
    public int getContentViewId() {
        return binding.contentView.getId();
    }

    @Override
    public int getLoadingViewId() {
        return binding.progressBar.getId();
    }

    @Override
    public int getNetworkErrorViewId() {
        // The network-error and no-content states share one view, so both show the layout set up
        // by bindNoContentView.
        return binding.noContentView.getRoot().getId();
    }

    @Override
    public int getNoContentViewId() {
        return binding.noContentView.getRoot().getId();
    }

    @Override
    public boolean handleBack() {
        // Pops the current controller and, when this was launched as the first controller, also
        // forwards back to the activity. The back event is always reported as handled.
        if (getRouter().hasRootController()) {
            getRouter().popCurrentController();
        }
        if (getArgs().getBoolean("arg_is_first_controller", false))
            getActivity().onBackPressed();
        return true;
    }

    @Override
    public void onNewViewStateInstance() {
        // Only a fresh view state triggers a load; a restored one starts no request.
        loadSections();
    }

    @Override
    public void onViewStateInstanceRestored(boolean instanceStateRetained) {

    }

    public void handleRetryClick() {
        // Each click on the try-again button runs retryIfConnected, and the subscription lives in
        // disposables until onDestroy.
        disposables.add(RxViewUtil.click(binding.errorView.btnTryAgain)
                .subscribe(this::retryIfConnected, Logger::logException));
    }

    public void retryIfConnected(Object view) throws Exception {
        // When offline, only a toast is shown and the error view stays as it was.
        if (NetworkConnectivityUtils.isNetworkAvailable(getActivity())) {
            binding.errorView.setVisibility(View.GONE);
            binding.contentView.setVisibility(View.VISIBLE);
            getPresenter().retry();
        } else {
            NuToast.show(R.string.nu_no_internet_connection_msg);
        }
    }

    private void loadSections() {
        getPresenter().loadData();
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        // Connectivity at the time of the error picks the branch. Offline goes to the
        // network-error path, while online shows the error view with type 0 and a generic failure
        // title.
        if (!NetworkConnectivityUtils.isNetworkAvailable(getActivity())) {
            onNetworkError(e);
        } else {
            binding.errorView.setVisibility(View.VISIBLE);
            binding.errorView.setErrorType(0);
            binding.errorView.setTitle(getResources().getString(R.string.nu_something_went_wrong));
        }
    }

    @Override
    public void onNetworkError(Throwable e) {
        super.onNetworkError(e);
        showErrorView();
    }

    public void showErrorView() {
        binding.errorView.setVisibility(View.VISIBLE);
        // Error type 0 is used when connected and type 1 when not.
        if (AndroidUtilities.hasNetworkConnectivity()) {
            binding.errorView.setErrorType(0);
        } else {
            binding.errorView.setErrorType(1);
        }
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        binding = NuControllerHelpCategoryBinding.inflate(inflater);
        // RETAIN_DETACH keeps the view and its binding alive while the controller is detached.
        setRetainViewMode(Controller.RetainViewMode.RETAIN_DETACH);
        disposables = new CompositeDisposable();

        // init reads binding, so it must follow inflation.
        init();
        return binding.getRoot();
    }

    public void init() {
        readArguments();
        bindViews();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        disposables.clear();
    }

    private void readArguments() {
        category = Parcels.unwrap(getArgs().getParcelable("arg_category"));
        if (getArgs().containsKey("arg_transaction")) {
            try {
                // A parse failure is logged and transaction stays null, so section taps fall back
                // to the factory without a transaction.
                transaction = Transaction.parseFrom(getArgs().getByteArray("arg_transaction"));
            } catch (IOException e) {
                Logger.logException(e);
            }
        }
    }

    private void bindViews() {
        binding.header.setVisibility(View.VISIBLE);
        // The header reads as the category name, a space, and then the localized help-topics
        // string.
        binding.header.setText(String.format("%s %s", category.name, NucleiApplication.getString(R.string.nu_help_topics)));
        setUpToolbar();
        handleRetryClick();
        bindNoContentView();
    }

    public void setUpToolbar() {
        final Toolbar toolbar = binding.toolbarLayout.toolbar;
        toolbar.setTitle(category.name);
        toolbar.setNavigationOnClickListener(this::onBackNavigationClicked);
    }

    @Override
    public void onSectionClick(ZendeskSection section) {
        if(transaction != null) {
            // Both branches push the search screen with horizontal slides for push and pop, and
            // the transaction is forwarded only when one was supplied.
            getRouter().pushController(RouterTransaction.with(HelpSearchController.newInstance(section.id, transaction,category))
                    .pushChangeHandler(new HorizontalChangeHandler())
                    .popChangeHandler(new HorizontalChangeHandler()));
        } else{
            getRouter().pushController(RouterTransaction.with(HelpSearchController.newInstance(section.id,category))
                    .pushChangeHandler(new HorizontalChangeHandler())
                    .popChangeHandler(new HorizontalChangeHandler()));
        }
    }

    private void bindNoContentView() {
        NuLayoutNoContentViewBinding noContentView = binding.noContentView;
        final ImageView imageView = noContentView.imgNoContent;
        final TextView txtNoContentTitle = noContentView.txtNoContentTitle;
        final TextView txtNoContentSubTitle = noContentView.txtNoContentSubTitle;
        imageView.setImageResource(R.drawable.nu_no_search_result_found);
        txtNoContentTitle.setText(getResources().getString(R.string.nu_no_content_found));
        // The subtitle is cleared, so the empty layout shows just the image and title.
        txtNoContentSubTitle.setText("");
    }

    /** The toolbar's back arrow, for the app's shared click listener. */
    public static void handleBackClick(HelpSectionController controller, View view) {
        controller.onBackNavigationClicked(view);
    }

    private void onBackNavigationClicked(View view) {
        // The clicked view is ignored, and the arrow behaves like the system back.
        handleBack();
    }
}
