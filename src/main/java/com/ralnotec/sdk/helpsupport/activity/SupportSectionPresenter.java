/*
 * Finds the Zendesk help-center category that matches a numeric category id for the current user's
 * partner and hands it to the attached view. The constructor captures the partner id once; it
 * stays 0 when no user details exist. attachView must be called before getHelpCategoryId, since
 * every result goes to the stored view. Each category's description is parsed leniently as JSON
 * into a ZendeskCategory, and a match needs both the partner key and the category id. The detach
 * and destroy methods do nothing.
 */
package com.ralnotec.sdk.helpsupport.activity;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.ralnotec.sdk.ZendeskHelperUtils;
import com.ralnotec.sdk.helpsupport.model.ZendeskCategory;
import com.ralnotec.sdk.user.UserManager;
import com.ralnotec.sdk.utilities.Logger;
import com.zendesk.service.ErrorResponse;
import com.zendesk.service.ZendeskCallback;

import java.io.StringReader;
import java.util.List;

import zendesk.support.Category;
import zendesk.support.Support;

public class SupportSectionPresenter implements SupportSectionContract.Presenter {

    private SupportSectionContract.View view;

    private int partnerId;
    private boolean categoryFound = false;

    public SupportSectionPresenter() {
        if (UserManager.getInstance().hasUserDetails()) {
            partnerId = UserManager.getInstance().getUserDetails().partnerId;
        }
    }

    @Override
    public void attachView(@NonNull SupportSectionContract.View view) {
        this.view = view;
    }

    @Override
    public void detachView() {

    }

    @Override
    public void detachView(boolean retainInstance) {

    }

    @Override
    public void destroy() {
    }

    public void getHelpCategoryId(int categoryId) {
        // If Zendesk isn't ready, the view gets the error state and no request is made.
        if (!ZendeskHelperUtils.isZenDeskInitialised()) {
            view.showError();
            return;
        }

        Support.INSTANCE.provider().helpCenterProvider().getCategories(new ZendeskCallback<List<Category>>() {
            @Override
            public void onSuccess(List<Category> zendeskCategories) {

                // Checks every category, not just until the first hit, so several matches each
                // reach onCategoryLoaded. An exception while parsing one description is logged,
                // and the loop moves on.
                for (Category zendeskCategory : zendeskCategories) {
                    try {
                        Gson gson = new Gson();
                        if (zendeskCategory.getDescription() != null) {
                            Logger.log("Zendesk", "Description: " + zendeskCategory.getDescription());
                            JsonReader jsonReader = new JsonReader(new StringReader(zendeskCategory
                                    .getDescription()));
                            jsonReader.setLenient(true);
                            ZendeskCategory category = gson.fromJson(jsonReader, ZendeskCategory.class);
                            // The partner id is looked up as a string key, for example partner 42
                            // needs the key "42" in partnerKeyMap.
                            if (category != null && category.partnerKeyMap != null && category.partnerKeyMap
                                    .containsKey(String.valueOf(partnerId))) {
                                if (category.categoryId != null && category.categoryId == categoryId) {
                                    // The Zendesk category's own id replaces whatever id the
                                    // parsed description held.
                                    category.id = zendeskCategory.getId();
                                    categoryFound = true;
                                    view.onCategoryLoaded(category);
                                }
                            }
                        }
                    } catch (NullPointerException ex) {
                        Logger.logException("Zendesk", "in getHelpCategoryId failed: " + ex);
                    } catch (Exception e) {
                        Logger.logException("Zendesk", "in getHelpCategoryId failed: " + e);
                    }
                }

                // Runs after the loop, so the empty view appears when no match has set
                // categoryFound, including when Zendesk returns no categories.
                if (!categoryFound) {
                    view.showNoContent();
                }
            }

            @Override
            public void onError(ErrorResponse errorResponse) {
                view.showError();
            }
        });
    }
}
