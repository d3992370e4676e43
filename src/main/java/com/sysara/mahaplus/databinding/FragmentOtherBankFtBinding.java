/*
 * Turns the layout R.layout.fragment_other_bank_ft into one object that holds a typed reference to
 * each required view in it, such as the amount field, the PIN view, the account cards, the radio
 * buttons and the text labels. Callers either call inflate, which inflates the layout, may attach
 * it and then calls bind, or call bind on a tree they already have. bind looks up every child by
 * resource id in a fixed order and passes the results to the constructor. Once built, each field
 * is final and keeps the same reference. If any required id is missing, no object is built and
 * bind throws a NullPointerException that names the first missing id.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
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

/**
 * Implements the androidx ViewBinding contract, whose only method is getRoot. Every other view is
 * reached through the public final fields below, and those fields are set once in the constructor.
 */
public final class FragmentOtherBankFtBinding implements ViewBinding {
    /**
     * Holds the view passed to bind, cast to ConstraintLayout. getRoot returns it, and otherFt
     * holds the same object.
     */
    public final ConstraintLayout rootView;

    /**
     * Looked up first in bind. If the view given to bind is not a ViewGroup or has no descendant
     * with this id, the exception names R.id.alphaImage.
     */
    public final ImageView alphaImage;

    public final ConstraintLayout backgroundLL;

    public final ConstraintLayout biometricCL;

    public final Button btnFundsProceed;

    public final Button canclebboBtn;

    public final ConstraintLayout clAmount;

    /**
     * Field names are camelCase forms of the resource ids, for example R.id.cl_amount becomes
     * clAmount. Renaming an id in the layout means changing the matching R.id reference in bind.
     */
    public final ConstraintLayout clRadioGrp;

    public final ConstraintLayout clRemark;

    public final ImageView downRemarkIM;

    public final EditText etAmount;

    /**
     * Typed as the project's PinView and looked up under R.id.et_mtpin. The view with that id in
     * the layout must be a PinView or a subclass, or the assignment in bind fails with a
     * ClassCastException.
     */
    public final PinView etMtpin;

    public final FrameLayout frameLayoutBiometric;

    public final CardView fromCard;

    public final ImageView ivFromAccount;

    public final ImageView ivFromArrow;

    /**
     * Despite the iv prefix of its id, this is a ConstraintLayout. The layout element under
     * R.id.ivToAccount must be a ConstraintLayout or subclass for bind to succeed.
     */
    public final ConstraintLayout ivToAccount;

    public final ImageView ivToArrow;

    public final TextView lblAllDay;

    public final TextView lblFromAccount;

    public final TextView lblToAccount;

    /**
     * Not looked up by id: bind casts the root view itself into this field, so otherFt == rootView
     * for every instance bind creates.
     */
    public final ConstraintLayout otherFt;

    /**
     * Typed as CircleImageView from the de.hdodenhof library. The element under R.id.person_avatar
     * must be that class or a subclass.
     */
    public final CircleImageView personAvatar;

    public final RadioButton rbImps;

    public final RadioButton rbNeft;

    /**
     * bind finds the group and the two radio buttons above as three separate searches from the
     * root. Nothing in this class checks that the buttons sit inside this group.
     */
    public final RadioGroup rgFtMode;

    public final TextView standingInstructionBtn;

    public final CardView toCard;

    public final TextView tvAccType;

    public final TextView tvAmountsLetter;

    public final TextView tvAvlBalance;

    public final TextView tvBalanceType;

    public final TextView tvFromAccount;

    public final TextView tvFromAccountNumber;

    public final TextView tvHeaderTpin;

    public final TextView tvKnowYourLimit;

    public final TextView tvManageBeneficiary;

    public final TextView tvRemark;

    public final TextView tvShortName;

    public final TextView tvToAccHolderName;

    public final TextView tvToAccount;

    /**
     * The last view bind looks up. Once it is found non-null, all required views are present and
     * the object can be built.
     */
    public final TextView tvToAccountNumber;

