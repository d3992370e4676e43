/*
 * Gives typed access to the views of the fragment_permissions layout, so callers do not have to
 * look up ids again and again. The inflate overloads build the view tree and pass its root to
 * bind. bind finds each required child by id, wraps the included toolbar in its own binding, and
 * hands every reference to the constructor. All fields are final and set once, so an instance
 * stays tied to the single tree it was bound from. If any required view is absent, bind throws
 * rather than returning a partial binding.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;

public final class FragmentPermissionsBinding implements ViewBinding {
  /**
   * This is the same object the caller passed to bind, after the cast to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout callLL;

  @NonNull
  public final LinearLayout cameraLL;

  @NonNull
  public final SwitchCompat cameraSC;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final SwitchCompat contactSC;

  @NonNull
  public final LinearLayout contactsLL;

  @NonNull
  public final ImageView coverImageIM;

  @NonNull
  public final LinearLayout galleryLL;

  @NonNull
  public final SwitchCompat gallerySC;

  @NonNull
  public final LinearLayout locationLL;

  @NonNull
  public final SwitchCompat locationSC;

  @NonNull
  public final SwitchCompat phoneSC;

  @NonNull
  public final Button proceedBTN;

  @NonNull
  public final LinearLayout smsLL;

  @NonNull
  public final SwitchCompat smsSC;

  @NonNull
  public final LinearLayout storageLL;

  @NonNull
  public final SwitchCompat storageSC;

  /**
   * Holds a nested binding for the included toolbar layout, not a View, so the toolbar's own
   * children are reached through this object's fields.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Only stores the references and does no lookup or checking, so a caller that skips bind must
   * supply every view itself.
   */
  public FragmentPermissionsBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout callLL,
      @NonNull LinearLayout cameraLL, @NonNull SwitchCompat cameraSC, @NonNull CardView cardView,
      @NonNull SwitchCompat contactSC, @NonNull LinearLayout contactsLL,
      @NonNull ImageView coverImageIM, @NonNull LinearLayout galleryLL,
      @NonNull SwitchCompat gallerySC, @NonNull LinearLayout locationLL,
      @NonNull SwitchCompat locationSC, @NonNull SwitchCompat phoneSC, @NonNull Button proceedBTN,
      @NonNull LinearLayout smsLL, @NonNull SwitchCompat smsSC, @NonNull LinearLayout storageLL,
      @NonNull SwitchCompat storageSC, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.callLL = callLL;
    this.cameraLL = cameraLL;
    this.cameraSC = cameraSC;
    this.cardView = cardView;
    this.contactSC = contactSC;
    this.contactsLL = contactsLL;
    this.coverImageIM = coverImageIM;
    this.galleryLL = galleryLL;
    this.gallerySC = gallerySC;
    this.locationLL = locationLL;
    this.locationSC = locationSC;
    this.phoneSC = phoneSC;
    this.proceedBTN = proceedBTN;
    this.smsLL = smsLL;
    this.smsSC = smsSC;
    this.storageLL = storageLL;
    this.storageSC = storageSC;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-built layout params and is not attached
    // to anything; the caller adds it to a hierarchy later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand below. The parent is still passed
    // so the root's layout params are created for that parent. When attachToParent is true, parent
    // must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_permissions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPermissionsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name
    int id;
    // The labelled block is the single exit for failures. Each null lookup breaks out while id
    // still holds the missing view's id, and only a full pass reaches the return inside the block.
    missingId: {
      id = R.id.callLL;
      // findChildViewById returns the type the variable declares. A view with this id but of an
      // unrelated class therefore throws a ClassCastException here instead of yielding null.
      LinearLayout callLL = ViewBindings.findChildViewById(rootView, id);
      if (callLL == null) {
        break missingId;
      }

      id = R.id.cameraLL;
      LinearLayout cameraLL = ViewBindings.findChildViewById(rootView, id);
      if (cameraLL == null) {
        break missingId;
      }

      id = R.id.cameraSC;
      SwitchCompat cameraSC = ViewBindings.findChildViewById(rootView, id);
      if (cameraSC == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.contactSC;
      SwitchCompat contactSC = ViewBindings.findChildViewById(rootView, id);
      if (contactSC == null) {
        break missingId;
      }

      id = R.id.contactsLL;
      LinearLayout contactsLL = ViewBindings.findChildViewById(rootView, id);
      if (contactsLL == null) {
        break missingId;
      }

      id = R.id.coverImageIM;
      ImageView coverImageIM = ViewBindings.findChildViewById(rootView, id);
      if (coverImageIM == null) {
        break missingId;
      }

      id = R.id.galleryLL;
      LinearLayout galleryLL = ViewBindings.findChildViewById(rootView, id);
      if (galleryLL == null) {
        break missingId;
      }

      id = R.id.gallerySC;
      SwitchCompat gallerySC = ViewBindings.findChildViewById(rootView, id);
      if (gallerySC == null) {
        break missingId;
      }

      id = R.id.locationLL;
      LinearLayout locationLL = ViewBindings.findChildViewById(rootView, id);
      if (locationLL == null) {
        break missingId;
      }

      id = R.id.locationSC;
      SwitchCompat locationSC = ViewBindings.findChildViewById(rootView, id);
      if (locationSC == null) {
        break missingId;
      }

      id = R.id.phoneSC;
      SwitchCompat phoneSC = ViewBindings.findChildViewById(rootView, id);
      if (phoneSC == null) {
        break missingId;
      }

      id = R.id.proceedBTN;
      Button proceedBTN = ViewBindings.findChildViewById(rootView, id);
      if (proceedBTN == null) {
        break missingId;
      }

      id = R.id.smsLL;
      LinearLayout smsLL = ViewBindings.findChildViewById(rootView, id);
      if (smsLL == null) {
        break missingId;
      }

      id = R.id.smsSC;
      SwitchCompat smsSC = ViewBindings.findChildViewById(rootView, id);
      if (smsSC == null) {
        break missingId;
      }

      id = R.id.storageLL;
      LinearLayout storageLL = ViewBindings.findChildViewById(rootView, id);
      if (storageLL == null) {
        break missingId;
      }

      id = R.id.storageSC;
      SwitchCompat storageSC = ViewBindings.findChildViewById(rootView, id);
      if (storageSC == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because it is the root of an included layout;
      // ToolbarBinding.bind then maps that subtree into its own binding.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The cast requires the root passed in to be a ConstraintLayout. Any other root type throws
      // a ClassCastException, even after every lookup has succeeded.
      return new FragmentPermissionsBinding((ConstraintLayout) rootView, callLL, cameraLL,
          cameraSC, cardView, contactSC, contactsLL, coverImageIM, galleryLL, gallerySC, locationLL,
          locationSC, phoneSC, proceedBTN, smsLL, smsSC, storageLL, storageSC, binding_toolbar);
    }
    // Reached only through a break. getResourceName turns the int id into its full
    // "package:id/name" form, so a missing proceedBTN gives a message ending in id/proceedBTN.
    // Lookups run in a fixed order, so when several views are missing only the first one checked
    // is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
