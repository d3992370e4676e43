/*
 * Loads the help-center articles of one category through the Zendesk Support SDK, and keeps a
 * per-category list of recently opened articles in local storage. loadFromServer creates a new
 * PublishSubject, starts the asynchronous SDK request and returns a hidden view of that subject.
 * The SDK callback later pushes either the converted article list or an error into it. Recent
 * searches are written and read through CategoryRecentSearchAdapter, and those subscriptions go
 * into the inherited compositeDisposable, which destroy clears.
 */
package com.ralnotec.sdk.helpsupport.search;

import com.ralnotec.archbase.base.MvpLcePresenter;
import com.ralnotec.sdk.ZendeskHelperUtils;
import com.ralnotec.sdk.db.daowrapper.CategoryRecentSearchAdapter;
import com.ralnotec.sdk.helpsupport.model.ZendeskArticle;
import com.ralnotec.sdk.utilities.CommonUtils;
import com.ralnotec.sdk.utilities.Logger;
import com.zendesk.service.ErrorResponse;
import com.zendesk.service.ZendeskCallback;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

import zendesk.support.Article;
import zendesk.support.Support;

public class HelpSearchPresenter extends MvpLcePresenter<HelpSearchView, List<ZendeskArticle>> {

    private Long categoryId;
    /**
     * Replaced on every loadFromServer call, and getArticles emits into it, so getArticles relies
     * on loadFromServer having set it first.
     */
    private PublishSubject<List<ZendeskArticle>> articlesSubject;
    private CategoryRecentSearchAdapter recentSearchAdapter;

    public HelpSearchPresenter(Long categoryId) {
        this.categoryId = categoryId;
        recentSearchAdapter = new CategoryRecentSearchAdapter();
    }

    @Override
    public boolean isNoContent(List<ZendeskArticle> data) {
        return data.isEmpty();
    }

    public void addArticleToRecents(ZendeskArticle article, Long categoryId) {
        // The boxed category id is narrowed to int, and the article is stored as a serialized byte
        // array along with its id as text. The work is tied to compositeDisposable, so destroy
        // cancels it.
        recentSearchAdapter.addRecentSearch(categoryId.intValue(),
                CommonUtils.convertDataObjectToByteArray(article),
                article.id.toString(), compositeDisposable);
    }


    @Override
    public void destroy() {
        super.destroy();
        compositeDisposable.clear();
    }

    public void getArticles(Long categoryId) {
        if (!ZendeskHelperUtils.isZenDeskInitialised()) {
            // Without an initialised SDK, the error goes straight into the subject and no request
            // is made.
            articlesSubject.onError(new Throwable("Zendesk in not initialised"));
            return;
        }
        Support.INSTANCE.provider().helpCenterProvider()
                .getArticles(categoryId, new ZendeskCallback<List<Article>>() {
                    @Override
                    public void onSuccess(List<Article> articles) {
                        final List<ZendeskArticle> articleList = new ArrayList<>();
                        for (Article article : articles) {
                            // Each SDK Article is copied field by field into the app's own
                            // ZendeskArticle model.
                            articleList.add(new ZendeskArticle(article.getId(), article.getHtmlUrl(),
                                    article.getSectionId(), article.getTitle(), article.getBody()));
                        }
                        // The callback reads the field at the moment it fires, so it emits into
                        // whichever subject loadFromServer created last.
                        articlesSubject.onNext(articleList);
                    }

                    @Override
                    public void onError(ErrorResponse errorResponse) {
                        articlesSubject.onError(new Throwable(errorResponse.getReason()));
                    }
                });
    }

    @Override
    public Observable<List<ZendeskArticle>> loadFromServer() {
        articlesSubject = PublishSubject.create();
        getArticles(categoryId);
        // hide() lets callers subscribe without being able to emit into the subject themselves.
        return articlesSubject.hide();
    }


    public void loadRecentSearchData(Long categoryId) {
        // The Long is unboxed and cast to int. The read runs on the io scheduler, and results
        // arrive on the main thread.
        compositeDisposable.add(recentSearchAdapter.getRecentSearch((int) (long) categoryId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::dispatchRecentSearches, this::logError));
    }

    private void dispatchRecentSearches(List recentSearchesEntities) throws Exception {
        // Results are dropped if no view is attached when they arrive.
        ifViewAttached(view -> deliverRecentSearches(recentSearchesEntities, view));
    }

    private static void deliverRecentSearches(List recentSearchesEntities, HelpSearchView view) {
        view.onRecentSearchesSuccess(recentSearchesEntities);
    }

    private void logError(Throwable t) {
        Logger.logException(t);
    }

    /** Hands recent searches to the attached view, if any; a missing list counts as none. */
    public static void dispatchRecentSearchesSafely(HelpSearchPresenter presenter, List recentSearchesEntities) throws Exception {
        // A null list is replaced with an empty one, so the view always receives a list.
        presenter.dispatchRecentSearches(recentSearchesEntities != null ? recentSearchesEntities : new ArrayList<>());
    }

    /** Logs a failed recent-search read. */
    public static void reportError(HelpSearchPresenter presenter, Throwable t) {
        presenter.logError(t);
    }
}
