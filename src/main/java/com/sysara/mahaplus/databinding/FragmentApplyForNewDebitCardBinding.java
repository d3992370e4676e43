/*
 * Gives typed access to the views of the new-debit-card form: two `AutoCompleteDropDown` pickers
 * with their label texts, a proceed button and a toolbar. `inflate` creates the view tree from
 * `R.layout.fragment_apply_for_new_debit_card` and passes the root to `bind`. `bind` resolves each
 * child by id, wraps the toolbar in a `ToolbarBinding`, and builds the instance. A missing child
 * ends the lookup with a `NullPointerException` naming the absent id.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;
import com.sysara.mahaplus.utils.AutoCompleteDropDown;

/**
 * Holds final references only; it does no lookups after construction, so the views stay tied to
 * the root passed to `bind`.
 */
public final class FragmentApplyForNewDebitCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView accNumberSpinText;

  @NonNull
  public final AutoCompleteDropDown accSpinner;

  @NonNull
  public final Button btnProceed;

  @NonNull
  public final AutoCompleteDropDown cardTypeSpinner;

  @NonNull
  public final TextView cardTypeSpinnerText;

  /**
   * A nested `ToolbarBinding` rather than a raw view, built from the toolbar found in `bind`.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  public FragmentApplyForNewDebitCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView accNumberSpinText, @NonNull AutoCompleteDropDown accSpinner,
      @NonNull Button btnProceed, @NonNull AutoCompleteDropDown cardTypeSpinner,
      @NonNull TextView cardTypeSpinnerText, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.accNumberSpinText = accNumberSpinText;
    this.accSpinner = accSpinner;
    this.btnProceed = btnProceed;
    this.cardTypeSpinner = cardTypeSpinner;
    this.cardTypeSpinnerText = cardTypeSpinnerText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentApplyForNewDebitCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the caller must add the root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentApplyForNewDebitCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; attaching happens below when asked, and needs a non-null
    // `parent` or `addView` throws.
    View root = inflater.inflate(R.layout.fragment_apply_for_new_debit_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentApplyForNewDebitCardBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception below.
    int id;
    // The labelled block lets any failed lookup skip to the error path with `id` still set; e.g.
    // if `btnProceed` is absent, `id` is `R.id.btnProceed` and the spinner lookups before it have
    // already succeeded.
    missingId: {
      id = R.id.accNumberSpinText;
      TextView accNumberSpinText = ViewBindings.findChildViewById(rootView, id);
      if (accNumberSpinText == null) {
        break missingId;
      }

      id = R.id.accSpinner;
      AutoCompleteDropDown accSpinner = ViewBindings.findChildViewById(rootView, id);
      if (accSpinner == null) {
        break missingId;
      }

      id = R.id.btnProceed;
      Button btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.cardTypeSpinner;
      AutoCompleteDropDown cardTypeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (cardTypeSpinner == null) {
        break missingId;
      }

      id = R.id.cardTypeSpinnerText;
      TextView cardTypeSpinnerText = ViewBindings.findChildViewById(rootView, id);
      if (cardTypeSpinnerText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is bound only after every plain child lookup has passed.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The cast assumes the inflated root is a `ConstraintLayout`; any other root throws
      // `ClassCastException`.
      return new FragmentApplyForNewDebitCardBinding((ConstraintLayout) rootView, accNumberSpinText,
          accSpinner, btnProceed, cardTypeSpinner, cardTypeSpinnerText, binding_toolbar);
    }
    // Resolves the failing numeric id to its resource name so the exception says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
