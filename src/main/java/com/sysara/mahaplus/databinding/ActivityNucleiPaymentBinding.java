/*
 * Binds R.layout.activity_nuclei_payment, keeping final references to its widgets plus a nested
 * ToolbarBinding for an included toolbar. The inflate overloads create the view tree and always
 * finish in bind. bind looks up each required id in turn under the root, casts it to the expected
 * widget type, and throws NullPointerException naming the first id it cannot find. It calls the
 * constructor only after every lookup succeeds, so an instance returned by bind holds no null
 * field. The widgets include account cards, an amount field, a PIN entry view, a remark field and
 * a radio group with two buttons.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;
import com.sysara.mahaplus.utils.pinview.PinView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityNucleiPaymentBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind fills it by casting the inflated root to ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * This is the first id bind looks up, so a layout that lacks it fails before any other lookup
     * runs.
     */
    @NonNull
    public final ConstraintLayout backgroundLL;

    @NonNull
    public final Button btnFundsProceed;

    @NonNull
    public final ConstraintLayout clAmount;

    @NonNull
    public final ConstraintLayout clRadioGrp;

    @NonNull
    public final ConstraintLayout clRemark;

    /**
     * Kept as a plain View with no cast, so the layout may use any view class for this id.
     */
    @NonNull
    public final View divider2;

    @NonNull
    public final ImageView downRemarkIM;

    /**
     * Typed as EditText, so callers can read and change the entered text directly.
     */
    @NonNull
    public final EditText etAmount;

    /**
     * PinView is the class from the utils.pinview package. The layout element must be that class
     * or a subclass for the cast in bind to succeed.
     */
    @NonNull
    public final PinView etMtpin;

    /**
     * CardView here is the androidx class. A layout element of another card class fails the cast
     * in bind.
     */
    @NonNull
    public final CardView fromCard;

    @NonNull
    public final ImageView ivFromAccount;

    @NonNull
    public final ImageView ivFromArrow;

    /**
     * Typed as ConstraintLayout, so callers get a container and no ImageView methods. Using an
     * image element for this id in the layout requires changing both this type and its cast in
     * bind.
     */
    @NonNull
    public final ConstraintLayout ivToAccount;

    @NonNull
    public final ImageView ivToArrow;

    @NonNull
    public final TextView lblAllDay;

    @NonNull
    public final TextView lblFromAccount;

    @NonNull
    public final TextView lblToAccount;

    /**
     * CircleImageView comes from the de.hdodenhof library, and the layout must declare that class
     * for this id.
     */
    @NonNull
    public final CircleImageView personAvatar;

    @NonNull
    public final RadioButton rbImps;

    @NonNull
    public final RadioButton rbNeft;

    /**
     * Bound independently of rbImps and rbNeft. bind does not check that those two buttons sit
     * inside this group.
     */
    @NonNull
    public final RadioGroup rgFtMode;

    /**
     * Holds the same object as rootLayout, because bind passes rootLayout for both parameters. It
     * is not a separate child view.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final CardView toCard;

    /**
     * Nested binding for an included layout. It is built from the view found under
     * R.id.toolbar, not stored as a widget.
     */
    @NonNull
    public final ToolbarBinding toolbar;

    @NonNull
    public final TextView tvAccType;

    @NonNull
    public final TextView tvAmountsLetter;

    @NonNull
    public final TextView tvAvlBalance;

    @NonNull
    public final TextView tvBalanceType;

    @NonNull
    public final TextView tvCategoryName;

    @NonNull
    public final TextView tvFromAccount;

    @NonNull
    public final TextView tvFromAccountNumber;

    @NonNull
    public final TextView tvHeaderTpin;

    @NonNull
    public final TextView tvKnowYourLimit;

    @NonNull
    public final TextView tvManageBeneficiary;

    @NonNull
    public final TextView tvOrderId;

    @NonNull
    public final TextView tvOrderLabel;

    /**
     * Typed as EditText, so the cast in bind fails if the layout puts a plain TextView under
     * tv_remark.
     */
    @NonNull
    public final EditText tvRemark;

    @NonNull
    public final TextView tvShortName;

    @NonNull
    public final TextView tvToAccount;

    @NonNull
    public final TextView tvToAccountNumber;

    /**
     * With no parent, the inflater ignores the root element's layout_ attributes and nothing is
     * attached. The caller must place getRoot() into a window or container itself.
     */
    @NonNull
    public static ActivityNucleiPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNucleiPaymentBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        // parent is used only to supply layout parameters here. Attachment is decided separately
        // below.
        View root = inflater.inflate(R.layout.activity_nuclei_payment, parent, false);
        // When attachToParent is true, parent must be non-null, otherwise addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the root has been added. If bind then throws, the root stays attached to
        // parent even though no binding is returned.
        return bind(root);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    public ActivityNucleiPaymentBinding(@NonNull ConstraintLayout rootLayout,
                                        @NonNull ConstraintLayout backgroundLL,
                                        @NonNull Button btnFundsProceed,
                                        @NonNull ConstraintLayout clAmount,
                                        @NonNull ConstraintLayout clRadioGrp,
                                        @NonNull ConstraintLayout clRemark,
                                        @NonNull View divider2,
                                        @NonNull ImageView downRemarkIM,
                                        @NonNull EditText etAmount,
                                        @NonNull PinView etMtpin,
                                        @NonNull CardView fromCard,
                                        @NonNull ImageView ivFromAccount,
                                        @NonNull ImageView ivFromArrow,
                                        @NonNull ConstraintLayout ivToAccount,
                                        @NonNull ImageView ivToArrow,
                                        @NonNull TextView lblAllDay,
                                        @NonNull TextView lblFromAccount,
                                        @NonNull TextView lblToAccount,
                                        @NonNull CircleImageView personAvatar,
                                        @NonNull RadioButton rbImps,
                                        @NonNull RadioButton rbNeft,
                                        @NonNull RadioGroup rgFtMode,
                                        @NonNull ConstraintLayout rootView,
                                        @NonNull CardView toCard,
                                        @NonNull ToolbarBinding toolbar,
                                        @NonNull TextView tvAccType,
                                        @NonNull TextView tvAmountsLetter,
                                        @NonNull TextView tvAvlBalance,
                                        @NonNull TextView tvBalanceType,
                                        @NonNull TextView tvCategoryName,
                                        @NonNull TextView tvFromAccount,
                                        @NonNull TextView tvFromAccountNumber,
                                        @NonNull TextView tvHeaderTpin,
                                        @NonNull TextView tvKnowYourLimit,
                                        @NonNull TextView tvManageBeneficiary,
                                        @NonNull TextView tvOrderId,
                                        @NonNull TextView tvOrderLabel,
                                        @NonNull EditText tvRemark,
                                        @NonNull TextView tvShortName,
                                        @NonNull TextView tvToAccount,
                                        @NonNull TextView tvToAccountNumber) {
        this.rootLayout = rootLayout;
        this.backgroundLL = backgroundLL;
        this.btnFundsProceed = btnFundsProceed;
        this.clAmount = clAmount;
        this.clRadioGrp = clRadioGrp;
        this.clRemark = clRemark;
        this.divider2 = divider2;
        this.downRemarkIM = downRemarkIM;
        this.etAmount = etAmount;
        this.etMtpin = etMtpin;
        this.fromCard = fromCard;
        this.ivFromAccount = ivFromAccount;
        this.ivFromArrow = ivFromArrow;
        this.ivToAccount = ivToAccount;
        this.ivToArrow = ivToArrow;
        this.lblAllDay = lblAllDay;
        this.lblFromAccount = lblFromAccount;
        this.lblToAccount = lblToAccount;
        this.personAvatar = personAvatar;
        this.rbImps = rbImps;
        this.rbNeft = rbNeft;
        this.rgFtMode = rgFtMode;
        this.rootView = rootView;
        this.toCard = toCard;
        this.toolbar = toolbar;
        this.tvAccType = tvAccType;
        this.tvAmountsLetter = tvAmountsLetter;
        this.tvAvlBalance = tvAvlBalance;
        this.tvBalanceType = tvBalanceType;
        this.tvCategoryName = tvCategoryName;
        this.tvFromAccount = tvFromAccount;
        this.tvFromAccountNumber = tvFromAccountNumber;
        this.tvHeaderTpin = tvHeaderTpin;
        this.tvKnowYourLimit = tvKnowYourLimit;
        this.tvManageBeneficiary = tvManageBeneficiary;
        this.tvOrderId = tvOrderId;
        this.tvOrderLabel = tvOrderLabel;
        this.tvRemark = tvRemark;
        this.tvShortName = tvShortName;
        this.tvToAccount = tvToAccount;
        this.tvToAccountNumber = tvToAccountNumber;
    }

    @NonNull
    public static ActivityNucleiPaymentBinding bind(@NonNull View rootView) {
        // Every block below follows one pattern: resolve the R.id value, search rootView's
        // descendants for it, throw if absent, and cast to the field's type. The blocks run in
        // order and stop at the first failure, so at most one missing id is reported per call.
        int backgroundLLId = R.id.backgroundLL;
        ConstraintLayout backgroundLL = (ConstraintLayout) ViewBindings.findChildViewById(rootView, backgroundLLId);
        if (backgroundLL == null) {
            // getResourceName gives package:type/entry. For example, a layout without backgroundLL
            // produces "Missing required view with ID: " followed by the package,
            // ":id/backgroundLL".
            String missingId = rootView.getResources().getResourceName(backgroundLLId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        int btnFundsProceedId = R.id.btnFundsProceed;
        Button btnFundsProceed = (Button) ViewBindings.findChildViewById(rootView, btnFundsProceedId);
        if (btnFundsProceed == null) {
            String missingId = rootView.getResources().getResourceName(btnFundsProceedId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The layout id cl_amount differs in spelling from the field clAmount. The lookup uses
        // only the R.id constant, so renaming the id in the layout needs a matching change on this
        // line.
        int clAmountId = R.id.cl_amount;
        ConstraintLayout clAmount = (ConstraintLayout) ViewBindings.findChildViewById(rootView, clAmountId);
        if (clAmount == null) {
            String missingId = rootView.getResources().getResourceName(clAmountId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        int clRadioGrpId = R.id.clRadioGrp;
        ConstraintLayout clRadioGrp = (ConstraintLayout) ViewBindings.findChildViewById(rootView, clRadioGrpId);
        if (clRadioGrp == null) {
            String missingId = rootView.getResources().getResourceName(clRadioGrpId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        int clRemarkId = R.id.cl_remark;
        ConstraintLayout clRemark = (ConstraintLayout) ViewBindings.findChildViewById(rootView, clRemarkId);
        if (clRemark == null) {
            String missingId = rootView.getResources().getResourceName(clRemarkId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        int divider2Id = R.id.divider2;
        // This lookup has no cast, matching the plain View type of the divider2 field. Only the
        // null check applies.
        View divider2 = ViewBindings.findChildViewById(rootView, divider2Id);
        if (divider2 == null) {
            String missingId = rootView.getResources().getResourceName(divider2Id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        int downRemarkIMId = R.id.downRemarkIM;
        ImageView downRemarkIM = (ImageView) ViewBindings.findChildViewById(rootView, downRemarkIMId);
        if (downRemarkIM == null) {
            String missingId = rootView.getResources().getResourceName(downRemarkIMId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        int etAmountId = R.id.etAmount;
        EditText etAmount = (EditText) ViewBindings.findChildViewById(rootView, etAmountId);
        if (etAmount == null) {
            String missingId = rootView.getResources().getResourceName(etAmountId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        int etMtpinId = R.id.et_mtpin;
        // Throws ClassCastException if the element with id et_mtpin is not a PinView, even though
        // the id was found.
        PinView etMtpin = (PinView) ViewBindings.findChildViewById(rootView, etMtpinId);
        if (etMtpin == null) {
            String missingId = rootView.getResources().getResourceName(etMtpinId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        int fromCardId = R.id.fromCard;
        CardView fromCard = (CardView) ViewBindings.findChildViewById(rootView, fromCardId);
        if (fromCard == null) {
            String missingId = rootView.getResources().getResourceName(fromCardId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        int ivFromAccountId = R.id.ivFromAccount;
        ImageView ivFromAccount = (ImageView) ViewBindings.findChildViewById(rootView, ivFromAccountId);
        if (ivFromAccount == null) {
            String missingId = rootView.getResources().getResourceName(ivFromAccountId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        int ivFromArrowId = R.id.ivFromArrow;
        ImageView ivFromArrow = (ImageView) ViewBindings.findChildViewById(rootView, ivFromArrowId);
        if (ivFromArrow == null) {
            String missingId = rootView.getResources().getResourceName(ivFromArrowId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        int ivToAccountId = R.id.ivToAccount;
        // The cast must match the ConstraintLayout type of ivToAccount. An ImageView under this id
        // would fail here.
        ConstraintLayout ivToAccount = (ConstraintLayout) ViewBindings.findChildViewById(rootView, ivToAccountId);
        if (ivToAccount == null) {
            String missingId = rootView.getResources().getResourceName(ivToAccountId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        int ivToArrowId = R.id.ivToArrow;
        ImageView ivToArrow = (ImageView) ViewBindings.findChildViewById(rootView, ivToArrowId);
        if (ivToArrow == null) {
            String missingId = rootView.getResources().getResourceName(ivToArrowId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        int lblAllDayId = R.id.lbl_all_day;
        TextView lblAllDay = (TextView) ViewBindings.findChildViewById(rootView, lblAllDayId);
        if (lblAllDay == null) {
            String missingId = rootView.getResources().getResourceName(lblAllDayId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        int lblFromAccountId = R.id.lbl_from_account;
        TextView lblFromAccount = (TextView) ViewBindings.findChildViewById(rootView, lblFromAccountId);
        if (lblFromAccount == null) {
            String missingId = rootView.getResources().getResourceName(lblFromAccountId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        int lblToAccountId = R.id.lbl_to_account;
        TextView lblToAccount = (TextView) ViewBindings.findChildViewById(rootView, lblToAccountId);
        if (lblToAccount == null) {
            String missingId = rootView.getResources().getResourceName(lblToAccountId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        int personAvatarId = R.id.person_avatar;
        // The layout must declare CircleImageView for person_avatar, or this cast throws.
        CircleImageView personAvatar = (CircleImageView) ViewBindings.findChildViewById(rootView, personAvatarId);
        if (personAvatar == null) {
            String missingId = rootView.getResources().getResourceName(personAvatarId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        int rbImpsId = R.id.rb_imps;
        // rb_imps and rb_neft are looked up directly under the root rather than through rgFtMode,
        // so each must be present wherever it sits in the tree.
        RadioButton rbImps = (RadioButton) ViewBindings.findChildViewById(rootView, rbImpsId);
        if (rbImps == null) {
            String missingId = rootView.getResources().getResourceName(rbImpsId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        int rbNeftId = R.id.rb_neft;
        RadioButton rbNeft = (RadioButton) ViewBindings.findChildViewById(rootView, rbNeftId);
        if (rbNeft == null) {
            String missingId = rootView.getResources().getResourceName(rbNeftId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        int rgFtModeId = R.id.rg_ft_mode;
        RadioGroup rgFtMode = (RadioGroup) ViewBindings.findChildViewById(rootView, rgFtModeId);
        if (rgFtMode == null) {
            String missingId = rootView.getResources().getResourceName(rgFtModeId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root cast sits between the child lookups, so a wrong root type is reported only if
        // every earlier lookup passed. The root itself can never satisfy an id lookup, because
        // findChildViewById searches only beneath it.
        ConstraintLayout rootLayout = (ConstraintLayout) rootView;

        int toCardId = R.id.toCard;
        CardView toCard = (CardView) ViewBindings.findChildViewById(rootView, toCardId);
        if (toCard == null) {
            String missingId = rootView.getResources().getResourceName(toCardId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        int toolbarId = R.id.toolbar;
        // The included toolbar is found as a plain View, then wrapped by ToolbarBinding.bind
        // instead of being stored directly.
        View toolbar = ViewBindings.findChildViewById(rootView, toolbarId);
        if (toolbar == null) {
            String missingId = rootView.getResources().getResourceName(toolbarId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // An exception from ToolbarBinding.bind propagates out of this method, and no
        // ActivityNucleiPaymentBinding is created.
        ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbar);

        int tvAccTypeId = R.id.tvAccType;
        TextView tvAccType = (TextView) ViewBindings.findChildViewById(rootView, tvAccTypeId);
        if (tvAccType == null) {
            String missingId = rootView.getResources().getResourceName(tvAccTypeId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        int tvAmountsLetterId = R.id.tv_amounts_letter;
        TextView tvAmountsLetter = (TextView) ViewBindings.findChildViewById(rootView, tvAmountsLetterId);
        if (tvAmountsLetter == null) {
            String missingId = rootView.getResources().getResourceName(tvAmountsLetterId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        int tvAvlBalanceId = R.id.tvAvlBalance;
        TextView tvAvlBalance = (TextView) ViewBindings.findChildViewById(rootView, tvAvlBalanceId);
        if (tvAvlBalance == null) {
            String missingId = rootView.getResources().getResourceName(tvAvlBalanceId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        int tvBalanceTypeId = R.id.tvBalanceType;
        TextView tvBalanceType = (TextView) ViewBindings.findChildViewById(rootView, tvBalanceTypeId);
        if (tvBalanceType == null) {
            String missingId = rootView.getResources().getResourceName(tvBalanceTypeId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        int tvCategoryNameId = R.id.tvCategoryName;
        TextView tvCategoryName = (TextView) ViewBindings.findChildViewById(rootView, tvCategoryNameId);
        if (tvCategoryName == null) {
            String missingId = rootView.getResources().getResourceName(tvCategoryNameId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        int tvFromAccountId = R.id.tvFromAccount;
        TextView tvFromAccount = (TextView) ViewBindings.findChildViewById(rootView, tvFromAccountId);
        if (tvFromAccount == null) {
            String missingId = rootView.getResources().getResourceName(tvFromAccountId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        int tvFromAccountNumberId = R.id.tvFromAccountNumber;
        TextView tvFromAccountNumber = (TextView) ViewBindings.findChildViewById(rootView, tvFromAccountNumberId);
        if (tvFromAccountNumber == null) {
            String missingId = rootView.getResources().getResourceName(tvFromAccountNumberId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        int tvHeaderTpinId = R.id.tv_header_tpin;
        TextView tvHeaderTpin = (TextView) ViewBindings.findChildViewById(rootView, tvHeaderTpinId);
        if (tvHeaderTpin == null) {
            String missingId = rootView.getResources().getResourceName(tvHeaderTpinId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        int tvKnowYourLimitId = R.id.tv_know_your_limit;
        TextView tvKnowYourLimit = (TextView) ViewBindings.findChildViewById(rootView, tvKnowYourLimitId);
        if (tvKnowYourLimit == null) {
            String missingId = rootView.getResources().getResourceName(tvKnowYourLimitId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        int tvManageBeneficiaryId = R.id.tvManageBeneficiary;
        TextView tvManageBeneficiary = (TextView) ViewBindings.findChildViewById(rootView, tvManageBeneficiaryId);
        if (tvManageBeneficiary == null) {
            String missingId = rootView.getResources().getResourceName(tvManageBeneficiaryId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        int tvOrderIdId = R.id.tvOrderId;
        TextView tvOrderId = (TextView) ViewBindings.findChildViewById(rootView, tvOrderIdId);
        if (tvOrderId == null) {
            String missingId = rootView.getResources().getResourceName(tvOrderIdId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        int tvOrderLabelId = R.id.tvOrderLabel;
        TextView tvOrderLabel = (TextView) ViewBindings.findChildViewById(rootView, tvOrderLabelId);
        if (tvOrderLabel == null) {
            String missingId = rootView.getResources().getResourceName(tvOrderLabelId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        int tvRemarkId = R.id.tv_remark;
        // tv_remark must be an EditText. An id whose name starts with tv does not imply a
        // read-only TextView here.
        EditText tvRemark = (EditText) ViewBindings.findChildViewById(rootView, tvRemarkId);
        if (tvRemark == null) {
            String missingId = rootView.getResources().getResourceName(tvRemarkId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        int tvShortNameId = R.id.tvShortName;
        TextView tvShortName = (TextView) ViewBindings.findChildViewById(rootView, tvShortNameId);
        if (tvShortName == null) {
            String missingId = rootView.getResources().getResourceName(tvShortNameId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        int tvToAccountId = R.id.tvToAccount;
        TextView tvToAccount = (TextView) ViewBindings.findChildViewById(rootView, tvToAccountId);
        if (tvToAccount == null) {
            String missingId = rootView.getResources().getResourceName(tvToAccountId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        int tvToAccountNumberId = R.id.tvToAccountNumber;
        // This is the last lookup. If it passes, every required id has been found and cast.
        TextView tvToAccountNumber = (TextView) ViewBindings.findChildViewById(rootView, tvToAccountNumberId);
        if (tvToAccountNumber == null) {
            String missingId = rootView.getResources().getResourceName(tvToAccountNumberId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // rootLayout is passed twice, and the second copy fills the rootView field. Many
        // parameters share a type, such as TextView and ConstraintLayout, so swapping two
        // arguments would still compile and silently bind the wrong widget. The order must match
        // the constructor exactly.
        return new ActivityNucleiPaymentBinding(rootLayout,
                backgroundLL,
                btnFundsProceed,
                clAmount,
                clRadioGrp,
                clRemark,
                divider2,
                downRemarkIM,
                etAmount,
                etMtpin,
                fromCard,
                ivFromAccount,
                ivFromArrow,
                ivToAccount,
                ivToArrow,
                lblAllDay,
                lblFromAccount,
                lblToAccount,
                personAvatar,
                rbImps,
                rbNeft,
                rgFtMode,
                rootLayout,
                toCard,
                toolbarBinding,
                tvAccType,
                tvAmountsLetter,
                tvAvlBalance,
                tvBalanceType,
                tvCategoryName,
                tvFromAccount,
                tvFromAccountNumber,
                tvHeaderTpin,
                tvKnowYourLimit,
                tvManageBeneficiary,
                tvOrderId,
                tvOrderLabel,
                tvRemark,
                tvShortName,
                tvToAccount,
                tvToAccountNumber);
    }
}
