/*
 * Holds typed references to the views of the contact_us_callback_bottomsheet layout, so callers do
 * not need to look up each view with findViewById. Both inflate overloads end in bind. bind finds
 * each required child by id, throws a NullPointerException naming the first one that is absent,
 * and otherwise passes every view to the constructor. All fields are final and set once, so a
 * binding stays tied to the single view tree it was built from.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;

public final class ContactUsCallbackBottomsheetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnSendFeed;

  @NonNull
  public final ImageView cancleLL;

  @NonNull
  public final EditText etMobNo;

  @NonNull
  public final EditText etReferName;

  @NonNull
  public final EditText etRemarks;

  @NonNull
  public final ConstraintLayout feedBackLayout;

  /**
   * This is the same object as rootView, because bind assigns the root itself here and does not
   * look up a child. Changes made through either field affect one view.
   */
  @NonNull
  public final ConstraintLayout findCallback;

  @NonNull
  public final TextView ifscCodeTextTV;

  @NonNull
  public final TextView tvMobNo;

  @NonNull
  public final TextView txtFriendName;

  @NonNull
  public final TextView txtRemarks;

  /**
   * Stores the views as given, with no checks. Only bind guarantees that every view was found, so
   * code that calls this constructor directly must pass real views itself.
   */
  public ContactUsCallbackBottomsheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSendFeed, @NonNull ImageView cancleLL, @NonNull EditText etMobNo,
      @NonNull EditText etReferName, @NonNull EditText etRemarks,
      @NonNull ConstraintLayout feedBackLayout, @NonNull ConstraintLayout findCallback,
      @NonNull TextView ifscCodeTextTV, @NonNull TextView tvMobNo, @NonNull TextView txtFriendName,
      @NonNull TextView txtRemarks) {
    this.rootView = rootView;
    this.btnSendFeed = btnSendFeed;
    this.cancleLL = cancleLL;
    this.etMobNo = etMobNo;
    this.etReferName = etReferName;
    this.etRemarks = etRemarks;
    this.feedBackLayout = feedBackLayout;
    this.findCallback = findCallback;
    this.ifscCodeTextTV = ifscCodeTextTV;
    this.tvMobNo = tvMobNo;
    this.txtFriendName = txtFriendName;
    this.txtRemarks = txtRemarks;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactUsCallbackBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and takes no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactUsCallbackBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root rather than parent.
    // parent only supplies layout params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.contact_us_callback_bottomsheet, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactUsCallbackBottomsheetBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // The lookups stop at the first null. If btnSendFeed and et_MobNo are both absent, the error
      // names btnSendFeed because it is checked first.
      id = R.id.btnSendFeed;
      Button btnSendFeed = ViewBindings.findChildViewById(rootView, id);
      if (btnSendFeed == null) {
        break missingId;
      }

      id = R.id.cancleLL;
      ImageView cancleLL = ViewBindings.findChildViewById(rootView, id);
      if (cancleLL == null) {
        break missingId;
      }

      id = R.id.et_MobNo;
      EditText etMobNo = ViewBindings.findChildViewById(rootView, id);
      if (etMobNo == null) {
        break missingId;
      }

      id = R.id.etReferName;
      EditText etReferName = ViewBindings.findChildViewById(rootView, id);
      if (etReferName == null) {
        break missingId;
      }

      id = R.id.et_Remarks;
      EditText etRemarks = ViewBindings.findChildViewById(rootView, id);
      if (etRemarks == null) {
        break missingId;
      }

      id = R.id.feedBackLayout;
      ConstraintLayout feedBackLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedBackLayout == null) {
        break missingId;
      }

      // findChildViewById searches only the root's children, never the root itself. For that
      // reason the root fills findCallback through a cast, which throws ClassCastException if the
      // root is not a ConstraintLayout.
      ConstraintLayout findCallback = (ConstraintLayout) rootView;

      id = R.id.ifscCodeTextTV;
      TextView ifscCodeTextTV = ViewBindings.findChildViewById(rootView, id);
      if (ifscCodeTextTV == null) {
        break missingId;
      }

      id = R.id.tv_mobNo;
      TextView tvMobNo = ViewBindings.findChildViewById(rootView, id);
      if (tvMobNo == null) {
        break missingId;
      }

      id = R.id.txt_friend_name;
      TextView txtFriendName = ViewBindings.findChildViewById(rootView, id);
      if (txtFriendName == null) {
        break missingId;
      }

      id = R.id.txt_remarks;
      TextView txtRemarks = ViewBindings.findChildViewById(rootView, id);
      if (txtRemarks == null) {
        break missingId;
      }

      // Reached only after all ten lookups found their views. The root is cast again for rootView,
      // so the same object also fills findCallback.
      return new ContactUsCallbackBottomsheetBinding((ConstraintLayout) rootView, btnSendFeed,
          cancleLL, etMobNo, etReferName, etRemarks, feedBackLayout, findCallback, ifscCodeTextTV,
          tvMobNo, txtFriendName, txtRemarks);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message shows a
    // readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
