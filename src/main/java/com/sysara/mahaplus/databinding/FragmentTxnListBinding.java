/*
 * Binds the fragment_txn_list layout to typed references for its filter button, cards, list,
 * toolbar and card-number texts. Either inflate overload builds the view tree and hands its root
 * to bind. bind resolves every required child id in a fixed order, wraps the toolbar subtree in
 * its own ToolbarBinding and builds an immutable holder. Any missing child aborts with a
 * NullPointerException that names its id. getRoot returns the same ConstraintLayout bind received,
 * so callers attach that view rather than inflating another.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;

public final class FragmentTxnListBinding implements ViewBinding {
  /**
   * The very view given to bind, cast to ConstraintLayout; bind throws ClassCastException if the
   * layout root is another type.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnFilter;

  @NonNull
  public final CardView cvAcctNo;

  @NonNull
  public final LinearLayout llDebitCard;

  /**
   * Found under the recyclerFavPayee id but typed as a CardView, so only CardView methods are
   * reachable through it.
   */
  @NonNull
  public final CardView recyclerFavPayee;

  @NonNull
  public final RecyclerView rvBeneficiary;

  /**
   * Nested binding built from the child found under the toolbar id, giving typed access to the
   * views inside that subtree.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvCardNumVal;

  @NonNull
  public final TextView tvCardNumber;

  @NonNull
  public final TextView tvMore;

  public FragmentTxnListBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnFilter,
      @NonNull CardView cvAcctNo, @NonNull LinearLayout llDebitCard,
      @NonNull CardView recyclerFavPayee, @NonNull RecyclerView rvBeneficiary,
      @NonNull ToolbarBinding toolbar, @NonNull TextView tvCardNumVal,
      @NonNull TextView tvCardNumber, @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.btnFilter = btnFilter;
    this.cvAcctNo = cvAcctNo;
    this.llDebitCard = llDebitCard;
    this.recyclerFavPayee = recyclerFavPayee;
    this.rvBeneficiary = rvBeneficiary;
    this.toolbar = toolbar;
    this.tvCardNumVal = tvCardNumVal;
    this.tvCardNumber = tvCardNumber;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTxnListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no LayoutParams from a container and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTxnListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so inflate returns the layout's own root, which bind needs;
    // the parent, if any, only supplies LayoutParams.
    View root = inflater.inflate(R.layout.fragment_txn_list, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTxnListBinding bind(@NonNull View rootView) {
    // Leaving this block early reports the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnFilter;
      // findChildViewById searches below rootView and yields null for an absent id; id is set
      // before each lookup so the exit path still holds it.
      Button btnFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.cv_acct_no;
      CardView cvAcctNo = ViewBindings.findChildViewById(rootView, id);
      if (cvAcctNo == null) {
        break missingId;
      }

      id = R.id.ll_debit_card;
      LinearLayout llDebitCard = ViewBindings.findChildViewById(rootView, id);
      if (llDebitCard == null) {
        break missingId;
      }

      id = R.id.recyclerFavPayee;
      CardView recyclerFavPayee = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFavPayee == null) {
        break missingId;
      }

      id = R.id.rvBeneficiary;
      RecyclerView rvBeneficiary = ViewBindings.findChildViewById(rootView, id);
      if (rvBeneficiary == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Wrapped only after the null check, so ToolbarBinding.bind always gets a real view.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tvCardNumVal;
      TextView tvCardNumVal = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNumVal == null) {
        break missingId;
      }

      id = R.id.tvCardNumber;
      TextView tvCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNumber == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      return new FragmentTxnListBinding((ConstraintLayout) rootView, btnFilter, cvAcctNo,
          llDebitCard, recyclerFavPayee, rvBeneficiary, binding_toolbar, tvCardNumVal, tvCardNumber,
          tvMore);
    }
    // Turns the numeric id into a name of the form package:id/tvMore; with both cv_acct_no and
    // tvMore absent, only cv_acct_no is named because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
