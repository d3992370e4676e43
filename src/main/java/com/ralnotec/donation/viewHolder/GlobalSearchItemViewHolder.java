/*
 * Binds one search result entry as a text row. A tap hides the soft keyboard and then pushes the
 * entry's Content onto a subject supplied by the creator.
 */
package com.ralnotec.donation.viewHolder;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torverio.donation.v1.messages.Content;
import com.ralnotec.donation.R;
import com.ralnotec.rx.RxViewUtil;
import com.ralnotec.sdk.views.NuTextView;
import com.ralnotec.sdk.vitallibs.utils.AndroidUtilities;

import io.reactivex.subjects.PublishSubject;

public class GlobalSearchItemViewHolder extends RecyclerView.ViewHolder {

    private PublishSubject<Content> contentPublishSubject;
    private NuTextView txtItemName;
    private LinearLayout linearItem;

    public GlobalSearchItemViewHolder(@NonNull View itemView, final PublishSubject<Content> contentPublishSubject) {
        super(itemView);
        txtItemName = itemView.findViewById(R.id.txtItemName);
        linearItem = itemView.findViewById(R.id.linearItem);
        this.contentPublishSubject = contentPublishSubject;
    }

    public void bindData(final Content content) {
        txtItemName.setText(content.getValue());
        RxViewUtil.click(linearItem).subscribe(unit -> {
            // The view's context is cast to Activity, so the row must be inflated with an Activity
            // context or the tap throws ClassCastException. The keyboard is hidden before the
            // emission, so it is already down when subscribers react.
            AndroidUtilities.hideKeyboard((Activity) itemView.getContext());
            contentPublishSubject.onNext(content);
        });
    }
}
