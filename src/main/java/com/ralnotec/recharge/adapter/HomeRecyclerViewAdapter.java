/*
 * Feeds the recharge home RecyclerView from a list of HomeRecyclerData rows, and each row's
 * viewType picks its holder. Type 1 shows a quick recharge list, type 2 an abandoned-cart card,
 * and anything else an empty view. Holders are created with the callbacks the adapter was given
 * and bound through BaseViewHolder.bindData; quick recharge rows also receive the
 * QuickRechargeDataListener. The adapter remembers the last quick recharge holder it bound, so
 * removeItemPosition can drop an entry from that inner list without rebinding the row.
 */
package com.ralnotec.recharge.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bluelinelabs.conductor.Router;
import com.linearlistview.LinearListView;
import com.ralnotec.recharge.R;
import com.ralnotec.recharge.interfaces.AbandonmentCartCallBack;
import com.ralnotec.recharge.interfaces.QRDialogCallBack;
import com.ralnotec.recharge.interfaces.QuickRechargeDataListener;
import com.ralnotec.recharge.model.AbandonCartData;
import com.ralnotec.recharge.model.AbandonCartResponse;
import com.ralnotec.recharge.model.HomeRecyclerData;
import com.ralnotec.recharge.model.QuickRecharge;
import com.ralnotec.recharge.model.QuickRechargeListData;
import com.ralnotec.recharge.view.AbandonentCartLayout;

import java.util.List;

public class HomeRecyclerViewAdapter extends RecyclerView.Adapter<HomeRecyclerViewAdapter.BaseViewHolder> {

    /**
     * Held by reference, so the item count and view types follow whatever the caller's list holds
     * when the RecyclerView asks.
     */
    private final List<HomeRecyclerData> recyclerDataList;
    private final QuickRechargeDataListener quickRechargeDataListener;
    private QRDialogCallBack qrDialogCallBack;
    private AbandonmentCartCallBack abandonmentCartCallBack;
    private Router router;
    /**
     * The last quick recharge holder passed to onBindViewHolder, which removeItemPosition acts on.
     */
    private BaseViewHolder holder;

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BaseViewHolder viewHolder;

