/*
 * Maps layout resource ids to data-binding classes for nineteen layouts, and maps them back again.
 * getDataBinder looks a layout id up in layoutIndexes to get a small case number. It then checks
 * that the root view carries the expected "layout/<name>_0" tag and constructs the matching
 * binding class. getLayoutId goes the other way, from such a tag string to the layout id, through
 * InnerLayoutIdLookup. convertBrIdToString turns binding variable ids into names through
 * InnerBrLookup, and collectDependencies supplies the base adapters mapper from the data binding
 * library.
 */
package com.ralnotec.sdk;

import app.listeners.MiscHelpers;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralnotec.sdk.databinding.NuActivityFlutterCouponBindingImpl;
import com.ralnotec.sdk.databinding.NuActivityLandingBindingImpl;
import com.ralnotec.sdk.databinding.NuActivitySdkLogoutBindingImpl;
import com.ralnotec.sdk.databinding.NuActivityUniversalTravellerBindingImpl;
import com.ralnotec.sdk.databinding.NuConfirmationDialogBindingImpl;
import com.ralnotec.sdk.databinding.NuControllerAddEditTravellerBindingImpl;
import com.ralnotec.sdk.databinding.NuControllerArticleDetailBindingImpl;
import com.ralnotec.sdk.databinding.NuControllerHelpArticleSearchBindingImpl;
import com.ralnotec.sdk.databinding.NuControllerHelpCategoryBindingImpl;
import com.ralnotec.sdk.databinding.NuControllerNationalitySearchBindingImpl;
import com.ralnotec.sdk.databinding.NuControllerWriteToUsBindingImpl;
import com.ralnotec.sdk.databinding.NuItemHambergerMenuBindingImpl;
import com.ralnotec.sdk.databinding.NuItemHelpArticleBindingImpl;
import com.ralnotec.sdk.databinding.NuItemHelpCategoryBindingImpl;
import com.ralnotec.sdk.databinding.NuLayoutItemAttributesBindingImpl;
import com.ralnotec.sdk.databinding.NuLayoutNoContentViewBindingImpl;
import com.ralnotec.sdk.databinding.NuNavHeaderBindingImpl;
import com.ralnotec.sdk.databinding.NuShimmerFilterBottomBindingImpl;
import com.ralnotec.sdk.databinding.NuToolbarLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Gives each layout this mapper knows a case number from 1 to 19. SparseIntArray.get returns 0
     * for a missing key, so the numbering starts at 1 and keeps 0 for unknown layouts. Adding a
     * layout needs three changes with the same tag string: a new entry here, a new case in
     * getDataBinder and a new key in InnerLayoutIdLookup.
     */
    private static final SparseIntArray layoutIndexes = new SparseIntArray(19);

    static {
        layoutIndexes.put(R.layout.nu_activity_flutter_coupon, 1);
        layoutIndexes.put(R.layout.nu_activity_landing, 2);
        layoutIndexes.put(R.layout.nu_activity_sdk_logout, 3);
        layoutIndexes.put(R.layout.nu_activity_universal_traveller, 4);
        layoutIndexes.put(R.layout.nu_confirmation_dialog, 5);
        layoutIndexes.put(R.layout.nu_controller_add_edit_traveller, 6);
        layoutIndexes.put(R.layout.nu_controller_article_detail, 7);
        layoutIndexes.put(R.layout.nu_controller_help_article_search, 8);
        layoutIndexes.put(R.layout.nu_controller_help_category, 9);
        layoutIndexes.put(R.layout.nu_controller_nationality_search, 10);
        layoutIndexes.put(R.layout.nu_controller_write_to_us, 11);
        layoutIndexes.put(R.layout.nu_item_hamberger_menu, 12);
        layoutIndexes.put(R.layout.nu_item_help_article, 13);
        layoutIndexes.put(R.layout.nu_item_help_category, 14);
        layoutIndexes.put(R.layout.nu_layout_item_attributes, 15);
        layoutIndexes.put(R.layout.nu_layout_no_content_view, 16);
        layoutIndexes.put(R.layout.nu_nav_header, 17);
        layoutIndexes.put(R.layout.nu_shimmer_filter_bottom, 18);
        layoutIndexes.put(R.layout.nu_toolbar_layout, 19);
    }

    /**
     * Builds the binding for a single root view. For example, R.layout.nu_nav_header maps to 17,
     * so the view's tag must equal "layout/nu_nav_header_0" and a NuNavHeaderBindingImpl is
     * returned. The same layout with any other tag throws IllegalArgumentException.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A value of 0 means the layout id is not one of the nineteen, and the method falls
        // through to the null return without reading the tag.
        int localizedLayoutId = layoutIndexes.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            // For a known layout, a missing tag fails with a RuntimeException before any case is
            // chosen.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case compares the tag with "literal".equals(tag), so a tag that is not a String
            // never matches. These strings must stay identical to the keys in InnerLayoutIdLookup.
            switch (localizedLayoutId) {
                case 1:
                    if ("layout/nu_activity_flutter_coupon_0".equals(tag)) {
                        return new NuActivityFlutterCouponBindingImpl(component, view);
                    }
                    // Any other tag for this layout ends here, and the message carries the tag
                    // that was received; every later case follows the same pattern.
                    throw new IllegalArgumentException(MiscHelpers.concat("The tag for nu_activity_flutter_coupon is invalid. Received: ", tag));
                case 2:
                    if ("layout/nu_activity_landing_0".equals(tag)) {
                        return new NuActivityLandingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(MiscHelpers.concat("The tag for nu_activity_landing is invalid. Received: ", tag));
                case 3:
                    if ("layout/nu_activity_sdk_logout_0".equals(tag)) {
                        return new NuActivitySdkLogoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(MiscHelpers.concat("The tag for nu_activity_sdk_logout is invalid. Received: ", tag));
                case 4:
                    if ("layout/nu_activity_universal_traveller_0".equals(tag)) {
                        return new NuActivityUniversalTravellerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(MiscHelpers.concat("The tag for nu_activity_universal_traveller is invalid. Received: ", tag));
                case 5:
                    if ("layout/nu_confirmation_dialog_0".equals(tag)) {
                        return new NuConfirmationDialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(MiscHelpers.concat("The tag for nu_confirmation_dialog is invalid. Received: ", tag));
                case 6:
                    if ("layout/nu_controller_add_edit_traveller_0".equals(tag)) {
                        return new NuControllerAddEditTravellerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(MiscHelpers.concat("The tag for nu_controller_add_edit_traveller is invalid. Received: ", tag));
                case 7:
                    if ("layout/nu_controller_article_detail_0".equals(tag)) {
                        return new NuControllerArticleDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(MiscHelpers.concat("The tag for nu_controller_article_detail is invalid. Received: ", tag));
                case 8:
                    if ("layout/nu_controller_help_article_search_0".equals(tag)) {
                        return new NuControllerHelpArticleSearchBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(MiscHelpers.concat("The tag for nu_controller_help_article_search is invalid. Received: ", tag));
                case 9:
                    if ("layout/nu_controller_help_category_0".equals(tag)) {
                        return new NuControllerHelpCategoryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(MiscHelpers.concat("The tag for nu_controller_help_category is invalid. Received: ", tag));
                case 10:
                    if ("layout/nu_controller_nationality_search_0".equals(tag)) {
                        return new NuControllerNationalitySearchBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(MiscHelpers.concat("The tag for nu_controller_nationality_search is invalid. Received: ", tag));
                case 11:
                    if ("layout/nu_controller_write_to_us_0".equals(tag)) {
                        return new NuControllerWriteToUsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(MiscHelpers.concat("The tag for nu_controller_write_to_us is invalid. Received: ", tag));
                case 12:
                    if ("layout/nu_item_hamberger_menu_0".equals(tag)) {
                        return new NuItemHambergerMenuBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(MiscHelpers.concat("The tag for nu_item_hamberger_menu is invalid. Received: ", tag));
                case 13:
                    if ("layout/nu_item_help_article_0".equals(tag)) {
                        return new NuItemHelpArticleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(MiscHelpers.concat("The tag for nu_item_help_article is invalid. Received: ", tag));
                case 14:
                    if ("layout/nu_item_help_category_0".equals(tag)) {
                        return new NuItemHelpCategoryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(MiscHelpers.concat("The tag for nu_item_help_category is invalid. Received: ", tag));
                case 15:
                    if ("layout/nu_layout_item_attributes_0".equals(tag)) {
                        return new NuLayoutItemAttributesBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(MiscHelpers.concat("The tag for nu_layout_item_attributes is invalid. Received: ", tag));
                case 16:
                    if ("layout/nu_layout_no_content_view_0".equals(tag)) {
                        return new NuLayoutNoContentViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(MiscHelpers.concat("The tag for nu_layout_no_content_view is invalid. Received: ", tag));
                case 17:
                    if ("layout/nu_nav_header_0".equals(tag)) {
                        return new NuNavHeaderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(MiscHelpers.concat("The tag for nu_nav_header is invalid. Received: ", tag));
                case 18:
                    if ("layout/nu_shimmer_filter_bottom_0".equals(tag)) {
                        return new NuShimmerFilterBottomBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(MiscHelpers.concat("The tag for nu_shimmer_filter_bottom is invalid. Received: ", tag));
                case 19:
                    if ("layout/nu_toolbar_layout_0".equals(tag)) {
                        return new NuToolbarLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(MiscHelpers.concat("The tag for nu_toolbar_layout is invalid. Received: ", tag));
            }
        }
        // Reached for any layout id that is not in layoutIndexes. Null tells the caller that this
        // mapper has no binding for that layout.
        return null;
    }

    /**
     * Overload for a layout given as several root views. A null or empty array returns null at
     * once. For a known layout, only the first view's tag is checked, and a missing tag throws
     * RuntimeException. Every other input ends in the null return.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
        if (view == null || view.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIndexes.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = view[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Sized for the single mapper added next.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // Fully qualified because this class has the same simple name, DataBinderMapperImpl.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Returns the variable name stored for a binding variable id in InnerBrLookup. SparseArray.get
     * yields null for ids with no entry, such as 2 through 6.
     */
    @Override
    public String convertBrIdToString(int localId) {
        String localizedId = InnerBrLookup.sKeys.get(localId);
        return localizedId;
    }

    /**
     * Reverse of the tag check in getDataBinder: for example, "layout/nu_toolbar_layout_0" yields
     * R.layout.nu_toolbar_layout. A null tag, or one not in the map, returns 0, the same "unknown"
     * value that layoutIndexes uses.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal.intValue();
    }

    /**
     * Names of binding variables keyed by their integer ids. The ids have gaps, and a lookup of an
     * absent id returns null rather than failing.
     */
    public static final class InnerBrLookup {
        public static final SparseArray<String> sKeys = new SparseArray<String>(4);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "appName");
            sKeys.put(7, "mainMenuTitle");
            sKeys.put(8, "menuItem");
        }
    }

    /**
     * Maps each root-view tag string to its layout resource id, with one entry for each of the
     * nineteen layouts in layoutIndexes. The keys are the exact strings compared in getDataBinder,
     * so renaming a layout means changing both places.
     */
    public static final class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(19);

        static {
            sKeys.put("layout/nu_activity_flutter_coupon_0", R.layout.nu_activity_flutter_coupon);
            sKeys.put("layout/nu_activity_landing_0", R.layout.nu_activity_landing);
            sKeys.put("layout/nu_activity_sdk_logout_0", R.layout.nu_activity_sdk_logout);
            sKeys.put("layout/nu_activity_universal_traveller_0", R.layout.nu_activity_universal_traveller);
            sKeys.put("layout/nu_confirmation_dialog_0", R.layout.nu_confirmation_dialog);
            sKeys.put("layout/nu_controller_add_edit_traveller_0", R.layout.nu_controller_add_edit_traveller);
            sKeys.put("layout/nu_controller_article_detail_0", R.layout.nu_controller_article_detail);
            sKeys.put("layout/nu_controller_help_article_search_0", R.layout.nu_controller_help_article_search);
            sKeys.put("layout/nu_controller_help_category_0", R.layout.nu_controller_help_category);
            sKeys.put("layout/nu_controller_nationality_search_0", R.layout.nu_controller_nationality_search);
            sKeys.put("layout/nu_controller_write_to_us_0", R.layout.nu_controller_write_to_us);
            sKeys.put("layout/nu_item_hamberger_menu_0", R.layout.nu_item_hamberger_menu);
            sKeys.put("layout/nu_item_help_article_0", R.layout.nu_item_help_article);
            sKeys.put("layout/nu_item_help_category_0", R.layout.nu_item_help_category);
            sKeys.put("layout/nu_layout_item_attributes_0", R.layout.nu_layout_item_attributes);
            sKeys.put("layout/nu_layout_no_content_view_0", R.layout.nu_layout_no_content_view);
            sKeys.put("layout/nu_nav_header_0", R.layout.nu_nav_header);
            sKeys.put("layout/nu_shimmer_filter_bottom_0", R.layout.nu_shimmer_filter_bottom);
            sKeys.put("layout/nu_toolbar_layout_0", R.layout.nu_toolbar_layout);
        }
    }
}
