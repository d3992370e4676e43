/*
 * Shows an add-on as a checkbox with a title, a subtitle whose text from the first "terms" onward
 * is a tappable link, and one AddOnItemLayout row per item attribute. Each constructor runs init,
 * which inflates the layout, finds the views and wires two Rx streams. Checkbox clicks go to the
 * listener's isAddonChecked with the box's state and the stored item. Link taps pass through a
 * one-second throttle before reaching onTermAndConditionUrlClicked. setAddonItem supplies the item
 * and listener and fills the views, so it has to run before any click or tap reaches the listener.
 */
package com.ralnotec.sdk.base.views;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torverio.addon.v1.messages.AddOnItem;
import com.torverio.addon.v1.messages.ItemAttribute;
import com.ralnotec.rx.RxViewUtil;
import com.ralnotec.sdk.R;
import com.ralnotec.sdk.utilities.Logger;
import com.ralnotec.sdk.views.NuTextView;
import com.ralnotec.sdk.vitallibs.utils.AndroidUtilities;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AddOnLayout extends LinearLayout {

    private static final String TAG = AddOnLayout.class.getSimpleName();
    private NuTextView txtCheckBoxTitle, txtCheckBoxSubTitle;
    private CheckBox checkBox;
    private LinearLayout addOnView;
    private PublishSubject<String> publishSubject;
    private AddOnUrlClickListener listener;
    /**
     * Holds the checkbox click subscription made in addListener.
     */
    private CompositeDisposable disposable;
    /**
     * Holds the throttled terms-link subscription made in initPublishSubject.
     */
    private CompositeDisposable lifeCycle;
    /**
     * The item handed back with every checkbox change; it stays null until setAddonItem runs.
     */
    private AddOnItem addOnItem;

    public AddOnLayout(Context context) {
        super(context);
        init(context);
    }

    public AddOnLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AddOnLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void addListener(View view) {

        // Each click reads the box's checked state when the click is delivered, and stream errors
        // are only logged under "wallet click".
        disposable.add(
                RxViewUtil.click(checkBox)
                        .subscribe(o ->
                                        AddOnLayout.this.handleCheckBoxClick(o),
                                throwable ->
                                        AddOnLayout.logWalletClickError(throwable)
                        )
        );
    }

    private void handleCheckBoxClick(Object o) {
        handleAddOnClick(checkBox.isChecked());

    }

    /** An add-on stream failed, for the shared error consumer. */
    public static void onAddOnError(Throwable throwable) {
        // Logs only the throwable's message, under this class's tag.
        logInitErrorMessage(throwable);
    }

    private static void logWalletClickError(Throwable throwable) {
        logWalletClick(throwable);
    }

    private static void logWalletClick(Throwable throwable) {
        Logger.log(TAG, "wallet click " + throwable.getMessage());
    }

    private void handleTermsUrl(String str) {
        // Reads listener, which only setAddonItem assigns.
        listener.onTermAndConditionUrlClicked(str);
    }

    private void createItemList(List<ItemAttribute> attributeList) {
        // Adds one row per attribute to addOnView in list order, after any rows it already holds;
        // an empty list adds nothing.
        for (ItemAttribute attribute : attributeList) {
            AddOnItemLayout itemLayout = new AddOnItemLayout(getContext());
            itemLayout.bindData(attribute);
            addOnView.addView(itemLayout);
        }
    }

    private void handleAddOnClick(boolean isChecked) {
        // Passes the state together with the item stored by setAddonItem, so the listener can tell
        // which add-on changed.
        listener.isAddonChecked(isChecked, addOnItem);
    }

    private void initPublishSubject() {
        publishSubject = PublishSubject.create();
        // throttleFirst lets the first URL through and drops the rest for one second, so taps at 0
        // s, 0.4 s and 1.2 s deliver only the first and the third.
        lifeCycle.add(
                publishSubject
                        .throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe(
                                str ->
                                        AddOnLayout.this.handleTermsUrl(str),
                                throwable ->
                                        AddOnLayout.logInitError(throwable)
                        )
        );
    }

    private static void logInitError(Throwable throwable) {
        logInitErrorMessage(throwable);
    }

    private static void logInitErrorMessage(Throwable throwable) {
        Logger.log(TAG, throwable.getMessage());
    }

    public void backToPreviousCheckBoxState(boolean isChecked) {
        // Sets the box to the opposite of the value given, so passing true unchecks it and passing
        // false checks it.
        checkBox.setChecked(!isChecked);
    }

    public void init(Context context) {
        // Order matters: both composites must exist before the streams are added to them, and
        // initView must fill checkBox before addListener subscribes to its clicks.
        disposable = new CompositeDisposable();
        lifeCycle = new CompositeDisposable();
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.nu_addon_layout, this, true);
        initView(view);
        initPublishSubject();
        addListener(view);
    }

    public void setAddonItem(AddOnItem addOnItem, AddOnUrlClickListener addOnUrlClickListener) {
        // The item and listener are stored before populateData, so clicks and link taps made after
        // this call can reach them.
        this.addOnItem = addOnItem;
        this.listener = addOnUrlClickListener;
        populateData(addOnItem);
    }

    private void initView(View view) {
        addOnView = view.findViewById(R.id.linearAddonListInfo);
        checkBox = view.findViewById(R.id.apply_addon_cb);
        txtCheckBoxTitle = view.findViewById(R.id.addon_label_tv_title);
        txtCheckBoxSubTitle = view.findViewById(R.id.addon_label_tv_subtitle);
    }

    private void populateData(AddOnItem item) {
        createItemList(item.getItemList());
        // Every terms-and-conditions value is read from the item again at each use rather than
        // cached.
        txtCheckBoxTitle.setText(item.getTermsAndCondition().getTitle());

        SpannableString spannableString = new SpannableString(item.getTermsAndCondition().getSubtitle());

        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Pushes the URL into publishSubject rather than calling the listener directly, so
                // the one-second throttle applies to link taps.
                publishSubject.onNext(item.getTermsAndCondition().getTermsAndConditionUrl());
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // Colors the link with the theme's colorPrimary and drops the default underline.
                ds.setColor(AndroidUtilities.getColor(R.attr.colorPrimary, getContext()));
                ds.setUnderlineText(false);
            }
        };
        // The span runs from the first "terms" to the end of the subtitle, e.g. "Read
        // terms apply" covers 5 to 16. The match ignores case, and a subtitle without "terms"
        // gets no span.
        Matcher termsMatcher = Pattern.compile("terms", Pattern.CASE_INSENSITIVE).matcher(item.getTermsAndCondition().getSubtitle());
        if (termsMatcher.find()) {
            spannableString.setSpan(clickableSpan, termsMatcher.start(), item.getTermsAndCondition().getSubtitle().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        txtCheckBoxSubTitle.setText(spannableString);
        // LinkMovementMethod is what lets the span receive taps; without it the subtitle text
        // would only look like a link.
        txtCheckBoxSubTitle.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Receives both the terms link taps and the checkbox changes from this layout.
     */
    public interface AddOnUrlClickListener {
        void onTermAndConditionUrlClicked(String url);

        void isAddonChecked(boolean isChecked, AddOnItem addOnItem);
    }

    /** Runs handleCheckBoxClick for the stream that subscribes it. */
    public static void onCheckBoxClicked(AddOnLayout owner, Object o) {
        owner.handleCheckBoxClick(o);
    }

    /** Runs handleTermsUrl for the stream that subscribes it. */
    public static void onTermsUrlEmitted(AddOnLayout owner, String str) {
        owner.handleTermsUrl(str);
    }
}
