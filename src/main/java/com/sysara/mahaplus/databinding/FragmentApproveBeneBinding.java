/*
 * Binds the views of the beneficiary approval layout, whose root is a ConstraintLayout, into one
 * object with a typed final field per required child. The inflate overloads produce the tree and
 * delegate to bind. bind looks up sixteen children by id in declaration order and stops at the
 * first absent one. It throws rather than returning a partial binding. The toolbar is exposed as a
 * nested ToolbarBinding, while the remaining fields are plain view references.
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
import com.sysara.mahaplus.utils.pinview.PinView;

public final class FragmentApproveBeneBinding implements ViewBinding {
    /**
     * Inflates without a parent, so the caller is responsible for placing getRoot() into the view
     * hierarchy.
     */
    @NonNull
    public static FragmentApproveBeneBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

/**
     * Inflate a new instance of the layout for a fragment into the given container.
     *
     * @param inflater the {@link LayoutInflater} used to inflate the layout
     * @param parent   A {@link ViewGroup} to attach the inflated layout as a new child,
     *                 or {@code null} for a detached inflation
     * @param attachToParent If true, attaches the inflated layout to the container
     * @return the inflated {@link FragmentApproveBeneBinding}
     */
    @NonNull
    public static FragmentApproveBeneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
      // The attach flag passed here is always false, so the returned view is the layout root
      // itself and can be passed straight to bind.
      View root = inflater.inflate(R.layout.fragment_approve_bene, parent, false);
      // A true attachToParent with a null parent fails at addView, so this combination requires a
      // real container.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    /**
     * Gives the root back as a ConstraintLayout, the type bind cast it to.
     */
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
      return root;
    }

    /**
     * The view bind was called with; every other field is found somewhere beneath it.
     */
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final TextView btnSubmit;

    @NonNull
    public final ConstraintLayout clAcctNo;

    @NonNull
    public final ConstraintLayout clBeneNickName;

    @NonNull
    public final ConstraintLayout clBeneType;

    @NonNull
    public final ConstraintLayout constraintLayout3;

    @NonNull
    public final PinView etTpin;

    /**
     * The guideline is required like every other child: bind fails if the layout lacks this id,
     * even though the field is a layout helper.
     */
    @NonNull
    public final Guideline guideline;

    @NonNull
    public final CardView recyclerFavPayee;

  /**
   * A nested binding for the included toolbar layout. Its children are accessed through this
   * object, not through fields here.
   */
  @NonNull
  public final ToolbarBinding toolbar;

    @NonNull
    public final TextView tvBeneNickName;

    @NonNull
    public final TextView tvBeneType;

    @NonNull
    public final TextView tvTxnPin;

    @NonNull
    public final TextView txtBeneNickName;

    @NonNull
    public final TextView txtBeneType;

    /**
     * v1 and v2 are typed as plain View, so only View methods are available on them without a
     * cast.
     */
    @NonNull
    public final View v1;

    @NonNull
    public final View v2;

    /**
     * Assigns the arguments without checks; bind supplies them only after every lookup has
     * returned non-null.
     */
    public FragmentApproveBeneBinding(@NonNull ConstraintLayout root,
      @NonNull TextView btnSubmit, @NonNull ConstraintLayout clAcctNo,
      @NonNull ConstraintLayout clBeneNickName, @NonNull ConstraintLayout clBeneType,
      @NonNull ConstraintLayout constraintLayout3, @NonNull PinView etTpin,
      @NonNull Guideline guideline, @NonNull CardView recyclerFavPayee,
      @NonNull ToolbarBinding toolbar, @NonNull TextView tvBeneNickName,
      @NonNull TextView tvBeneType, @NonNull TextView tvTxnPin, @NonNull TextView txtBeneNickName,
      @NonNull TextView txtBeneType, @NonNull View v1, @NonNull View v2) {
    this.root = root;
    this.btnSubmit = btnSubmit;
    this.clAcctNo = clAcctNo;
    this.clBeneNickName = clBeneNickName;
    this.clBeneType = clBeneType;
    this.constraintLayout3 = constraintLayout3;
    this.etTpin = etTpin;
    this.guideline = guideline;
    this.recyclerFavPayee = recyclerFavPayee;
    this.toolbar = toolbar;
    this.tvBeneNickName = tvBeneNickName;
    this.tvBeneType = tvBeneType;
    this.tvTxnPin = tvTxnPin;
    this.txtBeneNickName = txtBeneNickName;
    this.txtBeneType = txtBeneType;
    this.v1 = v1;
    this.v2 = v2;
  }

    /**
     * Each id is searched among the descendants of rootView. Any subtree that contains all sixteen
     * required ids, with a ConstraintLayout at its top, can be bound.
     */
    @NonNull
    public static FragmentApproveBeneBinding bind(@NonNull View rootView) {
      // Leaves the block with the id of the first required view that is missing.
      int id;
      // id always holds the id being checked, so breaking out leaves it pointing at the missing
      // view. With several views absent, only the earliest in this order is named.
      missingId: {
        id = R.id.btnSubmit;
        TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
        if (btnSubmit == null) {
          break missingId;
        }

        id = R.id.cl_AcctNo;
        ConstraintLayout clAcctNo = ViewBindings.findChildViewById(rootView, id);
        if (clAcctNo == null) {
          break missingId;
        }

        id = R.id.cl_bene_nick_name;
        ConstraintLayout clBeneNickName = ViewBindings.findChildViewById(rootView, id);
        if (clBeneNickName == null) {
          break missingId;
        }

        id = R.id.cl_bene_type;
        ConstraintLayout clBeneType = ViewBindings.findChildViewById(rootView, id);
        if (clBeneType == null) {
          break missingId;
        }

        id = R.id.constraintLayout3;
        ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
        if (constraintLayout3 == null) {
          break missingId;
        }

        id = R.id.et_tpin;
        PinView etTpin = ViewBindings.findChildViewById(rootView, id);
        if (etTpin == null) {
          break missingId;
        }

        id = R.id.guideline;
        Guideline guideline = ViewBindings.findChildViewById(rootView, id);
        if (guideline == null) {
          break missingId;
        }

        id = R.id.recyclerFavPayee;
        CardView recyclerFavPayee = ViewBindings.findChildViewById(rootView, id);
        if (recyclerFavPayee == null) {
          break missingId;
        }

        // Only the toolbar's presence is checked here. The next line binds its inner views through
        // ToolbarBinding.bind.
        id = R.id.toolbar;
        View toolbar = ViewBindings.findChildViewById(rootView, id);
        if (toolbar == null) {
          break missingId;
        }
        ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

        id = R.id.tv_Bene_nick_name;
        TextView tvBeneNickName = ViewBindings.findChildViewById(rootView, id);
        if (tvBeneNickName == null) {
          break missingId;
        }

        id = R.id.tv_bene_type;
        TextView tvBeneType = ViewBindings.findChildViewById(rootView, id);
        if (tvBeneType == null) {
          break missingId;
        }

        id = R.id.tv_txn_pin;
        TextView tvTxnPin = ViewBindings.findChildViewById(rootView, id);
        if (tvTxnPin == null) {
          break missingId;
        }

        id = R.id.txt_bene_nick_name;
        TextView txtBeneNickName = ViewBindings.findChildViewById(rootView, id);
        if (txtBeneNickName == null) {
          break missingId;
        }

        id = R.id.txt_bene_type;
        TextView txtBeneType = ViewBindings.findChildViewById(rootView, id);
        if (txtBeneType == null) {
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

        // Reached only if all sixteen lookups found a view; rootView must be a ConstraintLayout or
        // the cast throws ClassCastException.
        return new FragmentApproveBeneBinding((ConstraintLayout) rootView, btnSubmit, clAcctNo,
            clBeneNickName, clBeneType, constraintLayout3, etTpin, guideline, recyclerFavPayee,
            binding_toolbar, tvBeneNickName, tvBeneType, tvTxnPin, txtBeneNickName, txtBeneType, v1,
            v2);
      }
      // Reached only through a break; converts the stored id to its resource name for a readable
      // message.
      String missingId = rootView.getResources().getResourceName(id);
      // The missing view is reported by exception, so bind never returns an incomplete binding.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
