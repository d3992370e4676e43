/*
 * Binds the ledger-list screen layout to typed view fields, with no data binding expressions.
 * `inflate` builds the tree and passes it to `bind`, which looks up a button, a `RecyclerView`,
 * the included toolbar and two text views by ID, wrapping the toolbar view in a nested
 * `ToolbarBinding`. Construction succeeds only if every lookup finds its view; otherwise `bind`
 * throws with the first missing ID.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;

public final class FragmentViewLedgerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnCreateLedger;

  @NonNull
  public final RecyclerView rvLedger;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvWarning;

  public FragmentViewLedgerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCreateLedger, @NonNull RecyclerView rvLedger,
      @NonNull ToolbarBinding toolbar, @NonNull TextView tvNote, @NonNull TextView tvWarning) {
    this.rootView = rootView;
    this.btnCreateLedger = btnCreateLedger;
    this.rvLedger = rvLedger;
    this.toolbar = toolbar;
    this.tvNote = tvNote;
    this.tvWarning = tvWarning;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentViewLedgerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout parameters are not applied until it is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentViewLedgerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // `attachToRoot` is false so that `inflate` returns the layout's own root. Attachment is done
    // by `addView`, which needs a non-null `parent` when `attachToParent` is true.
    View root = inflater.inflate(R.layout.fragment_view_ledger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentViewLedgerBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in field order and stop at the first missing view; `id` then still holds that
    // view's ID for the message below.
    missingId: {
      id = R.id.btn_create_ledger;
      Button btnCreateLedger = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateLedger == null) {
        break missingId;
      }

      id = R.id.rv_ledger;
      RecyclerView rvLedger = ViewBindings.findChildViewById(rootView, id);
      if (rvLedger == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Wraps the included toolbar view so its children are reached through `ToolbarBinding`'s
      // fields.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tv_note;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tvWarning;
      TextView tvWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }

      // The unchecked cast requires `rootView` to be a `ConstraintLayout`; any other root type
      // throws `ClassCastException`.
      return new FragmentViewLedgerBinding((ConstraintLayout) rootView, btnCreateLedger, rvLedger,
          binding_toolbar, tvNote, tvWarning);
    }
    // The reported name has the form package:type/entry, for example
    // "com.sysara.mahaplus:id/tv_note".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
