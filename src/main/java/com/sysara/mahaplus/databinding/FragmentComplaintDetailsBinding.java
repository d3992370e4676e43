/*
 * Holds typed references to the views of the fragment_complaint_details layout, so callers reach
 * them without repeated lookups. Both inflate overloads end in bind. bind looks up each required
 * child by id in a fixed order, stops at the first one that is absent and throws with that id's
 * resource name. When every child is present, bind builds the holder in one constructor call. The
 * toolbar child is stored as the wrapper from ToolbarBinding.bind rather than as the raw view, and
 * every field is final and set once.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;

public final class FragmentComplaintDetailsBinding implements ViewBinding {
  /**
   * This is the object getRoot returns. bind fills it by casting the view it was given, so the
   * root passed to bind must be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final Button btnRaiseComplaint;

  @NonNull
  public final Button btnShare;

  @NonNull
  public final ConstraintLayout clButton;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final ImageButton ibLogo;

  @NonNull
  public final CardView linearLayout4;

  @NonNull
  public final RecyclerView rvPaybillDetails;

  /**
   * Holds the wrapper that ToolbarBinding.bind made from the view with the toolbar id, not that
   * view itself.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  public FragmentComplaintDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnPay,
      @NonNull Button btnRaiseComplaint, @NonNull Button btnShare, @NonNull ConstraintLayout clButton,
      @NonNull LinearLayout header, @NonNull ImageButton ibLogo, @NonNull CardView linearLayout4,
      @NonNull RecyclerView rvPaybillDetails, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.btnRaiseComplaint = btnRaiseComplaint;
    this.btnShare = btnShare;
    this.clButton = clButton;
    this.header = header;
    this.ibLogo = ibLogo;
    this.linearLayout4 = linearLayout4;
    this.rvPaybillDetails = rvPaybillDetails;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentComplaintDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root is left detached, and no parent is consulted while
    // inflating.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentComplaintDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate is always told not to attach, so it returns the layout's own root, which is what
    // bind expects. Attaching is done separately below, and when attachToParent is true the parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_complaint_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentComplaintDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block and skips all later lookups, so only the first
    // absent view is reported. For example, if btn_pay is found but btn_raise_complaint is not, id
    // still holds btn_raise_complaint's id when control reaches the throw below.
    missingId: {
      id = R.id.btn_pay;
      Button btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.btn_raise_complaint;
      Button btnRaiseComplaint = ViewBindings.findChildViewById(rootView, id);
      if (btnRaiseComplaint == null) {
        break missingId;
      }

      id = R.id.btn_share;
      Button btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.cl_button;
      ConstraintLayout clButton = ViewBindings.findChildViewById(rootView, id);
      if (clButton == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.ib_logo;
      ImageButton ibLogo = ViewBindings.findChildViewById(rootView, id);
      if (ibLogo == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      CardView linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.rv_paybill_details;
      RecyclerView rvPaybillDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvPaybillDetails == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // This line is reached only once the toolbar view exists. The wrapper is built here so the
      // constructor receives the type its toolbar field needs.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The cast runs only after all nine child lookups succeed. A root of any other type fails
      // here with ClassCastException rather than with the missing-view message.
      return new FragmentComplaintDetailsBinding((ConstraintLayout) rootView, btnPay,
          btnRaiseComplaint, btnShare, clButton, header, ibLogo, linearLayout4, rvPaybillDetails,
          binding_toolbar);
    }
    // getResourceName gives the package:type/entry form, so a missing btn_share yields a message
    // ending in <package>:id/btn_share.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
