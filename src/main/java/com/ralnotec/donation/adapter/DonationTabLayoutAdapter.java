/*
 * Pages a Conductor ViewPager with one DonationTabController per TabData, built from the tab's
 * description. Each page is titled with the tab's title. The list is read by position and never
 * copied.
 */
package com.ralnotec.donation.adapter;

import androidx.annotation.NonNull;

import com.bluelinelabs.conductor.Controller;
import com.bluelinelabs.conductor.Router;
import com.bluelinelabs.conductor.RouterTransaction;
import com.bluelinelabs.conductor.support.RouterPagerAdapter;
import com.ralnotec.donation.controller.DonationTabController;
import com.torverio.donation.v1.messages.TabData;

import java.util.List;

/**
 * A programme's detail tabs, each page the tab's text.
 */
public class DonationTabLayoutAdapter extends RouterPagerAdapter {

    private final List<TabData> tabDataList;

    public DonationTabLayoutAdapter(@NonNull Controller host, List<TabData> tabDataList) {
        super(host);
        this.tabDataList = tabDataList;
    }

    @Override
    public void configureRouter(@NonNull Router router, int position) {
        // A router that is restored or reused for this page already has its root. The guard keeps
        // that controller instead of replacing it with a new one.
        if (!router.hasRootController()) {
            router.setRoot(RouterTransaction.with(DonationTabController.newInstance(tabDataList.get(position).getDescription())));
        }
    }

    @Override
    public int getCount() {
        // The count follows the list as given. Changing the list without notifying the adapter
        // puts the pager out of step.
        return tabDataList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabDataList.get(position).getTitle();
    }
}
