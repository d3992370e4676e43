package com.ralnotec.sdk.db;

import java.util.List;

import io.reactivex.Maybe;

/**
 * The recent searches of the categories' search forms.
 */
public interface RecentSearchRepository {

    void insertRecentSearch(int categoryId, String srcDstCart, byte[] request);

    Maybe<List<byte[]>> getRecentSearches(int categoryId, int countGet);
}
