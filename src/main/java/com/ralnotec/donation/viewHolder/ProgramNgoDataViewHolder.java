/*
 * Binds a program or cause card from a generated view binding. It loads the cover image with Glide
 * and shows the cause name and location. It builds a two-colour "program by NGO" line, shows the
 * first tag when there is one, and publishes the card's data to a supplied subject when tapped.
 */
package com.ralnotec.donation.viewHolder;

import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.torverio.donation.v1.messages.ProgramNgoData;
import com.ralnotec.donation.databinding.NuProgramNgoCauseItemBinding;
import com.ralnotec.sdk.vitallibs.utils.ViewUtils;

import io.reactivex.subjects.PublishSubject;

public class ProgramNgoDataViewHolder extends RecyclerView.ViewHolder {
    private NuProgramNgoCauseItemBinding binding;
    private PublishSubject<ProgramNgoData> programNgoDataPublishSubject;


    public ProgramNgoDataViewHolder(NuProgramNgoCauseItemBinding itemBinding, PublishSubject<ProgramNgoData> programNgoDataPublishSubject) {
        super(itemBinding.getRoot());
        this.binding = itemBinding;
        this.programNgoDataPublishSubject = programNgoDataPublishSubject;
    }

    public void bindData(final ProgramNgoData programNgoData) {
        // With an empty image URL, no image request is started and the image view is cleared.
        if (!programNgoData.getImageUrl().isEmpty()) {
            // The progress bar is hidden only once an image is ready.
            Glide.with(binding.getRoot().getContext())
                    .load(programNgoData.getImageUrl())
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e,
                                                    Object model, Target<Drawable> target, boolean isFirstResource) {
                            // Returning false leaves failure handling to Glide, and the progress
                            // bar is left as it is.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                                                       DataSource dataSource, boolean isFirstResource) {
                            // Hidden before returning false, so Glide still sets the drawable on
                            // the image view.
                            binding.progressBarImage.setVisibility(View.GONE);
                            return false;
                        }
                    }).into(binding.imgRecommendedCause);
        } else {
            // Clearing cancels any request from an earlier bind of this reused view, so an older
            // image cannot arrive after the new data.
            Glide.with(binding.getRoot().getContext()).clear(binding.imgRecommendedCause);
            binding.imgRecommendedCause.setImageDrawable(null);
        }
        ViewUtils.setText(binding.txtRecommendedCauseCategoryName, programNgoData.getCauseName());
        ViewUtils.setText(binding.txtRecommendedCauseLocation, programNgoData.getLocationName());
        // Example: program "Meals" and NGO "Hope" give the markup for "Meals by Hope", with
        // "Meals" in black and "by Hope" in grey.
        String programNgoName = "<font color=#000000>" + programNgoData.getProgramName() + "</font>" + " " +
                "<font color=#857E7E>" + "by " + programNgoData.getNgoName() + "</font>";
        binding.txtRecommendedCauseProgramName.setText(
                Html.fromHtml(programNgoName));
        // Only the first tag is shown. A null or empty tag list hides the tag view instead.
        if (programNgoData.getTagDataList() != null && programNgoData.getTagDataList().size() > 0) {
            ViewUtils.setText(binding.txtRecommendedCauseTag, programNgoData.getTagData(0).getTagName());
        } else {
            ViewUtils.setGone(binding.txtRecommendedCauseTag);
        }
        binding.cardViewRecommendedCause.setOnClickListener(view -> programNgoDataPublishSubject.onNext(programNgoData));
    }

    /** The card click of bindData: publishes the row's cause. */
    public static void handleCardClick(ProgramNgoDataViewHolder holder, ProgramNgoData programNgoData, View view) {
        // The view argument is not read. The holder passed in must have received its subject in
        // the constructor.
        holder.programNgoDataPublishSubject.onNext(programNgoData);
    }
}