        // view type 1: quick recharge list, 2: abandonment cart
        if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.nu_layout_quick_recharge, parent, false);
            // The dialog callback is handed over at creation, while the quick recharge listener
            // arrives only at bind time.
            viewHolder = new QuickRechargeViewHolder(view, qrDialogCallBack);
        } else if (viewType == 2) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.nu_layout_abandonment_cart, parent, false);
            viewHolder = new AbandonmentCartViewHolder(view, abandonmentCartCallBack);
        } else {
            // Unknown view types fall back to an empty layout whose holder binds nothing.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.nu_layout_empty_view, parent, false);
            viewHolder = new EmptyViewHolder(view);
        }
        return viewHolder;
    }

    public HomeRecyclerViewAdapter(List<HomeRecyclerData> recyclerDataList,
                                   QuickRechargeDataListener quickRechargeDataListener, QRDialogCallBack qrDialogCallBack,
                                   AbandonmentCartCallBack abandonmentCartCallBack, Router router) {
        this.recyclerDataList = recyclerDataList;
        this.quickRechargeDataListener = quickRechargeDataListener;
        this.qrDialogCallBack = qrDialogCallBack;
        this.abandonmentCartCallBack = abandonmentCartCallBack;
        this.router = router;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // Type 1 rows use the four-argument bindData so the listener reaches the holder; all other
        // rows use the base signature.
        if (holder.getItemViewType() == 1) {
            this.holder = holder;
            ((QuickRechargeViewHolder) holder).bindData(recyclerDataList, position, quickRechargeDataListener, router);
        } else {
            holder.bindData(recyclerDataList, position, router);
        }
    }

    @Override
    public int getItemCount() {
        return recyclerDataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each row chooses its own view type, so one list can mix quick recharge, cart and
        // placeholder rows in any order.
        return recyclerDataList.get(position).viewType();
    }

    public abstract static class BaseViewHolder extends RecyclerView.ViewHolder {
        public BaseViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Called on every bind. Implementations read the row at position from the full list and
         * cast it to the class their view type implies.
         */
        public abstract void bindData(List<HomeRecyclerData> recyclerDataList, int position, Router router);
    }


    public static class EmptyViewHolder extends BaseViewHolder {

        public EmptyViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindData(List<HomeRecyclerData> recyclerDataList, int position, Router router) {

        }
    }

    public static class QuickRechargeViewHolder extends BaseViewHolder {
        private LinearListView linearListView;
        private RelativeLayout rlQrHeader;
        public QuickRechargeListAdapter adapter;
        private List<QuickRecharge> qrList;
        private QuickRechargeDataListener listener;
        private QRDialogCallBack qrDialogCallBack;

        /**
         * The listener is set after the base bind; item clicks read it, so it must be in place
         * before the user taps.
         */
        public void bindData(List<HomeRecyclerData> recyclerDataList, int position, QuickRechargeDataListener quickRechargeDataListener, Router router) {
            bindData(recyclerDataList, position, router);
            this.listener = quickRechargeDataListener;
        }

        @Override
        public void bindData(List<HomeRecyclerData> recyclerDataList, int position, Router router) {
            // Casts the row to QuickRechargeListData; a type 1 row of any other class throws
            // ClassCastException here.
            qrList = ((QuickRechargeListData) recyclerDataList.get(position)).quickRechargeList;
            toggleQRHeaderVisibility();
            // A new inner adapter is made on every bind and keeps qrList by reference, so removals
            // through it shrink qrList as well.
            adapter = new QuickRechargeListAdapter(qrList, router, qrDialogCallBack);
            linearListView.setAdapter(adapter);
            linearListView.setOnItemClickListener(this::onItemClick);

        }

        public QuickRechargeViewHolder(View itemView, QRDialogCallBack qrDialogCallBack) {
            super(itemView);
            linearListView = itemView.findViewById(R.id.listViewQR);
            rlQrHeader = itemView.findViewById(R.id.rl_qr_header);
            this.qrDialogCallBack = qrDialogCallBack;
        }

        private void onItemClick(LinearListView parent, View view, int position, long id) {
            notifyQuickRechargeSelected(parent, view, position, id);
        }

        /**
         * Passes the tapped QuickRecharge and the current list size. The size already reflects
         * earlier removals, because the inner adapter shares qrList.
         */
        private void notifyQuickRechargeSelected(LinearListView parent, View view, int position, long id) {
            QuickRecharge quickRecharge = adapter.getItem(position);
            listener.onQuickRechargeDataListener(quickRecharge, qrList.size());
        }

        /**
         * The header shows only while the list has entries; for example, removing the only entry
         * leaves size 0 and hides it.
         */
        private void toggleQRHeaderVisibility() {
            if (qrList.size() > 0) {
                rlQrHeader.setVisibility(View.VISIBLE);
            } else
                rlQrHeader.setVisibility(View.GONE);
        }

        /**
         * Removes the entry from the shared list through the inner adapter, which ignores
         * positions past the end, then rechecks the header.
         */
        public void removeItem(int position) {
                adapter.removeData(position);
                toggleQRHeaderVisibility();
        }
    }

    public static class AbandonmentCartViewHolder extends BaseViewHolder {

        private AbandonentCartLayout abandonentCartLayout;
        private AbandonCartResponse abandonCartResponse;
        private AbandonmentCartCallBack abandonmentCartCallBack;

        public AbandonmentCartViewHolder(View itemView, AbandonmentCartCallBack abandonmentCartCallBack) {
            super(itemView);
            abandonentCartLayout = itemView.findViewById(R.id.abandonentCartLayout);
            this.abandonmentCartCallBack = abandonmentCartCallBack;
        }

        @Override
        public void bindData(List<HomeRecyclerData> recyclerDataList, int position, Router router) {
            // Casts the row to AbandonCartData and hands its response, together with the cart
            // callback, to the custom layout.
            abandonCartResponse = ((AbandonCartData) recyclerDataList.get(position)).getAbandonCartResponse();
            abandonentCartLayout.setDataAndListener(abandonCartResponse, abandonmentCartCallBack);
        }
    }

    /**
     * Acts on the last bound quick recharge holder. If none has been bound, holder is null: the
     * cast succeeds, but removeItem then throws NullPointerException.
     */
    public void removeItemPosition(int position) {
        QuickRechargeViewHolder quickRechargeViewHolder = (QuickRechargeViewHolder) holder;
        quickRechargeViewHolder.removeItem(position);
    }
}
