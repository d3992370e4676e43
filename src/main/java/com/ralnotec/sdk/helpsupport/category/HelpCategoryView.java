package com.ralnotec.sdk.helpsupport.category;

import com.ralnotec.archbase.base.MvpLceIdView;
import com.ralnotec.sdk.helpsupport.model.ZendeskCategory;

import java.util.List;

/** The help category list. */
public interface HelpCategoryView extends MvpLceIdView<List<ZendeskCategory>> {
}
