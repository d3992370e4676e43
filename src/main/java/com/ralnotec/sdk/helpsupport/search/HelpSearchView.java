package com.ralnotec.sdk.helpsupport.search;

import com.ralnotec.archbase.base.MvpLceIdView;
import com.ralnotec.sdk.helpsupport.model.ZendeskArticle;

import java.util.List;

/** The article list of one help section, with the articles opened lately. */
public interface HelpSearchView extends MvpLceIdView<List<ZendeskArticle>> {

    /** The recent searches stored for the category (RecentSearch rows). */
    void onRecentSearchesSuccess(List recentSearches);
}
