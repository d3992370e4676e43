/*
 * Supplies the rows of the quick recharge list on the home screen. Each QuickRecharge is shown
 * through a QuickRechargeListViewPager holder cached in the row's tag, and its option text opens a
 * popup menu. The menu either opens order details for that recharge or pushes a
 * QuickRechargeDialogController onto the router with the dialog callback and the row position.
 * removeData lets the enclosing holder delete a row by position and refresh the list.
 */
package com.ralnotec.recharge.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.bluelinelabs.conductor.Router;
import com.bluelinelabs.conductor.RouterTransaction;
import com.bluelinelabs.conductor.changehandler.FadeChangeHandler;
import com.ralnotec.recharge.R;
import com.ralnotec.recharge.activity.RechargeLandingActivity;
import com.ralnotec.recharge.controller.QuickRechargeDialogController;
import com.ralnotec.recharge.interfaces.QRDialogCallBack;
import com.ralnotec.recharge.model.QuickRecharge;
import com.ralnotec.recharge.viewPager.QuickRechargeListViewPager;
import com.ralnotec.sdk.base.orderdetail.grpc.OrderDetailsActivity;

import java.util.ArrayList;
import java.util.List;

public class QuickRechargeListAdapter extends BaseAdapter {

    private List<QuickRecharge> quickRechargeList;
    private Router router;
    private QRDialogCallBack qrDialogCallBack;

    public QuickRechargeListAdapter(List<QuickRecharge> quickRechargeList, Router router, QRDialogCallBack qrDialogCallBack) {
        // A null list becomes an empty one; otherwise the caller's list is kept by reference and
        // changed in place by removeData.
        this.quickRechargeList = quickRechargeList == null ? new ArrayList<>() : quickRechargeList;
        this.router = router;
        this.qrDialogCallBack = qrDialogCallBack;
    }

    private void txtQrOptionClickListener(TextView txtQrOption, Context context, QuickRecharge quickRecharge, int position) {
        txtQrOption.setOnClickListener(v -> {
            PopupMenu popupMenu = new PopupMenu(context, txtQrOption);
            popupMenu.inflate(R.menu.qr_options);
            popupMenu.setOnMenuItemClickListener(item -> {
                if (item.getItemId() == R.id.menuQrOrderReview) {
                    // Opens order details for this recharge's orderId; the other arguments are
                    // fixed.
                    OrderDetailsActivity.start(context, 1, quickRecharge.orderId, 5000);
                } else if (item.getItemId() == R.id.menuQrRemove) {
                    router.getControllerWithTag(RechargeLandingActivity.HOME_CONTROLLER);
                    // Pushes the removal dialog with fade transitions both ways, passing it the
                    // row position and that row's orderId.
                    router.pushController(RouterTransaction.with(QuickRechargeDialogController.newInstance(qrDialogCallBack, 1, position, quickRechargeList.get(position).orderId))
                            .pushChangeHandler(new FadeChangeHandler(false))
                            .popChangeHandler(new FadeChangeHandler(false)));
                }
                // Returning false marks the menu click as not consumed.
                return false;
            });
            popupMenu.show();
        });
    }

    @Override
    public int getCount() {
        return quickRechargeList.size();
    }

    @Override
    public QuickRecharge getItem(int position) {
        return quickRechargeList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they shift when a row is removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        QuickRechargeListViewPager holder;

        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.nu_layout_quick_recharge_item, parent, false);
            holder = new QuickRechargeListViewPager(convertView);
            convertView.setTag(holder);

        } else {
            holder = (QuickRechargeListViewPager) convertView.getTag();
        }

        QuickRecharge quickRecharge = getItem(position);

        holder.bindData(quickRecharge, parent.getContext());
        // The click listener is reset on each getView, so a recycled row always uses its current
        // position and item.
        txtQrOptionClickListener(holder.txtQrOption, parent.getContext(), quickRecharge, position);

        return convertView;
    }

    public void removeData(int position) {
        // Positions at or past the end are ignored, but the list is still told to refresh.
        if (getCount() > position) {
            quickRechargeList.remove(position);
        }
        notifyDataSetChanged();
    }
}
