/*
 * Holds typed references to the views of one inflated layout: a proceed button, a cover image, two
 * texts, a card and an included toolbar. Both inflate overloads inflate the layout, attach it to a
 * parent only when asked, and hand the root to bind. bind finds the six required children by ID in
 * a fixed order, wraps the toolbar in its own binding, and builds the binding only if every view
 * is present. The first absent view aborts the search with a NullPointerException naming its ID.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;

/**
 * An instance from bind has every final field set to a found view, because the constructor runs
 * only after all lookups succeed.
 */
public final class FragmentRegistrationSuccessBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnProceed;

  @NonNull
  public final ImageView coverImageIM;

  @NonNull
  public final TextView text;

  /**
   * A nested binding over the included toolbar view, giving callers typed access to its children.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvSuccessMsg;

  @NonNull
  public final CardView userActivationCv;

  public FragmentRegistrationSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnProceed, @NonNull ImageView coverImageIM, @NonNull TextView text,
      @NonNull ToolbarBinding toolbar, @NonNull TextView tvSuccessMsg,
      @NonNull CardView userActivationCv) {
    this.rootView = rootView;
    this.btnProceed = btnProceed;
    this.coverImageIM = coverImageIM;
    this.text = text;
    this.toolbar = toolbar;
    this.tvSuccessMsg = tvSuccessMsg;
    this.userActivationCv = userActivationCv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes bind receive the layout root. attachToParent true requires a
    // non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_registration_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationSuccessBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to report its ID below.
    int id;
    missingId: {
      id = R.id.btn_proceed;
      // Lookups stop at the first null. If coverImageIM is absent, for example, id still holds
      // that ID when the block breaks, and text is never searched.
      Button btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.coverImageIM;
      ImageView coverImageIM = ViewBindings.findChildViewById(rootView, id);
      if (coverImageIM == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Bound right after its view is found and before tv_success_msg and user_activation_cv are
      // checked.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tv_success_msg;
      TextView tvSuccessMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessMsg == null) {
        break missingId;
      }

      id = R.id.user_activation_cv;
      CardView userActivationCv = ViewBindings.findChildViewById(rootView, id);
      if (userActivationCv == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException
      // even when all six views exist.
      return new FragmentRegistrationSuccessBinding((ConstraintLayout) rootView, btnProceed,
          coverImageIM, text, binding_toolbar, tvSuccessMsg, userActivationCv);
    }
    // getResourceName gives "package:type/entry", e.g. "com.sysara.mahaplus:id/tv_success_msg".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
