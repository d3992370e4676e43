/*
 * Shows the articles of one help section in a list the user can filter by typing, with the
 * category's recently opened articles listed first while the field is empty. onCreateView reads
 * the category and the optional transaction from the arguments, then wires three streams: retry
 * clicks, text changes fed into the queries subject, and that subject debounced onto the main
 * thread. The presenter delivers articles through setContent and recent ones through
 * onRecentSearchesSuccess; these, and each pause in typing, rebuild the list in showArticles from
 * the articles, recentArticles and query fields. Tapping an article records it as recent and
 * pushes its detail screen.
 */
package com.ralnotec.sdk.helpsupport.search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bluelinelabs.conductor.Controller;
import com.bluelinelabs.conductor.RouterTransaction;
import com.bluelinelabs.conductor.changehandler.HorizontalChangeHandler;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jakewharton.rxbinding2.widget.TextViewTextChangeEvent;
import com.ralnotec.archbase.conductor.MvpLceController;
import com.ralnotec.rx.RxViewUtil;
import com.ralnotec.sdk.R;
import com.ralnotec.sdk.databinding.NuControllerHelpArticleSearchBinding;
import com.ralnotec.sdk.db.RecentSearch;
import com.ralnotec.sdk.helpsupport.adapter.SupportArticleAdapter;
import com.ralnotec.sdk.helpsupport.articledetail.HelpArticleDetailController;
import com.ralnotec.sdk.helpsupport.callbacks.SupportArticleCallbacks;
import com.ralnotec.sdk.helpsupport.model.ZendeskArticle;
import com.ralnotec.sdk.helpsupport.model.ZendeskCategory;
import com.ralnotec.sdk.utilities.CommonUtils;
import com.ralnotec.sdk.utilities.Logger;
import com.ralnotec.sdk.views.NuToast;
import com.ralnotec.sdk.vitallibs.utils.AndroidUtilities;
import com.ralnotec.sdk.vitallibs.utils.NetworkConnectivityUtils;
import com.torbetra.commonservice.proto.messages.Transaction;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.parceler.Parcels;

/**
 * The articles of one help section, filtered by the text typed in the search field; the articles
 * opened lately for the category come first while the field is empty. Tapping an article records
 * it as recent and opens it, passing on the transaction if one was given.
 */
