/*
 * Holds typed references to the views of the fragment_statement_of_billing_detail layout so
 * callers reach each one without repeated lookups. A caller either inflates the layout through one
 * of the inflate overloads, which both end in bind, or passes an already inflated root straight to
 * bind. bind looks up every required child by its resource ID, stops at the first one that is
 * absent and throws, and otherwise hands all of them to the constructor, which stores each in a
 * final field. The toolbar child is wrapped in its own nested ToolbarBinding rather than kept as a
 * plain view.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;

/**
 * All fields are final and set once in the constructor, so each instance is tied to the single
 * view tree passed to bind; inflating the layout again yields a new instance.
 */
public final class FragmentStatementOfBillingDetailBinding implements ViewBinding {
  /**
   * The top view of the inflated layout; bind casts the root it receives to ConstraintLayout, so a
   * layout whose root is another type fails there with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView basicDetailsCV;

  @NonNull
  public final TextView billDateTV;

  @NonNull
  public final TextView billDateTextTV;

  @NonNull
  public final TextView billNumberTV;

  @NonNull
  public final TextView billNumberTextTV;

  @NonNull
  public final TextView cgstAmountTV;

  @NonNull
  public final TextView cgstAmountTextTV;

  @NonNull
  public final CardView cgstCV;

  @NonNull
  public final TextView cgstRateTV;

  @NonNull
  public final TextView cgstRateTextTV;

  @NonNull
  public final TextView cgstTitleTV;

  @NonNull
  public final TextView cgstTotalTV;

  @NonNull
  public final TextView cgstTotalTextTV;

  @NonNull
  public final TextView cgstValueTV;

  @NonNull
  public final TextView cgstValueTextTV;

  @NonNull
  public final TextView netAmountTV;

  @NonNull
  public final TextView netAmountTextTV;

  @NonNull
  public final CardView sectionDetailsCV;

  @NonNull
  public final RecyclerView sectionDetailsRV;

  @NonNull
  public final TextView sectionDetailsTitleTV;

  @NonNull
  public final TextView sgstAmountTV;

  @NonNull
  public final TextView sgstAmountTextTV;

  @NonNull
  public final CardView sgstCV;

  @NonNull
  public final TextView sgstRateTV;

  @NonNull
  public final TextView sgstRateTextTV;

  @NonNull
  public final TextView sgstTitleTV;

  @NonNull
  public final TextView sgstTotalTV;

  @NonNull
  public final TextView sgstTotalTextTV;

  @NonNull
  public final TextView sgstValueTV;

  @NonNull
  public final TextView sgstValueTextTV;

  @NonNull
  public final TextView titleTV;

  /**
   * A nested binding for the views inside the toolbar, built in bind from the child with ID
   * R.id.toolbar rather than stored as that child itself.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final CardView totalCV;

  @NonNull
  public final TextView totalRoundOffTV;

  @NonNull
  public final TextView totalRoundOffTextTV;

  @NonNull
  public final TextView totalTV;

  @NonNull
  public final TextView totalTextTV;

  /**
   * These three are typed as plain View, so callers get no widget-specific methods on them without
   * a cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Only stores its arguments and does no lookups or null checks of its own, so bind is where the
   * presence of every view is enforced. Argument order must match the call in bind, since many
   * parameters share the TextView type and a swapped pair would still compile.
   */
  public FragmentStatementOfBillingDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView basicDetailsCV, @NonNull TextView billDateTV,
      @NonNull TextView billDateTextTV, @NonNull TextView billNumberTV,
      @NonNull TextView billNumberTextTV, @NonNull TextView cgstAmountTV,
      @NonNull TextView cgstAmountTextTV, @NonNull CardView cgstCV, @NonNull TextView cgstRateTV,
      @NonNull TextView cgstRateTextTV, @NonNull TextView cgstTitleTV,
      @NonNull TextView cgstTotalTV, @NonNull TextView cgstTotalTextTV,
      @NonNull TextView cgstValueTV, @NonNull TextView cgstValueTextTV,
      @NonNull TextView netAmountTV, @NonNull TextView netAmountTextTV,
      @NonNull CardView sectionDetailsCV, @NonNull RecyclerView sectionDetailsRV,
      @NonNull TextView sectionDetailsTitleTV, @NonNull TextView sgstAmountTV,
      @NonNull TextView sgstAmountTextTV, @NonNull CardView sgstCV, @NonNull TextView sgstRateTV,
      @NonNull TextView sgstRateTextTV, @NonNull TextView sgstTitleTV,
      @NonNull TextView sgstTotalTV, @NonNull TextView sgstTotalTextTV,
      @NonNull TextView sgstValueTV, @NonNull TextView sgstValueTextTV,
      @NonNull TextView titleTV, @NonNull ToolbarBinding toolbar, @NonNull CardView totalCV,
      @NonNull TextView totalRoundOffTV, @NonNull TextView totalRoundOffTextTV,
      @NonNull TextView totalTV, @NonNull TextView totalTextTV, @NonNull View view,
      @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.basicDetailsCV = basicDetailsCV;
    this.billDateTV = billDateTV;
    this.billDateTextTV = billDateTextTV;
    this.billNumberTV = billNumberTV;
    this.billNumberTextTV = billNumberTextTV;
    this.cgstAmountTV = cgstAmountTV;
    this.cgstAmountTextTV = cgstAmountTextTV;
    this.cgstCV = cgstCV;
    this.cgstRateTV = cgstRateTV;
    this.cgstRateTextTV = cgstRateTextTV;
    this.cgstTitleTV = cgstTitleTV;
    this.cgstTotalTV = cgstTotalTV;
    this.cgstTotalTextTV = cgstTotalTextTV;
    this.cgstValueTV = cgstValueTV;
    this.cgstValueTextTV = cgstValueTextTV;
    this.netAmountTV = netAmountTV;
    this.netAmountTextTV = netAmountTextTV;
    this.sectionDetailsCV = sectionDetailsCV;
    this.sectionDetailsRV = sectionDetailsRV;
    this.sectionDetailsTitleTV = sectionDetailsTitleTV;
    this.sgstAmountTV = sgstAmountTV;
    this.sgstAmountTextTV = sgstAmountTextTV;
    this.sgstCV = sgstCV;
    this.sgstRateTV = sgstRateTV;
    this.sgstRateTextTV = sgstRateTextTV;
    this.sgstTitleTV = sgstTitleTV;
    this.sgstTotalTV = sgstTotalTV;
    this.sgstTotalTextTV = sgstTotalTextTV;
    this.sgstValueTV = sgstValueTV;
    this.sgstValueTextTV = sgstValueTextTV;
    this.titleTV = titleTV;
    this.toolbar = toolbar;
    this.totalCV = totalCV;
    this.totalRoundOffTV = totalRoundOffTV;
    this.totalRoundOffTextTV = totalRoundOffTextTV;
    this.totalTV = totalTV;
    this.totalTextTV = totalTextTV;
    this.view = view;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root that bind received, which is the view a fragment hands back as its
    // content.
    return rootView;
  }

  @NonNull
  public static FragmentStatementOfBillingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with no parent and no attachment, so the root's
    // layout attributes are not resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStatementOfBillingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater even when attaching is requested; the parent is still
    // used to build the root's layout parameters, and attaching is done below with addView so that
    // the returned root is the inflated layout itself rather than the parent.
    View root = inflater.inflate(R.layout.fragment_statement_of_billing_detail, parent, false);
    // attachToParent true requires a non-null parent; with a null parent this branch throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated root and inflates nothing itself; both inflate overloads end
   * here.
   */
  @NonNull
  public static FragmentStatementOfBillingDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the code after it can still read which lookup was
    // attempted last.
    int id;
    // Each lookup below first records its resource ID in id, then breaks out of the block if the
    // view is absent; the lookups run in field order, so when several views are missing only the
    // first in that order is reported. For example, if basicDetailsCV is found but billDateTV is
    // not, id holds R.id.billDateTV at the break and the exception names that ID.
    missingId: {
      id = R.id.basicDetailsCV;
      CardView basicDetailsCV = ViewBindings.findChildViewById(rootView, id);
      if (basicDetailsCV == null) {
        break missingId;
      }

      id = R.id.billDateTV;
      TextView billDateTV = ViewBindings.findChildViewById(rootView, id);
      if (billDateTV == null) {
        break missingId;
      }

      id = R.id.billDateTextTV;
      TextView billDateTextTV = ViewBindings.findChildViewById(rootView, id);
      if (billDateTextTV == null) {
        break missingId;
      }

      id = R.id.billNumberTV;
      TextView billNumberTV = ViewBindings.findChildViewById(rootView, id);
      if (billNumberTV == null) {
        break missingId;
      }

      id = R.id.billNumberTextTV;
      TextView billNumberTextTV = ViewBindings.findChildViewById(rootView, id);
      if (billNumberTextTV == null) {
        break missingId;
      }

      id = R.id.cgstAmountTV;
      TextView cgstAmountTV = ViewBindings.findChildViewById(rootView, id);
      if (cgstAmountTV == null) {
        break missingId;
      }

      id = R.id.cgstAmountTextTV;
      TextView cgstAmountTextTV = ViewBindings.findChildViewById(rootView, id);
      if (cgstAmountTextTV == null) {
        break missingId;
      }

      id = R.id.cgstCV;
      CardView cgstCV = ViewBindings.findChildViewById(rootView, id);
      if (cgstCV == null) {
        break missingId;
      }

      id = R.id.cgstRateTV;
      TextView cgstRateTV = ViewBindings.findChildViewById(rootView, id);
      if (cgstRateTV == null) {
        break missingId;
      }

      id = R.id.cgstRateTextTV;
      TextView cgstRateTextTV = ViewBindings.findChildViewById(rootView, id);
      if (cgstRateTextTV == null) {
        break missingId;
      }

      id = R.id.cgstTitleTV;
      TextView cgstTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (cgstTitleTV == null) {
        break missingId;
      }

      id = R.id.cgstTotalTV;
      TextView cgstTotalTV = ViewBindings.findChildViewById(rootView, id);
      if (cgstTotalTV == null) {
        break missingId;
      }

      id = R.id.cgstTotalTextTV;
      TextView cgstTotalTextTV = ViewBindings.findChildViewById(rootView, id);
      if (cgstTotalTextTV == null) {
        break missingId;
      }

      id = R.id.cgstValueTV;
      TextView cgstValueTV = ViewBindings.findChildViewById(rootView, id);
      if (cgstValueTV == null) {
        break missingId;
      }

      id = R.id.cgstValueTextTV;
      TextView cgstValueTextTV = ViewBindings.findChildViewById(rootView, id);
      if (cgstValueTextTV == null) {
        break missingId;
      }

      id = R.id.netAmountTV;
      TextView netAmountTV = ViewBindings.findChildViewById(rootView, id);
      if (netAmountTV == null) {
        break missingId;
      }

      id = R.id.netAmountTextTV;
      TextView netAmountTextTV = ViewBindings.findChildViewById(rootView, id);
      if (netAmountTextTV == null) {
        break missingId;
      }

      id = R.id.sectionDetailsCV;
      CardView sectionDetailsCV = ViewBindings.findChildViewById(rootView, id);
      if (sectionDetailsCV == null) {
        break missingId;
      }

      id = R.id.sectionDetailsRV;
      RecyclerView sectionDetailsRV = ViewBindings.findChildViewById(rootView, id);
      if (sectionDetailsRV == null) {
        break missingId;
      }

      id = R.id.sectionDetailsTitleTV;
      TextView sectionDetailsTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (sectionDetailsTitleTV == null) {
        break missingId;
      }

      id = R.id.sgstAmountTV;
      TextView sgstAmountTV = ViewBindings.findChildViewById(rootView, id);
      if (sgstAmountTV == null) {
        break missingId;
      }

      id = R.id.sgstAmountTextTV;
      TextView sgstAmountTextTV = ViewBindings.findChildViewById(rootView, id);
      if (sgstAmountTextTV == null) {
        break missingId;
      }

      id = R.id.sgstCV;
      CardView sgstCV = ViewBindings.findChildViewById(rootView, id);
      if (sgstCV == null) {
        break missingId;
      }

      id = R.id.sgstRateTV;
      TextView sgstRateTV = ViewBindings.findChildViewById(rootView, id);
      if (sgstRateTV == null) {
        break missingId;
      }

      id = R.id.sgstRateTextTV;
      TextView sgstRateTextTV = ViewBindings.findChildViewById(rootView, id);
      if (sgstRateTextTV == null) {
        break missingId;
      }

      id = R.id.sgstTitleTV;
      TextView sgstTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (sgstTitleTV == null) {
        break missingId;
      }

      id = R.id.sgstTotalTV;
      TextView sgstTotalTV = ViewBindings.findChildViewById(rootView, id);
      if (sgstTotalTV == null) {
        break missingId;
      }

      id = R.id.sgstTotalTextTV;
      TextView sgstTotalTextTV = ViewBindings.findChildViewById(rootView, id);
      if (sgstTotalTextTV == null) {
        break missingId;
      }

      id = R.id.sgstValueTV;
      TextView sgstValueTV = ViewBindings.findChildViewById(rootView, id);
      if (sgstValueTV == null) {
        break missingId;
      }

      id = R.id.sgstValueTextTV;
      TextView sgstValueTextTV = ViewBindings.findChildViewById(rootView, id);
      if (sgstValueTextTV == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because only its nested binding is kept; ToolbarBinding.bind on
      // the next line resolves the views inside it.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any exception from ToolbarBinding.bind for the
      // toolbar's own contents surfaces before a missing totalCV or later view would be reported.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.totalCV;
      CardView totalCV = ViewBindings.findChildViewById(rootView, id);
      if (totalCV == null) {
        break missingId;
      }

      id = R.id.totalRoundOffTV;
      TextView totalRoundOffTV = ViewBindings.findChildViewById(rootView, id);
      if (totalRoundOffTV == null) {
        break missingId;
      }

      id = R.id.totalRoundOffTextTV;
      TextView totalRoundOffTextTV = ViewBindings.findChildViewById(rootView, id);
      if (totalRoundOffTextTV == null) {
        break missingId;
      }

      id = R.id.totalTV;
      TextView totalTV = ViewBindings.findChildViewById(rootView, id);
      if (totalTV == null) {
        break missingId;
      }

      id = R.id.totalTextTV;
      TextView totalTextTV = ViewBindings.findChildViewById(rootView, id);
      if (totalTextTV == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so every argument is non-null; the cast assumes
      // the layout's root is a ConstraintLayout.
      return new FragmentStatementOfBillingDetailBinding((ConstraintLayout) rootView,
          basicDetailsCV, billDateTV, billDateTextTV, billNumberTV, billNumberTextTV, cgstAmountTV,
          cgstAmountTextTV, cgstCV, cgstRateTV, cgstRateTextTV, cgstTitleTV, cgstTotalTV,
          cgstTotalTextTV, cgstValueTV, cgstValueTextTV, netAmountTV, netAmountTextTV,
          sectionDetailsCV, sectionDetailsRV, sectionDetailsTitleTV, sgstAmountTV, sgstAmountTextTV,
          sgstCV, sgstRateTV, sgstRateTextTV, sgstTitleTV, sgstTotalTV, sgstTotalTextTV,
          sgstValueTV, sgstValueTextTV, titleTV, binding_toolbar, totalCV, totalRoundOffTV,
          totalRoundOffTextTV, totalTV, totalTextTV, view, view1, view2);
    }
    // This line is reached only after a break, and id still holds the first missing view's ID. The
    // full resource name, for example "com.sysara.mahaplus:id/totalTV", is what appears in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing rather than by returning null, so callers never
    // receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
