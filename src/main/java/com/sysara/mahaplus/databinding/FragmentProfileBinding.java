/*
 * Binds the profile screen's views: the field labels, the value text views, a circular profile
 * image, two cards and an included toolbar. The inflate overloads create R.layout.fragment_profile
 * and send the root to bind. bind resolves the children one by one in a fixed order and builds the
 * holder. If a required view is absent, bind exits early and throws a NullPointerException with
 * that view's resource name. The getters are plain public final fields set once in the
 * constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentProfileBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView labelAddress;

  @NonNull
  public final TextView labelCIF;

  @NonNull
  public final TextView labelCKYC;

  @NonNull
  public final TextView labelEmail;

  @NonNull
  public final TextView labelMobile;

  @NonNull
  public final TextView labelPan;

  /**
   * CircleImageView comes from the de.hdodenhof library, so the layout must declare that exact
   * class under R.id.pimage, or the typed lookup will not match.
   */
  @NonNull
  public final CircleImageView pimage;

  @NonNull
  public final CardView profileCV;

  @NonNull
  public final CardView profileDetailCV;

  /**
   * Holds the nested ToolbarBinding built in bind from the view found under R.id.toolbar, not the
   * toolbar View itself.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCKYC;

  @NonNull
  public final TextView tvCif;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvLastEdited;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPan;

  public FragmentProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView labelAddress, @NonNull TextView labelCIF, @NonNull TextView labelCKYC,
      @NonNull TextView labelEmail, @NonNull TextView labelMobile, @NonNull TextView labelPan,
      @NonNull CircleImageView pimage, @NonNull CardView profileCV,
      @NonNull CardView profileDetailCV, @NonNull ToolbarBinding toolbar,
      @NonNull TextView tvAddress, @NonNull TextView tvCKYC, @NonNull TextView tvCif,
      @NonNull TextView tvEmail, @NonNull TextView tvLastEdited, @NonNull TextView tvMobile,
      @NonNull TextView tvName, @NonNull TextView tvPan) {
    this.rootView = rootView;
    this.labelAddress = labelAddress;
    this.labelCIF = labelCIF;
    this.labelCKYC = labelCKYC;
    this.labelEmail = labelEmail;
    this.labelMobile = labelMobile;
    this.labelPan = labelPan;
    this.pimage = pimage;
    this.profileCV = profileCV;
    this.profileDetailCV = profileDetailCV;
    this.toolbar = toolbar;
    this.tvAddress = tvAddress;
    this.tvCKYC = tvCKYC;
    this.tvCif = tvCif;
    this.tvEmail = tvEmail;
    this.tvLastEdited = tvLastEdited;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
    this.tvPan = tvPan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, since the new root is added to it with
   * addView.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching and returning parent; the layout's own root is what
    // bind must receive.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // Every field id is set before its lookup, so the error path knows which one was being
      // resolved. The first failure wins; for example, a missing labelEmail is reported even if
      // tv_pan is missing too.
      id = R.id.labelAddress;
      TextView labelAddress = ViewBindings.findChildViewById(rootView, id);
      if (labelAddress == null) {
        break missingId;
      }

      id = R.id.labelCIF;
      TextView labelCIF = ViewBindings.findChildViewById(rootView, id);
      if (labelCIF == null) {
        break missingId;
      }

      id = R.id.labelCKYC;
      TextView labelCKYC = ViewBindings.findChildViewById(rootView, id);
      if (labelCKYC == null) {
        break missingId;
      }

      id = R.id.labelEmail;
      TextView labelEmail = ViewBindings.findChildViewById(rootView, id);
      if (labelEmail == null) {
        break missingId;
      }

      id = R.id.labelMobile;
      TextView labelMobile = ViewBindings.findChildViewById(rootView, id);
      if (labelMobile == null) {
        break missingId;
      }

      id = R.id.labelPan;
      TextView labelPan = ViewBindings.findChildViewById(rootView, id);
      if (labelPan == null) {
        break missingId;
      }

      id = R.id.pimage;
      CircleImageView pimage = ViewBindings.findChildViewById(rootView, id);
      if (pimage == null) {
        break missingId;
      }

      id = R.id.profileCV;
      CardView profileCV = ViewBindings.findChildViewById(rootView, id);
      if (profileCV == null) {
        break missingId;
      }

      id = R.id.profileDetailCV;
      CardView profileDetailCV = ViewBindings.findChildViewById(rootView, id);
      if (profileDetailCV == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // A missing toolbar is reported here under R.id.toolbar; only a found view is passed on to
      // ToolbarBinding.bind.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // From here on, the layout ids use snake_case, such as tv_address, while the fields are
      // camelCase. Renaming an id in the layout changes the R.id constant used here, not the field
      // name.
      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_CKYC;
      TextView tvCKYC = ViewBindings.findChildViewById(rootView, id);
      if (tvCKYC == null) {
        break missingId;
      }

      id = R.id.tv_cif;
      TextView tvCif = ViewBindings.findChildViewById(rootView, id);
      if (tvCif == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_lastEdited;
      TextView tvLastEdited = ViewBindings.findChildViewById(rootView, id);
      if (tvLastEdited == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_pan;
      TextView tvPan = ViewBindings.findChildViewById(rootView, id);
      if (tvPan == null) {
        break missingId;
      }

      // All eighteen child references are non-null at this point. The cast requires the layout's
      // top element to be a ConstraintLayout and throws ClassCastException otherwise.
      return new FragmentProfileBinding((ConstraintLayout) rootView, labelAddress, labelCIF,
          labelCKYC, labelEmail, labelMobile, labelPan, pimage, profileCV, profileDetailCV,
          binding_toolbar, tvAddress, tvCKYC, tvCif, tvEmail, tvLastEdited, tvMobile, tvName,
          tvPan);
    }
    // Only reachable through a break, so id names the first view that was not found;
    // getResourceName turns it into "package:id/entry" form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
