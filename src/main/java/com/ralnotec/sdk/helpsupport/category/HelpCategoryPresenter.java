/*
 * Fetches help-center categories through the Zendesk Support SDK and keeps only those meant for
 * the signed-in user's partner. Each loadFromServer call makes a new PublishSubject, starts
 * getCategories and returns the subject hidden; the SDK callback later pushes the filtered list or
 * an error into it. Each category's description is read as JSON into ZendeskCategory, and its
 * partnerKeyMap decides whether the category is kept.
 */
package com.ralnotec.sdk.helpsupport.category;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.ralnotec.archbase.base.MvpLcePresenter;
import com.ralnotec.sdk.ZendeskHelperUtils;
import com.ralnotec.sdk.helpsupport.model.ZendeskCategory;
import com.ralnotec.sdk.user.UserManager;
import com.ralnotec.sdk.utilities.Logger;
import com.zendesk.service.ErrorResponse;
import com.zendesk.service.ZendeskCallback;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import zendesk.support.Category;
import zendesk.support.HelpCenterProvider;
import zendesk.support.Support;

public class HelpCategoryPresenter extends MvpLcePresenter<HelpCategoryView, List<ZendeskCategory>> {
    /**
     * Stays 0 when no user details exist at construction, and it is read only once, so later
     * sign-ins do not change it.
     */
    private int partnerId;
    private PublishSubject<List<ZendeskCategory>> subject;

    @Inject
    public HelpCategoryPresenter() {
        if (UserManager.getInstance().hasUserDetails())
            partnerId = UserManager.getInstance().getUserDetails().partnerId;
    }

    @Override
    public Observable<List<ZendeskCategory>> loadFromServer() {
        subject = PublishSubject.create();
        getCategories();
        return subject.hide();
    }

    @Override
    public boolean isNoContent(List<ZendeskCategory> data) {
        // An empty filtered list, including one where no category matched the partner, counts as
        // no content.
        return data.isEmpty();
    }


    public void getCategories() {
        // Without an initialised SDK the subject fails at once and no request is made.
        if (!ZendeskHelperUtils.isZenDeskInitialised()) {
            subject.onError(new Throwable("Zendesk is not initialised"));
            return;
        }
        HelpCenterProvider helpCenterProvider = Support.INSTANCE.provider().helpCenterProvider();
        helpCenterProvider.getCategories(new ZendeskCallback<List<Category>>() {
            @Override
            public void onSuccess(List<Category> categories) {
                List<ZendeskCategory> zendeskCategories = new ArrayList<>();
                for (Category category : categories) {
                    Gson gson = new Gson();
                    try {
                        if (category.getDescription() != null) {
                            JsonReader reader = new JsonReader(new StringReader(category.getDescription()));
                            // Lenient mode lets Gson accept description text that is not strict
                            // JSON.
                            reader.setLenient(true);
                            ZendeskCategory zendeskCategory = gson.fromJson(reader, ZendeskCategory.class);
                            // A category is kept only when the map has the partner id as a string
                            // key, so partnerId 42 needs the key "42"; the SDK's category id then
                            // replaces any id read from the JSON.
                            if(zendeskCategory != null && zendeskCategory.partnerKeyMap != null &&
                                    zendeskCategory.partnerKeyMap.containsKey(String.valueOf(partnerId))) {
                                zendeskCategory.id = category.getId();
                                zendeskCategories.add(zendeskCategory);
                            }
                        }
                    } catch (NullPointerException nullPointerException) {
                        // A failure drops only that category, and the loop goes on with the rest.
                        Logger.logException("Zendesk", "in getCategories failed: " + nullPointerException);
                    } catch (Exception e) {
                        Logger.logException("Zendesk", "in getCategories failed: " + e);
                    }
                }
                subject.onNext(zendeskCategories);
            }

            @Override
            public void onError(ErrorResponse errorResponse) {
                subject.onError(new Throwable(errorResponse.getReason()));
            }
        });
    }
}
