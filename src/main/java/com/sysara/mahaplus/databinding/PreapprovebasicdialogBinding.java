/*
 * Binds the preapprovebasicdialog layout to typed fields. inflate builds the view tree and hands
 * its root to bind. bind finds btnOK, info, title and txtMsg under a ConstraintLayout root and
 * wraps them in one object. Callers use getRoot as the content view and then reach each child
 * through the final fields, with no further lookups.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;

public final class PreapprovebasicdialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnOK;

  @NonNull
  public final ImageView info;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txtMsg;

  public PreapprovebasicdialogBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnOK,
      @NonNull ImageView info, @NonNull TextView title, @NonNull TextView txtMsg) {
    this.rootView = rootView;
    this.btnOK = btnOK;
    this.info = info;
    this.title = title;
    this.txtMsg = txtMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreapprovebasicdialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreapprovebasicdialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that fit its type.
    // Attaching happens in the next step, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.preapprovebasicdialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreapprovebasicdialogBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so after a break it names the first missing view.
    // For example, if info is absent, the message ends with the resource name that getResources
    // gives for R.id.info.
    int id;
    missingId: {
      id = R.id.btnOK;
      Button btnOK = ViewBindings.findChildViewById(rootView, id);
      if (btnOK == null) {
        break missingId;
      }

      id = R.id.info;
      ImageView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txtMsg;
      TextView txtMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtMsg == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new PreapprovebasicdialogBinding((ConstraintLayout) rootView, btnOK, info, title,
          txtMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
