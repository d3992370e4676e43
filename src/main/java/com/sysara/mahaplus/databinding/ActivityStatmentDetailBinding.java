/*
 * Gives typed access to the statement detail layout: cards, text views, two image views, a
 * checkbox, a RecyclerView, an inner ConstraintLayout and a toolbar wrapped as its own binding.
 * The inflate overloads build the tree and hand it to bind, which resolves the ids in field order,
 * reuses the root for one field, and returns a holder only when every lookup succeeds. The first
 * absent id stops the search and is reported in a NullPointerException. The fields are final and
 * are set once by the constructor.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

public final class ActivityStatmentDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView cardViewAcc;

  /**
   * A child found under R.id.constraintLayout, which is a different view from statementDetailCL,
   * the root itself.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView downloadAndEmailTV;

  @NonNull
  public final ImageView downloadIM;

  @NonNull
  public final CheckBox eyeCB;

  @NonNull
  public final TextView filterTV;

  @NonNull
  public final ImageView mailIM;

  @NonNull
  public final CardView relationshipCV;

  @NonNull
  public final RecyclerView rvStatementDetail;

  /**
   * Alias of rootView: bind casts the root instead of searching for a child, so this field is
   * never reported as missing.
   */
  @NonNull
  public final ConstraintLayout statementDetailCL;

  /**
   * A nested binding built from the view under R.id.toolbar, not the raw View.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvAccType;

  @NonNull
  public final TextView tvAccountBalance;

  @NonNull
  public final TextView tvAccountNumber;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView txtErrorNoTransaction;

  /**
   * Assigns the references without checking them; only bind makes sure each one is present.
   */
  public ActivityStatmentDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardViewAcc, @NonNull ConstraintLayout constraintLayout,
      @NonNull TextView downloadAndEmailTV, @NonNull ImageView downloadIM, @NonNull CheckBox eyeCB,
      @NonNull TextView filterTV, @NonNull ImageView mailIM, @NonNull CardView relationshipCV,
      @NonNull RecyclerView rvStatementDetail, @NonNull ConstraintLayout statementDetailCL,
      @NonNull ToolbarBinding toolbar, @NonNull TextView tvAccType,
      @NonNull TextView tvAccountBalance, @NonNull TextView tvAccountNumber,
      @NonNull TextView tvType, @NonNull TextView txtErrorNoTransaction) {
    this.rootView = rootView;
    this.cardViewAcc = cardViewAcc;
    this.constraintLayout = constraintLayout;
    this.downloadAndEmailTV = downloadAndEmailTV;
    this.downloadIM = downloadIM;
    this.eyeCB = eyeCB;
    this.filterTV = filterTV;
    this.mailIM = mailIM;
    this.relationshipCV = relationshipCV;
    this.rvStatementDetail = rvStatementDetail;
    this.statementDetailCL = statementDetailCL;
    this.toolbar = toolbar;
    this.tvAccType = tvAccType;
    this.tvAccountBalance = tvAccountBalance;
    this.tvAccountNumber = tvAccountNumber;
    this.tvType = tvType;
    this.txtErrorNoTransaction = txtErrorNoTransaction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStatmentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStatmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params while inflating; attaching is done separately, so
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_statment_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStatmentDetailBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.card_view_acc;
      CardView cardViewAcc = ViewBindings.findChildViewById(rootView, id);
      if (cardViewAcc == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.downloadAndEmailTV;
      TextView downloadAndEmailTV = ViewBindings.findChildViewById(rootView, id);
      if (downloadAndEmailTV == null) {
        break missingId;
      }

      id = R.id.downloadIM;
      ImageView downloadIM = ViewBindings.findChildViewById(rootView, id);
      if (downloadIM == null) {
        break missingId;
      }

      id = R.id.eyeCB;
      CheckBox eyeCB = ViewBindings.findChildViewById(rootView, id);
      if (eyeCB == null) {
        break missingId;
      }

      id = R.id.filterTV;
      TextView filterTV = ViewBindings.findChildViewById(rootView, id);
      if (filterTV == null) {
        break missingId;
      }

      id = R.id.mailIM;
      ImageView mailIM = ViewBindings.findChildViewById(rootView, id);
      if (mailIM == null) {
        break missingId;
      }

      id = R.id.relationshipCV;
      CardView relationshipCV = ViewBindings.findChildViewById(rootView, id);
      if (relationshipCV == null) {
        break missingId;
      }

      id = R.id.rvStatementDetail;
      RecyclerView rvStatementDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvStatementDetail == null) {
        break missingId;
      }

      // This cast sits between the rvStatementDetail and toolbar lookups, so a root that is not a
      // ConstraintLayout throws ClassCastException only after the first nine children are found,
      // and a missing earlier child is reported first.
      ConstraintLayout statementDetailCL = (ConstraintLayout) rootView;

      id = R.id.toolbar;
      // Fetched as a plain View because it only feeds ToolbarBinding.bind on the next step.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Exceptions from ToolbarBinding.bind pass through unchanged; this method's own check covers
      // only the toolbar view being absent.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tvAccType;
      TextView tvAccType = ViewBindings.findChildViewById(rootView, id);
      if (tvAccType == null) {
        break missingId;
      }

      id = R.id.tvAccountBalance;
      TextView tvAccountBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountBalance == null) {
        break missingId;
      }

      id = R.id.tvAccountNumber;
      TextView tvAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNumber == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.txtErrorNoTransaction;
      TextView txtErrorNoTransaction = ViewBindings.findChildViewById(rootView, id);
      if (txtErrorNoTransaction == null) {
        break missingId;
      }

      // All fifteen lookups have succeeded by this point; the arguments have to keep the
      // constructor's order, since many neighbours share the TextView, ImageView or CardView type
      // and a swap would still compile.
      return new ActivityStatmentDetailBinding((ConstraintLayout) rootView, cardViewAcc,
          constraintLayout, downloadAndEmailTV, downloadIM, eyeCB, filterTV, mailIM, relationshipCV,
          rvStatementDetail, statementDetailCL, binding_toolbar, tvAccType, tvAccountBalance,
          tvAccountNumber, tvType, txtErrorNoTransaction);
    }
    // Because the search stops at the first gap, a tree lacking both mailIM and tvType reports
    // only mailIM, with a message ending in a name like package:id/mailIM.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
