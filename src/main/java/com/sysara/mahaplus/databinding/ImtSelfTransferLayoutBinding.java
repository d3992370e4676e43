/*
 * Ties one imt_self_transfer_layout tree to final, non-null fields for a card, five edit fields
 * and their text views. inflate builds the tree from the layout resource and passes it to bind.
 * bind finds each required child by ID, casts the root, and returns a filled instance. If any
 * child is absent, bind throws naming that child, so a partly bound object never exists. Callers
 * then use the fields directly and read or write the edit fields through them.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;

public final class ImtSelfTransferLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView SelfCard;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final EditText etBeneMobile;

  @NonNull
  public final EditText etBeneName;

  @NonNull
  public final EditText etResecurityCode;

  @NonNull
  public final EditText etSecurityCode;

  /**
   * This is the same object as rootView. bind fills it by casting the root, not by an ID search.
   */
  @NonNull
  public final ConstraintLayout imtToSelfLayout;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBeneMobile;

  @NonNull
  public final TextView tvBeneName;

  @NonNull
  public final TextView tvResecurityCode;

  @NonNull
  public final TextView tvSecurityCode;

  public ImtSelfTransferLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView SelfCard, @NonNull EditText etAmount, @NonNull EditText etBeneMobile,
      @NonNull EditText etBeneName, @NonNull EditText etResecurityCode,
      @NonNull EditText etSecurityCode, @NonNull ConstraintLayout imtToSelfLayout,
      @NonNull TextView tvAmount, @NonNull TextView tvBeneMobile, @NonNull TextView tvBeneName,
      @NonNull TextView tvResecurityCode, @NonNull TextView tvSecurityCode) {
    this.rootView = rootView;
    this.SelfCard = SelfCard;
    this.etAmount = etAmount;
    this.etBeneMobile = etBeneMobile;
    this.etBeneName = etBeneName;
    this.etResecurityCode = etResecurityCode;
    this.etSecurityCode = etSecurityCode;
    this.imtToSelfLayout = imtToSelfLayout;
    this.tvAmount = tvAmount;
    this.tvBeneMobile = tvBeneMobile;
    this.tvBeneName = tvBeneName;
    this.tvResecurityCode = tvResecurityCode;
    this.tvSecurityCode = tvSecurityCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImtSelfTransferLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view stays detached and root attributes that need a parent are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImtSelfTransferLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here. The view is added by hand below, so a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.imt_self_transfer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs the same way whether or not the view was attached.
    return bind(root);
  }

  @NonNull
  public static ImtSelfTransferLayoutBinding bind(@NonNull View rootView) {
    // The last looked-up ID is kept so a missing view can be named in the exception.
    int id;
    // Breaking out of this block skips the return and reaches the throw. The return needs all
    // eleven lookups to succeed.
    missingId: {
      // Lookups follow field-name order starting here. When several views are missing, the first
      // in this order is the one reported.
      id = R.id.SelfCard;
      CardView SelfCard = ViewBindings.findChildViewById(rootView, id);
      if (SelfCard == null) {
        break missingId;
      }

      id = R.id.et_amount;
      EditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.et_bene_mobile;
      EditText etBeneMobile = ViewBindings.findChildViewById(rootView, id);
      if (etBeneMobile == null) {
        break missingId;
      }

      id = R.id.et_bene_name;
      EditText etBeneName = ViewBindings.findChildViewById(rootView, id);
      if (etBeneName == null) {
        break missingId;
      }

      id = R.id.et_resecurity_code;
      EditText etResecurityCode = ViewBindings.findChildViewById(rootView, id);
      if (etResecurityCode == null) {
        break missingId;
      }

      id = R.id.et_security_code;
      EditText etSecurityCode = ViewBindings.findChildViewById(rootView, id);
      if (etSecurityCode == null) {
        break missingId;
      }

      // The root itself holds this view's ID, so it is cast rather than searched for. id still
      // holds R.id.et_security_code, whose lookup already succeeded. A root of another class fails
      // with ClassCastException, not the missing-view message.
      ConstraintLayout imtToSelfLayout = (ConstraintLayout) rootView;

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_bene_mobile;
      TextView tvBeneMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvBeneMobile == null) {
        break missingId;
      }

      id = R.id.tv_bene_name;
      TextView tvBeneName = ViewBindings.findChildViewById(rootView, id);
      if (tvBeneName == null) {
        break missingId;
      }

      id = R.id.tv_resecurity_code;
      TextView tvResecurityCode = ViewBindings.findChildViewById(rootView, id);
      if (tvResecurityCode == null) {
        break missingId;
      }

      id = R.id.tv_security_code;
      TextView tvSecurityCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSecurityCode == null) {
        break missingId;
      }

      // The root is cast again here, so rootView and imtToSelfLayout end up as the same object.
      return new ImtSelfTransferLayoutBinding((ConstraintLayout) rootView, SelfCard, etAmount,
          etBeneMobile, etBeneName, etResecurityCode, etSecurityCode, imtToSelfLayout, tvAmount,
          tvBeneMobile, tvBeneName, tvResecurityCode, tvSecurityCode);
    }
    // id was set just before the failed lookup. For example, a missing tv_amount leaves id at
    // R.id.tv_amount, and the message ends with its package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
