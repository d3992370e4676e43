/*
 * Gathers the views of the refer-friend layout into one holder: image views, buttons, card views,
 * a nested ConstraintLayout, an EditText, several text views and the included toolbar. inflate
 * always passes the fresh root to bind. bind checks fourteen IDs in a fixed order and either
 * builds the holder or throws an exception naming the first missing ID. Fields are final, so an
 * instance keeps the same view references for its whole life.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;

public final class FragmentReferFriendBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView bannetIM;

  @NonNull
  public final Button btRefer;

  /**
   * Filled from the ID card_view, the one lookup in this binding whose ID is not spelled the same
   * as its field.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cardViewContact;

  /**
   * A nested ConstraintLayout found by ID under the root. It is separate from rootView, which is
   * the layout's own top view.
   */
  @NonNull
  public final ConstraintLayout clMobileNumber;

  @NonNull
  public final TextView comtactTextTV;

  @NonNull
  public final EditText etMobileNumber;

  @NonNull
  public final ImageView imGetContact;

  @NonNull
  public final Button inviteContactBT;

  @NonNull
  public final TextView shareLInkTextTV;

  @NonNull
  public final TextView shareLinkTV;

  @NonNull
  public final TextView textTV;

  /**
   * Nested binding built from the view with ID toolbar, not a raw View.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvTextMobileNumber;

  public FragmentReferFriendBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bannetIM, @NonNull Button btRefer, @NonNull CardView cardView,
      @NonNull CardView cardViewContact, @NonNull ConstraintLayout clMobileNumber,
      @NonNull TextView comtactTextTV, @NonNull EditText etMobileNumber,
      @NonNull ImageView imGetContact, @NonNull Button inviteContactBT,
      @NonNull TextView shareLInkTextTV, @NonNull TextView shareLinkTV, @NonNull TextView textTV,
      @NonNull ToolbarBinding toolbar, @NonNull TextView tvTextMobileNumber) {
    this.rootView = rootView;
    this.bannetIM = bannetIM;
    this.btRefer = btRefer;
    this.cardView = cardView;
    this.cardViewContact = cardViewContact;
    this.clMobileNumber = clMobileNumber;
    this.comtactTextTV = comtactTextTV;
    this.etMobileNumber = etMobileNumber;
    this.imGetContact = imGetContact;
    this.inviteContactBT = inviteContactBT;
    this.shareLInkTextTV = shareLInkTextTV;
    this.shareLinkTV = shareLinkTV;
    this.textTV = textTV;
    this.toolbar = toolbar;
    this.tvTextMobileNumber = tvTextMobileNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that bind received, cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static FragmentReferFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReferFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater here, so bind always gets the layout root. The
    // parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_refer_friend, parent, false);
    // A true flag needs a non-null parent, since addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReferFriendBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so that a missing view can be reported by name.
    int id;
    // Lookups run in the same order as the fields, from bannetIM to tvTextMobileNumber. Any break
    // jumps past the constructor with id left at the failing ID.
    missingId: {
      id = R.id.bannetIM;
      ImageView bannetIM = ViewBindings.findChildViewById(rootView, id);
      if (bannetIM == null) {
        break missingId;
      }

      id = R.id.btRefer;
      Button btRefer = ViewBindings.findChildViewById(rootView, id);
      if (btRefer == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cardViewContact;
      CardView cardViewContact = ViewBindings.findChildViewById(rootView, id);
      if (cardViewContact == null) {
        break missingId;
      }

      id = R.id.clMobileNumber;
      ConstraintLayout clMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (clMobileNumber == null) {
        break missingId;
      }

      id = R.id.comtactTextTV;
      TextView comtactTextTV = ViewBindings.findChildViewById(rootView, id);
      if (comtactTextTV == null) {
        break missingId;
      }

      id = R.id.etMobileNumber;
      // The result is assigned to EditText through an inserted cast, so a view of another type
      // under this ID throws ClassCastException instead of reaching the missing-view message.
      EditText etMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (etMobileNumber == null) {
        break missingId;
      }

      id = R.id.imGetContact;
      ImageView imGetContact = ViewBindings.findChildViewById(rootView, id);
      if (imGetContact == null) {
        break missingId;
      }

      id = R.id.inviteContactBT;
      Button inviteContactBT = ViewBindings.findChildViewById(rootView, id);
      if (inviteContactBT == null) {
        break missingId;
      }

      id = R.id.shareLInkTextTV;
      TextView shareLInkTextTV = ViewBindings.findChildViewById(rootView, id);
      if (shareLInkTextTV == null) {
        break missingId;
      }

      id = R.id.shareLinkTV;
      TextView shareLinkTV = ViewBindings.findChildViewById(rootView, id);
      if (shareLinkTV == null) {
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
      // Built as soon as the toolbar view is found, before tvTextMobileNumber is checked.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tvTextMobileNumber;
      TextView tvTextMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTextMobileNumber == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups are non-null. The cast fails unless the root is a
      // ConstraintLayout.
      return new FragmentReferFriendBinding((ConstraintLayout) rootView, bannetIM, btRefer, cardView,
          cardViewContact, clMobileNumber, comtactTextTV, etMobileNumber, imGetContact,
          inviteContactBT, shareLInkTextTV, shareLinkTV, textTV, binding_toolbar, tvTextMobileNumber
          );
    }
    // Example: if imGetContact and textTV are both absent, the break at imGetContact ends the
    // search and only imGetContact is named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
