/*
 * Binds a layout whose root ConstraintLayout holds one required switch. bind looks up the switch
 * by id, throws with its resource name if it is absent, and uses the root itself as clBiometric.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;

public final class BiometricMenuItemLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SwitchCompat biometricSwitch;

  @NonNull
  public final ConstraintLayout clBiometric;

  /**
   * rootView and clBiometric are the same object when built by bind; the constructor itself does
   * not enforce this.
   */
  public BiometricMenuItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchCompat biometricSwitch, @NonNull ConstraintLayout clBiometric) {
    this.rootView = rootView;
    this.biometricSwitch = biometricSwitch;
    this.clBiometric = clBiometric;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BiometricMenuItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BiometricMenuItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets it supply layout parameters; addView then needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.biometric_menu_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BiometricMenuItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.biometric_switch;
      SwitchCompat biometricSwitch = ViewBindings.findChildViewById(rootView, id);
      if (biometricSwitch == null) {
        break missingId;
      }

      // Taken from the root instead of a lookup because findChildViewById does not match the root
      // itself; the cast throws ClassCastException for any other root type.
      ConstraintLayout clBiometric = (ConstraintLayout) rootView;

      return new BiometricMenuItemLayoutBinding((ConstraintLayout) rootView, biometricSwitch,
          clBiometric);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
