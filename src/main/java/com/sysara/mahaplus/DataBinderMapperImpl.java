/*
 * Turns layout ids and root view tags into binding objects for two credit-score layouts, and lists
 * dependency mappers for all other layouts. A static SparseIntArray translates a global layout id
 * into a local constant. getDataBinder then checks the root view's tag before building the
 * matching binding. getLayoutId maps a tag back to a layout id, and convertBrIdToString turns BR
 * ids back into property names. Static initializers fill every table before any method can run.
 */
package com.sysara.mahaplus;

import app.listeners.MiscHelpers;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sysara.mahaplus.databinding.FragmentViewCreditScoreBindingImpl;
import com.sysara.mahaplus.databinding.FragmentViewCreditScoreContentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the
   * layout is not handled here.
   */
  private static final int LAYOUT_FRAGMENTVIEWCREDITSCORE = 1;

  private static final int LAYOUT_FRAGMENTVIEWCREDITSCORECONTENT = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_view_credit_score, LAYOUT_FRAGMENTVIEWCREDITSCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_view_credit_score_content, LAYOUT_FRAGMENTVIEWCREDITSCORECONTENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // An unknown layout id yields 0, fails this test and reaches the null return.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTVIEWCREDITSCORE: {
          // The tag must name the exact layout variant, suffixed _0. Any other tag throws instead
          // of building a binding for the wrong view tree.
          if ("layout/fragment_view_credit_score_0".equals(tag)) {
            return new FragmentViewCreditScoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MiscHelpers.concat("The tag for fragment_view_credit_score is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTVIEWCREDITSCORECONTENT: {
          if ("layout/fragment_view_credit_score_content_0".equals(tag)) {
            return new FragmentViewCreditScoreContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MiscHelpers.concat("The tag for fragment_view_credit_score_content is invalid. Received: ", tag));
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array yields null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Even for a known layout, only the first view's tag is checked and no binding is built. The
    // method therefore returns null, or throws when that tag is missing.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // For example, the tag layout/fragment_view_credit_score_0 yields
    // R.layout.fragment_view_credit_score. An unknown tag yields 0.
    final Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Yields null for ids outside 0 to 11, because SparseArray.get returns null for a missing key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 5 matches the five mappers added below, so layouts from those modules can be
    // resolved as well.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ralnotec.donation.DataBinderMapperImpl());
    result.add(new com.ralnotec.recharge.DataBinderMapperImpl());
    result.add(new com.ralnotec.sdk.DataBinderMapperImpl());
    result.add(new com.calrolin.synapse.DataBinderMapperImpl());
    return result;
  }

  public static final class InnerBrLookup {
    /**
     * Indexed by the BR constants, so it must stay in step with BR whenever properties change.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(12);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "appName");
      sKeys.put(2, "description");
      sKeys.put(3, "displayName");
      sKeys.put(4, "emailId");
      sKeys.put(5, "isCloseButtonEnabled");
      sKeys.put(6, "isDescriptionVisible");
      sKeys.put(7, "mainMenuTitle");
      sKeys.put(8, "menuItem");
      sKeys.put(9, "merchantConfig");
      sKeys.put(10, "mobileNumber");
      sKeys.put(11, "userDetails");
    }
  }

  public static final class InnerLayoutIdLookup {
    /**
     * Keys are the root view tags that getDataBinder checks, and values are the global layout ids.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/fragment_view_credit_score_0", R.layout.fragment_view_credit_score);
      sKeys.put("layout/fragment_view_credit_score_content_0", R.layout.fragment_view_credit_score_content);
    }
  }
}
