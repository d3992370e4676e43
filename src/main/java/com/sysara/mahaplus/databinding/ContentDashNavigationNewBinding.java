/*
 * Gives typed access to the views of the content_dash_navigation_new layout, held in final fields
 * that are set once and never change. The two inflate methods build the view tree from the layout
 * resource, attach it to a parent if asked, and pass the root to bind. bind looks up each required
 * id under that root in a fixed order. If every lookup succeeds, it builds an instance holding all
 * the references; if one fails, it throws and names the first id that was not found. getRoot
 * returns the root view that was passed to bind, so each instance belongs to exactly one view
 * tree.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.sysara.mahaplus.R;
import com.sysara.mahaplus.utils.AutoScrollViewPager;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implementing ViewBinding lets callers that only know the interface reach the tree through
 * getRoot. The class is final, and its constructor only copies arguments, so bind and inflate are
 * the way to get an instance whose fields match a real tree.
 */
public final class ContentDashNavigationNewBinding implements ViewBinding {
  /**
   * The root of the bound tree. bind casts the root to ConstraintLayout, so a layout whose top
   * element is another class cannot be bound.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Each field below holds the view found for the R.id constant of the same name, or its snake
   * case form. bind never passes null for any of them, so a field is never null once an instance
   * exists.
   */
  @NonNull
  public final RecyclerView accountsRv;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageView bhimIv;

  @NonNull
  public final ImageView bhimIv1;

  @NonNull
  public final ImageView bhimIv2;

  @NonNull
  public final RelativeLayout bhimRL;

  @NonNull
  public final RelativeLayout bhimRL1;

  @NonNull
  public final RelativeLayout bhimRL2;

  @NonNull
  public final ImageView billPayIv;

  @NonNull
  public final ImageView billPayIv1;

  @NonNull
  public final ImageView billPayIv2;

  @NonNull
  public final RelativeLayout billPayRL;

  @NonNull
  public final RelativeLayout billPayRL1;

  @NonNull
  public final RelativeLayout billPayRL2;

  @NonNull
  public final ConstraintLayout bottomNav;

  /**
   * This view is not looked up by id. bind passes the root itself here, so cldashActivity and
   * rootView are always the same object.
   */
  @NonNull
  public final ConstraintLayout cldashActivity;

  @NonNull
  public final CardView cvBanner;

  /**
   * The layout element behind R.id.dash_view_pager must be this app-specific pager class or a
   * subclass of it. Any other class makes the cast in bind fail.
   */
  @NonNull
  public final AutoScrollViewPager dashViewPager;

  @NonNull
  public final ImageView depositIv;

  @NonNull
  public final ImageView depositIv2;

  @NonNull
  public final RelativeLayout depositRL;

  @NonNull
  public final RelativeLayout depositRL2;

  @NonNull
  public final ImageView drawerIv;

  /**
   * Declared as CardView, so the element for R.id.favLL must be a CardView. The same holds for
   * passbookLL, transLL and vasLL.
   */
  @NonNull
  public final CardView favLL;

  @NonNull
  public final ImageView govSchemeIv;

  @NonNull
  public final RelativeLayout govSchemeRL;

  @NonNull
  public final TextView greetingTv;

  @NonNull
  public final ImageView insuranceIv;

  @NonNull
  public final RelativeLayout insuranceRL;

  @NonNull
  public final ImageView ivScanQr;

  @NonNull
  public final ImageView kisanIv;

  @NonNull
  public final RelativeLayout kisanRL;

  @NonNull
  public final LinearLayout l11;

  @NonNull
  public final LinearLayout l22;

  @NonNull
  public final LinearLayout l33;

  @NonNull
  public final ImageView loanIv;

  @NonNull
  public final RelativeLayout loanRL;

  @NonNull
  public final ImageView logOutIv;

  @NonNull
  public final ImageView mainAnim;

  @NonNull
  public final ConstraintLayout mainLL;

  @NonNull
  public final ConstraintLayout mainLL2;

  @NonNull
  public final ImageView newLoanIv;

  @NonNull
  public final RelativeLayout newLoanRL;

  @NonNull
  public final ImageView notiIv;

  @NonNull
  public final LinearLayout otherCL;

