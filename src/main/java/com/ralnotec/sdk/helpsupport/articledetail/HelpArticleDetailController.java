/*
 * Shows one help article within its category and offers a write-to-us link that leads on to
 * support. The Bundle, built by either newInstance, carries the wrapped article and category and,
 * optionally, a transaction as bytes. When the view is ready, extractData unpacks them,
 * populateViews fills the title and a WebView with the article HTML, setupWriteToUs styles and
 * wires the link, and setupToolbar titles the bar. Tapping the link pushes
 * SupportWriteToUsController when a transaction is present and HelpTransactionController
 * otherwise, and the click subscription is cleared in onDestroy.
 */
package com.ralnotec.sdk.helpsupport.articledetail;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import com.torbetra.commonservice.proto.messages.Transaction;
import com.bluelinelabs.conductor.Controller;
import com.bluelinelabs.conductor.RouterTransaction;
import com.bluelinelabs.conductor.changehandler.HorizontalChangeHandler;
import com.ralnotec.rx.RxViewUtil;
import com.ralnotec.sdk.R;
import com.ralnotec.sdk.base.BaseController;
import com.ralnotec.sdk.helpsupport.model.ZendeskArticle;
import com.ralnotec.sdk.helpsupport.model.ZendeskCategory;
import com.ralnotec.sdk.helpsupport.transaction.HelpTransactionController;
import com.ralnotec.sdk.helpsupport.writetous.SupportWriteToUsController;
import com.ralnotec.sdk.provider.SDKManager;
import com.ralnotec.sdk.utilities.Logger;
import com.ralnotec.sdk.views.NuTextView;
import com.ralnotec.sdk.vitallibs.utils.AndroidUtilities;
import com.ralnotec.sdk.vitallibs.utils.ViewUtils;

import io.reactivex.disposables.CompositeDisposable;

import java.io.IOException;

import org.parceler.Parcels;

public class HelpArticleDetailController extends BaseController {

    private ZendeskCategory category;
    /**
     * Null when the arguments hold no transaction or its bytes fail to parse; in navigateToSupport
     * that null selects the HelpTransactionController route.
     */
    private Transaction transaction;
    /**
     * Assigned in populateViews and read by setupWriteToUs, so setupWriteToUs has to run after it.
     */
    private NuTextView writeToUsView;
    private ZendeskArticle article;
    private CompositeDisposable disposables = new CompositeDisposable();

    @Override
    @NonNull
    public Controller.RetainViewMode getRetainViewMode() {
        return super.getRetainViewMode();
    }

    public HelpArticleDetailController(Bundle args) {
        super(args);
    }

    @Override
    public int getControllerLayoutResId() {
        return R.layout.nu_controller_article_detail;
    }

    /**
     * Pops this controller when the router has a root, and reports the back press as handled in
     * every case, so it is never passed on to the host.
     */
    @Override
    public boolean handleBack() {
        if (getRouter().hasRootController()) {
            getRouter().popCurrentController();
        }
        return true;
    }

    @Override
    public void onControllerViewInitialized(@NonNull View controllerView) {
        // Order matters: extractData sets article and category before populateViews and
        // setupToolbar read them, and populateViews looks up writeToUsView before setupWriteToUs
        // styles it.
        extractData();
        populateViews();
        setupWriteToUs();
        setupToolbar();
    }

    public void extractData() {
        article = Parcels.unwrap(getArgs().getParcelable("arg_article"));
        category = Parcels.unwrap(getArgs().getParcelable("arg_category"));
        // The transaction key is present only when the three-argument newInstance built the
        // Bundle.
        if (getArgs().containsKey("arg_transaction")) {
            try {
                transaction = Transaction.parseFrom(getArgs().getByteArray("arg_transaction"));
            } catch (IOException e) {
                // A parse failure is logged and transaction stays null, so the link then leads to
                // the transaction screen.
                Logger.logException(e);
            }
        }
    }

    private void populateViews() {
        NuTextView articleTitle = getControllerView().findViewById(R.id.article_title);
        WebView descriptionWebView = getControllerView().findViewById(R.id.description_web_view);
        writeToUsView = getControllerView().findViewById(R.id.writeToUs);
        // The SDK-wide switch only hides the link; setupWriteToUs still styles it and subscribes
        // to its clicks.
        if (!SDKManager.getInstance().shouldShowWriteToUs()){
            ViewUtils.setVisibility(writeToUsView, View.GONE);
        }
        articleTitle.setText(article.title);
        // The article body is rendered as UTF-8 HTML with no base URL.
        descriptionWebView.loadDataWithBaseURL(null, article.body, "text/html", "utf-8", null);
    }

    private void setupWriteToUs() {
        SpannableString ss = new SpannableString("Still an issue? write to us");

        ForegroundColorSpan cs = new ForegroundColorSpan(AndroidUtilities.getColor(R.attr.colorPrimary, getActivity()));
        // Offsets 16 to 27 colour just the trailing "write to us": "Still an issue? " is 16
        // characters, and the 11-character phrase ends at 27, which is excluded.
        ss.setSpan(cs, 16, 27, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        writeToUsView.setText(ss);
        writeToUsView.setMovementMethod(LinkMovementMethod.getInstance());
        writeToUsView.setHighlightColor(Color.TRANSPARENT);
        // A click anywhere on the view, not only on the coloured words, triggers navigation;
        // errors from the stream are only printed.
        disposables.add(RxViewUtil.click(writeToUsView).subscribe(object -> navigateToWriteToUs(object), Throwable::printStackTrace));
    }

    private void navigateToWriteToUs(Object object) {
        navigateToSupport();

    }

    public static HelpArticleDetailController newInstance(ZendeskArticle article, ZendeskCategory category) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("arg_category", Parcels.wrap(category));
        bundle.putParcelable("arg_article", Parcels.wrap(article));
        return new HelpArticleDetailController(bundle);
    }

    /**
     * The transaction is stored in its byte form, which extractData parses back.
     */
    public static HelpArticleDetailController newInstance(ZendeskArticle article, Transaction transaction, ZendeskCategory category) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("arg_category", Parcels.wrap(category));
        bundle.putByteArray("arg_transaction", transaction.toByteArray());
        bundle.putParcelable("arg_article", Parcels.wrap(article));
        return new HelpArticleDetailController(bundle);
    }

    private void onBackClick(View view) {
        handleBack();
    }

    /**
     * Both routes pass category.categoryId and the article, and both slide horizontally on push
     * and on pop.
     */
    private void navigateToSupport() {
        if (transaction != null) {
            getRouter().pushController(RouterTransaction.with(SupportWriteToUsController.newInstance(transaction, category.categoryId, article))
                    .popChangeHandler(new HorizontalChangeHandler())
                    .pushChangeHandler(new HorizontalChangeHandler()));
        } else {
            getRouter().pushController(RouterTransaction.with(HelpTransactionController.newInstance(category.categoryId, article))
                    .pushChangeHandler(new HorizontalChangeHandler())
                    .popChangeHandler(new HorizontalChangeHandler()));
        }
    }

    /**
     * The category name becomes the title, and the navigation icon goes through handleBack.
     */
    private void setupToolbar() {
        Toolbar toolbar = getControllerView().findViewById(R.id.toolbar);
        toolbar.setTitle(category.name);
        toolbar.setNavigationOnClickListener(view -> onBackClick(view));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        disposables.clear();
    }

    /** Runs navigateToWriteToUs for the stream that subscribes it. */
    public static void acceptNavigation(HelpArticleDetailController owner, Object object) {
        owner.navigateToWriteToUs(object);
    }
}
