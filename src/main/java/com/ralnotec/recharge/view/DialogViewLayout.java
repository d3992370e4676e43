/*
 * A compound dialog view that inflates a title, description, two call-to-action buttons and a
 * close icon into itself and forwards their clicks to one DialogLayoutCallBack. Every constructor
 * runs init, so the child views exist before any setter is called. All four texts are set
 * together, and the second button can be removed.
 */
package com.ralnotec.recharge.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralnotec.recharge.R;

public class DialogViewLayout extends RelativeLayout {

    private TextView txtTitle;
    private TextView txtDescription;
    private Button btnCTA1;
    private Button btnCTA2;
    private ImageView imgClose;

    /**
     * Optional; while it is null, clicks on the buttons and the close icon do nothing.
     */
    private DialogLayoutCallBack listener;

    public DialogViewLayout(Context context) {
        super(context);
        init(context);
    }

    public DialogViewLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public DialogViewLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public void hideCta2() {
        // GONE also frees the button's space in the layout, unlike INVISIBLE.
        btnCTA2.setVisibility(GONE);
    }

    public void init(Context context) {
        // Attaching to this view makes the inflated layout its children, and the findViewById
        // calls below rely on those ids existing in nu_layout_dialog.
        View view = LayoutInflater.from(context).inflate(R.layout.nu_layout_dialog, this, true);
        txtTitle = view.findViewById(R.id.tv_title);
        txtDescription = view.findViewById(R.id.tv_description);
        btnCTA1 = view.findViewById(R.id.btn_dialog_1);
        btnCTA2 = view.findViewById(R.id.btn_dialog_2);
        imgClose = view.findViewById(R.id.close_dialog);
        imgClose.setOnClickListener(v -> onImgCloseIconClick());
        btnCTA1.setOnClickListener(v -> onCTA1Click());
        btnCTA2.setOnClickListener(v -> onCTA2Click());

    }

    public void setDialogListener(DialogLayoutCallBack callBack) {
        this.listener = callBack;
    }

    public void setDialogTitleDescriptionCTAText(String title, String desc, String cta1Text, String cta2Text) {
        txtTitle.setText(title);
        txtDescription.setText(desc);
        btnCTA1.setText(cta1Text);
        btnCTA2.setText(cta2Text);
    }

    private void onCTA1Click() {
        if (listener != null) listener.btnCta1Click();

    }

    public void onCTA2Click() {
        if (listener != null) listener.btnCta2Click();
    }

    public void onImgCloseIconClick() {
        if (listener != null) listener.closeImageClick();

    }

    /**
     * Implemented by the host to react to the first button, the second button and the close icon,
     * in that order.
     */
    public interface DialogLayoutCallBack {

        void btnCta1Click();

        void btnCta2Click();

        void closeImageClick();
    }

}
