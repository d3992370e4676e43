/*
 * Holds typed references to the views of the legends_bottomsheet layout, whose root is a
 * ConstraintLayout. Both inflate overloads end in bind, and callers that already hold an inflated
 * view call bind directly. bind looks up twenty-three children by id in a fixed order and also
 * takes the root itself as findCallback. It returns an instance only when every lookup succeeds;
 * otherwise it throws a NullPointerException naming the first missing id, so a returned binding
 * never holds a null view.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;

public final class LegendsBottomsheetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView cancleLL;

  @NonNull
  public final ConstraintLayout clBbps;

  @NonNull
  public final ConstraintLayout clImps;

  @NonNull
  public final ConstraintLayout clNeft;

  @NonNull
  public final ConstraintLayout clPpf;

  @NonNull
  public final ConstraintLayout clRtgs;

  @NonNull
  public final ConstraintLayout clUpi;

  @NonNull
  public final ConstraintLayout feedBackLayout;

  /**
   * Same object as rootView; bind casts the root into this field instead of searching for a child.
   */
  @NonNull
  public final ConstraintLayout findCallback;

  @NonNull
  public final TextView ifscCodeTextTV;

  @NonNull
  public final TextView txtHeaderBBPS;

  @NonNull
  public final TextView txtHeaderBBPSInfo;

  @NonNull
  public final TextView txtHeaderIMPS;

  @NonNull
  public final TextView txtHeaderIMPSInfo;

  @NonNull
  public final TextView txtHeaderNEFT;

  @NonNull
  public final TextView txtHeaderNEFTInfo;

  @NonNull
  public final TextView txtHeaderNote;

  @NonNull
  public final TextView txtHeaderNoteInfo;

  @NonNull
  public final TextView txtHeaderPPF;

  @NonNull
  public final TextView txtHeaderPPFInfo;

  @NonNull
  public final TextView txtHeaderRTGS;

  @NonNull
  public final TextView txtHeaderRTGSInfo;

  @NonNull
  public final TextView txtHeaderUPI;

  @NonNull
  public final TextView txtHeaderUPIInfo;

  /**
   * The constructor only stores its arguments and checks nothing; code that builds an instance
   * itself, instead of going through bind, must pass every view non-null and in this exact
   * parameter order.
   */
  public LegendsBottomsheetBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cancleLL,
      @NonNull ConstraintLayout clBbps, @NonNull ConstraintLayout clImps,
      @NonNull ConstraintLayout clNeft, @NonNull ConstraintLayout clPpf,
      @NonNull ConstraintLayout clRtgs, @NonNull ConstraintLayout clUpi,
      @NonNull ConstraintLayout feedBackLayout, @NonNull ConstraintLayout findCallback,
      @NonNull TextView ifscCodeTextTV,
      @NonNull TextView txtHeaderBBPS, @NonNull TextView txtHeaderBBPSInfo,
      @NonNull TextView txtHeaderIMPS, @NonNull TextView txtHeaderIMPSInfo,
      @NonNull TextView txtHeaderNEFT, @NonNull TextView txtHeaderNEFTInfo,
      @NonNull TextView txtHeaderNote, @NonNull TextView txtHeaderNoteInfo,
      @NonNull TextView txtHeaderPPF, @NonNull TextView txtHeaderPPFInfo,
      @NonNull TextView txtHeaderRTGS, @NonNull TextView txtHeaderRTGSInfo,
      @NonNull TextView txtHeaderUPI, @NonNull TextView txtHeaderUPIInfo) {
    this.rootView = rootView;
    this.cancleLL = cancleLL;
    this.clBbps = clBbps;
    this.clImps = clImps;
    this.clNeft = clNeft;
    this.clPpf = clPpf;
    this.clRtgs = clRtgs;
    this.clUpi = clUpi;
    this.feedBackLayout = feedBackLayout;
    this.findCallback = findCallback;
    this.ifscCodeTextTV = ifscCodeTextTV;
    this.txtHeaderBBPS = txtHeaderBBPS;
    this.txtHeaderBBPSInfo = txtHeaderBBPSInfo;
    this.txtHeaderIMPS = txtHeaderIMPS;
    this.txtHeaderIMPSInfo = txtHeaderIMPSInfo;
    this.txtHeaderNEFT = txtHeaderNEFT;
    this.txtHeaderNEFTInfo = txtHeaderNEFTInfo;
    this.txtHeaderNote = txtHeaderNote;
    this.txtHeaderNoteInfo = txtHeaderNoteInfo;
    this.txtHeaderPPF = txtHeaderPPF;
    this.txtHeaderPPFInfo = txtHeaderPPFInfo;
    this.txtHeaderRTGS = txtHeaderRTGS;
    this.txtHeaderRTGSInfo = txtHeaderRTGSInfo;
    this.txtHeaderUPI = txtHeaderUPI;
    this.txtHeaderUPIInfo = txtHeaderUPIInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LegendsBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root's layout_ attributes unapplied until the sheet is
    // placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LegendsBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the parent serves only to build layout params; a true
    // attachToParent then requires a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.legends_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path funnels into bind, so a layout missing any required id fails at inflation
    // time rather than later when a field is used.
    return bind(root);
  }

  @NonNull
  public static LegendsBottomsheetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in a fixed order, so when several views are missing only the first in this
      // sequence is reported: cancleLL, then the six cl_ containers, feedBackLayout,
      // ifscCodeTextTV and the header texts.
      id = R.id.cancleLL;
      ImageView cancleLL = ViewBindings.findChildViewById(rootView, id);
      if (cancleLL == null) {
        break missingId;
      }

      id = R.id.cl_bbps;
      ConstraintLayout clBbps = ViewBindings.findChildViewById(rootView, id);
      if (clBbps == null) {
        break missingId;
      }

      id = R.id.cl_imps;
      ConstraintLayout clImps = ViewBindings.findChildViewById(rootView, id);
      if (clImps == null) {
        break missingId;
      }

      id = R.id.cl_neft;
      ConstraintLayout clNeft = ViewBindings.findChildViewById(rootView, id);
      if (clNeft == null) {
        break missingId;
      }

      id = R.id.cl_ppf;
      ConstraintLayout clPpf = ViewBindings.findChildViewById(rootView, id);
      if (clPpf == null) {
        break missingId;
      }

      id = R.id.cl_rtgs;
      ConstraintLayout clRtgs = ViewBindings.findChildViewById(rootView, id);
      if (clRtgs == null) {
        break missingId;
      }

      id = R.id.cl_upi;
      ConstraintLayout clUpi = ViewBindings.findChildViewById(rootView, id);
      if (clUpi == null) {
        break missingId;
      }

      id = R.id.feedBackLayout;
      ConstraintLayout feedBackLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedBackLayout == null) {
        break missingId;
      }

      // Cast rather than looked up, since this view is the root; a root that is not a
      // ConstraintLayout throws ClassCastException here, after the eight lookups above succeed.
      ConstraintLayout findCallback = (ConstraintLayout) rootView;

      id = R.id.ifscCodeTextTV;
      TextView ifscCodeTextTV = ViewBindings.findChildViewById(rootView, id);
      if (ifscCodeTextTV == null) {
        break missingId;
      }

      // The header texts are checked in pairs, each title before its _info partner, so a missing
      // _info view is reported only once its title was found.
      id = R.id.txt_header_BBPS;
      TextView txtHeaderBBPS = ViewBindings.findChildViewById(rootView, id);
      if (txtHeaderBBPS == null) {
        break missingId;
      }

      id = R.id.txt_header_BBPS_info;
      TextView txtHeaderBBPSInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtHeaderBBPSInfo == null) {
        break missingId;
      }

      id = R.id.txt_header_IMPS;
      TextView txtHeaderIMPS = ViewBindings.findChildViewById(rootView, id);
      if (txtHeaderIMPS == null) {
        break missingId;
      }

      id = R.id.txt_header_IMPS_info;
      TextView txtHeaderIMPSInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtHeaderIMPSInfo == null) {
        break missingId;
      }

      id = R.id.txt_header_NEFT;
      TextView txtHeaderNEFT = ViewBindings.findChildViewById(rootView, id);
      if (txtHeaderNEFT == null) {
        break missingId;
      }

      id = R.id.txt_header_NEFT_info;
      TextView txtHeaderNEFTInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtHeaderNEFTInfo == null) {
        break missingId;
      }

      id = R.id.txt_header_note;
      TextView txtHeaderNote = ViewBindings.findChildViewById(rootView, id);
      if (txtHeaderNote == null) {
        break missingId;
      }

      id = R.id.txt_header_note_info;
      TextView txtHeaderNoteInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtHeaderNoteInfo == null) {
        break missingId;
      }

      id = R.id.txt_header_PPF;
      TextView txtHeaderPPF = ViewBindings.findChildViewById(rootView, id);
      if (txtHeaderPPF == null) {
        break missingId;
      }

      id = R.id.txt_header_PPF_info;
      TextView txtHeaderPPFInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtHeaderPPFInfo == null) {
        break missingId;
      }

      id = R.id.txt_header_RTGS;
      TextView txtHeaderRTGS = ViewBindings.findChildViewById(rootView, id);
      if (txtHeaderRTGS == null) {
        break missingId;
      }

      id = R.id.txt_header_RTGS_info;
      TextView txtHeaderRTGSInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtHeaderRTGSInfo == null) {
        break missingId;
      }

      id = R.id.txt_header_UPI;
      TextView txtHeaderUPI = ViewBindings.findChildViewById(rootView, id);
      if (txtHeaderUPI == null) {
        break missingId;
      }

      id = R.id.txt_header_UPI_info;
      TextView txtHeaderUPIInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtHeaderUPIInfo == null) {
        break missingId;
      }

      // The root appears twice in this call, as rootView and again as findCallback, and the
      // twenty-five arguments must stay aligned with the constructor's parameter order.
      return new LegendsBottomsheetBinding((ConstraintLayout) rootView, cancleLL, clBbps, clImps,
          clNeft, clPpf, clRtgs, clUpi, feedBackLayout, findCallback, ifscCodeTextTV, txtHeaderBBPS,
          txtHeaderBBPSInfo, txtHeaderIMPS, txtHeaderIMPSInfo, txtHeaderNEFT, txtHeaderNEFTInfo,
          txtHeaderNote, txtHeaderNoteInfo, txtHeaderPPF, txtHeaderPPFInfo, txtHeaderRTGS,
          txtHeaderRTGSInfo, txtHeaderUPI, txtHeaderUPIInfo);
    }
    // Reached only through a break; for example, if txt_header_RTGS_info is absent, id holds that
    // value when the block exits and the exception message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
