/*
 * Gives typed access to the product selection screen's views: two radio buttons with their images,
 * rows and labels, a proceed button, a heading text and an included toolbar. The inflate overloads
 * create the layout from R.layout.fragment_product_selection and hand its root to bind. bind
 * resolves each child by id in a fixed order and builds the holder from them. If a required child
 * is absent, bind throws a NullPointerException naming the first missing id.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;

public final class FragmentProductSelectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnProceed;

  @NonNull
  public final RadioButton cbMahaMB;

  @NonNull
  public final RadioButton cbMahaUPI;

  @NonNull
  public final ImageView imgMahaMB;

  @NonNull
  public final ImageView imgMahaUPI;

  @NonNull
  public final LinearLayout linMahaMB;

  @NonNull
  public final LinearLayout linMahaUPI;

  /**
   * Typed as ToolbarBinding rather than View; bind fills it by passing the found toolbar view to
   * ToolbarBinding.bind.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView txtMahaMB;

  @NonNull
  public final TextView txtMahaUPI;

  @NonNull
  public final TextView txtProductSelection;

  public FragmentProductSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnProceed, @NonNull RadioButton cbMahaMB, @NonNull RadioButton cbMahaUPI,
      @NonNull ImageView imgMahaMB, @NonNull ImageView imgMahaUPI,
      @NonNull LinearLayout linMahaMB, @NonNull LinearLayout linMahaUPI,
      @NonNull ToolbarBinding toolbar, @NonNull TextView txtMahaMB, @NonNull TextView txtMahaUPI,
      @NonNull TextView txtProductSelection) {
    this.rootView = rootView;
    this.btnProceed = btnProceed;
    this.cbMahaMB = cbMahaMB;
    this.cbMahaUPI = cbMahaUPI;
    this.imgMahaMB = imgMahaMB;
    this.imgMahaUPI = imgMahaUPI;
    this.linMahaMB = linMahaMB;
    this.linMahaUPI = linMahaUPI;
    this.toolbar = toolbar;
    this.txtMahaMB = txtMahaMB;
    this.txtMahaUPI = txtMahaUPI;
    this.txtProductSelection = txtProductSelection;
  }

  /**
   * Returns the root that bind was given, so it is the same view the inflate overloads created.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a root that will be added to a container later by the caller; no parent params
   * are applied.
   */
  @NonNull
  public static FragmentProductSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that the inflater returns the new layout rather than parent;
    // attaching happens only through the explicit addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_product_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductSelectionBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // Each found view is kept in a local variable until all lookups pass, and id is updated
      // before every lookup so the error path below knows which one failed.
      id = R.id.btnProceed;
      Button btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.cbMahaMB;
      RadioButton cbMahaMB = ViewBindings.findChildViewById(rootView, id);
      if (cbMahaMB == null) {
        break missingId;
      }

      id = R.id.cbMahaUPI;
      RadioButton cbMahaUPI = ViewBindings.findChildViewById(rootView, id);
      if (cbMahaUPI == null) {
        break missingId;
      }

      id = R.id.imgMahaMB;
      ImageView imgMahaMB = ViewBindings.findChildViewById(rootView, id);
      if (imgMahaMB == null) {
        break missingId;
      }

      id = R.id.imgMahaUPI;
      ImageView imgMahaUPI = ViewBindings.findChildViewById(rootView, id);
      if (imgMahaUPI == null) {
        break missingId;
      }

      id = R.id.linMahaMB;
      LinearLayout linMahaMB = ViewBindings.findChildViewById(rootView, id);
      if (linMahaMB == null) {
        break missingId;
      }

      id = R.id.linMahaUPI;
      LinearLayout linMahaUPI = ViewBindings.findChildViewById(rootView, id);
      if (linMahaUPI == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // A missing toolbar stops binding here under R.id.toolbar; only a found view is handed on to
      // ToolbarBinding.bind.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.txtMahaMB;
      TextView txtMahaMB = ViewBindings.findChildViewById(rootView, id);
      if (txtMahaMB == null) {
        break missingId;
      }

      id = R.id.txtMahaUPI;
      TextView txtMahaUPI = ViewBindings.findChildViewById(rootView, id);
      if (txtMahaUPI == null) {
        break missingId;
      }

      id = R.id.txtProductSelection;
      TextView txtProductSelection = ViewBindings.findChildViewById(rootView, id);
      if (txtProductSelection == null) {
        break missingId;
      }

      // All eleven children were found; the cast demands that the layout's top element be a
      // ConstraintLayout, otherwise ClassCastException is thrown.
      return new FragmentProductSelectionBinding((ConstraintLayout) rootView, btnProceed, cbMahaMB,
          cbMahaUPI, imgMahaMB, imgMahaUPI, linMahaMB, linMahaUPI, binding_toolbar, txtMahaMB,
          txtMahaUPI, txtProductSelection);
    }
    // Runs only after a break. For example, if txtMahaMB is absent, id equals R.id.txtMahaMB, and
    // the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
