/*
 * Binds the dialog_sms_sent_fail layout to typed fields for its resend card and title text.
 * inflate builds the view tree and passes its root to bind, which must find both views by id
 * before the constructor runs; getRoot then returns the FrameLayout root.
 */
package com.cysazo.upi.psp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysazo.upi.psp.R;

public final class DialogSmsSentFailBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CardView cvResend;

  @NonNull
  public final AppCompatTextView txtTitle;

  public DialogSmsSentFailBinding(@NonNull FrameLayout rootView, @NonNull CardView cvResend,
      @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.cvResend = cvResend;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSmsSentFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSmsSentFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate never lets the inflater attach the root itself. Attachment happens through
    // parent.addView only when asked, and parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.dialog_sms_sent_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSmsSentFailBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so the error can name the missing view.
    int id;
    // cvResend is checked first; a missing view stops the search at once and jumps past the return
    // to the throw below.
    missingId: {
      id = R.id.cvResend;
      CardView cvResend = ViewBindings.findChildViewById(rootView, id);
      if (cvResend == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null; the cast requires the layout's root to
      // be a FrameLayout.
      return new DialogSmsSentFailBinding((FrameLayout) rootView, cvResend, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
