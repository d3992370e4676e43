/*
 * Shows a confirmation dialog with a title, a description and two buttons, and reports which
 * button was pressed through a PublishSubject. newInstance stores the four texts in the arguments
 * bundle, onCreate reads them back into fields, and onCreateView binds them to the inflated layout
 * and subscribes to both buttons. Callers get the subject from getPublishDialogAction and must
 * subscribe before a click, because a PublishSubject does not replay earlier values. Each click
 * emits 1 or 2 and then dismisses the dialog, and the button subscriptions are cleared in
 * onDestroy.
 */
package com.ralnotec.sdk.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralnotec.rx.RxViewUtil;
import com.ralnotec.sdk.calendar.fragment.BaseDialogFragment;
import com.ralnotec.sdk.databinding.NuConfirmationDialogBinding;
import com.ralnotec.sdk.vitallibs.utils.AndroidUtilities;
import com.ralnotec.sdk.vitallibs.utils.ViewUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;

public class ConfirmationDialog extends BaseDialogFragment {

    /**
     * Bundle keys that newInstance writes and onCreate reads, so the two must stay in step.
     */
    private final static String TITLE = "title";
    private final static String DESCRIPTION = "description";
    private final static String CTA_POSITIVE = "cta_positive";
    private final static String CTA_NEGATIVE = "cta_negative";

    /**
     * Values emitted on dialogActionSubject: 1 for the positive button, 2 for the negative one.
     */
    private static final int POSITIVE = 1;
    private static final int NEGATIVE = 2;

    private String title;
    private String description;
    private String positiveCta;
    private String negativeCta;
    /**
     * Margin used around the description when there is no title, computed once when the instance
     * is constructed.
     */
    private int marginDp = AndroidUtilities.dp(24);
    /**
     * Holds the two button-click subscriptions so that onDestroy can drop them together.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    private PublishSubject<Integer> dialogActionSubject = PublishSubject.create();

    public static ConfirmationDialog newInstance(@NonNull String title, @NonNull String description,
                                                 @NonNull String positiveCta, @NonNull String negativeCta) {
        Bundle args = new Bundle();
        ConfirmationDialog fragment = new ConfirmationDialog();
        args.putString(TITLE, title);
        args.putString(DESCRIPTION, description);
        args.putString(CTA_POSITIVE, positiveCta);
        args.putString(CTA_NEGATIVE, negativeCta);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Returns the same subject on every call, and a subscriber sees only the clicks made after it
     * subscribes.
     */
    public PublishSubject<Integer> getPublishDialogAction() {
        return dialogActionSubject;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Expects the arguments set by newInstance. A dialog built with the bare constructor has
        // no arguments, so getArguments() returns null and these reads throw.
        title = getArguments().getString(TITLE);
        description = getArguments().getString(DESCRIPTION);
        positiveCta = getArguments().getString(CTA_POSITIVE);
        negativeCta = getArguments().getString(CTA_NEGATIVE);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Window window = dialog.getWindow();
        // The title feature must be requested before the dialog's content is set, which is why it
        // is done here and not in onCreateView.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        NuConfirmationDialogBinding binding = NuConfirmationDialogBinding.inflate(inflater, container, false);


        // With no title, the description gets new wrap-content params with the margin on the left,
        // top and right and none at the bottom, and these replace whatever params the layout gave
        // it.
        if(TextUtils.isEmpty(title)){
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            lp.setMargins(marginDp,marginDp,marginDp,0);
            binding.description.setLayoutParams(lp);
        }

        ViewUtils.setText(binding.title, title, View.GONE);
        ViewUtils.setText(binding.description, description, View.GONE);

        // An empty or null label leaves the button text from the layout in place.
        if (!TextUtils.isEmpty(positiveCta)) {
            binding.btnPositive.setText(positiveCta);
        }
        if (!TextUtils.isEmpty(negativeCta)) {
            binding.btnNegative.setText(negativeCta);
        }

        // Both subscriptions go into disposables so they can be cleared when the fragment is
        // destroyed, and 1000 is passed to RxViewUtil.click for each button.
        disposables.add(RxViewUtil.click(binding.btnNegative, 1000).subscribe(this::onNegativeClick));
        disposables.add(RxViewUtil.click(binding.btnPositive, 1000).subscribe(this::onPositiveClick));
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // clear() disposes the click subscriptions but leaves the container usable, unlike
        // dispose().
        disposables.clear();
    }

    private void onPositiveClick(Object view) throws Exception {
        dialogActionSubject.onNext(POSITIVE);
        // The choice is emitted before dismissing. Allowing state loss lets the dismiss run even
        // after the fragment's state is saved, without throwing.
        dismissAllowingStateLoss();
    }

    private void onNegativeClick(Object view) throws Exception {
        dialogActionSubject.onNext(NEGATIVE);
        dismissAllowingStateLoss();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    /** Runs onNegativeClick for the stream that subscribes it. */
    public static void invokeNegativeClick(ConfirmationDialog owner, Object view) throws Exception  {
        owner.onNegativeClick(view);
    }
}