    public FragmentOtherBankFtBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView alphaImage,
            @NonNull ConstraintLayout backgroundLL,
            @NonNull ConstraintLayout biometricCL,
            @NonNull Button btnFundsProceed,
            @NonNull Button canclebboBtn,
            @NonNull ConstraintLayout clAmount,
            @NonNull ConstraintLayout clRadioGrp,
            @NonNull ConstraintLayout clRemark,
            @NonNull ImageView downRemarkIM,
            @NonNull EditText etAmount,
            @NonNull PinView etMtpin,
            @NonNull FrameLayout frameLayoutBiometric,
            @NonNull CardView fromCard,
            @NonNull ImageView ivFromAccount,
            @NonNull ImageView ivFromArrow,
            @NonNull ConstraintLayout ivToAccount,
            @NonNull ImageView ivToArrow,
            @NonNull TextView lblAllDay,
            @NonNull TextView lblFromAccount,
            @NonNull TextView lblToAccount,
            @NonNull ConstraintLayout otherFt,
            @NonNull CircleImageView personAvatar,
            @NonNull RadioButton rbImps,
            @NonNull RadioButton rbNeft,
            @NonNull RadioGroup rgFtMode,
            @NonNull TextView standingInstructionBtn,
            @NonNull CardView toCard,
            @NonNull TextView tvAccType,
            @NonNull TextView tvAmountsLetter,
            @NonNull TextView tvAvlBalance,
            @NonNull TextView tvBalanceType,
            @NonNull TextView tvFromAccount,
            @NonNull TextView tvFromAccountNumber,
            @NonNull TextView tvHeaderTpin,
            @NonNull TextView tvKnowYourLimit,
            @NonNull TextView tvManageBeneficiary,
            @NonNull TextView tvRemark,
            @NonNull TextView tvShortName,
            @NonNull TextView tvToAccHolderName,
            @NonNull TextView tvToAccount,
            @NonNull TextView tvToAccountNumber
    ) {
        this.rootView = rootView;
        this.alphaImage = alphaImage;
        this.backgroundLL = backgroundLL;
        this.biometricCL = biometricCL;
        this.btnFundsProceed = btnFundsProceed;
        this.canclebboBtn = canclebboBtn;
        this.clAmount = clAmount;
        this.clRadioGrp = clRadioGrp;
        this.clRemark = clRemark;
        this.downRemarkIM = downRemarkIM;
        this.etAmount = etAmount;
        this.etMtpin = etMtpin;
        this.frameLayoutBiometric = frameLayoutBiometric;
        this.fromCard = fromCard;
        this.ivFromAccount = ivFromAccount;
        this.ivFromArrow = ivFromArrow;
        this.ivToAccount = ivToAccount;
        this.ivToArrow = ivToArrow;
        this.lblAllDay = lblAllDay;
        this.lblFromAccount = lblFromAccount;
        this.lblToAccount = lblToAccount;
        // Receives the same object as rootView when called from bind, because bind passes the root
        // view in both positions.
        this.otherFt = otherFt;
        this.personAvatar = personAvatar;
        this.rbImps = rbImps;
        this.rbNeft = rbNeft;
        this.rgFtMode = rgFtMode;
        this.standingInstructionBtn = standingInstructionBtn;
        this.toCard = toCard;
        this.tvAccType = tvAccType;
        this.tvAmountsLetter = tvAmountsLetter;
        this.tvAvlBalance = tvAvlBalance;
        this.tvBalanceType = tvBalanceType;
        this.tvFromAccount = tvFromAccount;
        this.tvFromAccountNumber = tvFromAccountNumber;
        this.tvHeaderTpin = tvHeaderTpin;
        this.tvKnowYourLimit = tvKnowYourLimit;
        this.tvManageBeneficiary = tvManageBeneficiary;
        this.tvRemark = tvRemark;
        this.tvShortName = tvShortName;
        this.tvToAccHolderName = tvToAccHolderName;
        this.tvToAccount = tvToAccount;
        this.tvToAccountNumber = tvToAccountNumber;
    }

    /**
     * Satisfies ViewBinding.getRoot and narrows the return type to ConstraintLayout, so callers
     * get the layout type without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the view that bind received. After inflate this is the freshly inflated root,
        // whether or not it was attached to a parent.
        return rootView;
    }

    /**
     * Convenience overload for a detached hierarchy, for example when the caller will hand
     * getRoot() to a container itself.
     */
    @NonNull
    public static FragmentOtherBankFtBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false. The inflater then has no parent to build LayoutParams
        // from, so the root's layout_ attributes do not yield parent-specific params at this
        // point.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout, attaches it only when asked, then binds. Attaching happens before
     * binding, so a missing id throws only after the root may already have been added to parent.
     */
    @NonNull
    public static FragmentOtherBankFtBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Always passes false as the inflater's own attach flag but still hands it the parent. The
        // parent lets LayoutInflater create LayoutParams of the parent's type from the root's
        // layout_ attributes. The false keeps the inflater from adding the view, which leaves
        // attachment to the explicit branch below.
        View root = inflater.inflate(R.layout.fragment_other_bank_ft, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly. @Nullable on parent holds only for the attachToParent == false case.
        if (attachToParent) {
            // addView appends the root as the parent's last child and uses the LayoutParams the
            // inflater created from parent above.
            parent.addView(root);
        }
        // bind receives the inflated root, so the root must be a ConstraintLayout and must contain
        // every required id, whichever path reached here.
        return bind(root);
    }

    /**
     * Builds the binding from an existing tree through nested lookups that all must succeed. Each
     * step sets id, searches for it, and descends only on a non-null result. The first null leaves
     * that id in the variable and drops control out of every nested if to the throw at the end.
     */
    @NonNull
    public static FragmentOtherBankFtBinding bind(@NonNull View view) {
        // Kept as one mutable local rather than inlined, because the failure path after the nested
        // ifs reads it to report which lookup failed.
        int id;
        id = R.id.alphaImage;
        // ViewBindings.findChildViewById searches only the descendants of view, by calling
        // findViewById on each direct child in index order and returning the first match. The root
        // itself never matches, and a view that is not a ViewGroup yields null. The generic result
        // is cast to the declared type at the assignment, so a view of the wrong class throws
        // ClassCastException here rather than taking the null path.
        ImageView alphaImage = ViewBindings.findChildViewById(view, id);
        if (alphaImage != null) {
            id = R.id.backgroundLL;
            ConstraintLayout backgroundLL = ViewBindings.findChildViewById(view, id);
            if (backgroundLL != null) {
                id = R.id.biometricCL;
                ConstraintLayout biometricCL = ViewBindings.findChildViewById(view, id);
                if (biometricCL != null) {
                    id = R.id.btnFundsProceed;
                    Button btnFundsProceed = ViewBindings.findChildViewById(view, id);
                    if (btnFundsProceed != null) {
                        id = R.id.canclebboBtn;
                        Button canclebboBtn = ViewBindings.findChildViewById(view, id);
                        if (canclebboBtn != null) {
                            // Looks up R.id.cl_amount for the clAmount field. Snake-case ids like
                            // this one keep their underscores only in the R.id reference.
                            id = R.id.cl_amount;
                            ConstraintLayout clAmount = ViewBindings.findChildViewById(view, id);
                            if (clAmount != null) {
                                id = R.id.clRadioGrp;
                                ConstraintLayout clRadioGrp = ViewBindings.findChildViewById(view, id);
                                if (clRadioGrp != null) {
                                    id = R.id.cl_remark;
                                    ConstraintLayout clRemark = ViewBindings.findChildViewById(view, id);
                                    if (clRemark != null) {
                                        id = R.id.downRemarkIM;
                                        ImageView downRemarkIM = ViewBindings.findChildViewById(view, id);
                                        if (downRemarkIM != null) {
                                            id = R.id.etAmount;
                                            EditText etAmount = ViewBindings.findChildViewById(view, id);
                                            if (etAmount != null) {
                                                id = R.id.et_mtpin;
                                                // A PinView is required here. If R.id.et_mtpin is
                                                // absent, every later lookup is skipped and the
                                                // message names et_mtpin.
                                                PinView etMtpin = ViewBindings.findChildViewById(view, id);
                                                if (etMtpin != null) {
                                                    id = R.id.frameLayoutBiometric;
                                                    FrameLayout frameLayoutBiometric = ViewBindings.findChildViewById(view, id);
                                                    if (frameLayoutBiometric != null) {
                                                        id = R.id.fromCard;
                                                        CardView fromCard = ViewBindings.findChildViewById(view, id);
                                                        if (fromCard != null) {
                                                            id = R.id.ivFromAccount;
                                                            ImageView ivFromAccount = ViewBindings.findChildViewById(view, id);
                                                            if (ivFromAccount != null) {
                                                                id = R.id.ivFromArrow;
                                                                ImageView ivFromArrow = ViewBindings.findChildViewById(view, id);
                                                                if (ivFromArrow != null) {
                                                                    id = R.id.ivToAccount;
                                                                    // The declared type, ConstraintLayout, drives the
                                                                    // unchecked cast. If the view under this id were,
                                                                    // for example, an ImageView, this line throws
                                                                    // ClassCastException instead of reaching the null
                                                                    // check.
                                                                    ConstraintLayout ivToAccount = ViewBindings.findChildViewById(view, id);
                                                                    if (ivToAccount != null) {
                                                                        id = R.id.ivToArrow;
                                                                        ImageView ivToArrow = ViewBindings.findChildViewById(view, id);
                                                                        if (ivToArrow != null) {
                                                                            id = R.id.lbl_all_day;
                                                                            TextView lblAllDay = ViewBindings.findChildViewById(view, id);
                                                                            if (lblAllDay != null) {
                                                                                id = R.id.lbl_from_account;
                                                                                TextView lblFromAccount = ViewBindings.findChildViewById(view, id);
                                                                                if (lblFromAccount != null) {
                                                                                    id = R.id.lbl_to_account;
                                                                                    TextView lblToAccount = ViewBindings.findChildViewById(view, id);
                                                                                    if (lblToAccount != null) {
                                                                                        // Casts the root rather than searching for it,
                                                                                        // because findChildViewById never returns the root
                                                                                        // itself. It runs only after the lookups before it
                                                                                        // succeed, so a root that is not a ConstraintLayout
                                                                                        // throws ClassCastException here, but only if those
                                                                                        // earlier ids exist.
                                                                                        ConstraintLayout otherFt = (ConstraintLayout) view;
                                                                                        id = R.id.person_avatar;
                                                                                        // The first lookup after the root cast. From here on
                                                                                        // a failure can come only from a missing or wrongly
                                                                                        // typed descendant.
                                                                                        CircleImageView personAvatar = ViewBindings.findChildViewById(view, id);
                                                                                        if (personAvatar != null) {
                                                                                            id = R.id.rb_imps;
                                                                                            RadioButton rbImps = ViewBindings.findChildViewById(view, id);
                                                                                            if (rbImps != null) {
                                                                                                id = R.id.rb_neft;
                                                                                                RadioButton rbNeft = ViewBindings.findChildViewById(view, id);
                                                                                                if (rbNeft != null) {
                                                                                                    id = R.id.rg_ft_mode;
                                                                                                    // Looked up after both radio buttons. A missing
                                                                                                    // group therefore reports R.id.rg_ft_mode only when
                                                                                                    // rb_imps and rb_neft were both found.
                                                                                                    RadioGroup rgFtMode = ViewBindings.findChildViewById(view, id);
                                                                                                    if (rgFtMode != null) {
                                                                                                        id = R.id.standingInstructionBtn;
                                                                                                        TextView standingInstructionBtn = ViewBindings.findChildViewById(view, id);
                                                                                                        if (standingInstructionBtn != null) {
                                                                                                            id = R.id.toCard;
                                                                                                            CardView toCard = ViewBindings.findChildViewById(view, id);
                                                                                                            if (toCard != null) {
                                                                                                                id = R.id.tvAccType;
                                                                                                                TextView tvAccType = ViewBindings.findChildViewById(view, id);
                                                                                                                if (tvAccType != null) {
                                                                                                                    id = R.id.tv_amounts_letter;
                                                                                                                    TextView tvAmountsLetter = ViewBindings.findChildViewById(view, id);
                                                                                                                    if (tvAmountsLetter != null) {
                                                                                                                        id = R.id.tvAvlBalance;
                                                                                                                        TextView tvAvlBalance = ViewBindings.findChildViewById(view, id);
                                                                                                                        if (tvAvlBalance != null) {
                                                                                                                            id = R.id.tvBalanceType;
                                                                                                                            TextView tvBalanceType = ViewBindings.findChildViewById(view, id);
                                                                                                                            if (tvBalanceType != null) {
                                                                                                                                id = R.id.tvFromAccount;
                                                                                                                                TextView tvFromAccount = ViewBindings.findChildViewById(view, id);
                                                                                                                                if (tvFromAccount != null) {
                                                                                                                                    id = R.id.tvFromAccountNumber;
                                                                                                                                    TextView tvFromAccountNumber = ViewBindings.findChildViewById(view, id);
                                                                                                                                    if (tvFromAccountNumber != null) {
                                                                                                                                        id = R.id.tv_header_tpin;
                                                                                                                                        TextView tvHeaderTpin = ViewBindings.findChildViewById(view, id);
                                                                                                                                        if (tvHeaderTpin != null) {
                                                                                                                                            id = R.id.tv_know_your_limit;
                                                                                                                                            TextView tvKnowYourLimit = ViewBindings.findChildViewById(view, id);
                                                                                                                                            if (tvKnowYourLimit != null) {
                                                                                                                                                id = R.id.tvManageBeneficiary;
                                                                                                                                                TextView tvManageBeneficiary = ViewBindings.findChildViewById(view, id);
                                                                                                                                                if (tvManageBeneficiary != null) {
                                                                                                                                                    id = R.id.tv_remark;
                                                                                                                                                    TextView tvRemark = ViewBindings.findChildViewById(view, id);
                                                                                                                                                    if (tvRemark != null) {
                                                                                                                                                        id = R.id.tvShortName;
                                                                                                                                                        TextView tvShortName = ViewBindings.findChildViewById(view, id);
                                                                                                                                                        if (tvShortName != null) {
                                                                                                                                                            id = R.id.tvToAccHolderName;
                                                                                                                                                            TextView tvToAccHolderName = ViewBindings.findChildViewById(view, id);
                                                                                                                                                            if (tvToAccHolderName != null) {
                                                                                                                                                                id = R.id.tvToAccount;
                                                                                                                                                                TextView tvToAccount = ViewBindings.findChildViewById(view, id);
                                                                                                                                                                if (tvToAccount != null) {
                                                                                                                                                                    id = R.id.tvToAccountNumber;
                                                                                                                                                                    TextView tvToAccountNumber = ViewBindings.findChildViewById(view, id);
                                                                                                                                                                    // The innermost check. Reaching its body proves that
                                                                                                                                                                    // every earlier lookup returned non-null and every
                                                                                                                                                                    // typed assignment succeeded.
                                                                                                                                                                    if (tvToAccountNumber != null) {
                                                                                                                                                                        // Passes view cast to ConstraintLayout as rootView
                                                                                                                                                                        // and otherFt as a second reference to the same
                                                                                                                                                                        // root, followed by the found children in the
                                                                                                                                                                        // constructor's parameter order. Reordering either
                                                                                                                                                                        // list would put views into the wrong fields
                                                                                                                                                                        // whenever their types match.
                                                                                                                                                                        return new FragmentOtherBankFtBinding((ConstraintLayout) view, alphaImage, backgroundLL, biometricCL, btnFundsProceed, canclebboBtn, clAmount, clRadioGrp, clRemark, downRemarkIM, etAmount, etMtpin, frameLayoutBiometric, fromCard, ivFromAccount, ivFromArrow, ivToAccount, ivToArrow, lblAllDay, lblFromAccount, lblToAccount, otherFt, personAvatar, rbImps, rbNeft, rgFtMode, standingInstructionBtn, toCard, tvAccType, tvAmountsLetter, tvAvlBalance, tvBalanceType, tvFromAccount, tvFromAccountNumber, tvHeaderTpin, tvKnowYourLimit, tvManageBeneficiary, tvRemark, tvShortName, tvToAccHolderName, tvToAccount, tvToAccountNumber);
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. For example, if every lookup up to
        // ivFromArrow succeeds but R.id.ivToAccount is absent, id still holds R.id.ivToAccount.
        // getResourceName gives the package:type/entry form, so the message ends in
        // "id/ivToAccount". No partial binding is returned, and getResources is read from the same
        // view passed in.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
