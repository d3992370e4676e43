/*
 * Fetches the sections of one help-center category from the Zendesk Support SDK and exposes them
 * as an Observable. loadFromServer creates a new PublishSubject, starts the asynchronous request
 * and returns the hidden subject. The SDK callback later emits either the sections, mapped to
 * ZendeskSection, or an error built from the response reason. An empty list counts as no content.
 */
package com.ralnotec.sdk.helpsupport.section;

import com.ralnotec.archbase.base.MvpLcePresenter;
import com.ralnotec.sdk.ZendeskHelperUtils;
import com.ralnotec.sdk.helpsupport.model.ZendeskSection;
import com.zendesk.service.ErrorResponse;
import com.zendesk.service.ZendeskCallback;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

import zendesk.support.Section;
import zendesk.support.Support;

public class HelpSectionPresenter extends MvpLcePresenter<HelpSectionView, List<ZendeskSection>> {

    private Long categoryId;
    private PublishSubject<List<ZendeskSection>> sectionsSubject;

    public HelpSectionPresenter(Long categoryId) {
        this.categoryId = categoryId;
    }

    @Override
    public boolean isNoContent(List<ZendeskSection> data) {
        return data.isEmpty();
    }

    public void getSections(Long categoryId) {
        if (!ZendeskHelperUtils.isZenDeskInitialised()) {
            // Without an initialised SDK, the error is emitted immediately and no request goes
            // out. sectionsSubject must already have been created by loadFromServer.
            sectionsSubject.onError(new Throwable("Zendesk in not initialised"));
            return;
        }
        Support.INSTANCE.provider().helpCenterProvider()
                .getSections(categoryId, new ZendeskCallback<List<Section>>() {
                    @Override
                    public void onSuccess(List<Section> sections) {
                        final List<ZendeskSection> sectionList = new ArrayList<>();
                        for (Section section : sections) {
                            // Only the id, category id and name are kept from each SDK Section.
                            sectionList.add(new ZendeskSection(section.getId(), section.getCategoryId(), section.getName()));
                        }
                        // The callback reads the field when it fires, so it emits into whichever
                        // subject loadFromServer created last.
                        sectionsSubject.onNext(sectionList);
                    }

                    @Override
                    public void onError(ErrorResponse errorResponse) {
                        sectionsSubject.onError(new Throwable(errorResponse.getReason()));
                    }
                });
    }

    @Override
    public Observable<List<ZendeskSection>> loadFromServer() {
        sectionsSubject = PublishSubject.create();
        getSections(categoryId);
        return sectionsSubject.hide();
    }
}
