/*
 * Gives the transaction history one pager tab per category, in list order, titled with the
 * category's display name; each tab's router gets a TransactionHistoryCategoryController for that
 * category's id and name.
 */
package com.ralnotec.sdk.base.mytransaction.grpc;

import androidx.annotation.NonNull;

import com.bluelinelabs.conductor.Controller;
import com.bluelinelabs.conductor.Router;
import com.bluelinelabs.conductor.RouterTransaction;
import com.bluelinelabs.conductor.support.RouterPagerAdapter;
import com.torbetra.commonservice.proto.messages.Category;

import java.util.List;

/**
 * One tab per category of the transaction history, each showing that category's transactions.
 */
public class TransactionHistoryPagerAdapter extends RouterPagerAdapter {

    private final List<Category> categoryList;

    public TransactionHistoryPagerAdapter(@NonNull Controller host, List<Category> categoryList) {
        super(host);
        // The list is held by reference, and the count and titles follow it.
        this.categoryList = categoryList;
    }

    @Override
    public void configureRouter(@NonNull Router router, int position) {
        // A router that already has a root keeps its controller, so a revisited or restored tab is
        // not given a new one.
        if (!router.hasRootController()) {
            Category category = categoryList.get(position);
            router.setRoot(RouterTransaction.with(
                    TransactionHistoryCategoryController.newInstance(category.getId(), category.getDisplayName())));
        }
    }

    @Override
    public int getCount() {
        return categoryList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return categoryList.get(position).getDisplayName();
    }
}
