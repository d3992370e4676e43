/*
 * Turns inflated layout views into their binding objects for the data-binding runtime. A static
 * table maps each of three R.layout ids to a small internal number. getDataBinder looks up that
 * number, checks the view's tag against the expected "layout/..._0" string and builds the matching
 * binding class. getLayoutId does the reverse lookup from tag to layout id. collectDependencies
 * supplies two further mappers, and convertBrIdToString reads names from BrNameLookup.
 */
package com.ralnotec.donation;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralnotec.donation.databinding.NuFooterProgressBarLayoutBindingImpl;
import com.ralnotec.donation.databinding.NuLayoutDonationLandingRecommendedCauseBindingImpl;
import com.ralnotec.donation.databinding.NuProgramNgoCauseItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_NUFOOTERPROGRESSBARLAYOUT = 1;

  private static final int LAYOUT_NULAYOUTDONATIONLANDINGRECOMMENDEDCAUSE = 2;

  private static final int LAYOUT_NUPROGRAMNGOCAUSEITEM = 3;

  /**
   * SparseIntArray.get returns 0 for a missing key, so the internal numbers start at 1 and 0 means
   * the layout is not one of these three.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nu_footer_progress_bar_layout, LAYOUT_NUFOOTERPROGRESSBARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nu_layout_donation_landing_recommended_cause, LAYOUT_NULAYOUTDONATIONLANDINGRECOMMENDEDCAUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nu_program_ngo_cause_item, LAYOUT_NUPROGRAMNGOCAUSEITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, the id of nu_program_ngo_cause_item yields 3 and reaches the third case. Any
    // other layout id yields 0, skips the block and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A tagged view is required because the tag string is the only check that the view came from
      // the expected layout file.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_NUFOOTERPROGRESSBARLAYOUT: {
          if ("layout/nu_footer_progress_bar_layout_0".equals(tag)) {
            return new NuFooterProgressBarLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nu_footer_progress_bar_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_NULAYOUTDONATIONLANDINGRECOMMENDEDCAUSE: {
          if ("layout/nu_layout_donation_landing_recommended_cause_0".equals(tag)) {
            return new NuLayoutDonationLandingRecommendedCauseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nu_layout_donation_landing_recommended_cause is invalid. Received: " + tag);
        }
        case  LAYOUT_NUPROGRAMNGOCAUSEITEM: {
          if ("layout/nu_program_ngo_cause_item_0".equals(tag)) {
            return new NuProgramNgoCauseItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nu_program_ngo_cause_item is invalid. Received: " + tag);
        }
      }
    }
    // Null signals that this mapper has no binding for the given layout id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty view array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout only the first view's tag is checked, and a missing tag throws. Otherwise
    // the method returns null whatever the tag is.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ralnotec.sdk.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpBrId = null;
    // SparseArray.get gives null for ids not in BrNameLookup. For example, 2 (description) returns
    // null, while 7 returns "mainMenuTitle".
    tmpBrId = BrNameLookup.names.get(localId);
    return tmpBrId;
  }

  public static final class BrNameLookup {
    public static final SparseArray<String> names = new SparseArray<String>(4);
    static {
      names.put(0, "_all");
      names.put(1, "appName");
      names.put(7, "mainMenuTitle");
      names.put(8, "menuItem");
    }
  }

  public static final class LayoutIdLookup {
    /**
     * This is the inverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by the tag strings that
     * getDataBinder expects.
     */
    public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(3);

    static {
      layoutIds.put("layout/nu_footer_progress_bar_layout_0",Integer.valueOf(R.layout.nu_footer_progress_bar_layout));
      layoutIds.put("layout/nu_layout_donation_landing_recommended_cause_0",Integer.valueOf(R.layout.nu_layout_donation_landing_recommended_cause));
      layoutIds.put("layout/nu_program_ngo_cause_item_0",Integer.valueOf(R.layout.nu_program_ngo_cause_item));
    }
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdLookup.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }
}
