/*
 * Binds the mb_sms_counter layout, whose root is a CardView, to fields for the root and three
 * child views. Both inflate methods end in bind, which resolves counter, timerTxt and txtMsg in
 * that order and throws with the resource name of the first one that is absent. An instance is
 * built only when all three are found.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;

public final class MbSmsCounterBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ConstraintLayout counter;

  @NonNull
  public final TextView timerTxt;

  @NonNull
  public final TextView txtMsg;

  public MbSmsCounterBinding(@NonNull CardView rootView, @NonNull ConstraintLayout counter,
      @NonNull TextView timerTxt, @NonNull TextView txtMsg) {
    this.rootView = rootView;
    this.counter = counter;
    this.timerTxt = timerTxt;
    this.txtMsg = txtMsg;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MbSmsCounterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MbSmsCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so parent supplies layout parameters while the
    // returned view is the card itself; attachToParent true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.mb_sms_counter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MbSmsCounterBinding bind(@NonNull View rootView) {
    // Looks up each required child view and stops at the first one that is missing.
    int id;
    // id is set before every lookup, so after a break it names the view that could not be found.
    missingId: {
      id = R.id.counter;
      ConstraintLayout counter = ViewBindings.findChildViewById(rootView, id);
      if (counter == null) {
        break missingId;
      }

      id = R.id.timerTxt;
      TextView timerTxt = ViewBindings.findChildViewById(rootView, id);
      if (timerTxt == null) {
        break missingId;
      }

      id = R.id.txtMsg;
      TextView txtMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtMsg == null) {
        break missingId;
      }

      // rootView must be a CardView; the cast throws ClassCastException for any other root type.
      return new MbSmsCounterBinding((CardView) rootView, counter, timerTxt, txtMsg);
    }
    // For example, when only timerTxt is missing, id is R.id.timerTxt at the break, so the message
    // ends with that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
