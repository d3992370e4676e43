/*
 * Binds the fragment_registration_using_branch_token layout, a smaller screen with a title, cover
 * image, a single token input field and a proceed button, to final fields for direct access. The
 * inflate overloads build the view tree and hand its root to bind; bind can also be called on an
 * existing root. Lookups run in a fixed order and the first missing ID aborts with an exception
 * that names it, so a returned binding never has a null field.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;

public final class FragmentRegistrationUsingBranchTokenBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView aadharCardTextTV;

  @NonNull
  public final AppCompatButton btnProceed;

  @NonNull
  public final CardView cardView;

  /**
   * The only input field on this screen, bound from et_registration_token.
   */
  @NonNull
  public final AppCompatEditText etRegistrationToken;

  @NonNull
  public final ImageView registrationCoverIM;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Assigns the eight views in the order bind passes them; no argument is checked here.
   */
  public FragmentRegistrationUsingBranchTokenBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView aadharCardTextTV, @NonNull AppCompatButton btnProceed,
      @NonNull CardView cardView, @NonNull AppCompatEditText etRegistrationToken,
      @NonNull ImageView registrationCoverIM, @NonNull ToolbarBinding toolbar,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.aadharCardTextTV = aadharCardTextTV;
    this.btnProceed = btnProceed;
    this.cardView = cardView;
    this.etRegistrationToken = etRegistrationToken;
    this.registrationCoverIM = registrationCoverIM;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationUsingBranchTokenBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationUsingBranchTokenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects, not
    // parent.
    View root = inflater.inflate(R.layout.fragment_registration_using_branch_token, parent, false);
    // attachToParent true with a null parent throws at addView, so callers must pair it with a
    // real container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationUsingBranchTokenBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Every failed lookup jumps past the return to the throw below; id is reassigned before each
    // lookup so that it always names the view being checked.
    missingId: {
      id = R.id.aadharCardTextTV;
      AppCompatTextView aadharCardTextTV = ViewBindings.findChildViewById(rootView, id);
      if (aadharCardTextTV == null) {
        break missingId;
      }

      id = R.id.btn_proceed;
      AppCompatButton btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.et_registration_token;
      AppCompatEditText etRegistrationToken = ViewBindings.findChildViewById(rootView, id);
      if (etRegistrationToken == null) {
        break missingId;
      }

      id = R.id.registrationCoverIM;
      ImageView registrationCoverIM = ViewBindings.findChildViewById(rootView, id);
      if (registrationCoverIM == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is fetched as a View and wrapped by ToolbarBinding.bind before the last
      // lookup, tvTitle, runs.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new FragmentRegistrationUsingBranchTokenBinding((ConstraintLayout) rootView,
          aadharCardTextTV, btnProceed, cardView, etRegistrationToken, registrationCoverIM, binding_toolbar,
          tvTitle);
    }
    // Turns the failing numeric ID into its resource name; for example, a missing
    // et_registration_token yields a message ending in id/et_registration_token.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
