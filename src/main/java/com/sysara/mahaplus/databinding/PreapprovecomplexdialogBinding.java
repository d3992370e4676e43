/*
 * Binds the preapprovecomplexdialog layout to typed fields. inflate creates the view tree and
 * passes its root to bind. bind collects two buttons, a checkbox and three text views, and stops
 * at the first one missing. The root ConstraintLayout is stored twice, as rootView and as
 * authenticationCL. Callers show getRoot and work with the children through the fields.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;

public final class PreapprovecomplexdialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * bind fills this with the root itself rather than a looked-up child, so for bound instances it
   * is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout authenticationCL;

  @NonNull
  public final Button btnSkip;

  @NonNull
  public final Button btnYes;

  @NonNull
  public final CheckBox termsCHK;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtMsg;

  public PreapprovecomplexdialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout authenticationCL, @NonNull Button btnSkip, @NonNull Button btnYes,
      @NonNull CheckBox termsCHK, @NonNull TextView tvText, @NonNull TextView tvTitle,
      @NonNull TextView txtMsg) {
    this.rootView = rootView;
    this.authenticationCL = authenticationCL;
    this.btnSkip = btnSkip;
    this.btnYes = btnYes;
    this.termsCHK = termsCHK;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
    this.txtMsg = txtMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreapprovecomplexdialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreapprovecomplexdialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false, so the parent only shapes the layout params. attachToParent true
    // then adds the root by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.preapprovecomplexdialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreapprovecomplexdialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even when every child is present.
      ConstraintLayout authenticationCL = (ConstraintLayout) rootView;

      // Lookups run in a fixed order, and id is updated before each one, so the first absent view
      // is the one named in the exception. Ids such as btn_skip and tv_Title are the layout's own
      // names and differ from the field names.
      id = R.id.btn_skip;
      Button btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.btn_yes;
      Button btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.termsCHK;
      CheckBox termsCHK = ViewBindings.findChildViewById(rootView, id);
      if (termsCHK == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_Title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txtMsg;
      TextView txtMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtMsg == null) {
        break missingId;
      }

      return new PreapprovecomplexdialogBinding((ConstraintLayout) rootView, authenticationCL,
          btnSkip, btnYes, termsCHK, tvText, tvTitle, txtMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