  @NonNull
  public final CardView passbookLL;

  @NonNull
  public final ImageView payeeIv;

  @NonNull
  public final ImageView payeeIv1;

  @NonNull
  public final ImageView payeeIv2;

  @NonNull
  public final RelativeLayout payeeRL;

  @NonNull
  public final RelativeLayout payeeRL1;

  @NonNull
  public final RelativeLayout payeeRL2;

  /**
   * Comes from the de.hdodenhof CircleImageView library, so the layout has to declare that class
   * for R.id.pimage.
   */
  @NonNull
  public final CircleImageView pimage;

  @NonNull
  public final ImageView rekycIV;

  @NonNull
  public final RelativeLayout rekycRL;

  @NonNull
  public final ImageView searchIv;

  @NonNull
  public final ImageView serviceIv;

  @NonNull
  public final RelativeLayout serviceRL;

  /**
   * Uses the androidx AppCompatSeekBar type, so a plain android.widget.SeekBar in the layout would
   * fail the cast in bind.
   */
  @NonNull
  public final AppCompatSeekBar swipeOpen;

  @NonNull
  public final TextView swipeTv;

  /**
   * This is androidx.appcompat.widget.Toolbar, not the framework android.widget.Toolbar. Code that
   * hands it to an AppCompat activity as the action bar depends on this type.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView trackLoanIv;

  @NonNull
  public final RelativeLayout trackLoanRL;

  @NonNull
  public final CardView transLL;

  @NonNull
  public final TextView userNameTv;

  @NonNull
  public final CardView vasLL;

  /**
   * Declared as RecyclerView, so the element for R.id.viewPagerOthersLL must be a RecyclerView.
   */
  @NonNull
  public final RecyclerView viewPagerOthersLL;

  @NonNull
  public final RelativeLayout wealthMangRL;

  /**
   * wealthRL is typed ImageView even though its name ends in RL. The lookup for R.id.wealthRL
   * expects an ImageView, and any other class fails the cast in bind.
   */
  @NonNull
  public final ImageView wealthRL;

  @NonNull
  public final ImageView whatsappBanIV;

  @NonNull
  public final RelativeLayout whatsappBanRL;

  /**
   * Filled from R.id.worm_dots_dash_indicator and typed as the WormDotsIndicator class from the
   * tbuonomo dots indicator library.
   */
  @NonNull
  public final WormDotsIndicator wormDotsDashIndicator;

