package com.ralnotec.sdk.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;

import com.bluelinelabs.conductor.Controller;

import io.reactivex.disposables.CompositeDisposable;

/**
 * The SDK's Conductor controller: it titles the host's action bar on attach (unless a titled parent
 * does) and ends its subscriptions when it is destroyed.
 */
public abstract class BaseController extends Controller {

    public final CompositeDisposable lifecycle = new CompositeDisposable();

    public BaseController() {
    }

    public BaseController(@Nullable Bundle args) {
        super(args);
    }

    public static void showMessage(Context context, String message) {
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
            if (parent instanceof BaseController && ((BaseController) parent).getTitle() != null
                    || parent instanceof BaseMvpLceController && ((BaseMvpLceController) parent).getTitle() != null) {
                return;
            }
        }
        String title = getTitle();
        ActionBar actionBar = getActionBar();
        if (title != null && actionBar != null) {
            actionBar.setTitle(title);
        }
    }

    @Override
    protected void onDestroy() {
        lifecycle.clear();
        super.onDestroy();
    }
}
