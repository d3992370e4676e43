package com.ralnotec.archbase.base;

import com.hannesdorfmann.mosby3.mvp.MvpView;

/**
 * A view that loads content (M) and shows loading, content, no content, network error or error.
 */
public interface MvpLceView<M> extends MvpView {

    void onLoadStart();

    void onNoContent();

    void setContent(M data);

    void onNetworkError(Throwable throwable);

    void onError(Throwable throwable);
}