  public ContentDashNavigationNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView accountsRv, @NonNull LottieAnimationView animationView,
      @NonNull ImageView bhimIv, @NonNull ImageView bhimIv1, @NonNull ImageView bhimIv2,
      @NonNull RelativeLayout bhimRL, @NonNull RelativeLayout bhimRL1,
      @NonNull RelativeLayout bhimRL2, @NonNull ImageView billPayIv, @NonNull ImageView billPayIv1,
      @NonNull ImageView billPayIv2, @NonNull RelativeLayout billPayRL,
      @NonNull RelativeLayout billPayRL1, @NonNull RelativeLayout billPayRL2,
      @NonNull ConstraintLayout bottomNav, @NonNull ConstraintLayout cldashActivity,
      @NonNull CardView cvBanner, @NonNull AutoScrollViewPager dashViewPager,
      @NonNull ImageView depositIv, @NonNull ImageView depositIv2,
      @NonNull RelativeLayout depositRL, @NonNull RelativeLayout depositRL2,
      @NonNull ImageView drawerIv, @NonNull CardView favLL, @NonNull ImageView govSchemeIv,
      @NonNull RelativeLayout govSchemeRL, @NonNull TextView greetingTv,
      @NonNull ImageView insuranceIv, @NonNull RelativeLayout insuranceRL,
      @NonNull ImageView ivScanQr, @NonNull ImageView kisanIv, @NonNull RelativeLayout kisanRL,
      @NonNull LinearLayout l11, @NonNull LinearLayout l22, @NonNull LinearLayout l33,
      @NonNull ImageView loanIv, @NonNull RelativeLayout loanRL, @NonNull ImageView logOutIv,
      @NonNull ImageView mainAnim, @NonNull ConstraintLayout mainLL,
      @NonNull ConstraintLayout mainLL2, @NonNull ImageView newLoanIv,
      @NonNull RelativeLayout newLoanRL, @NonNull ImageView notiIv, @NonNull LinearLayout otherCL,
      @NonNull CardView passbookLL, @NonNull ImageView payeeIv, @NonNull ImageView payeeIv1,
      @NonNull ImageView payeeIv2, @NonNull RelativeLayout payeeRL,
      @NonNull RelativeLayout payeeRL1, @NonNull RelativeLayout payeeRL2,
      @NonNull CircleImageView pimage, @NonNull ImageView rekycIV, @NonNull RelativeLayout rekycRL,
      @NonNull ImageView searchIv, @NonNull ImageView serviceIv, @NonNull RelativeLayout serviceRL,
      @NonNull AppCompatSeekBar swipeOpen, @NonNull TextView swipeTv, @NonNull Toolbar toolbar,
      @NonNull ImageView trackLoanIv, @NonNull RelativeLayout trackLoanRL,
      @NonNull CardView transLL, @NonNull TextView userNameTv, @NonNull CardView vasLL,
      @NonNull RecyclerView viewPagerOthersLL, @NonNull RelativeLayout wealthMangRL,
      @NonNull ImageView wealthRL, @NonNull ImageView whatsappBanIV,
      @NonNull RelativeLayout whatsappBanRL, @NonNull WormDotsIndicator wormDotsDashIndicator) {
    this.rootView = rootView;
    this.accountsRv = accountsRv;
    this.animationView = animationView;
    this.bhimIv = bhimIv;
    this.bhimIv1 = bhimIv1;
    this.bhimIv2 = bhimIv2;
    this.bhimRL = bhimRL;
    this.bhimRL1 = bhimRL1;
    this.bhimRL2 = bhimRL2;
    this.billPayIv = billPayIv;
    this.billPayIv1 = billPayIv1;
    this.billPayIv2 = billPayIv2;
    this.billPayRL = billPayRL;
    this.billPayRL1 = billPayRL1;
    this.billPayRL2 = billPayRL2;
    this.bottomNav = bottomNav;
    this.cldashActivity = cldashActivity;
    this.cvBanner = cvBanner;
    this.dashViewPager = dashViewPager;
    this.depositIv = depositIv;
    this.depositIv2 = depositIv2;
    this.depositRL = depositRL;
    this.depositRL2 = depositRL2;
    this.drawerIv = drawerIv;
    this.favLL = favLL;
    this.govSchemeIv = govSchemeIv;
    this.govSchemeRL = govSchemeRL;
    this.greetingTv = greetingTv;
    this.insuranceIv = insuranceIv;
    this.insuranceRL = insuranceRL;
    this.ivScanQr = ivScanQr;
    this.kisanIv = kisanIv;
    this.kisanRL = kisanRL;
    this.l11 = l11;
    this.l22 = l22;
    this.l33 = l33;
    this.loanIv = loanIv;
    this.loanRL = loanRL;
    this.logOutIv = logOutIv;
    this.mainAnim = mainAnim;
    this.mainLL = mainLL;
    this.mainLL2 = mainLL2;
    this.newLoanIv = newLoanIv;
    this.newLoanRL = newLoanRL;
    this.notiIv = notiIv;
    this.otherCL = otherCL;
    this.passbookLL = passbookLL;
    this.payeeIv = payeeIv;
    this.payeeIv1 = payeeIv1;
    this.payeeIv2 = payeeIv2;
    this.payeeRL = payeeRL;
    this.payeeRL1 = payeeRL1;
    this.payeeRL2 = payeeRL2;
    this.pimage = pimage;
    this.rekycIV = rekycIV;
    this.rekycRL = rekycRL;
    this.searchIv = searchIv;
    this.serviceIv = serviceIv;
    this.serviceRL = serviceRL;
    this.swipeOpen = swipeOpen;
    this.swipeTv = swipeTv;
    this.toolbar = toolbar;
    this.trackLoanIv = trackLoanIv;
    this.trackLoanRL = trackLoanRL;
    this.transLL = transLL;
    this.userNameTv = userNameTv;
    this.vasLL = vasLL;
    this.viewPagerOthersLL = viewPagerOthersLL;
    this.wealthMangRL = wealthMangRL;
    this.wealthRL = wealthRL;
    this.whatsappBanIV = whatsappBanIV;
    this.whatsappBanRL = whatsappBanRL;
    this.wormDotsDashIndicator = wormDotsDashIndicator;
  }

  /**
   * Narrows the View return type of ViewBinding to ConstraintLayout and returns the same stored
   * object on every call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. Because no parent is given, LayoutInflater does
   * not build layout params for the root, so its layout_ attributes take effect only when a caller
   * adds it to a container.
   */
  @NonNull
  public static ContentDashNavigationNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because it is dereferenced for addView.
   * When parent is given but attachToParent is false, the parent is used only to create the root's
   * layout params.
   */
  @NonNull
  public static ContentDashNavigationNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. If it were true, inflate would return the parent instead
    // of the layout root, and bind would then search under the wrong view.
    View root = inflater.inflate(R.layout.content_dash_navigation_new, parent, false);
    if (attachToParent) {
      // The root is added only after inflation, so the reference passed to bind is still the
      // layout root.
      parent.addView(root);
    }
    // Any failure in bind comes out of inflate unchanged, so inflate throws the same
    // NullPointerException or ClassCastException that bind does.
    return bind(root);
  }

  /**
   * Takes the root of an already inflated content_dash_navigation_new tree. It returns a new
   * instance on each call and keeps no state between calls. A root that is not a ConstraintLayout
   * fails with ClassCastException once the lookups before the cast have succeeded.
   */
  @NonNull
  public static ContentDashNavigationNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // break leaves this labeled block and skips the return, so control reaches the error path with
    // id still set to the lookup that failed. The lookups run in the order written, so only the
    // first failure is reported. For example, if both cv_banner and toolbar are missing, the
    // message names cv_banner.
    missingId: {
      id = R.id.accountsRv;
      // The generic return type is inferred from the local variable. A view of another class under
      // this id therefore throws ClassCastException here, which does not go through the missing id
      // message.
      RecyclerView accountsRv = ViewBindings.findChildViewById(rootView, id);
      if (accountsRv == null) {
        break missingId;
      }

      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.bhimIv;
      ImageView bhimIv = ViewBindings.findChildViewById(rootView, id);
      if (bhimIv == null) {
        break missingId;
      }

      id = R.id.bhimIv1;
      ImageView bhimIv1 = ViewBindings.findChildViewById(rootView, id);
      if (bhimIv1 == null) {
        break missingId;
      }

      id = R.id.bhimIv2;
      ImageView bhimIv2 = ViewBindings.findChildViewById(rootView, id);
      if (bhimIv2 == null) {
        break missingId;
      }

      id = R.id.bhimRL;
      RelativeLayout bhimRL = ViewBindings.findChildViewById(rootView, id);
      if (bhimRL == null) {
        break missingId;
      }

      id = R.id.bhimRL1;
      RelativeLayout bhimRL1 = ViewBindings.findChildViewById(rootView, id);
      if (bhimRL1 == null) {
        break missingId;
      }

      id = R.id.bhimRL2;
      RelativeLayout bhimRL2 = ViewBindings.findChildViewById(rootView, id);
      if (bhimRL2 == null) {
        break missingId;
      }

      id = R.id.billPayIv;
      ImageView billPayIv = ViewBindings.findChildViewById(rootView, id);
      if (billPayIv == null) {
        break missingId;
      }

      id = R.id.billPayIv1;
      ImageView billPayIv1 = ViewBindings.findChildViewById(rootView, id);
      if (billPayIv1 == null) {
        break missingId;
      }

      id = R.id.billPayIv2;
      ImageView billPayIv2 = ViewBindings.findChildViewById(rootView, id);
      if (billPayIv2 == null) {
        break missingId;
      }

      id = R.id.billPayRL;
      RelativeLayout billPayRL = ViewBindings.findChildViewById(rootView, id);
      if (billPayRL == null) {
        break missingId;
      }

      id = R.id.billPayRL1;
      RelativeLayout billPayRL1 = ViewBindings.findChildViewById(rootView, id);
      if (billPayRL1 == null) {
        break missingId;
      }

      id = R.id.billPayRL2;
      RelativeLayout billPayRL2 = ViewBindings.findChildViewById(rootView, id);
      if (billPayRL2 == null) {
        break missingId;
      }

      // For ids written in snake case, such as bottom_nav, the field uses the camelCase form. The
      // R.id constant keeps the original spelling.
      id = R.id.bottom_nav;
      // A null result for any of these lookups means the id was not found in the tree, not that
      // the view has the wrong type.
      ConstraintLayout bottomNav = ViewBindings.findChildViewById(rootView, id);
      if (bottomNav == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout cldashActivity = (ConstraintLayout) rootView;

      id = R.id.cv_banner;
      CardView cvBanner = ViewBindings.findChildViewById(rootView, id);
      if (cvBanner == null) {
        break missingId;
      }

      // The field name is in camelCase, but the lookup uses the snake case R.id constant.
      id = R.id.dash_view_pager;
      AutoScrollViewPager dashViewPager = ViewBindings.findChildViewById(rootView, id);
      if (dashViewPager == null) {
        break missingId;
      }

      id = R.id.depositIv;
      ImageView depositIv = ViewBindings.findChildViewById(rootView, id);
      if (depositIv == null) {
        break missingId;
      }

      id = R.id.depositIv2;
      ImageView depositIv2 = ViewBindings.findChildViewById(rootView, id);
      if (depositIv2 == null) {
        break missingId;
      }

      id = R.id.depositRL;
      RelativeLayout depositRL = ViewBindings.findChildViewById(rootView, id);
      if (depositRL == null) {
        break missingId;
      }

      id = R.id.depositRL2;
      RelativeLayout depositRL2 = ViewBindings.findChildViewById(rootView, id);
      if (depositRL2 == null) {
        break missingId;
      }

      id = R.id.drawerIv;
      ImageView drawerIv = ViewBindings.findChildViewById(rootView, id);
      if (drawerIv == null) {
        break missingId;
      }

      id = R.id.favLL;
      CardView favLL = ViewBindings.findChildViewById(rootView, id);
      if (favLL == null) {
        break missingId;
      }

      id = R.id.govSchemeIv;
      ImageView govSchemeIv = ViewBindings.findChildViewById(rootView, id);
      if (govSchemeIv == null) {
        break missingId;
      }

      id = R.id.govSchemeRL;
      RelativeLayout govSchemeRL = ViewBindings.findChildViewById(rootView, id);
      if (govSchemeRL == null) {
        break missingId;
      }

      id = R.id.greetingTv;
      TextView greetingTv = ViewBindings.findChildViewById(rootView, id);
      if (greetingTv == null) {
        break missingId;
      }

      id = R.id.insuranceIv;
      ImageView insuranceIv = ViewBindings.findChildViewById(rootView, id);
      if (insuranceIv == null) {
        break missingId;
      }

      id = R.id.insuranceRL;
      RelativeLayout insuranceRL = ViewBindings.findChildViewById(rootView, id);
      if (insuranceRL == null) {
        break missingId;
      }

      id = R.id.iv_scan_qr;
      ImageView ivScanQr = ViewBindings.findChildViewById(rootView, id);
      if (ivScanQr == null) {
        break missingId;
      }

      id = R.id.kisanIv;
      ImageView kisanIv = ViewBindings.findChildViewById(rootView, id);
      if (kisanIv == null) {
        break missingId;
      }

      id = R.id.kisanRL;
      RelativeLayout kisanRL = ViewBindings.findChildViewById(rootView, id);
      if (kisanRL == null) {
        break missingId;
      }

      id = R.id.l11;
      LinearLayout l11 = ViewBindings.findChildViewById(rootView, id);
      if (l11 == null) {
        break missingId;
      }

      id = R.id.l22;
      LinearLayout l22 = ViewBindings.findChildViewById(rootView, id);
      if (l22 == null) {
        break missingId;
      }

      id = R.id.l33;
      LinearLayout l33 = ViewBindings.findChildViewById(rootView, id);
      if (l33 == null) {
        break missingId;
      }

      id = R.id.loanIv;
      ImageView loanIv = ViewBindings.findChildViewById(rootView, id);
      if (loanIv == null) {
        break missingId;
      }

      id = R.id.loanRL;
      RelativeLayout loanRL = ViewBindings.findChildViewById(rootView, id);
      if (loanRL == null) {
        break missingId;
      }

      id = R.id.logOutIv;
      ImageView logOutIv = ViewBindings.findChildViewById(rootView, id);
      if (logOutIv == null) {
        break missingId;
      }

      id = R.id.mainAnim;
      ImageView mainAnim = ViewBindings.findChildViewById(rootView, id);
      if (mainAnim == null) {
        break missingId;
      }

      id = R.id.mainLL;
      ConstraintLayout mainLL = ViewBindings.findChildViewById(rootView, id);
      if (mainLL == null) {
        break missingId;
      }

      id = R.id.mainLL2;
      ConstraintLayout mainLL2 = ViewBindings.findChildViewById(rootView, id);
      if (mainLL2 == null) {
        break missingId;
      }

      id = R.id.newLoanIv;
      ImageView newLoanIv = ViewBindings.findChildViewById(rootView, id);
      if (newLoanIv == null) {
        break missingId;
      }

      id = R.id.newLoanRL;
      RelativeLayout newLoanRL = ViewBindings.findChildViewById(rootView, id);
      if (newLoanRL == null) {
        break missingId;
      }

      id = R.id.notiIv;
      ImageView notiIv = ViewBindings.findChildViewById(rootView, id);
      if (notiIv == null) {
        break missingId;
      }

      id = R.id.otherCL;
      LinearLayout otherCL = ViewBindings.findChildViewById(rootView, id);
      if (otherCL == null) {
        break missingId;
      }

      id = R.id.passbookLL;
      CardView passbookLL = ViewBindings.findChildViewById(rootView, id);
      if (passbookLL == null) {
        break missingId;
      }

      id = R.id.payeeIv;
      ImageView payeeIv = ViewBindings.findChildViewById(rootView, id);
      if (payeeIv == null) {
        break missingId;
      }

      id = R.id.payeeIv1;
      ImageView payeeIv1 = ViewBindings.findChildViewById(rootView, id);
      if (payeeIv1 == null) {
        break missingId;
      }

      id = R.id.payeeIv2;
      ImageView payeeIv2 = ViewBindings.findChildViewById(rootView, id);
      if (payeeIv2 == null) {
        break missingId;
      }

      id = R.id.payeeRL;
      RelativeLayout payeeRL = ViewBindings.findChildViewById(rootView, id);
      if (payeeRL == null) {
        break missingId;
      }

      id = R.id.payeeRL1;
      RelativeLayout payeeRL1 = ViewBindings.findChildViewById(rootView, id);
      if (payeeRL1 == null) {
        break missingId;
      }

      id = R.id.payeeRL2;
      RelativeLayout payeeRL2 = ViewBindings.findChildViewById(rootView, id);
      if (payeeRL2 == null) {
        break missingId;
      }

      // This must resolve to a CircleImageView, not just any ImageView, because the local and the
      // field are both typed to that subclass.
      id = R.id.pimage;
      CircleImageView pimage = ViewBindings.findChildViewById(rootView, id);
      if (pimage == null) {
        break missingId;
      }

      id = R.id.rekycIV;
      ImageView rekycIV = ViewBindings.findChildViewById(rootView, id);
      if (rekycIV == null) {
        break missingId;
      }

      id = R.id.rekycRL;
      RelativeLayout rekycRL = ViewBindings.findChildViewById(rootView, id);
      if (rekycRL == null) {
        break missingId;
      }

      id = R.id.searchIv;
      ImageView searchIv = ViewBindings.findChildViewById(rootView, id);
      if (searchIv == null) {
        break missingId;
      }

      id = R.id.serviceIv;
      ImageView serviceIv = ViewBindings.findChildViewById(rootView, id);
      if (serviceIv == null) {
        break missingId;
      }

      id = R.id.serviceRL;
      RelativeLayout serviceRL = ViewBindings.findChildViewById(rootView, id);
      if (serviceRL == null) {
        break missingId;
      }

      // The SeekBar and the TextView after it are looked up on their own. Nothing in bind links
      // them, so any pairing of the two happens in the code that uses this binding.
      id = R.id.swipeOpen;
      AppCompatSeekBar swipeOpen = ViewBindings.findChildViewById(rootView, id);
      if (swipeOpen == null) {
        break missingId;
      }

      id = R.id.swipeTv;
      TextView swipeTv = ViewBindings.findChildViewById(rootView, id);
      if (swipeTv == null) {
        break missingId;
      }

      // Fails the cast if R.id.toolbar resolves to the framework Toolbar, because these are
      // different classes.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.trackLoanIv;
      ImageView trackLoanIv = ViewBindings.findChildViewById(rootView, id);
      if (trackLoanIv == null) {
        break missingId;
      }

      id = R.id.trackLoanRL;
      RelativeLayout trackLoanRL = ViewBindings.findChildViewById(rootView, id);
      if (trackLoanRL == null) {
        break missingId;
      }

      id = R.id.transLL;
      CardView transLL = ViewBindings.findChildViewById(rootView, id);
      if (transLL == null) {
        break missingId;
      }

      id = R.id.userNameTv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      id = R.id.vasLL;
      CardView vasLL = ViewBindings.findChildViewById(rootView, id);
      if (vasLL == null) {
        break missingId;
      }

      id = R.id.viewPagerOthersLL;
      RecyclerView viewPagerOthersLL = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerOthersLL == null) {
        break missingId;
      }

      id = R.id.wealthMangRL;
      RelativeLayout wealthMangRL = ViewBindings.findChildViewById(rootView, id);
      if (wealthMangRL == null) {
        break missingId;
      }

      // Typed ImageView here, which matches the field declaration. The type of the local and of
      // the field must agree for the constructor call to compile.
      id = R.id.wealthRL;
      ImageView wealthRL = ViewBindings.findChildViewById(rootView, id);
      if (wealthRL == null) {
        break missingId;
      }

      id = R.id.whatsappBanIV;
      ImageView whatsappBanIV = ViewBindings.findChildViewById(rootView, id);
      if (whatsappBanIV == null) {
        break missingId;
      }

      id = R.id.whatsappBanRL;
      RelativeLayout whatsappBanRL = ViewBindings.findChildViewById(rootView, id);
      if (whatsappBanRL == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the return below means every id in the list was found.
      id = R.id.worm_dots_dash_indicator;
      WormDotsIndicator wormDotsDashIndicator = ViewBindings.findChildViewById(rootView, id);
      if (wormDotsDashIndicator == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter, and cldashActivity holds the earlier
      // cast of the same root. The two arguments are therefore the same object. The arguments
      // follow the constructor's parameter order exactly.
      return new ContentDashNavigationNewBinding((ConstraintLayout) rootView, accountsRv,
          animationView, bhimIv, bhimIv1, bhimIv2, bhimRL, bhimRL1, bhimRL2, billPayIv, billPayIv1,
          billPayIv2, billPayRL, billPayRL1, billPayRL2, bottomNav, cldashActivity, cvBanner,
          dashViewPager, depositIv, depositIv2, depositRL, depositRL2, drawerIv, favLL, govSchemeIv,
          govSchemeRL, greetingTv, insuranceIv, insuranceRL, ivScanQr, kisanIv, kisanRL, l11, l22,
          l33, loanIv, loanRL, logOutIv, mainAnim, mainLL, mainLL2, newLoanIv, newLoanRL, notiIv,
          otherCL, passbookLL, payeeIv, payeeIv1, payeeIv2, payeeRL, payeeRL1, payeeRL2, pimage,
          rekycIV, rekycRL, searchIv, serviceIv, serviceRL, swipeOpen, swipeTv, toolbar,
          trackLoanIv, trackLoanRL, transLL, userNameTv, vasLL, viewPagerOthersLL, wealthMangRL,
          wealthRL, whatsappBanIV, whatsappBanRL, wormDotsDashIndicator);
    }
    // Reached only through a break, so id always holds the constant from the failed lookup.
    // getResourceName gives the full "package:type/entry" form, for example an entry ending in
    // id/toolbar. It throws Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised as a NullPointerException with the resource name added to the message.
    // Callers that catch it see which view the layout lacks without having to map an integer id
    // back to a name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
