/*
 * Resolves data-binding objects for this module. A layout resource id is first mapped to a local
 * constant, then the root view's tag is checked, and for the one known layout a
 * NuLayoutAbandonentCartItemBindingImpl is built. Unknown layouts yield null, and
 * collectDependencies lists two further mappers. The nested lookups turn tags into layout ids and
 * property ids into names.
 */
package com.ralnotec.recharge;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralnotec.recharge.databinding.NuLayoutAbandonentCartItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_NULAYOUTABANDONENTCARTITEM = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nu_layout_abandonent_cart_item, LAYOUT_NULAYOUTABANDONENTCARTITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an unregistered id, so any layout outside the lookup skips
    // straight to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_NULAYOUTABANDONENTCARTITEM: {
          // The tag must match exactly. A view tagged for another variant or layout fails with
          // IllegalArgumentException instead of returning null.
          if("layout/nu_layout_abandonent_cart_item_0".equals(tag)) {
            return new NuLayoutAbandonentCartItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nu_layout_abandonent_cart_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No multi-view layout has a case here, so this overload returns null unless the first view
    // lacks a tag, which throws.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ralnotec.sdk.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids absent from brNames, such as 2 to 6 and 9 to 11, give null.
    String tmpVar = BrIdNames.brNames.get(localId);
    return tmpVar;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both give 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdLookup.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  public static final class LayoutIdLookup {
    public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(1);

    static {
      layoutIds.put("layout/nu_layout_abandonent_cart_item_0", R.layout.nu_layout_abandonent_cart_item);
    }
  }

  public static final class BrIdNames {
    public static final SparseArray<String> brNames = new SparseArray<String>(4);

    static {
      brNames.put(0, "_all");
      brNames.put(1, "appName");
      brNames.put(7, "mainMenuTitle");
      brNames.put(8, "menuItem");
    }
  }
}
