/*
 * Gives typed access to the dialog_accept_collect_request layout: three buttons for approve,
 * dismiss and go to details, plus six text views for amount, expiry date, message, name, title and
 * tv_you_can_later. The inflate overloads create the tree and call bind, which resolves all nine
 * children in declared order and fails on the first one absent. The constructor then copies each
 * reference into a final field, and no field changes after construction.
 */
package com.cysazo.upi.psp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysazo.upi.psp.R;

public final class DialogAcceptCollectRequestBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatButton btnApprove;

  @NonNull
  public final AppCompatButton btnDismiss;

  @NonNull
  public final AppCompatButton btnGotoDetails;

  @NonNull
  public final AppCompatTextView textAmount;

  @NonNull
  public final AppCompatTextView textExpiryDate;

  @NonNull
  public final AppCompatTextView textMessage;

  @NonNull
  public final AppCompatTextView textName;

  @NonNull
  public final AppCompatTextView textTitle;

  @NonNull
  public final AppCompatTextView tvYouCanLater;

  public DialogAcceptCollectRequestBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton btnApprove, @NonNull AppCompatButton btnDismiss,
      @NonNull AppCompatButton btnGotoDetails, @NonNull AppCompatTextView textAmount,
      @NonNull AppCompatTextView textExpiryDate, @NonNull AppCompatTextView textMessage,
      @NonNull AppCompatTextView textName, @NonNull AppCompatTextView textTitle,
      @NonNull AppCompatTextView tvYouCanLater) {
    this.rootView = rootView;
    this.btnApprove = btnApprove;
    this.btnDismiss = btnDismiss;
    this.btnGotoDetails = btnGotoDetails;
    this.textAmount = textAmount;
    this.textExpiryDate = textExpiryDate;
    this.textMessage = textMessage;
    this.textName = textName;
    this.textTitle = textTitle;
    this.tvYouCanLater = tvYouCanLater;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAcceptCollectRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to build layout params for the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAcceptCollectRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so the returned view stays the layout root; bind
    // must receive that root, not the parent. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_accept_collect_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAcceptCollectRequestBinding bind(@NonNull View rootView) {
    int id;
    // If any lookup returns null, control leaves this block with id still holding that lookup's
    // id, and the code after the block turns it into a resource name for the message. For example,
    // when the first five views exist but textMessage does not, the checks stop at the sixth step
    // and the message ends in id/textMessage.
    missingId: {
      id = R.id.btnApprove;
      AppCompatButton btnApprove = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnApprove == null) {
        break missingId;
      }

      id = R.id.btnDismiss;
      AppCompatButton btnDismiss = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnDismiss == null) {
        break missingId;
      }

      id = R.id.btnGotoDetails;
      AppCompatButton btnGotoDetails = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnGotoDetails == null) {
        break missingId;
      }

      id = R.id.textAmount;
      AppCompatTextView textAmount = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textAmount == null) {
        break missingId;
      }

      id = R.id.textExpiryDate;
      AppCompatTextView textExpiryDate = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textExpiryDate == null) {
        break missingId;
      }

      id = R.id.textMessage;
      AppCompatTextView textMessage = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textMessage == null) {
        break missingId;
      }

      id = R.id.textName;
      AppCompatTextView textName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.textTitle;
      AppCompatTextView textTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The resource id uses underscores while the field is camel case, so a failure here reports
      // id/tv_you_can_later, not the field name.
      id = R.id.tv_you_can_later;
      AppCompatTextView tvYouCanLater = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvYouCanLater == null) {
        break missingId;
      }

      // This line is reached only when all nine lookups returned non-null, and the root cast
      // requires a FrameLayout root.
      return new DialogAcceptCollectRequestBinding((FrameLayout) rootView, btnApprove, btnDismiss,
          btnGotoDetails, textAmount, textExpiryDate, textMessage, textName, textTitle,
          tvYouCanLater);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
