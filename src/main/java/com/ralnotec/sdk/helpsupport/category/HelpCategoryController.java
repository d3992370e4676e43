/*
 * Lists the help categories for the current partner and opens a category's sections on tap,
 * following a loading, content and error cycle. onCreateView inflates the binding and wires the
 * toolbar, the retry button and the empty view. A new view state triggers the presenter's load,
 * setContent stores the list and builds the adapter, and onError or onNetworkError shows the error
 * view. The retry subscription lives in a CompositeDisposable that is created in onCreateView and
 * cleared in onDestroy. Rows report taps back through onClickCategory, because this class is their
 * SupportCategoryClickCallbacks.
 */
package com.ralnotec.sdk.helpsupport.category;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bluelinelabs.conductor.Controller;
import com.bluelinelabs.conductor.RouterTransaction;
import com.bluelinelabs.conductor.changehandler.HorizontalChangeHandler;
import com.ralnotec.archbase.conductor.MvpLceController;
import com.ralnotec.rx.RxViewUtil;
import com.ralnotec.sdk.R;
import com.ralnotec.sdk.databinding.NuControllerHelpCategoryBinding;
import com.ralnotec.sdk.databinding.NuLayoutNoContentViewBinding;
import com.ralnotec.sdk.helpsupport.adapter.SupportCategoryAdapter;
import com.ralnotec.sdk.helpsupport.callbacks.SupportCategoryClickCallbacks;
import com.ralnotec.sdk.helpsupport.model.ZendeskCategory;
import com.ralnotec.sdk.helpsupport.section.HelpSectionController;
import com.ralnotec.sdk.views.NuToast;
import com.ralnotec.sdk.vitallibs.utils.AndroidUtilities;
import com.ralnotec.sdk.vitallibs.utils.NetworkConnectivityUtils;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public class HelpCategoryController extends MvpLceController<HelpCategoryView, HelpCategoryPresenter, HelpCategoryViewState,
        List<ZendeskCategory>> implements SupportCategoryClickCallbacks {

    private NuControllerHelpCategoryBinding binding;
    private SupportCategoryAdapter adapter;
    private Toolbar toolbar;
    private CompositeDisposable disposables;

    @Override
    @NonNull
    public HelpCategoryPresenter createPresenter() {
        return new HelpCategoryPresenter();
    }

    @Override
    @NonNull
    public HelpCategoryPresenter getPresenter() {
        return super.getPresenter();
    }

    @Override
    @NonNull
    public HelpCategoryViewState createViewState() {
        return new HelpCategoryViewState();
    }

    @Override
    public HelpCategoryViewState getViewState() {
        return super.getViewState();
    }

    @Override
    public void onNewViewStateInstance() {
        loadCategories();
    }

    /**
     * A restored view state starts no load and rebuilds nothing here.
     */
    @Override
    public void onViewStateInstanceRestored(boolean retainingInstance) {}

    @Override
    public void setContent(List<ZendeskCategory> data) {
        super.setContent(data);
        // The list is stored in the view state first, because setupCategoryList reads it from
        // there rather than from data.
        getViewState().setCategories(data);
        setupCategoryList();
    }

    /**
     * Type 0 is used while the device reports connectivity and type 1 when it does not; the error
     * view stays visible until a retry hides it.
     */
    public void showErrorState() {
        binding.errorView.setVisibility(View.VISIBLE);
        if (AndroidUtilities.hasNetworkConnectivity()) {
            binding.errorView.setErrorType(0);
        } else {
            binding.errorView.setErrorType(1);
        }
    }

    /**
     * These four ids are read from binding, so they need onCreateView to have run first.
     */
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
        return binding.errorView.getId();
    }

    @Override
    public int getNoContentViewId() {
        return binding.noContentView.getRoot().getId();
    }

    /**
     * Pops this controller when the router has a root, then also forwards the back press to the
     * activity if one is attached, and always reports the back press as handled.
     */
    @Override
    public boolean handleBack() {
        if (getRouter().hasRootController()) {
            getRouter().popCurrentController();
        }
        if (getActivity() != null) {
            getActivity().onBackPressed();
        }
        return true;
    }

    @Override
    public void onClickCategory(ZendeskCategory category) {
        // The category is passed to HelpSectionController with false as its second argument, with
        // horizontal slides in both directions.
        getRouter().pushController(RouterTransaction.with(HelpSectionController.newInstance(category, false))
                .popChangeHandler(new HorizontalChangeHandler())
                .pushChangeHandler(new HorizontalChangeHandler()));
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.nu_controller_help_category, viewGroup, false);
        // RETAIN_DETACH keeps the view while the controller is detached, so the binding and its
        // listeners survive while it is off screen.
        setRetainViewMode(Controller.RetainViewMode.RETAIN_DETACH);
        // The disposable set is created here, before setupViews subscribes the retry button into
        // it.
        disposables = new CompositeDisposable();
        setupViews();
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        disposables.clear();
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        // Offline failures go to onNetworkError; with a connection, the error view shows type 0
        // with the generic something-went-wrong title.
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
        showErrorState();
    }

    private void loadCategories() {
        getPresenter().loadData();
    }

    private void setupViews() {
        setUpToolbar();
        handleRetryClick();
        setupNoContentView();
    }

    public void setUpToolbar() {
        toolbar = binding.toolbarLayout.toolbar;
        toolbar.setTitle(getResources().getString(R.string.nu_help_by_category));
        toolbar.setNavigationOnClickListener(v -> onBackClick(v));
    }


    /**
     * Called from each setContent, so every delivered list replaces the adapter instead of
     * updating the old one.
     */
    private void setupCategoryList() {
        adapter = new SupportCategoryAdapter(getViewState().getCategories(), this);
        binding.categoryRv.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        binding.categoryRv.setAdapter(adapter);
    }

    public void handleRetryClick() {
        // Errors from the button's stream are only printed; the subscription ends when disposables
        // is cleared.
        disposables.add(RxViewUtil.click(binding.errorView.btnTryAgain)
                .subscribe(object -> onRetryClick(object), Throwable::printStackTrace));

    }

    private void setupNoContentView() {
        NuLayoutNoContentViewBinding noContentViewBinding = binding.noContentView;
        ImageView noContentImageView = noContentViewBinding.imgNoContent;
        TextView noContentTitleTextView = noContentViewBinding.txtNoContentTitle;
        TextView noContentSubTitleTextView = noContentViewBinding.txtNoContentSubTitle;
        noContentImageView.setImageResource(R.drawable.nu_no_search_result_found);
        noContentTitleTextView.setText(getResources().getString(R.string.nu_no_content_found));
        // The subtitle is blanked, so the no-content state shows only the image and the title.
        noContentSubTitleTextView.setText("");
    }

    private void onBackClick(View view) {
        handleBack();
    }

    private void onRetryClick(Object object) {
        // With a network, the error view is hidden and the content shown before the presenter
        // retries; offline, only a toast appears and the error view stays.
        if (NetworkConnectivityUtils.isNetworkAvailable(getActivity())) {
            binding.errorView.setVisibility(View.GONE);
            binding.contentView.setVisibility(View.VISIBLE);
            getPresenter().retry();
        } else {
            NuToast.show(R.string.nu_no_internet_connection_msg);
        }
    }

    /** Runs onRetryClick for the stream that subscribes it. */
    public static void acceptRetry(HelpCategoryController owner, Object object) {
        owner.onRetryClick(object);
    }
}
