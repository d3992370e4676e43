/*
 * Binds the views of the fragment_comman_success layout to typed final fields, so callers reach
 * each child without their own lookups. Callers either inflate the layout through one of the two
 * inflate methods, which both end in bind, or pass an already inflated root straight to bind. bind
 * looks up sixteen children by id and wraps the toolbar child in its own ToolbarBinding. Only then
 * does it call the constructor, so bind returns an instance only when every required view was
 * found and otherwise throws.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;

public final class FragmentCommanSuccessBinding implements ViewBinding {
  /**
   * The layout's root: the same View that was handed to bind, cast to ConstraintLayout. getRoot
   * returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clButton;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ConstraintLayout clNote;

  @NonNull
  public final CardView cvMain;

  @NonNull
  public final ImageView ivReceipt;

  @NonNull
  public final ImageView ivSuccess;

  @NonNull
  public final RecyclerView rvSuccessDetails;

  /**
   * Holds a nested binding over the toolbar child rather than the view itself, so the toolbar's
   * own children are reached through this object.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvNoteHeader;

  @NonNull
  public final TextView tvRefId;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvSuccessHeader;

  @NonNull
  public final TextView tvSuccessMsg;

  /**
   * Stores the given references without checking them; bind is the path that ensures each one is
   * non-null before calling this.
   */
  public FragmentCommanSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clButton, @NonNull ConstraintLayout clMain,
      @NonNull ConstraintLayout clNote, @NonNull CardView cvMain, @NonNull ImageView ivReceipt,
      @NonNull ImageView ivSuccess, @NonNull RecyclerView rvSuccessDetails,
      @NonNull ToolbarBinding toolbar, @NonNull TextView tvAmount, @NonNull TextView tvDownload,
      @NonNull TextView tvNote, @NonNull TextView tvNoteHeader, @NonNull TextView tvRefId,
      @NonNull TextView tvShare, @NonNull TextView tvSuccessHeader, @NonNull TextView tvSuccessMsg) {
    this.rootView = rootView;
    this.clButton = clButton;
    this.clMain = clMain;
    this.clNote = clNote;
    this.cvMain = cvMain;
    this.ivReceipt = ivReceipt;
    this.ivSuccess = ivSuccess;
    this.rvSuccessDetails = rvSuccessDetails;
    this.toolbar = toolbar;
    this.tvAmount = tvAmount;
    this.tvDownload = tvDownload;
    this.tvNote = tvNote;
    this.tvNoteHeader = tvNoteHeader;
    this.tvRefId = tvRefId;
    this.tvShare = tvShare;
    this.tvSuccessHeader = tvSuccessHeader;
    this.tvSuccessMsg = tvSuccessMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommanSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommanSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent. The parent is still used to build layout params, and attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.fragment_comman_success, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommanSuccessBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // The labelled block acts as a single failure exit. Any missing view breaks out with id still
    // holding that view's id, while success returns from inside, so the code after the block runs
    // only on failure.
    missingId: {
      id = R.id.cl_button;
      ConstraintLayout clButton = ViewBindings.findChildViewById(rootView, id);
      if (clButton == null) {
        break missingId;
      }

      id = R.id.cl_main;
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.cl_note;
      ConstraintLayout clNote = ViewBindings.findChildViewById(rootView, id);
      if (clNote == null) {
        break missingId;
      }

      id = R.id.cv_main;
      CardView cvMain = ViewBindings.findChildViewById(rootView, id);
      if (cvMain == null) {
        break missingId;
      }

      id = R.id.iv_receipt;
      ImageView ivReceipt = ViewBindings.findChildViewById(rootView, id);
      if (ivReceipt == null) {
        break missingId;
      }

      id = R.id.iv_success;
      ImageView ivSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivSuccess == null) {
        break missingId;
      }

      id = R.id.rv_success_details;
      RecyclerView rvSuccessDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvSuccessDetails == null) {
        break missingId;
      }

      // The toolbar is fetched as a plain View because it is wrapped by ToolbarBinding.bind below
      // instead of being stored directly.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_download;
      TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_note_header;
      TextView tvNoteHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteHeader == null) {
        break missingId;
      }

      id = R.id.tv_ref_id;
      TextView tvRefId = ViewBindings.findChildViewById(rootView, id);
      if (tvRefId == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_success_header;
      TextView tvSuccessHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessHeader == null) {
        break missingId;
      }

      id = R.id.tv_success_msg;
      TextView tvSuccessMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessMsg == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type fails here with a
      // ClassCastException even though every child was found.
      return new FragmentCommanSuccessBinding((ConstraintLayout) rootView, clButton, clMain, clNote,
          cvMain, ivReceipt, ivSuccess, rvSuccessDetails, binding_toolbar, tvAmount, tvDownload,
          tvNote, tvNoteHeader, tvRefId, tvShare, tvSuccessHeader, tvSuccessMsg);
    }
    // Yields a name such as "com.sysara.mahaplus:id/cl_button", giving "Missing required view with
    // ID: com.sysara.mahaplus:id/cl_button".
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups stop at the first gap. If both tv_share and tv_amount are missing, the message names
    // only tv_amount, because it is checked earlier.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
