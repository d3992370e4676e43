/*
 * Lays out up to four quick-filter tiles for one filter option, filling them in order from the
 * option's item list. Items past the fourth are not shown, and the second to fourth tiles are
 * hidden when they have no item. Each shown tile loads its item, hides its own title and, unless
 * its item is disabled, gets a throttled click subscription that toggles it. The subscriptions go
 * into the CompositeDisposable passed to populate, so whoever disposes that container controls how
 * long they live.
 */
package com.ralnotec.sdk.viewholder;

import android.view.View;
import android.widget.TextView;

import com.jakewharton.rxbinding2.view.RxView;
import com.ralnotec.flight.v1.FilterState;
import com.ralnotec.sdk.R;
import com.ralnotec.sdk.model.filters.FilterItemModel;
import com.ralnotec.sdk.model.filters.FilterOptionModel;
import com.ralnotec.sdk.utilities.Logger;
import com.ralnotec.sdk.views.QuickFilterItemView;
import com.ralnotec.sdk.vitallibs.utils.ViewUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class GridFilterViewHolder extends BaseFilterViewHolder<FilterOptionModel> {

  private static final String TAG = "GridFilterViewHolder";

  private QuickFilterItemView firstFilter;
  private QuickFilterItemView secondFilter;
  private QuickFilterItemView thirdFilter;
  private QuickFilterItemView fourthFilter;
  private TextView titleView;

  public GridFilterViewHolder(View view) {
    super(view);

    titleView = view.findViewById(R.id.title);
    firstFilter = view.findViewById(R.id.first_filter);
    secondFilter = view.findViewById(R.id.second_filter);
    thirdFilter = view.findViewById(R.id.third_filter);
    fourthFilter = view.findViewById(R.id.fourth_filter);
  }

  /**
   * Disabled items get no click handling at all; the state is read once, at bind time.
   */
  private void bindClick(CompositeDisposable compositeDisposable, QuickFilterItemView viewHolder) {

    if (viewHolder.filterItemDataModel.getFilterState() == FilterState.STATE_DISABLED) {
      return;
    }

    compositeDisposable.add(observeClicks(viewHolder));
  }

  private Disposable observeClicks(QuickFilterItemView viewHolder) {

    // throttleFirst passes the first click and drops any others within the next 300 ms, so a
    // double tap toggles only once; errors are only logged.
    return RxView.clicks(viewHolder).observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(AndroidSchedulers.mainThread())
        .throttleFirst(300L, TimeUnit.MILLISECONDS)
        .subscribe(click -> viewHolder.toggleState(),
            throwable -> Logger.logException(TAG, throwable));
  }


  @Override
  public void populate(FilterOptionModel filterOptionModel, int position,
      CompositeDisposable compositeDisposable) {

    FilterItemModel model = filterOptionModel.getFilterItem();

    // With an empty item list the first tile is neither loaded nor hidden, and the title is left
    // untouched.
    if (filterOptionModel.getFilterItem().getFilterItemData().size() > 0) {
      ViewUtils
          .setText(titleView, filterOptionModel.getTitle(), View.GONE);
      firstFilter.loadData(model.getFilterItemData().get(0));
      firstFilter.filterTitle.setVisibility(View.GONE);
      bindClick(compositeDisposable, firstFilter);
    }

    if (filterOptionModel.getFilterItem().getFilterItemData().size() > 1) {
      secondFilter.loadData(model.getFilterItemData().get(1));
      secondFilter.filterTitle.setVisibility(View.GONE);
      bindClick(compositeDisposable, secondFilter);
    } else {
      ViewUtils.setGone(secondFilter);
    }

    if (filterOptionModel.getFilterItem().getFilterItemData().size() > 2) {
      thirdFilter.loadData(filterOptionModel.getFilterItem().getFilterItemData().get(2));
      thirdFilter.filterTitle.setVisibility(View.GONE);
      bindClick(compositeDisposable, thirdFilter);
    } else {
      ViewUtils.setGone(thirdFilter);
    }

    if (filterOptionModel.getFilterItem().getFilterItemData().size() > 3) {
      fourthFilter.loadData(filterOptionModel.getFilterItem().getFilterItemData().get(3));
      fourthFilter.filterTitle.setVisibility(View.GONE);
      bindClick(compositeDisposable, fourthFilter);
    } else {
      ViewUtils.setGone(fourthFilter);
    }
  }
}