public class HelpSearchController extends MvpLceController<HelpSearchView, HelpSearchPresenter, HelpSearchViewState, List<ZendeskArticle>>
        implements HelpSearchView, SupportArticleCallbacks {
    /**
     * Argument keys: the section id is a long, the category a Parceler wrapper and the transaction
     * its protobuf bytes.
     */
    private static final String ARG_SECTION_ID = "arg_section_id";
    private static final String ARG_CATEGORY = "arg_category";
    private static final String ARG_TRANSACTION = "arg_transaction";

    private NuControllerHelpArticleSearchBinding binding;
    private CompositeDisposable disposables;
    /**
     * Created with the controller rather than the view; every text change goes in, and the
     * debounced subscription reads it out.
     */
    private final PublishSubject<String> queries = PublishSubject.create();
    private ZendeskCategory category;
    private Transaction transaction;
    /**
     * The section's articles as last set by setContent; starting empty lets showArticles run
     * before loading finishes.
     */
    private List<ZendeskArticle> articles = new ArrayList<>();
    private final List<ZendeskArticle> recentArticles = new ArrayList<>();
    /**
     * Trimmed, lower-cased filter text; empty means no filtering and recent articles listed first.
     */
    private String query = "";

    public HelpSearchController(Bundle args) {
        super(args);
    }

    public static HelpSearchController newInstance(Long sectionId, ZendeskCategory category) {
        Bundle args = new Bundle();
        // putLong unboxes sectionId, so a null id throws here.
        args.putLong(ARG_SECTION_ID, sectionId);
        args.putParcelable(ARG_CATEGORY, Parcels.wrap(category));
        return new HelpSearchController(args);
    }

    public static HelpSearchController newInstance(Long sectionId, Transaction transaction, ZendeskCategory category) {
        HelpSearchController controller = newInstance(sectionId, category);
        // Stored as protobuf bytes, which readArguments parses back; transaction must not be null.
        controller.getArgs().putByteArray(ARG_TRANSACTION, transaction.toByteArray());
        return controller;
    }

    @NonNull
    @Override
    public HelpSearchPresenter createPresenter() {
        // getLong returns 0 if the key is absent.
        return new HelpSearchPresenter(getArgs().getLong(ARG_SECTION_ID));
    }

    @NonNull
    @Override
    public HelpSearchViewState createViewState() {
        return new HelpSearchViewState();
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
        return binding.errorView.getId();
    }

    @Override
    public int getNoContentViewId() {
        return binding.noContentView.getRoot().getId();
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        binding = NuControllerHelpArticleSearchBinding.inflate(inflater, container, false);
        // RETAIN_DETACH keeps this view when the controller is detached, so the binding and its
        // subscriptions survive while the detail screen sits on top.
        setRetainViewMode(Controller.RetainViewMode.RETAIN_DETACH);
        disposables = new CompositeDisposable();
        // Must run before setUpToolbar, which reads category.name.
        readArguments();
        setUpToolbar();
        binding.articleRv.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        binding.noContentView.imgNoContent.setImageResource(R.drawable.nu_no_search_result_found);
        binding.noContentView.txtNoContentTitle.setText(getResources().getString(R.string.nu_no_content_found));
        binding.noContentView.txtNoContentSubTitle.setText("");
        // The error view's retry button goes to onSearchSignal.
        disposables.add(RxViewUtil.click(binding.errorView.btnTryAgain)
                .subscribe(value -> onSearchSignal(this, value), Logger::logException));
        // The text-change stream also emits the field's current text when subscribed, so an empty
        // query reaches the subject at once.
        disposables.add(RxTextView.textChangeEvents(binding.searchInput)
                .subscribe(this::onTextChanged, Logger::logException));
        // Filtering waits for 300 ms without a new text event; debounce emits on a computation
        // thread by default, so observeOn moves the work back to the main thread before
        // showArticles touches views.
        disposables.add(queries.debounce(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(value -> onSearchEvent(this, value), Logger::logException));
        return binding.getRoot();
    }

    private void readArguments() {
        category = Parcels.unwrap(getArgs().getParcelable(ARG_CATEGORY));
        if (getArgs().containsKey(ARG_TRANSACTION)) {
            // A failed parse is only logged and leaves transaction null, so articles then open
            // without it.
            try {
                transaction = Transaction.parseFrom(getArgs().getByteArray(ARG_TRANSACTION));
            } catch (IOException e) {
                Logger.logException(e);
            }
        }
    }

    private void setUpToolbar() {
        Toolbar toolbar = binding.toolbarLayout.toolbar;
        // category must already be set; a null category throws here.
        toolbar.setTitle(category.name);
        toolbar.setNavigationOnClickListener(view -> onBackClick(this, view));
    }

    @Override
    public void onNewViewStateInstance() {
        // First creation with no saved state fetches both the section's articles and the
        // category's recent ones.
        getPresenter().loadData();
        getPresenter().loadRecentSearchData(category.id);
    }

    @Override
    public void onViewStateInstanceRestored(boolean instanceStateRetained) {
        // On restore the view state replays the articles through setContent; recent articles are
        // not saved, so they are fetched again.
        getPresenter().loadRecentSearchData(category.id);
    }

    @Override
    public void setContent(List<ZendeskArticle> data) {
        super.setContent(data);
        // Stores a copy in the view state so the list can be replayed after recreation.
        getViewState().setArticles(data);
        // Kept as given, not copied, and used as the filtering source.
        articles = data;
        showArticles();
    }

    @Override
    public void onRecentSearchesSuccess(List recentSearches) {
        // Replaced, not appended, so repeated deliveries do not pile up duplicates.
        recentArticles.clear();
        for (Object recentSearch : recentSearches) {
            // Each row is cast to RecentSearch and its byte data decoded into an article; rows
            // that decode to null are skipped.
            ZendeskArticle article = CommonUtils.getDataObjectFromByteArray(((RecentSearch) recentSearch).getCategoryData());
            if (article != null) {
                recentArticles.add(article);
            }
        }
        showArticles();
    }

    /** Each text change of the search field; the list is filtered once typing pauses. */
    public void onTextChanged(TextViewTextChangeEvent event) {
        queries.onNext(event.text().toString());
    }

    /** A pause in typing: the list shows the articles whose title or body holds the text. */
    public static void onSearchEvent(HelpSearchController controller, Object value) {
        // Normalised once here so matching compares like with like, e.g. typing "  Refund " sets
        // the query to "refund".
        controller.query = String.valueOf(value).trim().toLowerCase(Locale.getDefault());
        controller.showArticles();
    }

    /** The error view's retry: loads again when connected, else only tells that it is offline. */
    public static void onSearchSignal(HelpSearchController controller, Object value) {
        // Retry runs only when a network is available; offline it only shows a toast and leaves
        // the error view visible.
        if (NetworkConnectivityUtils.isNetworkAvailable(controller.getActivity())) {
            controller.binding.errorView.setVisibility(View.GONE);
            controller.getPresenter().retry();
        } else {
            NuToast.show(R.string.nu_no_internet_connection_msg);
        }
    }

    /** The toolbar's back arrow. */
    public static void onBackClick(HelpSearchController controller, View view) {
        controller.handleBack();
    }

    private void showArticles() {
        // Data can arrive before the view is built or after it is gone, so there is nothing to
        // draw then.
        if (binding == null) {
            return;
        }
        List<ZendeskArticle> shown = new ArrayList<>();
        // Ids already listed: ids.add returns false on a repeat, so each id appears once and the
        // first occurrence wins, e.g. recent [7, 3] with articles [3, 5, 7] and no query gives 7,
        // 3, 5. Two articles with null ids count as the same id.
        Set<Long> ids = new HashSet<>();
        if (query.isEmpty()) {
            for (ZendeskArticle article : recentArticles) {
                if (ids.add(article.id)) {
                    shown.add(article);
                }
            }
        }
        // With a non-empty query only this loop contributes, so recent articles appear only if
        // they also match among the loaded articles.
        for (ZendeskArticle article : articles) {
            if (matches(article) && ids.add(article.id)) {
                shown.add(article);
            }
        }
        // A new adapter is set on each rebuild rather than updating the old one.
        binding.articleRv.setAdapter(new SupportArticleAdapter(shown, this));
    }

    private boolean matches(ZendeskArticle article) {
        if (query.isEmpty()) {
            return true;
        }
        // Case-insensitive substring match on either field, each of which may be null; the body is
        // matched as stored, HTML markup included, e.g. "pay" matches the title "Payment failed".
        return article.title != null && article.title.toLowerCase(Locale.getDefault()).contains(query)
                || article.body != null && article.body.toLowerCase(Locale.getDefault()).contains(query);
    }

    @Override
    public void onArticleClick(ZendeskArticle article) {
        // Asks the presenter to add the article to the category's recents before leaving the
        // screen.
        getPresenter().addArticleToRecents(article, category.id);
        // The transaction is passed on only when one was given and parsed.
        HelpArticleDetailController detail = transaction != null
                ? HelpArticleDetailController.newInstance(article, transaction, category)
                : HelpArticleDetailController.newInstance(article, category);
        getRouter().pushController(RouterTransaction.with(detail)
                .pushChangeHandler(new HorizontalChangeHandler())
                .popChangeHandler(new HorizontalChangeHandler()));
    }

    @Override
    public boolean handleBack() {
        // Pops this controller when the router has a root; back is reported as handled even when
        // nothing was popped.
        if (getRouter().hasRootController()) {
            getRouter().popCurrentController();
        }
        return true;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        // Offline failures take the network-error path; other errors show error type 0 with a
        // generic title.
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
        binding.errorView.setVisibility(View.VISIBLE);
        // Type 0 when connectivity is reported, 1 otherwise.
        binding.errorView.setErrorType(AndroidUtilities.hasNetworkConnectivity() ? 0 : 1);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the retry, text-change and debounced-query subscriptions.
        disposables.clear();
    }
}
