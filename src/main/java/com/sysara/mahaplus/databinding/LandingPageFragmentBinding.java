/*
 * Gives typed, final references to the views of the landing_page_fragment layout, so code can
 * reach them without repeated findViewById calls. Either inflate overload builds the view tree
 * from R.layout.landing_page_fragment, may add it to a parent, and hands the root to bind. bind
 * looks up the 28 child views by id one after another and passes them, with the root, to the
 * constructor. If any lookup returns null, bind stops there and throws, so an instance built
 * through bind has every listed view. An instance holds these references and no other state.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;
import com.sysara.mahaplus.utils.AutoScrollViewPager;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

/**
 * Implements ViewBinding so generic code can reach the inflated tree through getRoot without
 * knowing this class.
 */
public final class LandingPageFragmentBinding implements ViewBinding {
  /**
   * The top view of the layout; bind fills it by casting the view it is given, so that view must
   * be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout botNavCL;

  @NonNull
  public final CardView cardLogin;

  @NonNull
  public final ImageView contactusIM;

  @NonNull
  public final CardView cvBanner;

  @NonNull
  public final AppCompatTextView existingLVBTextTV;

  @NonNull
  public final CardView existingSavingAccCV;

  @NonNull
  public final ConstraintLayout footerCardContainer;

  /**
   * Guideline is a non-drawing ConstraintLayout helper, yet bind still requires a view with this
   * id, the same as for any visible view.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ImageView ivBhimUpi;

  @NonNull
  public final ImageView languageIM;

  @NonNull
  public final LinearLayout llLogo;

  @NonNull
  public final ImageView locateusIM;

  @NonNull
  public final AutoScrollViewPager loginViewPager;

  @NonNull
  public final CardView logoCardView;

  @NonNull
  public final ImageView moreIM;

  @NonNull
  public final AppCompatTextView newLVBTextTV;

  @NonNull
  public final CardView openSavingAccCV;

  @NonNull
  public final TextView orTextTV;

  @NonNull
  public final Button registrationBTN;

  @NonNull
  public final Button savingAccountBTN;

  @NonNull
  public final TextView tvBottomContactus;

  @NonNull
  public final TextView tvBottomLanguage;

  @NonNull
  public final TextView tvBottomLocateus;

  @NonNull
  public final TextView tvBottomMore;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final WormDotsIndicator wormDotsIndicator;

  public LandingPageFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout botNavCL, @NonNull CardView cardLogin,
      @NonNull ImageView contactusIM, @NonNull CardView cvBanner,
      @NonNull AppCompatTextView existingLVBTextTV, @NonNull CardView existingSavingAccCV,
      @NonNull ConstraintLayout footerCardContainer, @NonNull Guideline guideline,
      @NonNull Guideline guidelineStart, @NonNull ImageView ivBhimUpi,
      @NonNull ImageView languageIM, @NonNull LinearLayout llLogo, @NonNull ImageView locateusIM,
      @NonNull AutoScrollViewPager loginViewPager, @NonNull CardView logoCardView,
      @NonNull ImageView moreIM, @NonNull AppCompatTextView newLVBTextTV,
      @NonNull CardView openSavingAccCV, @NonNull TextView orTextTV,
      @NonNull Button registrationBTN, @NonNull Button savingAccountBTN,
      @NonNull TextView tvBottomContactus, @NonNull TextView tvBottomLanguage,
      @NonNull TextView tvBottomLocateus, @NonNull TextView tvBottomMore,
      @NonNull TextView tvInfo, @NonNull TextView tvVersion,
      @NonNull WormDotsIndicator wormDotsIndicator) {
    this.rootView = rootView;
    this.botNavCL = botNavCL;
    this.cardLogin = cardLogin;
    this.contactusIM = contactusIM;
    this.cvBanner = cvBanner;
    this.existingLVBTextTV = existingLVBTextTV;
    this.existingSavingAccCV = existingSavingAccCV;
    this.footerCardContainer = footerCardContainer;
    this.guideline = guideline;
    this.guidelineStart = guidelineStart;
    this.ivBhimUpi = ivBhimUpi;
    this.languageIM = languageIM;
    this.llLogo = llLogo;
    this.locateusIM = locateusIM;
    this.loginViewPager = loginViewPager;
    this.logoCardView = logoCardView;
    this.moreIM = moreIM;
    this.newLVBTextTV = newLVBTextTV;
    this.openSavingAccCV = openSavingAccCV;
    this.orTextTV = orTextTV;
    this.registrationBTN = registrationBTN;
    this.savingAccountBTN = savingAccountBTN;
    this.tvBottomContactus = tvBottomContactus;
    this.tvBottomLanguage = tvBottomLanguage;
    this.tvBottomLocateus = tvBottomLocateus;
    this.tvBottomMore = tvBottomMore;
    this.tvInfo = tvInfo;
    this.tvVersion = tvVersion;
    this.wormDotsIndicator = wormDotsIndicator;
  }

  /**
   * Returns the same object held in rootView, typed as ConstraintLayout rather than plain View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach; with a null parent, LayoutInflater has nothing to build
   * layout params from, so layout_ attributes on the root are dropped until the caller adds the
   * view somewhere.
   */
  @NonNull
  public static LandingPageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LandingPageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot as false in every case, so inflate returns the layout root itself and
    // not the parent; parent, when given, only supplies layout params here.
    View root = inflater.inflate(R.layout.landing_page_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is added to parent before bind runs, so if bind throws, the root stays attached to
    // parent.
    return bind(root);
  }

