/*
 * Binds R.layout.fragment_one_m_g into one object holding a card, three TextViews and a nested
 * toolbar binding. The inflate overloads inflate the layout, may attach it to a parent, and hand
 * the root to bind. bind checks each required id in order and throws a NullPointerException naming
 * the first one missing, so a returned instance has every field set.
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

public final class FragmentOneMGBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView faqCardViewCV;

  /**
   * Despite the IM suffix, faqIM, loanIM and securityTipIM are all TextView, so text methods, not
   * image methods, apply to them.
   */
  @NonNull
  public final TextView faqIM;

  @NonNull
  public final TextView loanIM;

  @NonNull
  public final TextView securityTipIM;

  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * The constructor only assigns fields; it is bind that confirms the views exist.
   */
  public FragmentOneMGBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView faqCardViewCV, @NonNull TextView faqIM, @NonNull TextView loanIM,
      @NonNull TextView securityTipIM, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.faqCardViewCV = faqCardViewCV;
    this.faqIM = faqIM;
    this.loanIM = loanIM;
    this.securityTipIM = securityTipIM;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOneMGBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent and left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOneMGBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_one_m_g, parent, false);
    // Passing attachToParent as true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOneMGBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // If, say, faqIM and toolbar are both missing, only faqIM is reported, since it is checked
    // first.
    missingId: {
      id = R.id.faqCardViewCV;
      CardView faqCardViewCV = ViewBindings.findChildViewById(rootView, id);
      if (faqCardViewCV == null) {
        break missingId;
      }

      id = R.id.faqIM;
      TextView faqIM = ViewBindings.findChildViewById(rootView, id);
      if (faqIM == null) {
        break missingId;
      }

      id = R.id.loanIM;
      TextView loanIM = ViewBindings.findChildViewById(rootView, id);
      if (loanIM == null) {
        break missingId;
      }

      id = R.id.securityTipIM;
      TextView securityTipIM = ViewBindings.findChildViewById(rootView, id);
      if (securityTipIM == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is wrapped last, after the four other lookups have passed, and its binding is
      // passed to the constructor in place of the view.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // This throws ClassCastException if the layout's top view is not a ConstraintLayout.
      return new FragmentOneMGBinding((ConstraintLayout) rootView, faqCardViewCV, faqIM, loanIM,
          securityTipIM, binding_toolbar);
    }
    // For example, a missing loanIM gives "Missing required view with ID:
    // com.sysara.mahaplus:id/loanIM".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
