/*
 * Wraps fragment_inbox's guideline, card, inbox list, two text views and toolbar in final typed
 * fields. inflate builds the tree and hands its root to bind. bind resolves six ids in order,
 * converting the toolbar view into a ToolbarBinding along the way. It either returns an instance
 * with every reference set or throws a NullPointerException naming the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;

public final class FragmentInboxBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  /**
   * Typed as CardView; the lookup below casts the found view to that type.
   */
  @NonNull
  public final CardView recyclerFavPayee;

  @NonNull
  public final RecyclerView rvInbox;

  @NonNull
  public final TextView textTV;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvWarning;

  /**
   * The argument order is root, guideline, card, list, textTV, toolbar and then tvWarning, which
   * is the order bind uses.
   */
  public FragmentInboxBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline,
      @NonNull CardView recyclerFavPayee, @NonNull RecyclerView rvInbox, @NonNull TextView textTV,
      @NonNull ToolbarBinding toolbar, @NonNull TextView tvWarning) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.recyclerFavPayee = recyclerFavPayee;
    this.rvInbox = rvInbox;
    this.textTV = textTV;
    this.toolbar = toolbar;
    this.tvWarning = tvWarning;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInboxBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller attaches the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params at this point; addView below needs it to be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_inbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInboxBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves id set to the first missing view.
    int id;
    missingId: {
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

      id = R.id.rvInbox;
      // This search and the ones around it cover only descendants of rootView, not the root
      // itself.
      RecyclerView rvInbox = ViewBindings.findChildViewById(rootView, id);
      if (rvInbox == null) {
        break missingId;
      }

      id = R.id.textTV;
      TextView textTV = ViewBindings.findChildViewById(rootView, id);
      if (textTV == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is bound before tvWarning is checked, so a missing tvWarning still aborts
      // after this step.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tvWarning;
      TextView tvWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentInboxBinding((ConstraintLayout) rootView, guideline, recyclerFavPayee,
          rvInbox, textTV, binding_toolbar, tvWarning);
    }
    // For example, if textTV is absent, id still holds R.id.textTV here, and the message ends with
    // id/textTV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
