/*
 * Binds the views of the payee detail layout to final, typed fields so callers can reach each one
 * without their own lookups. Either inflate overload builds the view tree from
 * R.layout.fragment_payee_detail and passes it to bind. bind looks up every child ID in a fixed
 * order, wraps the toolbar view in a ToolbarBinding, and only then calls the constructor. A
 * missing view stops binding with a NullPointerException that names that ID, so bind never returns
 * a partly filled binding.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;

/**
 * Instances are immutable holders: every field is final and is set once by the constructor, and
 * getRoot returns that same root on each call.
 */
public final class FragmentPayeeDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAcctNo;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final TextView deleteBtn;

  @NonNull
  public final TextView editBtn;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView lblAcctNo;

  @NonNull
  public final TextView lblBeneName;

  @NonNull
  public final TextView lblBeneNickName;

  @NonNull
  public final TextView lblBeneNickName1;

  @NonNull
  public final CardView recyclerFavPayee;

  /**
   * Holds the ToolbarBinding built from the view with ID toolbar, not the view itself.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvAcctNo;

  @NonNull
  public final TextView tvActivationStatus;

  @NonNull
  public final TextView tvBeneName;

  @NonNull
  public final TextView tvBeneNickName;

  @NonNull
  public final TextView tvBeneNickName1;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  @NonNull
  public final View v3;

  @NonNull
  public final View v4;

  /**
   * Only stores the given references and checks nothing itself; bind is the path that ensures each
   * one was found in the inflated tree.
   */
  public FragmentPayeeDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAcctNo, @NonNull ConstraintLayout constraintLayout3,
      @NonNull TextView deleteBtn, @NonNull TextView editBtn, @NonNull Guideline guideline,
      @NonNull TextView lblAcctNo, @NonNull TextView lblBeneName,
      @NonNull TextView lblBeneNickName, @NonNull TextView lblBeneNickName1,
      @NonNull CardView recyclerFavPayee, @NonNull ToolbarBinding toolbar,
      @NonNull TextView tvAcctNo, @NonNull TextView tvActivationStatus,
      @NonNull TextView tvBeneName, @NonNull TextView tvBeneNickName,
      @NonNull TextView tvBeneNickName1, @NonNull TextView tvNote, @NonNull View v1,
      @NonNull View v2, @NonNull View v3, @NonNull View v4) {
    this.rootView = rootView;
    this.clAcctNo = clAcctNo;
    this.constraintLayout3 = constraintLayout3;
    this.deleteBtn = deleteBtn;
    this.editBtn = editBtn;
    this.guideline = guideline;
    this.lblAcctNo = lblAcctNo;
    this.lblBeneName = lblBeneName;
    this.lblBeneNickName = lblBeneNickName;
    this.lblBeneNickName1 = lblBeneNickName1;
    this.recyclerFavPayee = recyclerFavPayee;
    this.toolbar = toolbar;
    this.tvAcctNo = tvAcctNo;
    this.tvActivationStatus = tvActivationStatus;
    this.tvBeneName = tvBeneName;
    this.tvBeneNickName = tvBeneNickName;
    this.tvBeneNickName1 = tvBeneNickName1;
    this.tvNote = tvNote;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
    this.v4 = v4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPayeeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is
    // attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPayeeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching happens in the next step; attachToParent true therefore needs a non-null parent,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_payee_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing view throws only once the root is already inside
    // the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentPayeeDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each search, so at any break it holds the ID that was not found; e.g. if
      // cl_AcctNo is found but constraintLayout3 is not, the block exits with id equal to
      // R.id.constraintLayout3 and no later view is searched.
      id = R.id.cl_AcctNo;
      ConstraintLayout clAcctNo = ViewBindings.findChildViewById(rootView, id);
      if (clAcctNo == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.delete_btn;
      TextView deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.edit_btn;
      TextView editBtn = ViewBindings.findChildViewById(rootView, id);
      if (editBtn == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.lblAcctNo;
      TextView lblAcctNo = ViewBindings.findChildViewById(rootView, id);
      if (lblAcctNo == null) {
        break missingId;
      }

      id = R.id.lblBeneName;
      TextView lblBeneName = ViewBindings.findChildViewById(rootView, id);
      if (lblBeneName == null) {
        break missingId;
      }

      // The field lblBeneNickName is bound to the ID lblBene_Nick_Name, while the next check binds
      // lblBeneNickName1 to the ID lblBeneNickName; keep this pairing when editing the layout.
      id = R.id.lblBene_Nick_Name;
      TextView lblBeneNickName = ViewBindings.findChildViewById(rootView, id);
      if (lblBeneNickName == null) {
        break missingId;
      }

      id = R.id.lblBeneNickName;
      TextView lblBeneNickName1 = ViewBindings.findChildViewById(rootView, id);
      if (lblBeneNickName1 == null) {
        break missingId;
      }

      id = R.id.recyclerFavPayee;
      CardView recyclerFavPayee = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFavPayee == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View; only the ToolbarBinding made from it on the next line is kept.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tv_AcctNo;
      TextView tvAcctNo = ViewBindings.findChildViewById(rootView, id);
      if (tvAcctNo == null) {
        break missingId;
      }

      id = R.id.tvActivationStatus;
      TextView tvActivationStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvActivationStatus == null) {
        break missingId;
      }

      id = R.id.tv_BeneName;
      TextView tvBeneName = ViewBindings.findChildViewById(rootView, id);
      if (tvBeneName == null) {
        break missingId;
      }

      // Same split as the labels: tvBeneNickName reads the ID tv_Bene_Nick_Name and
      // tvBeneNickName1 reads tv_BeneNickName.
      id = R.id.tv_Bene_Nick_Name;
      TextView tvBeneNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvBeneNickName == null) {
        break missingId;
      }

      id = R.id.tv_BeneNickName;
      TextView tvBeneNickName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBeneNickName1 == null) {
        break missingId;
      }

      id = R.id.tvNote;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v2;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      id = R.id.v3;
      View v3 = ViewBindings.findChildViewById(rootView, id);
      if (v3 == null) {
        break missingId;
      }

      id = R.id.v4;
      View v4 = ViewBindings.findChildViewById(rootView, id);
      if (v4 == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeed; the cast throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new FragmentPayeeDetailBinding((ConstraintLayout) rootView, clAcctNo,
          constraintLayout3, deleteBtn, editBtn, guideline, lblAcctNo, lblBeneName, lblBeneNickName,
          lblBeneNickName1, recyclerFavPayee, binding_toolbar, tvAcctNo, tvActivationStatus,
          tvBeneName, tvBeneNickName, tvBeneNickName1, tvNote, v1, v2, v3, v4);
    }
    // Runs only after a break; getResourceName turns the saved ID into its full package:id/entry
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
