/*
 * Holds the views of the fragment_login layout in one object, with one final, non-null field per
 * view, so callers reach each view without doing their own id lookups. Control enters through
 * either inflate overload, which inflates the layout and passes the root to bind, or through bind
 * directly when a root view already exists. bind looks up each required child id in a fixed order
 * and builds the object only when every lookup succeeds. The first missing id ends the search with
 * a NullPointerException that names that id. After construction no field changes, and getRoot
 * returns the same root view that was bound.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;
import com.sysara.mahaplus.utils.AutoScrollViewPager;
import com.sysara.mahaplus.utils.pinview.PinView;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

/**
 * Implements ViewBinding, whose one method here is getRoot; an instance keeps no state beyond the
 * view references set once in the constructor.
 */
public final class FragmentLoginBinding implements ViewBinding {
    /**
     * The root of the bound hierarchy. bind casts the passed view to ConstraintLayout, so the
     * layout's top-level element must be a ConstraintLayout, or bind throws ClassCastException
     * before any instance exists.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Looked up under R.id.alphaImage, the first id bind checks, so a root with none of the
     * required children reports this id in the exception message.
     */
    @NonNull
    public final ImageView alphaImage;

    /**
     * One of several ConstraintLayout fields besides the root; each comes from its own lookup,
     * here R.id.biometricCL, and absence of any one makes bind throw.
     */
    @NonNull
    public final ConstraintLayout biometricCL;

    /**
     * Bound from R.id.botNavCL; the field name matches the id exactly, so a layout rename must be
     * mirrored in the lookup in bind.
     */
    @NonNull
    public final ConstraintLayout botNavCL;

    /**
     * The only Button field, bound from R.id.cancleBtn; the spelling must match the layout id
     * exactly, because bind finds it by that constant.
     */
    @NonNull
    public final Button cancleBtn;

    /**
     * Bound from R.id.card_login, so the field name and the id differ in form; search the layout
     * for card_login, not cardLogin.
     */
    @NonNull
    public final CardView cardLogin;

    /**
     * Bound from R.id.cl_fingerprint, a different id from fingerPrintTV and frameLayoutBiometric;
     * the three are separate required lookups.
     */
    @NonNull
    public final ConstraintLayout clFingerprint;

    /**
     * Bound from R.id.contactusIM as an ImageView; a view of an unrelated class under that id
     * fails the typed assignment in bind with ClassCastException.
     */
    @NonNull
    public final ImageView contactusIM;

    /**
     * Bound from R.id.cv_banner; one of the four CardView fields, each found by its own id.
     */
    @NonNull
    public final CardView cvBanner;

    /**
     * Declared and looked up as an ImageView despite the TV suffix; code that treats it as a
     * TextView will not compile, and a TextView under R.id.fingerPrintTV would fail the typed
     * assignment in bind.
     */
    @NonNull
    public final ImageView fingerPrintTV;

    /**
     * Bound from R.id.footer_card_container, the snake-case form of the field name.
     */
    @NonNull
    public final ConstraintLayout footerCardContainer;

    /**
     * Held as a plain TextView reference; this class sets no text or listeners on it or any other
     * view.
     */
    @NonNull
    public final TextView forgotPasswordTV;

    /**
     * Bound from R.id.frameLayoutBiometric, the only FrameLayout field.
     */
    @NonNull
    public final FrameLayout frameLayoutBiometric;

    /**
     * Guideline is a ConstraintLayout helper view, but binding it still makes it required:
     * removing it from the layout makes bind throw even if no code reads this field.
     */
    @NonNull
    public final Guideline guideline;

    /**
     * A second Guideline, bound from R.id.guidelineStart, with the same rule that it must be
     * present for bind to succeed.
     */
    @NonNull
    public final Guideline guidelineStart;

    /**
     * Looked up under R.id.im_MobileIcon, an id that mixes an underscore with capitals; the field
     * name drops the underscore.
     */
    @NonNull
    public final ImageView imMobileIcon;

    /**
     * Bound from R.id.iv_scan_qr.
     */
    @NonNull
    public final ImageView ivScanQr;

