package com.ralnotec.sdk.base;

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
 * The SDK's loading/content/error controller: it titles the host's action bar on attach, unless a
 * titled parent does.
 */
public abstract class BaseMvpLceController<V extends MvpLceIdView<M>, P extends MvpPresenter<V>, VS extends ViewState<V>, M>
        extends MvpLceController<V, P, VS, M> {

    public BaseMvpLceController() {
    }

    public BaseMvpLceController(@Nullable Bundle args) {
        super(args);
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public ActionBar getActionBar() {
        if (getActivity() instanceof ActionBarProvider) {
            return ((ActionBarProvider) getActivity()).getSupportActionBar();
        }
        return null;
    }

    /** Null leaves the action bar title unchanged. */
    public String getTitle() {
        return null;
    }

    @Override
    protected void onAttach(@NonNull View view) {
        setTitle();
        super.onAttach(view);
    }

    public void setTitle() {
        for (Controller parent = getParentController(); parent != null; parent = parent.getParentController()) {
            if (parent instanceof BaseMvpLceController && ((BaseMvpLceController) parent).getTitle() != null) {
                return;
            }
        }
        String title = getTitle();
        ActionBar actionBar = getActionBar();
        if (title != null && actionBar != null) {
            actionBar.setTitle(title);
        }
    }
}
