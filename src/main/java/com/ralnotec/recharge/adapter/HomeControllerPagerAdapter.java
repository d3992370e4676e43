/*
 * Turns the backend's sub-category list into pages for a Conductor pager. The constructor builds
 * every tab's controller at once and keeps controllers and titles in step by index. It also
 * records at which index the mobile, DTH and data card tabs landed. configureRouter later roots
 * each page's router at the prebuilt controller, and callers use the recorded indices to find a
 * tab.
 */
package com.ralnotec.recharge.adapter;

import androidx.annotation.NonNull;

import com.bluelinelabs.conductor.Controller;
import com.bluelinelabs.conductor.Router;
import com.bluelinelabs.conductor.RouterTransaction;
import com.bluelinelabs.conductor.support.RouterPagerAdapter;
import com.ralnotec.recharge.controller.DataCardController;
import com.ralnotec.recharge.controller.DthController;
import com.ralnotec.recharge.controller.HomeController;
import com.ralnotec.recharge.controller.MobileController;
import com.ralnotec.recharge.model.Country;
import com.ralnotec.recharge.model.QuickRechargeResponse;
import com.ralnotec.recharge.model.SubCategoryItem;
import com.ralnotec.recharge.model.ValidationDataResponse;
import com.ralnotec.sdk.NucleiPreferences;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The recharge home's tabs, one per sub-category the backend offers (mobile, DTH, data card, in
 * its order). Each tab's controller is the root of its page's router, tagged
 * HomeController.PAGER_TAG. The sub-category ids are stored in NucleiPreferences under "mobile",
 * "dth" and "data_card", where the screens look them up.
 */
public class HomeControllerPagerAdapter extends RouterPagerAdapter {

    /**
     * Parallel to titles: index i of both lists is page i, and both are appended to only in the
     * constructor.
     */
    private final List<Controller> controllers = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();
    /**
     * Page index of each tab, or -1 when no sub-category matched it. Each is read from
     * controllers.size() just before the add, so it equals the index the controller gets. If two
     * names match the same kind, the later one's index wins.
     */
    private int mobileControllerId = -1;
    private int dthControllerId = -1;
    private int dataCardControllerId = -1;

    public HomeControllerPagerAdapter(@NonNull Controller host, ValidationDataResponse validationResponse,
                                      List<Country> countries, QuickRechargeResponse quickRechargeResponse,
                                      List<SubCategoryItem> subCategoryItems, PublishSubject<Boolean> mobileCollapseState,
                                      PublishSubject<Boolean> dthCollapseState, PublishSubject<Boolean> dataCardCollapseState,
                                      PublishSubject<Boolean> isMobileFTU, PublishSubject<Boolean> isDataCardFTU,
                                      int rechargeOpenVia, PublishSubject<Boolean> isLandingCouponOpen) {
        super(host);
        // A null list gives an adapter with no pages and all three indices left at -1.
        if (subCategoryItems == null) {
            return;
        }
        for (SubCategoryItem item : subCategoryItems) {
            // A null name becomes empty, matches no kind and is skipped. Locale.ROOT keeps the
            // lowercase form the same under every device locale.
            String name = item.subCategoryName == null ? "" : item.subCategoryName.toLowerCase(Locale.ROOT);
            Controller controller;
            // The checks run dth, then data, then mobile, so a name such as "Mobile Data" becomes
            // a data card tab. validationResponse and its validation must be non-null whenever a
            // name matches. Example: names Mobile, Electricity, DTH give mobile index 0, skip
            // Electricity, and give DTH index 1.
            if (name.contains("dth")) {
                NucleiPreferences.getInstance().set("dth", item.subCategoryId);
                dthControllerId = controllers.size();
                controller = DthController.newInstance(validationResponse.validation.dth, quickRechargeResponse,
                        dthCollapseState);
            } else if (name.contains("data")) {
                NucleiPreferences.getInstance().set("data_card", item.subCategoryId);
                dataCardControllerId = controllers.size();
                controller = DataCardController.newInstance(validationResponse.validation.dataCard, quickRechargeResponse,
                        item, dataCardCollapseState, isDataCardFTU, rechargeOpenVia, isLandingCouponOpen);
            } else if (name.contains("mobile")) {
                NucleiPreferences.getInstance().set("mobile", item.subCategoryId);
                mobileControllerId = controllers.size();
                controller = MobileController.newInstance(validationResponse.validation.mobileDataCard, countries,
                        quickRechargeResponse, item, mobileCollapseState, isMobileFTU, rechargeOpenVia,
                        isLandingCouponOpen);
            } else {
                continue;
            }
            controllers.add(controller);
            // The title keeps the backend's casing, not the lowercased form used for matching.
            titles.add(item.subCategoryName);
        }
    }

    @Override
    public void configureRouter(@NonNull Router router, int position) {
        // A restored router already has a root with its own stack; rooting it again would replace
        // what the user had open on that page.
        if (!router.hasRootController()) {
            router.setRoot(RouterTransaction.with(controllers.get(position)).tag(HomeController.PAGER_TAG));
        }
    }

    @Override
    public int getCount() {
        return controllers.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    /**
     * Returns the same instance configureRouter roots, so it is reachable even before its page is
     * shown.
     */
    public Controller getItem(int position) {
        return controllers.get(position);
    }

    /**
     * Hands out the live list, so changes made through it change getCount and the pages.
     */
    public List<Controller> getControllers() {
        return controllers;
    }

    /**
     * These index getters return -1 when the backend sent no matching sub-category.
     */
    public int getMobileControllerId() {
        return mobileControllerId;
    }

    public int getDTHControllerId() {
        return dthControllerId;
    }

    public int getDataCardControllerId() {
        return dataCardControllerId;
    }
}