    @NonNull
    public final ImageView languageIM;

    /**
     * Bound from R.id.ll_logo, the only LinearLayout field.
     */
    @NonNull
    public final LinearLayout llLogo;

    @NonNull
    public final ImageView locateusIM;

    /**
     * Bound from R.id.loginCV, a different id from R.id.card_login behind cardLogin, although both
     * are CardView.
     */
    @NonNull
    public final CardView loginCV;

    /**
     * Typed as the project's AutoScrollViewPager and bound from R.id.login_view_pager; the layout
     * element must be that class or a subclass for the typed assignment in bind to pass.
     */
    @NonNull
    public final AutoScrollViewPager loginViewPager;

    @NonNull
    public final CardView logoCardView;

    @NonNull
    public final ImageView moreIM;

    /**
     * A PinView from the project's pinview package, bound from R.id.mpinET; only the reference is
     * kept here, with no input handling.
     */
    @NonNull
    public final PinView mpinET;

    @NonNull
    public final TextView mpinTV;

    @NonNull
    public final TextView nameTV;

    /**
     * Bound from R.id.orTV; like every TextView field it must exist in the layout, or bind reports
     * its id.
     */
    @NonNull
    public final TextView orTV;

    /**
     * privacyPolicyTv and privacyPolicyTv1 come from two distinct ids, R.id.privacyPolicyTv and
     * R.id.privacyPolicyTv1, and both are required.
     */
    @NonNull
    public final TextView privacyPolicyTv;

    @NonNull
    public final TextView privacyPolicyTv1;

    /**
     * The four tvBottom fields are bound from the snake-case ids R.id.tv_bottom_contactus,
     * tv_bottom_language, tv_bottom_locateus and tv_bottom_more.
     */
    @NonNull
    public final TextView tvBottomContactus;

    @NonNull
    public final TextView tvBottomLanguage;

    @NonNull
    public final TextView tvBottomLocateus;

    @NonNull
    public final TextView tvBottomMore;

    /**
     * Bound from R.id.tv_login.
     */
    @NonNull
    public final TextView tvLogin;

    /**
     * Bound from R.id.tv_reg_maha_mobile.
     */
    @NonNull
    public final TextView tvRegMahaMobile;

    @NonNull
    public final TextView tvTitle;

    /**
     * Bound from R.id.tv_version.
     */
    @NonNull
    public final TextView tvVersion;

    /**
     * Bound from R.id.worm_dots_indicator, the last id bind checks; reaching it means all 37
     * earlier child lookups succeeded.
     */
    @NonNull
    public final WormDotsIndicator wormDotsIndicator;

