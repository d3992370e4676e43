/*
 * Gives typed access to the views of the fragment_send_sms_upi layout. inflate builds the tree and
 * passes its root to bind. bind finds seventeen required children in a fixed order, casts the root
 * to ConstraintLayout partway through, and builds the binding, throwing on the first id that is
 * absent. The root is stored twice, in root and rootView, as the same object. getRoot reads root.
 * The toolbar child is wrapped in a nested ToolbarBinding.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;

public final class FragmentSendSmsUpiBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Button btnSendSms;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imgSim1;

  @NonNull
  public final ImageView imgSim2;

  @NonNull
  public final TextView privacyPolicyTv1;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView selectSimCard;

  @NonNull
  public final CheckBox termsCheckBox;

  @NonNull
  public final LinearLayout termsLayout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtSim1;

  @NonNull
  public final TextView txtSim2;

  @NonNull
  public final TextView txtTerm;

  @NonNull
  public final TextView txtTermConditions;

  /**
   * Takes root and rootView as separate parameters, although bind passes one object for both; a
   * direct caller could pass two different views, and getRoot would then return root.
   */
  public FragmentSendSmsUpiBinding(@NonNull ConstraintLayout root, @NonNull Button btnSendSms,
      @NonNull CardView cardView, @NonNull AppCompatImageView imageView2,
      @NonNull ImageView imageView3, @NonNull ImageView imgSim1, @NonNull ImageView imgSim2,
      @NonNull TextView privacyPolicyTv1, @NonNull ConstraintLayout rootView,
      @NonNull CardView selectSimCard, @NonNull CheckBox termsCheckBox,
      @NonNull LinearLayout termsLayout, @NonNull TextView textView, @NonNull ToolbarBinding toolbar,
      @NonNull TextView tvTitle, @NonNull TextView txtSim1, @NonNull TextView txtSim2,
      @NonNull TextView txtTerm, @NonNull TextView txtTermConditions) {
    this.root = root;
    this.btnSendSms = btnSendSms;
    this.cardView = cardView;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imgSim1 = imgSim1;
    this.imgSim2 = imgSim2;
    this.privacyPolicyTv1 = privacyPolicyTv1;
    this.rootView = rootView;
    this.selectSimCard = selectSimCard;
    this.termsCheckBox = termsCheckBox;
    this.termsLayout = termsLayout;
    this.textView = textView;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.txtSim1 = txtSim1;
    this.txtSim2 = txtSim2;
    this.txtTerm = txtTerm;
    this.txtTermConditions = txtTermConditions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns root, not rootView; when the binding comes from bind, these are the same view.
    return root;
  }

  @NonNull
  public static FragmentSendSmsUpiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSendSmsUpiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens in the next step, so bind always
    // gets the layout's root; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_send_sms_upi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSendSmsUpiBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any null lookup breaks to the throw after this block. For example, with imgSim2 missing,
    // lookups stop there and selectSimCard, txtSim1 and the later ids are never searched.
    missingId: {
      // The id is btn_send_sms while the field is btnSendSms; search the layout for the underscore
      // name.
      id = R.id.btn_send_sms;
      Button btnSendSms = ViewBindings.findChildViewById(rootView, id);
      if (btnSendSms == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.imageView2;
      AppCompatImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imgSim1;
      ImageView imgSim1 = ViewBindings.findChildViewById(rootView, id);
      if (imgSim1 == null) {
        break missingId;
      }

      id = R.id.imgSim2;
      ImageView imgSim2 = ViewBindings.findChildViewById(rootView, id);
      if (imgSim2 == null) {
        break missingId;
      }

      id = R.id.privacyPolicyTv1;
      TextView privacyPolicyTv1 = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyTv1 == null) {
        break missingId;
      }

      // The cast sits between the privacyPolicyTv1 and selectSimCard lookups. A root that is not a
      // ConstraintLayout throws ClassCastException here, even when a later id such as
      // selectSimCard is also missing.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.selectSimCard;
      CardView selectSimCard = ViewBindings.findChildViewById(rootView, id);
      if (selectSimCard == null) {
        break missingId;
      }

      id = R.id.termsCheckBox;
      CheckBox termsCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (termsCheckBox == null) {
        break missingId;
      }

      id = R.id.termsLayout;
      LinearLayout termsLayout = ViewBindings.findChildViewById(rootView, id);
      if (termsLayout == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // ToolbarBinding.bind runs before tvTitle and the txt* views are checked, so a failure
      // inside it comes first.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txtSim1;
      TextView txtSim1 = ViewBindings.findChildViewById(rootView, id);
      if (txtSim1 == null) {
        break missingId;
      }

      id = R.id.txtSim2;
      TextView txtSim2 = ViewBindings.findChildViewById(rootView, id);
      if (txtSim2 == null) {
        break missingId;
      }

      id = R.id.txtTerm;
      TextView txtTerm = ViewBindings.findChildViewById(rootView, id);
      if (txtTerm == null) {
        break missingId;
      }

      id = R.id.txtTermConditions;
      TextView txtTermConditions = ViewBindings.findChildViewById(rootView, id);
      if (txtTermConditions == null) {
        break missingId;
      }

      // rootLayout is passed twice, filling both root and rootView, in the constructor's parameter
      // order.
      return new FragmentSendSmsUpiBinding(rootLayout, btnSendSms, cardView,
          imageView2, imageView3, imgSim1, imgSim2, privacyPolicyTv1, rootLayout, selectSimCard,
          termsCheckBox, termsLayout, textView, binding_toolbar, tvTitle, txtSim1, txtSim2, txtTerm,
          txtTermConditions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the first missing id, for example
    // "com.sysara.mahaplus:id/btn_send_sms".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