  @NonNull
  public static LandingPageFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A labelled block: a failed lookup breaks out of it to the throw below, and a full run
    // returns from inside, so code after the block runs only on failure. Java keeps labels and
    // local variables in separate namespaces, so the label and the String declared after the block
    // can share a name.
    missingId: {
      // id is set before each lookup instead of being passed inline, so that after a break it
      // still holds the id that was not found.
      id = R.id.botNavCL;
      ConstraintLayout botNavCL = ViewBindings.findChildViewById(rootView, id);
      // The first missing view ends the search and later views are not checked, so only one
      // missing id is reported even when several are absent.
      if (botNavCL == null) {
        break missingId;
      }

      // Lookups run in the same order as the fields; that order only decides which id is reported
      // when more than one is missing.
      id = R.id.card_login;
      CardView cardLogin = ViewBindings.findChildViewById(rootView, id);
      if (cardLogin == null) {
        break missingId;
      }

      id = R.id.contactusIM;
      ImageView contactusIM = ViewBindings.findChildViewById(rootView, id);
      if (contactusIM == null) {
        break missingId;
      }

      id = R.id.cv_banner;
      CardView cvBanner = ViewBindings.findChildViewById(rootView, id);
      if (cvBanner == null) {
        break missingId;
      }

      id = R.id.existingLVBTextTV;
      AppCompatTextView existingLVBTextTV = ViewBindings.findChildViewById(rootView, id);
      if (existingLVBTextTV == null) {
        break missingId;
      }

      id = R.id.existingSavingAccCV;
      CardView existingSavingAccCV = ViewBindings.findChildViewById(rootView, id);
      if (existingSavingAccCV == null) {
        break missingId;
      }

      id = R.id.footer_card_container;
      ConstraintLayout footerCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (footerCardContainer == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.iv_bhim_upi;
      ImageView ivBhimUpi = ViewBindings.findChildViewById(rootView, id);
      if (ivBhimUpi == null) {
        break missingId;
      }

      id = R.id.languageIM;
      ImageView languageIM = ViewBindings.findChildViewById(rootView, id);
      if (languageIM == null) {
        break missingId;
      }

      id = R.id.ll_logo;
      LinearLayout llLogo = ViewBindings.findChildViewById(rootView, id);
      if (llLogo == null) {
        break missingId;
      }

      id = R.id.locateusIM;
      ImageView locateusIM = ViewBindings.findChildViewById(rootView, id);
      if (locateusIM == null) {
        break missingId;
      }

      id = R.id.login_view_pager;
      // The generic lookup result is cast to the type of the variable it is assigned to, so a view
      // with this id that is not an AutoScrollViewPager raises ClassCastException here instead of
      // breaking to the throw.
      AutoScrollViewPager loginViewPager = ViewBindings.findChildViewById(rootView, id);
      if (loginViewPager == null) {
        break missingId;
      }

      id = R.id.logoCardView;
      CardView logoCardView = ViewBindings.findChildViewById(rootView, id);
      if (logoCardView == null) {
        break missingId;
      }

      id = R.id.moreIM;
      ImageView moreIM = ViewBindings.findChildViewById(rootView, id);
      if (moreIM == null) {
        break missingId;
      }

      id = R.id.newLVBTextTV;
      AppCompatTextView newLVBTextTV = ViewBindings.findChildViewById(rootView, id);
      if (newLVBTextTV == null) {
        break missingId;
      }

      id = R.id.openSavingAccCV;
      CardView openSavingAccCV = ViewBindings.findChildViewById(rootView, id);
      if (openSavingAccCV == null) {
        break missingId;
      }

      id = R.id.orTextTV;
      TextView orTextTV = ViewBindings.findChildViewById(rootView, id);
      if (orTextTV == null) {
        break missingId;
      }

      id = R.id.registrationBTN;
      Button registrationBTN = ViewBindings.findChildViewById(rootView, id);
      if (registrationBTN == null) {
        break missingId;
      }

      id = R.id.savingAccountBTN;
      Button savingAccountBTN = ViewBindings.findChildViewById(rootView, id);
      if (savingAccountBTN == null) {
        break missingId;
      }

      id = R.id.tv_bottom_contactus;
      TextView tvBottomContactus = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomContactus == null) {
        break missingId;
      }

      id = R.id.tv_bottom_language;
      TextView tvBottomLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomLanguage == null) {
        break missingId;
      }

      id = R.id.tv_bottom_locateus;
      TextView tvBottomLocateus = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomLocateus == null) {
        break missingId;
      }

      id = R.id.tv_bottom_more;
      TextView tvBottomMore = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomMore == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.worm_dots_indicator;
      WormDotsIndicator wormDotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (wormDotsIndicator == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; rootView is cast here, so a root
      // of another type raises ClassCastException rather than the missing-view error.
      return new LandingPageFragmentBinding((ConstraintLayout) rootView, botNavCL, cardLogin,
          contactusIM, cvBanner, existingLVBTextTV, existingSavingAccCV, footerCardContainer,
          guideline, guidelineStart, ivBhimUpi, languageIM, llLogo, locateusIM, loginViewPager,
          logoCardView, moreIM, newLVBTextTV, openSavingAccCV, orTextTV, registrationBTN,
          savingAccountBTN, tvBottomContactus, tvBottomLanguage, tvBottomLocateus, tvBottomMore,
          tvInfo, tvVersion, wormDotsIndicator);
    }
    // Reached only through a break, so id is the lookup that failed. The name comes back in the
    // form package:id/name, for example com.sysara.mahaplus:id/botNavCL.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers of bind and inflate need not declare it; a layout
    // that lacks a view fails at bind time, not when the field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
