/*
 * Deprecated generic base for Mosby MVP controllers built on MvpLceController, with the same
 * action bar title logic as BaseController. On attach a controller sets the title from getTitle.
 * Any BaseMvpLceController ancestor with a non-null title takes precedence, so children nested
 * under a titled parent leave the bar alone.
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
import com.hannesdorfmann.mosby3.mvp.MvpPresenter;
import com.hannesdorfmann.mosby3.mvp.viewstate.ViewState;
import com.ralnotec.archbase.base.MvpLceIdView;
import com.ralnotec.archbase.conductor.MvpLceController;

/**
 * V is the view bound to model M, P is its presenter and VS is its saved view state.
 */
@Deprecated
public abstract class BaseMvpLceController<V extends MvpLceIdView<M>, P extends MvpPresenter<V>, VS extends ViewState<V>, M>
    extends MvpLceController<V, P, VS, M> {

  public static void showToast(Context context, String message) {
    Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
  }


  public ActionBar getActionBar() {
    // Throws ClassCastException if the hosting activity does not implement ActionBarProvider.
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
      // Because this same type is the one tested, a titled ancestor lets a parent screen keep its
      // title while it hosts child controllers.
      if (parent instanceof BaseMvpLceController) {
        if (((BaseMvpLceController) parent).getTitle() != null) {
          return;
        }
      }

      parent = parent.getParentController();
    }

    String title = getTitle();
    ActionBar actionBar = getActionBar();

    // A null title means the subclass wants no title, and a null bar means no activity is
    // attached. Either case skips the update.
    if (title != null && actionBar != null) {
      actionBar.setTitle(title);
    }
  }

  public BaseMvpLceController() {
  }

  public BaseMvpLceController(@Nullable Bundle args) {
    super(args);
  }
}
