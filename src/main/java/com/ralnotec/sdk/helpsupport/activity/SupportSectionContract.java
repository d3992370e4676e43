package com.ralnotec.sdk.helpsupport.activity;

import com.hannesdorfmann.mosby3.mvp.MvpPresenter;
import com.hannesdorfmann.mosby3.mvp.MvpView;
import com.ralnotec.sdk.helpsupport.model.ZendeskCategory;

/**
 * The help section screen opened for one SDK category: it finds that category's Zendesk help
 * category and shows its sections.
 */
public interface SupportSectionContract {

    interface View extends MvpView {
        void onCategoryLoaded(ZendeskCategory category);

        void showError();

        void showNoContent();
    }

    interface Presenter extends MvpPresenter<View> {
    }
}
