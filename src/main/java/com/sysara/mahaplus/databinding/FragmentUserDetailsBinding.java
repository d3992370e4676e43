/*
 * Binds the fragment_user_details layout to typed references for its name, email and answer inputs
 * with their TextInputLayout wrappers, a question picker, an inner ConstraintLayout, a proceed
 * button and a toolbar. The inflate overloads create the view tree and delegate to bind, which
 * looks up each required id in order and wraps the toolbar subtree in a ToolbarBinding. Once all
 * lookups succeed, bind constructs an immutable holder. The layout root is stored twice, in
 * rootLayout and in rootView, and getRoot returns rootLayout. A missing child aborts with a
 * NullPointerException naming its id.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.sysara.mahaplus.R;
import com.sysara.mahaplus.utils.AutoCompleteDropDown;

public final class FragmentUserDetailsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Button btnProceed;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextInputEditText edtAnswer;

  @NonNull
  public final TextInputEditText edtEmailID;

  @NonNull
  public final TextInputEditText edtFirstName;

  @NonNull
  public final TextInputEditText edtLastName;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AutoCompleteDropDown spnQuestions;

  @NonNull
  public final TextInputLayout tilAnswer;

  @NonNull
  public final TextInputLayout tilEmailId;

  @NonNull
  public final TextInputLayout tilFirstName;

  @NonNull
  public final TextInputLayout tilLastName;

  @NonNull
  public final TextInputLayout tilQuestions;

  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * The first and eighth arguments are both the layout root, so rootLayout and rootView end up
   * pointing at one view.
   */
  public FragmentUserDetailsBinding(@NonNull ConstraintLayout rootLayout, @NonNull Button btnProceed,
      @NonNull ConstraintLayout constraintLayout, @NonNull TextInputEditText edtAnswer,
      @NonNull TextInputEditText edtEmailID, @NonNull TextInputEditText edtFirstName,
      @NonNull TextInputEditText edtLastName, @NonNull ConstraintLayout rootView,
      @NonNull AutoCompleteDropDown spnQuestions, @NonNull TextInputLayout tilAnswer,
      @NonNull TextInputLayout tilEmailId, @NonNull TextInputLayout tilFirstName,
      @NonNull TextInputLayout tilLastName, @NonNull TextInputLayout tilQuestions,
      @NonNull ToolbarBinding toolbar) {
    this.rootLayout = rootLayout;
    this.btnProceed = btnProceed;
    this.constraintLayout = constraintLayout;
    this.edtAnswer = edtAnswer;
    this.edtEmailID = edtEmailID;
    this.edtFirstName = edtFirstName;
    this.edtLastName = edtLastName;
    this.rootView = rootView;
    this.spnQuestions = spnQuestions;
    this.tilAnswer = tilAnswer;
    this.tilEmailId = tilEmailId;
    this.tilFirstName = tilFirstName;
    this.tilLastName = tilLastName;
    this.tilQuestions = tilQuestions;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentUserDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root has no container LayoutParams and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root rather than the parent;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_user_details, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserDetailsBinding bind(@NonNull View rootView) {
    // Leaving this block early reports the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnProceed;
      // id is set before every lookup so a break leaves it on the absent view; the order starts
      // with btnProceed.
      Button btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.edtAnswer;
      TextInputEditText edtAnswer = ViewBindings.findChildViewById(rootView, id);
      if (edtAnswer == null) {
        break missingId;
      }

      id = R.id.edtEmailID;
      TextInputEditText edtEmailID = ViewBindings.findChildViewById(rootView, id);
      if (edtEmailID == null) {
        break missingId;
      }

      id = R.id.edtFirstName;
      TextInputEditText edtFirstName = ViewBindings.findChildViewById(rootView, id);
      if (edtFirstName == null) {
        break missingId;
      }

      id = R.id.edtLastName;
      TextInputEditText edtLastName = ViewBindings.findChildViewById(rootView, id);
      if (edtLastName == null) {
        break missingId;
      }

      // The cast runs after the first six lookups, so a root of another type throws
      // ClassCastException only when btnProceed through edtLastName were all found; if edtEmailID
      // is absent, the NullPointerException for it comes first.
      ConstraintLayout rootView2 = (ConstraintLayout) rootView;

      id = R.id.spnQuestions;
      AutoCompleteDropDown spnQuestions = ViewBindings.findChildViewById(rootView, id);
      if (spnQuestions == null) {
        break missingId;
      }

      id = R.id.tilAnswer;
      TextInputLayout tilAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tilAnswer == null) {
        break missingId;
      }

      id = R.id.tilEmailId;
      TextInputLayout tilEmailId = ViewBindings.findChildViewById(rootView, id);
      if (tilEmailId == null) {
        break missingId;
      }

      id = R.id.tilFirstName;
      TextInputLayout tilFirstName = ViewBindings.findChildViewById(rootView, id);
      if (tilFirstName == null) {
        break missingId;
      }

      id = R.id.tilLastName;
      TextInputLayout tilLastName = ViewBindings.findChildViewById(rootView, id);
      if (tilLastName == null) {
        break missingId;
      }

      id = R.id.tilQuestions;
      TextInputLayout tilQuestions = ViewBindings.findChildViewById(rootView, id);
      if (tilQuestions == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Built only after the null check, so ToolbarBinding.bind always receives a real view.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The root is cast again here and given as rootLayout, while rootView2 fills the rootView
      // slot.
      return new FragmentUserDetailsBinding((ConstraintLayout) rootView, btnProceed, constraintLayout,
          edtAnswer, edtEmailID, edtFirstName, edtLastName, rootView2, spnQuestions, tilAnswer,
          tilEmailId, tilFirstName, tilLastName, tilQuestions, binding_toolbar);
    }
    // Reports only the first absent view; with tilAnswer and toolbar both missing, the message
    // names tilAnswer because it is looked up earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
