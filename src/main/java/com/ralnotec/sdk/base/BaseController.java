package com.ralnotec.sdk.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.ActionBar;

import com.bluelinelabs.conductor.Controller;
import com.bluelinelabs.conductor.Router;
import com.bluelinelabs.conductor.RouterTransaction;
import com.bluelinelabs.conductor.changehandler.FadeChangeHandler;
import com.ralnotec.sdk.NucleiApplication;
import com.ralnotec.sdk.base.views.NucleiDialog;
import com.ralnotec.sdk.utilities.IControllerUtil;

import io.reactivex.disposables.CompositeDisposable;

/**
 * The SDK's Conductor controller: it titles the host's action bar on attach (unless a titled parent
 * does) and ends its subscriptions when it is destroyed. Its view is getControllerLayoutResId()'s
 * layout, handed to onControllerViewInitialized once inflated.
 */
public abstract class BaseController extends Controller {

    public final CompositeDisposable lifecycle = new CompositeDisposable();
    private View createdView;
    private NucleiDialog progressDialog;
    protected final IControllerUtil iControllerUtil = NucleiApplication.getInstance().getComponent().getControllerUtil();

    public BaseController() {
    }

    public BaseController(@Nullable Bundle args) {
        super(args);
    }

    /** The controller's layout. */
    @LayoutRes
    public int getControllerLayoutResId() {
        return 0;
    }

    /** Called with the freshly inflated view, before it is attached. */
    public void onControllerViewInitialized(View view) {
    }

    @NonNull
    @Override
    protected View onCreateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        View view = inflater.inflate(getControllerLayoutResId(), container, false);
        createdView = view;
        onControllerViewInitialized(view);
        return view;
    }

    /**
     * A view of the controller's layout by id; works from onControllerViewInitialized on, before
     * the view is attached.
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T findView(@IdRes int id) {
        View root = getView() != null ? getView() : createdView;
        return root == null ? null : (T) root.findViewById(id);
    }

    /** The view inflated from the controller's layout, already while it is being set up. */
    public View getControllerView() {
        return getView() != null ? getView() : createdView;
    }

    public String getString(@StringRes int resId) {
        return getResources().getString(resId);
    }

    /** A blocking loader over the screen; a second call while one shows does nothing. */
    public void showProgressDialog() {
        showProgressDialog(null);
    }

    public void showProgressDialog(String message) {
        View root = getView() != null ? getView() : createdView;
        if (root == null) {
            return;
        }
        if (progressDialog == null || !progressDialog.isShown()) {
            progressDialog = NucleiDialog.create(root);
            progressDialog.progressBar.setNoLoaderImage();
            if (message != null) {
                progressDialog.setMessage(message);
            }
            progressDialog.show();
        }
    }

    public void hideProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    public void showToast(String message) {
        NucleiApplication.getInstance().showToast(message);
    }

    public void showToast(@StringRes int message) {
        NucleiApplication.getInstance().showToast(message);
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

    @Override
    protected void onDestroyView(@NonNull View view) {
        createdView = null;
        super.onDestroyView(view);
    }

    /** Pushes the controller with a horizontal slide (the root when the router has none). */
    public void pushController(Router router, Controller controller) {
        iControllerUtil.pushController(router, controller, false);
    }

    /** Shows the controller over the current screen, which stays in place below it. */
    public void showPopup(Router router, Controller controller) {
        router.pushController(RouterTransaction.with(controller)
                .pushChangeHandler(new FadeChangeHandler(false))
                .popChangeHandler(new FadeChangeHandler()));
    }
}
