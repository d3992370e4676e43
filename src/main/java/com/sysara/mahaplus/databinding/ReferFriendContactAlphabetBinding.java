/*
 * Inflates the refer_friend_contact_alphabet layout and binds its single TextView under a
 * ConstraintLayout root. bind needs no labeled block because it checks only one ID; a missing
 * alphabetTextTV raises a NullPointerException with its resource name.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;

public final class ReferFriendContactAlphabetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView alphabetTextTV;

  public ReferFriendContactAlphabetBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView alphabetTextTV) {
    this.rootView = rootView;
    this.alphabetTextTV = alphabetTextTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReferFriendContactAlphabetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReferFriendContactAlphabetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only during inflation. Attaching is a separate
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.refer_friend_contact_alphabet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReferFriendContactAlphabetBinding bind(@NonNull View rootView) {
    TextView alphabetTextTV = ViewBindings.findChildViewById(rootView, R.id.alphabetTextTV);
    if (alphabetTextTV == null) {
      // Resolves R.id.alphabetTextTV to its full name, giving
      // com.sysara.mahaplus:id/alphabetTextTV in the message.
      String missingId = rootView.getResources().getResourceName(R.id.alphabetTextTV);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast fails with ClassCastException if the root is not a ConstraintLayout.
    return new ReferFriendContactAlphabetBinding((ConstraintLayout) rootView, alphabetTextTV);
  }
}