    public FragmentLoginBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView alphaImage,
            @NonNull ConstraintLayout biometricCL, @NonNull ConstraintLayout botNavCL,
            @NonNull Button cancleBtn, @NonNull CardView cardLogin,
            @NonNull ConstraintLayout clFingerprint, @NonNull ImageView contactusIM,
            @NonNull CardView cvBanner, @NonNull ImageView fingerPrintTV,
            @NonNull ConstraintLayout footerCardContainer, @NonNull TextView forgotPasswordTV,
            @NonNull FrameLayout frameLayoutBiometric, @NonNull Guideline guideline,
            @NonNull Guideline guidelineStart, @NonNull ImageView imMobileIcon,
            @NonNull ImageView ivScanQr, @NonNull ImageView languageIM, @NonNull LinearLayout llLogo,
            @NonNull ImageView locateusIM, @NonNull CardView loginCV,
            @NonNull AutoScrollViewPager loginViewPager, @NonNull CardView logoCardView,
            @NonNull ImageView moreIM, @NonNull PinView mpinET, @NonNull TextView mpinTV,
            @NonNull TextView nameTV, @NonNull TextView orTV, @NonNull TextView privacyPolicyTv,
            @NonNull TextView privacyPolicyTv1, @NonNull TextView tvBottomContactus,
            @NonNull TextView tvBottomLanguage, @NonNull TextView tvBottomLocateus,
            @NonNull TextView tvBottomMore, @NonNull TextView tvLogin,
            @NonNull TextView tvRegMahaMobile, @NonNull TextView tvTitle, @NonNull TextView tvVersion,
            @NonNull WormDotsIndicator wormDotsIndicator) {
        // Adding a view means adding a field, a parameter, an assignment here and a lookup in
        // bind, with the argument position in bind's constructor call matching this parameter
        // order.
        this.rootView = rootView;
        this.alphaImage = alphaImage;
        this.biometricCL = biometricCL;
        this.botNavCL = botNavCL;
        this.cancleBtn = cancleBtn;
        this.cardLogin = cardLogin;
        this.clFingerprint = clFingerprint;
        this.contactusIM = contactusIM;
        this.cvBanner = cvBanner;
        this.fingerPrintTV = fingerPrintTV;
        this.footerCardContainer = footerCardContainer;
        this.forgotPasswordTV = forgotPasswordTV;
        this.frameLayoutBiometric = frameLayoutBiometric;
        this.guideline = guideline;
        this.guidelineStart = guidelineStart;
        this.imMobileIcon = imMobileIcon;
        this.ivScanQr = ivScanQr;
        this.languageIM = languageIM;
        this.llLogo = llLogo;
        this.locateusIM = locateusIM;
        this.loginCV = loginCV;
        this.loginViewPager = loginViewPager;
        this.logoCardView = logoCardView;
        this.moreIM = moreIM;
        this.mpinET = mpinET;
        this.mpinTV = mpinTV;
        this.nameTV = nameTV;
        this.orTV = orTV;
        this.privacyPolicyTv = privacyPolicyTv;
        this.privacyPolicyTv1 = privacyPolicyTv1;
        this.tvBottomContactus = tvBottomContactus;
        this.tvBottomLanguage = tvBottomLanguage;
        this.tvBottomLocateus = tvBottomLocateus;
        this.tvBottomMore = tvBottomMore;
        this.tvLogin = tvLogin;
        this.tvRegMahaMobile = tvRegMahaMobile;
        this.tvTitle = tvTitle;
        this.tvVersion = tvVersion;
        this.wormDotsIndicator = wormDotsIndicator;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        // Returns the stored root as a ConstraintLayout, narrowing the View return type of
        // ViewBinding.getRoot; the result is the exact object passed to bind.
        return rootView;
    }

    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so LayoutInflater builds no LayoutParams for the root and
        // attaches nothing; the caller must add the returned root to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false for attachToRoot and attaches below instead; a non-null parent still
        // lets LayoutInflater give the root LayoutParams built from its layout attributes.
        View root = inflater.inflate(R.layout.fragment_login, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it.
        // The add happens before bind, so if bind then throws, the root is already inside parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind searches only the descendants of the inflated root, never the parent, so ids
        // elsewhere in parent cannot satisfy a lookup.
        return bind(root);
    }

    @NonNull
    public static FragmentLoginBinding bind(@NonNull View rootView) {
        // Holds the constant of the lookup in progress, set before each search, so when a search
        // returns null the throw at the end reports exactly that id.
        int id;
        // Every null check that fails skips the rest of this labeled block, and control falls
        // through to the throw with id still naming the failed lookup.
        missingId: {
            id = R.id.alphaImage;
            // ViewBindings.findChildViewById searches the descendants of rootView and returns null
            // when none has the id; assigning to a typed local adds a cast, so a view of the wrong
            // class throws ClassCastException instead of returning null.
            ImageView alphaImage = ViewBindings.findChildViewById(rootView, id);
            // The checks are nested, so lookups run strictly in this order and stop at the first
            // null. Example: if alphaImage, biometricCL and botNavCL exist but R.id.cancleBtn does
            // not, three lookups succeed, the fourth returns null, and the exception names
            // cancleBtn even if later ids are also missing.
            if (alphaImage != null) {
                id = R.id.biometricCL;
                ConstraintLayout biometricCL = ViewBindings.findChildViewById(rootView, id);
                if (biometricCL != null) {
                    id = R.id.botNavCL;
                    ConstraintLayout botNavCL = ViewBindings.findChildViewById(rootView, id);
                    if (botNavCL != null) {
                        id = R.id.cancleBtn;
                        Button cancleBtn = ViewBindings.findChildViewById(rootView, id);
                        if (cancleBtn != null) {
                            // The id constant here is card_login while the local is cardLogin;
                            // keep the constant in step with the layout, not with the field name.
                            id = R.id.card_login;
                            CardView cardLogin = ViewBindings.findChildViewById(rootView, id);
                            if (cardLogin != null) {
                                id = R.id.cl_fingerprint;
                                ConstraintLayout clFingerprint = ViewBindings.findChildViewById(rootView, id);
                                if (clFingerprint != null) {
                                    id = R.id.contactusIM;
                                    ImageView contactusIM = ViewBindings.findChildViewById(rootView, id);
                                    if (contactusIM != null) {
                                        id = R.id.cv_banner;
                                        CardView cvBanner = ViewBindings.findChildViewById(rootView, id);
                                        if (cvBanner != null) {
                                            id = R.id.fingerPrintTV;
                                            ImageView fingerPrintTV = ViewBindings.findChildViewById(rootView, id);
                                            if (fingerPrintTV != null) {
                                                id = R.id.footer_card_container;
                                                ConstraintLayout footerCardContainer = ViewBindings.findChildViewById(rootView, id);
                                                if (footerCardContainer != null) {
                                                    id = R.id.forgotPasswordTV;
                                                    TextView forgotPasswordTV = ViewBindings.findChildViewById(rootView, id);
                                                    if (forgotPasswordTV != null) {
                                                        id = R.id.frameLayoutBiometric;
                                                        FrameLayout frameLayoutBiometric = ViewBindings.findChildViewById(rootView, id);
                                                        if (frameLayoutBiometric != null) {
                                                            id = R.id.guideline;
                                                            // A Guideline is looked up like any other view; its
                                                            // absence fails bind at this point, before any later
                                                            // id is searched.
                                                            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
                                                            if (guideline != null) {
                                                                id = R.id.guidelineStart;
                                                                Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
                                                                if (guidelineStart != null) {
                                                                    // The id constant keeps the layout's mixed form
                                                                    // im_MobileIcon.
                                                                    id = R.id.im_MobileIcon;
                                                                    ImageView imMobileIcon = ViewBindings.findChildViewById(rootView, id);
                                                                    if (imMobileIcon != null) {
                                                                        id = R.id.iv_scan_qr;
                                                                        ImageView ivScanQr = ViewBindings.findChildViewById(rootView, id);
                                                                        if (ivScanQr != null) {
                                                                            id = R.id.languageIM;
                                                                            ImageView languageIM = ViewBindings.findChildViewById(rootView, id);
                                                                            if (languageIM != null) {
                                                                                id = R.id.ll_logo;
                                                                                LinearLayout llLogo = ViewBindings.findChildViewById(rootView, id);
                                                                                if (llLogo != null) {
                                                                                    id = R.id.locateusIM;
                                                                                    ImageView locateusIM = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (locateusIM != null) {
                                                                                        id = R.id.loginCV;
                                                                                        CardView loginCV = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (loginCV != null) {
                                                                                            id = R.id.login_view_pager;
                                                                                            // The typed assignment casts the found view to
                                                                                            // AutoScrollViewPager; a plain ViewPager under this
                                                                                            // id would pass the null check but fail that cast.
                                                                                            AutoScrollViewPager loginViewPager = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (loginViewPager != null) {
                                                                                                id = R.id.logoCardView;
                                                                                                CardView logoCardView = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (logoCardView != null) {
                                                                                                    id = R.id.moreIM;
                                                                                                    ImageView moreIM = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (moreIM != null) {
                                                                                                        id = R.id.mpinET;
                                                                                                        // The typed assignment casts the found view to
                                                                                                        // PinView, so the layout element under R.id.mpinET
                                                                                                        // must be that class or a subclass.
                                                                                                        PinView mpinET = ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (mpinET != null) {
                                                                                                            id = R.id.mpinTV;
                                                                                                            TextView mpinTV = ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (mpinTV != null) {
                                                                                                                id = R.id.nameTV;
                                                                                                                TextView nameTV = ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (nameTV != null) {
                                                                                                                    id = R.id.orTV;
                                                                                                                    TextView orTV = ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if (orTV != null) {
                                                                                                                        id = R.id.privacyPolicyTv;
                                                                                                                        TextView privacyPolicyTv = ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (privacyPolicyTv != null) {
                                                                                                                            id = R.id.privacyPolicyTv1;
                                                                                                                            TextView privacyPolicyTv1 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                            if (privacyPolicyTv1 != null) {
                                                                                                                                id = R.id.tv_bottom_contactus;
                                                                                                                                TextView tvBottomContactus = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                if (tvBottomContactus != null) {
                                                                                                                                    id = R.id.tv_bottom_language;
                                                                                                                                    TextView tvBottomLanguage = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                    if (tvBottomLanguage != null) {
                                                                                                                                        id = R.id.tv_bottom_locateus;
                                                                                                                                        TextView tvBottomLocateus = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                        if (tvBottomLocateus != null) {
                                                                                                                                            id = R.id.tv_bottom_more;
                                                                                                                                            TextView tvBottomMore = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                            if (tvBottomMore != null) {
                                                                                                                                                id = R.id.tv_login;
                                                                                                                                                TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                if (tvLogin != null) {
                                                                                                                                                    id = R.id.tv_reg_maha_mobile;
                                                                                                                                                    TextView tvRegMahaMobile = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                    if (tvRegMahaMobile != null) {
                                                                                                                                                        id = R.id.tvTitle;
                                                                                                                                                        TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                        if (tvTitle != null) {
                                                                                                                                                            id = R.id.tv_version;
                                                                                                                                                            TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                            if (tvVersion != null) {
                                                                                                                                                                id = R.id.worm_dots_indicator;
                                                                                                                                                                // The last lookup; a null here still reaches the
                                                                                                                                                                // throw with id set to R.id.worm_dots_indicator.
                                                                                                                                                                WormDotsIndicator wormDotsIndicator = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                if (wormDotsIndicator != null) {
                                                                                                                                                                    // The only place an instance is created. The cast of
                                                                                                                                                                    // rootView to ConstraintLayout runs here, after all
                                                                                                                                                                    // 38 lookups, so a missing child is reported as
                                                                                                                                                                    // NullPointerException before a wrong root class
                                                                                                                                                                    // shows up as ClassCastException. Arguments must
                                                                                                                                                                    // follow the constructor's parameter order; many
                                                                                                                                                                    // adjacent parameters share a type, so a swap would
                                                                                                                                                                    // compile but bind the wrong view.
                                                                                                                                                                    return new FragmentLoginBinding((ConstraintLayout) rootView, alphaImage,
                                                                                                                                                                            biometricCL, botNavCL, cancleBtn, cardLogin, clFingerprint,
                                                                                                                                                                            contactusIM, cvBanner, fingerPrintTV, footerCardContainer,
                                                                                                                                                                            forgotPasswordTV, frameLayoutBiometric, guideline,
                                                                                                                                                                            guidelineStart, imMobileIcon, ivScanQr, languageIM, llLogo,
                                                                                                                                                                            locateusIM, loginCV, loginViewPager, logoCardView, moreIM,
                                                                                                                                                                            mpinET, mpinTV, nameTV, orTV, privacyPolicyTv,
                                                                                                                                                                            privacyPolicyTv1, tvBottomContactus, tvBottomLanguage,
                                                                                                                                                                            tvBottomLocateus, tvBottomMore, tvLogin, tvRegMahaMobile,
                                                                                                                                                                            tvTitle, tvVersion, wormDotsIndicator);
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
        // Reached only when some lookup returned null. getResourceName turns the int id into its
        // full package:type/entry name, so the message names the layout id rather than a bare
        // number.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
