/*
 * Connects this module's seven data-binding layouts to their generated binding classes.
 * getDataBinder turns a layout resource id into a small local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP, requires the root view's tag to equal the expected "layout/<name>_0"
 * string, then constructs the matching binding; getLayoutId goes the other way, from tag to
 * resource id. convertBrIdToString turns a BR variable id back into its name. All three lookup
 * tables are filled in static initializers at class load, so they are complete before any method
 * runs, and collectDependencies adds the base-adapters mapper from the data-binding library.
 */
package com.calrolin.synapse;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calrolin.synapse.databinding.SyAboutPopupLayoutBindingImpl;
import com.calrolin.synapse.databinding.SyBasePopupLayoutBindingImpl;
import com.calrolin.synapse.databinding.SyDemoInputActivityBindingImpl;
import com.calrolin.synapse.databinding.SyLoginDetailsSectionBindingImpl;
import com.calrolin.synapse.databinding.SyLoginPopupLayoutBindingImpl;
import com.calrolin.synapse.databinding.SyPopupHeaderBindingImpl;
import com.calrolin.synapse.databinding.SyWebViewActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_SYABOUTPOPUPLAYOUT = 1;

  private static final int LAYOUT_SYBASEPOPUPLAYOUT = 2;

  private static final int LAYOUT_SYDEMOINPUTACTIVITY = 3;

  private static final int LAYOUT_SYLOGINDETAILSSECTION = 4;

  private static final int LAYOUT_SYLOGINPOPUPLAYOUT = 5;

  private static final int LAYOUT_SYPOPUPHEADER = 6;

  private static final int LAYOUT_SYWEBVIEWACTIVITY = 7;

  /**
   * Maps resource id to local constant; SparseIntArray.get yields 0 for an absent key, and the
   * local constants start at 1, so 0 can only mean a layout outside this table.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sy_about_popup_layout, LAYOUT_SYABOUTPOPUPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sy_base_popup_layout, LAYOUT_SYBASEPOPUPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sy_demo_input_activity, LAYOUT_SYDEMOINPUTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sy_login_details_section, LAYOUT_SYLOGINDETAILSSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sy_login_popup_layout, LAYOUT_SYLOGINPOPUPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sy_popup_header, LAYOUT_SYPOPUPHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sy_web_view_activity, LAYOUT_SYWEBVIEWACTIVITY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout id not in the table reads as 0 and skips straight to the null return instead of
    // throwing.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Once the layout is known to this table, a missing tag is treated as an error rather than
      // giving a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_SYABOUTPOPUPLAYOUT: {
          // The tag must match this exact string; a root tagged with another layout's string
          // throws IllegalArgumentException naming the received tag instead of building the wrong
          // binding.
          if ("layout/sy_about_popup_layout_0".equals(tag)) {
            return new SyAboutPopupLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sy_about_popup_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SYBASEPOPUPLAYOUT: {
          if ("layout/sy_base_popup_layout_0".equals(tag)) {
            return new SyBasePopupLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sy_base_popup_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SYDEMOINPUTACTIVITY: {
          if ("layout/sy_demo_input_activity_0".equals(tag)) {
            return new SyDemoInputActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sy_demo_input_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_SYLOGINDETAILSSECTION: {
          if ("layout/sy_login_details_section_0".equals(tag)) {
            return new SyLoginDetailsSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sy_login_details_section is invalid. Received: " + tag);
        }
        case  LAYOUT_SYLOGINPOPUPLAYOUT: {
          if ("layout/sy_login_popup_layout_0".equals(tag)) {
            return new SyLoginPopupLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sy_login_popup_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SYPOPUPHEADER: {
          if ("layout/sy_popup_header_0".equals(tag)) {
            return new SyPopupHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sy_popup_header is invalid. Received: " + tag);
        }
        case  LAYOUT_SYWEBVIEWACTIVITY: {
          if ("layout/sy_web_view_activity_0".equals(tag)) {
            return new SyWebViewActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sy_web_view_activity is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Protects the views[0] access below; a null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. The switch has no cases, so a known layout with a
      // tagged first view still ends in the null return, while a null tag still throws.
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
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same value an unknown tag gets.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Checking for null before unboxing avoids a NullPointerException when the tag is absent from
    // the map.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an absent key, so BR ids 1, 7 and 8, which InnerBrLookup
    // does not register, give null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Sized for its one entry; each call returns a new list holding a new base-adapters mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds nine of BR's twelve ids; the SparseArray capacity matches that count.
   */
  public static final class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      sKeys.put(0, "_all");
      sKeys.put(2, "description");
      sKeys.put(3, "displayName");
      sKeys.put(4, "emailId");
      sKeys.put(5, "isCloseButtonEnabled");
      sKeys.put(6, "isDescriptionVisible");
      sKeys.put(9, "merchantConfig");
      sKeys.put(10, "mobileNumber");
      sKeys.put(11, "userDetails");
    }
  }

  public static final class InnerLayoutIdLookup {
    /**
     * Inverse of INTERNAL_LAYOUT_ID_LOOKUP's keys: maps each root tag string to the R.layout id
     * that getLayoutId returns.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/sy_about_popup_layout_0", R.layout.sy_about_popup_layout);
      sKeys.put("layout/sy_base_popup_layout_0", R.layout.sy_base_popup_layout);
      sKeys.put("layout/sy_demo_input_activity_0", R.layout.sy_demo_input_activity);
      sKeys.put("layout/sy_login_details_section_0", R.layout.sy_login_details_section);
      sKeys.put("layout/sy_login_popup_layout_0", R.layout.sy_login_popup_layout);
      sKeys.put("layout/sy_popup_header_0", R.layout.sy_popup_header);
      sKeys.put("layout/sy_web_view_activity_0", R.layout.sy_web_view_activity);
    }
  }
}
