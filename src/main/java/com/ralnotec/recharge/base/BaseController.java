/*
 * Deprecated base for Conductor controllers. When the controller's view attaches, it sets the
 * hosting activity's action bar title, unless an enclosing BaseMvpLceController already supplies a
 * title. Subclasses return their title from getTitle, and the null default leaves the action bar
 * untouched.
 */
package com.ralnotec.recharge.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;

import com.bluelinelabs.conductor.Controller;

@Deprecated
public abstract class BaseController extends com.bluelinelabs.conductor.Controller {

  public static void showMessage(Context context, String message) {
    Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
  }

  public BaseController() {}

  public BaseController(@Nullable Bundle args) {
    super(args);
  }

  public ActionBar getActionBar() {
    // The hosting activity must implement ActionBarProvider or this cast throws. Null is returned
    // only when no activity is attached.
    ActionBarProvider activity = (ActionBarProvider) getActivity();
    if (activity != null) {
      return activity.getSupportActionBar();
    }
    return null;
  }

  public String getTitle() {
    return null;
  }

  @Override
  public void onAttach(@NonNull View view) {
    setTitle();
    super.onAttach(view);
  }

  public void setTitle() {
    Controller parent = getParentController();

    // A titled parent controller owns the action bar title
    while (parent != null) {
      // Only BaseMvpLceController ancestors are tested, so a titled BaseController parent does not
      // stop the walk.
      if (parent instanceof BaseMvpLceController) {
        if (((BaseMvpLceController) parent).getTitle() != null) {
          return;
        }
      }

      parent = parent.getParentController();
    }

    String title = getTitle();
    ActionBar actionBar = getActionBar();

    if (title != null && actionBar != null) {
      actionBar.setTitle(title);
    }
  }
}
