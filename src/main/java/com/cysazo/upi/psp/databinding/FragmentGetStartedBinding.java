/*
 * Gives typed, direct access to the views of the fragment_get_started layout: a button, three
 * images, a title and three heading and description text pairs. It holds no nested binding, so
 * every field is a plain view. inflate creates the tree and hands its root to bind, which resolves
 * each id in a fixed order and constructs the object only when all are present; getRoot returns
 * that same root.
 */
package com.cysazo.upi.psp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysazo.upi.psp.R;

public final class FragmentGetStartedBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root it receives to that type.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnGetStarted;

  @NonNull
  public final AppCompatImageView imgAcceptPayments;

  @NonNull
  public final AppCompatImageView imgConnect;

  @NonNull
  public final AppCompatImageView imgListStore;

  @NonNull
  public final AppCompatTextView txtAcceptPaymentDesc;

  @NonNull
  public final AppCompatTextView txtAcceptPayments;

  @NonNull
  public final AppCompatTextView txtConnect;

  @NonNull
  public final AppCompatTextView txtConnectDesc;

  @NonNull
  public final AppCompatTextView txtListStore;

  @NonNull
  public final AppCompatTextView txtListStoreDesc;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * Takes all twelve views in field order and only assigns them; bind is what ensures none is
   * missing.
   */
  public FragmentGetStartedBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnGetStarted, @NonNull AppCompatImageView imgAcceptPayments,
      @NonNull AppCompatImageView imgConnect, @NonNull AppCompatImageView imgListStore,
      @NonNull AppCompatTextView txtAcceptPaymentDesc,
      @NonNull AppCompatTextView txtAcceptPayments, @NonNull AppCompatTextView txtConnect,
      @NonNull AppCompatTextView txtConnectDesc, @NonNull AppCompatTextView txtListStore,
      @NonNull AppCompatTextView txtListStoreDesc, @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.btnGetStarted = btnGetStarted;
    this.imgAcceptPayments = imgAcceptPayments;
    this.imgConnect = imgConnect;
    this.imgListStore = imgListStore;
    this.txtAcceptPaymentDesc = txtAcceptPaymentDesc;
    this.txtAcceptPayments = txtAcceptPayments;
    this.txtConnect = txtConnect;
    this.txtConnectDesc = txtConnectDesc;
    this.txtListStore = txtListStore;
    this.txtListStoreDesc = txtListStoreDesc;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGetStartedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and its layout params from a container are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGetStartedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so it can supply layout params while the view stays detached
    // until the optional addView.
    View root = inflater.inflate(R.layout.fragment_get_started, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws with the root already in parent.
    return bind(root);
  }

  @NonNull
  public static FragmentGetStartedBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    missingId: {
      // Ids are tried in this order and the first missing one ends the search, so with imgConnect
      // and txtTitle both absent the message names imgConnect.
      id = R.id.btnGetStarted;
      AppCompatButton btnGetStarted = ViewBindings.findChildViewById(rootView, id);
      if (btnGetStarted == null) {
        break missingId;
      }

      id = R.id.imgAcceptPayments;
      AppCompatImageView imgAcceptPayments = ViewBindings.findChildViewById(rootView, id);
      if (imgAcceptPayments == null) {
        break missingId;
      }

      id = R.id.imgConnect;
      AppCompatImageView imgConnect = ViewBindings.findChildViewById(rootView, id);
      if (imgConnect == null) {
        break missingId;
      }

      id = R.id.imgListStore;
      AppCompatImageView imgListStore = ViewBindings.findChildViewById(rootView, id);
      if (imgListStore == null) {
        break missingId;
      }

      id = R.id.txtAcceptPaymentDesc;
      AppCompatTextView txtAcceptPaymentDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtAcceptPaymentDesc == null) {
        break missingId;
      }

      id = R.id.txtAcceptPayments;
      AppCompatTextView txtAcceptPayments = ViewBindings.findChildViewById(rootView, id);
      if (txtAcceptPayments == null) {
        break missingId;
      }

      id = R.id.txtConnect;
      AppCompatTextView txtConnect = ViewBindings.findChildViewById(rootView, id);
      if (txtConnect == null) {
        break missingId;
      }

      id = R.id.txtConnectDesc;
      AppCompatTextView txtConnectDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtConnectDesc == null) {
        break missingId;
      }

      id = R.id.txtListStore;
      AppCompatTextView txtListStore = ViewBindings.findChildViewById(rootView, id);
      if (txtListStore == null) {
        break missingId;
      }

      id = R.id.txtListStoreDesc;
      AppCompatTextView txtListStoreDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtListStoreDesc == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all eleven child lookups found their view; the cast then requires the
      // root itself to be a ConstraintLayout.
      return new FragmentGetStartedBinding((ConstraintLayout) rootView, btnGetStarted,
          imgAcceptPayments, imgConnect, imgListStore, txtAcceptPaymentDesc, txtAcceptPayments,
          txtConnect, txtConnectDesc, txtListStore, txtListStoreDesc, txtTitle);
    }
    // id still holds the lookup that broke out, and getResourceName turns it into the
    // package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
