package com.ralnotec.sdk.base.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.ralnotec.sdk.provider.RxUtil;
import com.ralnotec.sdk.utilities.Logger;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Defines a base class for popup DialogFragments
 */
public abstract class BasePopupDialog extends DialogFragment {

    /**
     * The inflated root. It is null until onCreateView runs, so find() and setListener() only work
     * after that.
     */
    private View dialogView;

    /**
     * Created in onCreateDialog, which runs before the view is inflated, so subclasses can add to
     * it in onViewCreated(View). It is null before that.
     */
    public CompositeDisposable compositeDisposable;

    private boolean isShowing;

    @Override
    public void onDestroy() {
        // Hands the subscriptions collected since onCreateDialog to RxUtil before the fragment
        // itself is destroyed.
        RxUtil.onLifeCycleUnsubscribe(compositeDisposable);
        super.onDestroy();
    }

    /**
     * Provide the layoutId id for inflating the view for this fragment
     * @return a layout resource id
     */
    @LayoutRes
    public abstract int getLayoutId();

    /**
     * Called once the view for this fragment is inflated and ready to be used
     *
     * @param viewContent the parent view of the view inflated from {@link #getLayoutId()}
     */
    public abstract void onViewCreated(View viewContent);

    /**
     * Provides a indicator whether the dialog can be dismissed via clicking outside or not
     */
    public abstract boolean isDismissible();
    public void showToast(@StringRes int resId) {
        Toast.makeText(getContext(), getString(resId), Toast.LENGTH_SHORT).show();
    }

    /**
     * The id must exist in the inflated layout, and this must run after onCreateView.
     */
    public void setListener(@IdRes int id, View.OnClickListener clickListener) {
        dialogView.findViewById(id).setOnClickListener(clickListener);
    }

    /**
     * Utility method to invoke the show method for associating this dialog with a fragment manager
     *
     * @param activity instance of the AppCompatActivity
     */
    public void showDialog(Activity activity) {
        if (activity instanceof AppCompatActivity) {
            // The simple class name is used as the fragment tag.
            show(((AppCompatActivity) activity).getSupportFragmentManager(), getClass().getSimpleName());
            // Set as soon as show() is called, which queues the fragment transaction. It does not
            // mean the window is already visible.
            isShowing = true;
        } else {
            // The exception is only logged, not thrown. The dialog is not shown and isShowing
            // stays false.
            Logger.logException(new IllegalArgumentException("dialog should be attached to AppCompatActivity"));
        }
    }

    public boolean isShowing(){
        return isShowing;
    }

    @Override
    public void dismiss() {
        // Routes to the state-loss variant, so dismissing after the host has saved its state does
        // not throw.
        isShowing = false;
        super.dismissAllowingStateLoss();
    }

    @Override
    public void dismissAllowingStateLoss() {
        isShowing = false;
        super.dismissAllowingStateLoss();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        isShowing = false;
        super.onDismiss(dialog);
    }


    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // A window feature must be requested before content is set, so this has to happen before
        // the dialog is returned.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        compositeDisposable = new CompositeDisposable();
        return dialog;
    }

    /**
     * Override method which inflates the view by invoking {@link #getLayoutId()}
     *
     * @param inflater the layout inflater
     * @param container parent container
     * @param savedInstanceState variable to determine previously saved state
     * @return dialogView with the layoutId content wrapped inside it
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable
            Bundle savedInstanceState) {

        // With a null container the inflated root itself is returned. Otherwise it is attached to
        // the container and the container is returned.
        dialogView = inflater.inflate(getLayoutId(), container);
        return dialogView;
    }

    /**
     * Override method provided with the fragment view on top of which {@link #onViewCreated(View)}
     * is executed
     *
     * @param dialogView the view to be operated on
     * @param savedInstanceState variable to determine previously saved state
     */
    @Override
    public void onViewCreated(@NonNull View dialogView, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(dialogView, savedInstanceState);
        // Takes the view the framework passes, so find() and setListener() act on it.
        this.dialogView = dialogView;
        onViewCreated(dialogView);

        // Both calls take isDismissible(). The first covers taps outside the window, the second
        // also covers the back key.
        getDialog().setCanceledOnTouchOutside(isDismissible());
        setCancelable(isDismissible());
    }

    public <T extends View> T find(@IdRes int viewId) {
        return dialogView.findViewById(viewId);
    }
}
