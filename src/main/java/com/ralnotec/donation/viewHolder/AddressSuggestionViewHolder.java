/*
 * Shows one address autocomplete suggestion in a list row and sends taps on that row to a subject
 * supplied when the holder is created. The constructor looks up the views once, and bindData fills
 * in the text and wires the click for the item currently bound.
 */
package com.ralnotec.donation.viewHolder;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnotec.donation.R;
import com.ralnotec.rx.RxViewUtil;
import com.ralnotec.sdk.base.locationpicker.model.AutoCompleteData;
import com.ralnotec.sdk.views.NuTextView;

import io.reactivex.subjects.PublishSubject;

public class AddressSuggestionViewHolder extends RecyclerView.ViewHolder {

    private NuTextView lblName;
    private PublishSubject<AutoCompleteData> autoCompleteDataPublishSubject;
    private LinearLayout linearLayout;


    public AddressSuggestionViewHolder(@NonNull View itemView, PublishSubject<AutoCompleteData> autoCompleteDataPublishSubject) {
        super(itemView);
        lblName = itemView.findViewById(R.id.nuAutoSuggestionAddress);
        linearLayout = itemView.findViewById(R.id.suggestionLinearLayout);
        this.autoCompleteDataPublishSubject = autoCompleteDataPublishSubject;
    }

    /**
     * Each tap on the row layout emits through RxViewUtil.click and pushes this bound suggestion
     * object, not its position, onto the shared subject.
     */
    public void bindData(AutoCompleteData autoCompleteData) {
        lblName.setText(autoCompleteData.placeAddress);
        RxViewUtil.click(linearLayout)
                .subscribe(unused -> autoCompleteDataPublishSubject.onNext(autoCompleteData));
    }
}
