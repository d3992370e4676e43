/*
 * Holds typed references to the views of the bottom_fragment_keyboard layout: four row containers,
 * ten digit buttons key0 to key9, keyBack, keyShow and the root itself. inflate builds the tree
 * and hands its root to bind. bind looks up each child by id in a fixed order and throws on the
 * first one absent, so a returned binding always has every field set. The root must be a
 * CoordinatorLayout, and it fills both rootView and keyboard.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;

public final class BottomFragmentKeyboardBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout firstRow;

  @NonNull
  public final ConstraintLayout fourthRow;

  @NonNull
  public final Button key0;

  @NonNull
  public final Button key1;

  @NonNull
  public final Button key2;

  @NonNull
  public final Button key3;

  @NonNull
  public final Button key4;

  @NonNull
  public final Button key5;

  @NonNull
  public final Button key6;

  @NonNull
  public final Button key7;

  @NonNull
  public final Button key8;

  @NonNull
  public final Button key9;

  @NonNull
  public final Button keyBack;

  @NonNull
  public final Button keyShow;

  /**
   * Same object as rootView; bind assigns the cast root here rather than searching for it.
   */
  @NonNull
  public final CoordinatorLayout keyboard;

  @NonNull
  public final ConstraintLayout secondRow;

  @NonNull
  public final ConstraintLayout thirdRow;

  /**
   * Stores the views as given with no checks; bind is the route that ensures each one was found.
   */
  public BottomFragmentKeyboardBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout firstRow, @NonNull ConstraintLayout fourthRow,
      @NonNull Button key0, @NonNull Button key1, @NonNull Button key2, @NonNull Button key3,
      @NonNull Button key4, @NonNull Button key5, @NonNull Button key6, @NonNull Button key7,
      @NonNull Button key8, @NonNull Button key9, @NonNull Button keyBack, @NonNull Button keyShow,
      @NonNull CoordinatorLayout keyboard, @NonNull ConstraintLayout secondRow,
      @NonNull ConstraintLayout thirdRow) {
    this.rootView = rootView;
    this.firstRow = firstRow;
    this.fourthRow = fourthRow;
    this.key0 = key0;
    this.key1 = key1;
    this.key2 = key2;
    this.key3 = key3;
    this.key4 = key4;
    this.key5 = key5;
    this.key6 = key6;
    this.key7 = key7;
    this.key8 = key8;
    this.key9 = key9;
    this.keyBack = keyBack;
    this.keyShow = keyShow;
    this.keyboard = keyboard;
    this.secondRow = secondRow;
    this.thirdRow = thirdRow;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomFragmentKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomFragmentKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root itself rather than parent, which is
    // what bind expects; parent, when given, still supplies layout params.
    View root = inflater.inflate(R.layout.bottom_fragment_keyboard, parent, false);
    // Attaching happens here by hand, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomFragmentKeyboardBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with its id when the view is missing.
    int id;
    // ViewBindings.findChildViewById searches the children of rootView and their subtrees, not
    // rootView itself.
    missingId: {
      id = R.id.firstRow;
      ConstraintLayout firstRow = ViewBindings.findChildViewById(rootView, id);
      if (firstRow == null) {
        break missingId;
      }

      id = R.id.fourthRow;
      ConstraintLayout fourthRow = ViewBindings.findChildViewById(rootView, id);
      if (fourthRow == null) {
        break missingId;
      }

      id = R.id.key0;
      Button key0 = ViewBindings.findChildViewById(rootView, id);
      if (key0 == null) {
        break missingId;
      }

      id = R.id.key1;
      Button key1 = ViewBindings.findChildViewById(rootView, id);
      if (key1 == null) {
        break missingId;
      }

      id = R.id.key2;
      Button key2 = ViewBindings.findChildViewById(rootView, id);
      if (key2 == null) {
        break missingId;
      }

      id = R.id.key3;
      Button key3 = ViewBindings.findChildViewById(rootView, id);
      if (key3 == null) {
        break missingId;
      }

      id = R.id.key4;
      Button key4 = ViewBindings.findChildViewById(rootView, id);
      if (key4 == null) {
        break missingId;
      }

      id = R.id.key5;
      Button key5 = ViewBindings.findChildViewById(rootView, id);
      if (key5 == null) {
        break missingId;
      }

      id = R.id.key6;
      Button key6 = ViewBindings.findChildViewById(rootView, id);
      if (key6 == null) {
        break missingId;
      }

      id = R.id.key7;
      Button key7 = ViewBindings.findChildViewById(rootView, id);
      if (key7 == null) {
        break missingId;
      }

      id = R.id.key8;
      Button key8 = ViewBindings.findChildViewById(rootView, id);
      if (key8 == null) {
        break missingId;
      }

      id = R.id.key9;
      Button key9 = ViewBindings.findChildViewById(rootView, id);
      if (key9 == null) {
        break missingId;
      }

      id = R.id.keyBack;
      Button keyBack = ViewBindings.findChildViewById(rootView, id);
      if (keyBack == null) {
        break missingId;
      }

      id = R.id.keyShow;
      Button keyShow = ViewBindings.findChildViewById(rootView, id);
      if (keyShow == null) {
        break missingId;
      }

      // The root is not looked up because the child search skips rootView itself; the cast throws
      // ClassCastException if the root is not a CoordinatorLayout, and id is left unchanged since
      // nothing here can miss.
      CoordinatorLayout keyboard = (CoordinatorLayout) rootView;

      id = R.id.secondRow;
      ConstraintLayout secondRow = ViewBindings.findChildViewById(rootView, id);
      if (secondRow == null) {
        break missingId;
      }

      id = R.id.thirdRow;
      ConstraintLayout thirdRow = ViewBindings.findChildViewById(rootView, id);
      if (thirdRow == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups found a view; rootView and keyboard receive the same
      // object.
      return new BottomFragmentKeyboardBinding((CoordinatorLayout) rootView, firstRow, fourthRow,
          key0, key1, key2, key3, key4, key5, key6, key7, key8, key9, keyBack, keyShow, keyboard,
          secondRow, thirdRow);
    }
    // id holds the lookup that failed, so the message names the first absent view in lookup order:
    // with the rows and key0 to key4 present but key5 absent, it names key5 and thirdRow is never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
