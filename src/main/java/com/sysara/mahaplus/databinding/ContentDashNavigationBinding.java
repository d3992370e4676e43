/*
 * Binds the content_dash_navigation layout to an object that holds typed references to its child
 * views, so callers reach each child through a final field instead of repeated id lookups. Control
 * enters through one of the inflate overloads, which inflate the layout and pass its root to bind,
 * or directly through bind when a view tree already exists. bind resolves every required id below
 * the root in a fixed order and stops at the first one that is absent, throwing with that id's
 * resource name. If all are found, it passes the views to the constructor. The resulting object
 * holds nothing besides these references and never changes after construction.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.sysara.mahaplus.R;

import com.sysara.mahaplus.utils.AutoScrollViewPager;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Every field is final and set once by the constructor, and nothing here reassigns, re-queries or
 * clears them, so a binding stays tied to the one view tree it was built from; inflating the
 * layout again needs a new instance.
 */
public final class ContentDashNavigationBinding implements ViewBinding {
    /**
     * Root of the inflated layout, returned by getRoot. bind casts the supplied view to
     * ConstraintLayout, so a layout whose root has another type fails with a ClassCastException
     * rather than producing a binding.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView bilPaymentRV;

    @NonNull
    public final CardView billPaymentCV;

    @NonNull
    public final ImageView billPaymentIM;

    @NonNull
    public final TextView billTextView;

    @NonNull
    public final TextView billViewAll;

    @NonNull
    public final ConstraintLayout botNavCL;

    @NonNull
    public final ImageView cardIM;

    @NonNull
    public final CardView cardLogin;

    @NonNull
    public final ImageView cardsIM;

    @NonNull
    public final RecyclerView cardsRV;

    @NonNull
    public final CardView cvBanner;

    /**
     * Not looked up by id. bind fills it with the same root view it stores in rootView, so when
     * built through bind the two fields refer to one object and changes through either affect the
     * same layout.
     */
    @NonNull
    public final ConstraintLayout dashBordCL;

    @NonNull
    public final AutoScrollViewPager dashViewPager;

    @NonNull
    public final CardView debitCV;

    @NonNull
    public final TextView debitView;

    @NonNull
    public final TextView debitViewAll;

    @NonNull
    public final CardView depositCV;

    @NonNull
    public final ImageView depositIM;

    @NonNull
    public final RecyclerView depositRV;

    @NonNull
    public final TextView depositTextView;

    @NonNull
    public final TextView depositViewAll;

    @NonNull
    public final ConstraintLayout dotsIndicatorLL;

    @NonNull
    public final ConstraintLayout footerCardContainer;

    /**
     * guideline and guidelineStart are ConstraintLayout Guideline helpers that position other
     * views and draw nothing, yet bind treats both as required like any other child.
     */
    @NonNull
    public final Guideline guideline;

    @NonNull
    public final Guideline guidelineStart;

    /**
     * Declared as CircleImageView, so the layout element with id imageView_dp must be that class
     * or a subclass, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final CircleImageView imageViewDp;

    @NonNull
    public final ImageView ivScanQr;

    @NonNull
    public final ImageView loanIM;

    @NonNull
    public final TextView loanView;

    @NonNull
    public final TextView loanViewAll;

    @NonNull
    public final CardView loansCV;

    @NonNull
    public final RecyclerView loansRV;

    @NonNull
    public final CardView othersCV;

    @NonNull
    public final ImageView othersIM;

    @NonNull
    public final RecyclerView othersRV;

    @NonNull
    public final TextView othersTextView;

    @NonNull
    public final CardView paymentCV;

    @NonNull
    public final ImageView paymentIM;

    @NonNull
    public final RecyclerView paymentRV;

    @NonNull
    public final LinearLayout profileImgLL;

    @NonNull
    public final ImageView receiptIM;

    @NonNull
    public final ImageView rewardIM;

    @NonNull
    public final TextView textView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvBottomCards;

    @NonNull
    public final TextView tvBottomRewards;

    @NonNull
    public final TextView tvBottomTransactions;

    @NonNull
    public final TextView tvBottomVas;

    @NonNull
    public final TextView tvCustomerName;

    @NonNull
    public final TextView tvFavFeature;

    @NonNull
    public final TextView tvLastLogin;

    @NonNull
    public final TextView tvViewAccounts;

    @NonNull
    public final ImageView vasIM;

    @NonNull
    public final TextView viewAll;

    /**
     * viewPager and dashViewPager are separate pagers with separate fields. Nothing in this class
     * links either pager to one of the two WormDotsIndicator fields, so that pairing is made
     * elsewhere.
     */
    @NonNull
    public final ViewPager viewPager;

    @NonNull
    public final CardView viewPagerCV;

    @NonNull
    public final WormDotsIndicator wormDotsDashIndicator;

    @NonNull
    public final WormDotsIndicator wormDotsIndicator;

    public ContentDashNavigationBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView bilPaymentRV,
            @NonNull CardView billPaymentCV, @NonNull ImageView billPaymentIM, @NonNull TextView billTextView,
            @NonNull TextView billViewAll, @NonNull ConstraintLayout botNavCL, @NonNull ImageView cardIM,
            @NonNull CardView cardLogin, @NonNull ImageView cardsIM, @NonNull RecyclerView cardsRV,
            @NonNull CardView cvBanner, @NonNull ConstraintLayout dashBordCL,
            @NonNull AutoScrollViewPager dashViewPager, @NonNull CardView debitCV, @NonNull TextView debitView,
            @NonNull TextView debitViewAll, @NonNull CardView depositCV, @NonNull ImageView depositIM,
            @NonNull RecyclerView depositRV, @NonNull TextView depositTextView, @NonNull TextView depositViewAll,
            @NonNull ConstraintLayout dotsIndicatorLL, @NonNull ConstraintLayout footerCardContainer,
            @NonNull Guideline guideline, @NonNull Guideline guidelineStart, @NonNull CircleImageView imageViewDp,
            @NonNull ImageView ivScanQr, @NonNull ImageView loanIM, @NonNull TextView loanView,
            @NonNull TextView loanViewAll, @NonNull CardView loansCV, @NonNull RecyclerView loansRV,
            @NonNull CardView othersCV, @NonNull ImageView othersIM, @NonNull RecyclerView othersRV,
            @NonNull TextView othersTextView, @NonNull CardView paymentCV, @NonNull ImageView paymentIM,
            @NonNull RecyclerView paymentRV, @NonNull LinearLayout profileImgLL, @NonNull ImageView receiptIM,
            @NonNull ImageView rewardIM, @NonNull TextView textView, @NonNull Toolbar toolbar,
            @NonNull TextView tvBottomCards, @NonNull TextView tvBottomRewards, @NonNull TextView tvBottomTransactions,
            @NonNull TextView tvBottomVas, @NonNull TextView tvCustomerName, @NonNull TextView tvFavFeature,
            @NonNull TextView tvLastLogin, @NonNull TextView tvViewAccounts, @NonNull ImageView vasIM,
            @NonNull TextView viewAll, @NonNull ViewPager viewPager, @NonNull CardView viewPagerCV,
            @NonNull WormDotsIndicator wormDotsDashIndicator, @NonNull WormDotsIndicator wormDotsIndicator) {
        // When called from bind, rootView and dashBordCL below receive the same object.
        this.rootView = rootView;
        this.bilPaymentRV = bilPaymentRV;
        this.billPaymentCV = billPaymentCV;
        this.billPaymentIM = billPaymentIM;
        this.billTextView = billTextView;
        this.billViewAll = billViewAll;
        this.botNavCL = botNavCL;
        this.cardIM = cardIM;
        this.cardLogin = cardLogin;
        this.cardsIM = cardsIM;
        this.cardsRV = cardsRV;
        this.cvBanner = cvBanner;
        this.dashBordCL = dashBordCL;
        this.dashViewPager = dashViewPager;
        this.debitCV = debitCV;
        this.debitView = debitView;
        this.debitViewAll = debitViewAll;
        this.depositCV = depositCV;
        this.depositIM = depositIM;
        this.depositRV = depositRV;
        this.depositTextView = depositTextView;
        this.depositViewAll = depositViewAll;
        this.dotsIndicatorLL = dotsIndicatorLL;
        this.footerCardContainer = footerCardContainer;
        this.guideline = guideline;
        this.guidelineStart = guidelineStart;
        this.imageViewDp = imageViewDp;
        this.ivScanQr = ivScanQr;
        this.loanIM = loanIM;
        this.loanView = loanView;
        this.loanViewAll = loanViewAll;
        this.loansCV = loansCV;
        this.loansRV = loansRV;
        this.othersCV = othersCV;
        this.othersIM = othersIM;
        this.othersRV = othersRV;
        this.othersTextView = othersTextView;
        this.paymentCV = paymentCV;
        this.paymentIM = paymentIM;
        this.paymentRV = paymentRV;
        this.profileImgLL = profileImgLL;
        this.receiptIM = receiptIM;
        this.rewardIM = rewardIM;
        this.textView = textView;
        this.toolbar = toolbar;
        this.tvBottomCards = tvBottomCards;
        this.tvBottomRewards = tvBottomRewards;
        this.tvBottomTransactions = tvBottomTransactions;
        this.tvBottomVas = tvBottomVas;
        this.tvCustomerName = tvCustomerName;
        this.tvFavFeature = tvFavFeature;
        this.tvLastLogin = tvLastLogin;
        this.tvViewAccounts = tvViewAccounts;
        this.vasIM = vasIM;
        this.viewAll = viewAll;
        this.viewPager = viewPager;
        this.viewPagerCV = viewPagerCV;
        this.wormDotsDashIndicator = wormDotsDashIndicator;
        this.wormDotsIndicator = wormDotsIndicator;
    }

    /**
     * Meets the ViewBinding contract with the narrower ConstraintLayout return type, so callers
     * get the stored root without casting it.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument overload with a null parent and no attach. With a null parent
     * LayoutInflater does not build layout params from the root element's layout attributes, so
     * the container the caller later adds the root to decides its layout.
     */
    @NonNull
    public static ContentDashNavigationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: parent must be non-null whenever attachToParent is true, because the view is
     * added with parent.addView. Passing a parent with attachToParent false still lets
     * LayoutInflater build the root's layout params for that parent type without adding the view.
     */
    @NonNull
    public static ContentDashNavigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attach forced to false because LayoutInflater returns the parent, not the
        // new view, when it attaches, and bind needs the inflated layout's own root; attaching is
        // done separately below.
        View root = inflater.inflate(R.layout.content_dash_navigation, parent, false);
        // The view is added before bind runs, so if bind throws for a missing view, the inflated
        // tree is already inside parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // All id checks happen in bind, so a layout lacking any required view makes inflate throw
        // instead of returning.
        return bind(root);
    }

    /**
     * Accepts any already-built tree whose root is this layout's ConstraintLayout, for example a
     * view inflated elsewhere. Lookups run in a fixed order and stop at the first absent id, so
     * only that one is reported even if several are missing. An id that is present but on a view
     * of the wrong class fails with a ClassCastException instead of the NullPointerException
     * below.
     */
    @NonNull
    public static ContentDashNavigationBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by resource name.
        int id;
        // The labeled block sends every missing view to the single error path after it. Only the
        // final return leaves the method normally, so reaching the code after the block means the
        // last id written to id was not found.
        missingId: {
            id = R.id.bilPaymentRV;
            // findChildViewById searches the root's children and their descendants, not the root
            // itself, and returns null when nothing matches. Its generic result is cast to the
            // declared type at this assignment.
            RecyclerView bilPaymentRV = ViewBindings.findChildViewById(rootView, id);
            if (bilPaymentRV == null) {
                break missingId;
            }

            id = R.id.billPaymentCV;
            CardView billPaymentCV = ViewBindings.findChildViewById(rootView, id);
            if (billPaymentCV == null) {
                break missingId;
            }

            id = R.id.billPaymentIM;
            ImageView billPaymentIM = ViewBindings.findChildViewById(rootView, id);
            if (billPaymentIM == null) {
                break missingId;
            }

            id = R.id.billTextView;
            TextView billTextView = ViewBindings.findChildViewById(rootView, id);
            if (billTextView == null) {
                break missingId;
            }

            id = R.id.billViewAll;
            TextView billViewAll = ViewBindings.findChildViewById(rootView, id);
            if (billViewAll == null) {
                break missingId;
            }

            id = R.id.botNavCL;
            ConstraintLayout botNavCL = ViewBindings.findChildViewById(rootView, id);
            if (botNavCL == null) {
                break missingId;
            }

            id = R.id.cardIM;
            ImageView cardIM = ViewBindings.findChildViewById(rootView, id);
            if (cardIM == null) {
                break missingId;
            }

            // The field name and the resource name differ in form here: id card_login is stored as
            // cardLogin, and an error message would show the resource form.
            id = R.id.card_login;
            CardView cardLogin = ViewBindings.findChildViewById(rootView, id);
            if (cardLogin == null) {
                break missingId;
            }

            id = R.id.cardsIM;
            ImageView cardsIM = ViewBindings.findChildViewById(rootView, id);
            if (cardsIM == null) {
                break missingId;
            }

            id = R.id.cardsRV;
            RecyclerView cardsRV = ViewBindings.findChildViewById(rootView, id);
            if (cardsRV == null) {
                break missingId;
            }

            id = R.id.cv_banner;
            CardView cvBanner = ViewBindings.findChildViewById(rootView, id);
            if (cvBanner == null) {
                break missingId;
            }

            // No lookup and no update of id here, because the root itself becomes dashBordCL. If
            // rootView is not a ConstraintLayout, this cast throws ClassCastException, which
            // escapes bind without the missing-id message, after the eleven lookups above have all
            // succeeded.
            ConstraintLayout dashBordCL = (ConstraintLayout) rootView;

            // Declared as AutoScrollViewPager, while view_pager further down is a plain ViewPager.
            // The layout must use those classes, or subclasses, for each assignment to hold.
            id = R.id.dash_view_pager;
            AutoScrollViewPager dashViewPager = ViewBindings.findChildViewById(rootView, id);
            if (dashViewPager == null) {
                break missingId;
            }

            id = R.id.debitCV;
            CardView debitCV = ViewBindings.findChildViewById(rootView, id);
            if (debitCV == null) {
                break missingId;
            }

            id = R.id.debitView;
            TextView debitView = ViewBindings.findChildViewById(rootView, id);
            if (debitView == null) {
                break missingId;
            }

            id = R.id.debitViewAll;
            TextView debitViewAll = ViewBindings.findChildViewById(rootView, id);
            if (debitViewAll == null) {
                break missingId;
            }

            id = R.id.depositCV;
            CardView depositCV = ViewBindings.findChildViewById(rootView, id);
            if (depositCV == null) {
                break missingId;
            }

            id = R.id.depositIM;
            ImageView depositIM = ViewBindings.findChildViewById(rootView, id);
            if (depositIM == null) {
                break missingId;
            }

            id = R.id.depositRV;
            RecyclerView depositRV = ViewBindings.findChildViewById(rootView, id);
            if (depositRV == null) {
                break missingId;
            }

            id = R.id.depositTextView;
            TextView depositTextView = ViewBindings.findChildViewById(rootView, id);
            if (depositTextView == null) {
                break missingId;
            }

            id = R.id.depositViewAll;
            TextView depositViewAll = ViewBindings.findChildViewById(rootView, id);
            if (depositViewAll == null) {
                break missingId;
            }

            id = R.id.dotsIndicatorLL;
            ConstraintLayout dotsIndicatorLL = ViewBindings.findChildViewById(rootView, id);
            if (dotsIndicatorLL == null) {
                break missingId;
            }

            id = R.id.footer_card_container;
            ConstraintLayout footerCardContainer = ViewBindings.findChildViewById(rootView, id);
            if (footerCardContainer == null) {
                break missingId;
            }

            // Guideline is a View subclass, so it is found by id like any visible child; removing
            // either guideline from the layout makes bind throw at its lookup.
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

            id = R.id.imageView_dp;
            CircleImageView imageViewDp = ViewBindings.findChildViewById(rootView, id);
            if (imageViewDp == null) {
                break missingId;
            }

            id = R.id.iv_scan_qr;
            ImageView ivScanQr = ViewBindings.findChildViewById(rootView, id);
            if (ivScanQr == null) {
                break missingId;
            }

            id = R.id.loanIM;
            ImageView loanIM = ViewBindings.findChildViewById(rootView, id);
            if (loanIM == null) {
                break missingId;
            }

            id = R.id.loanView;
            TextView loanView = ViewBindings.findChildViewById(rootView, id);
            if (loanView == null) {
                break missingId;
            }

            id = R.id.loanViewAll;
            TextView loanViewAll = ViewBindings.findChildViewById(rootView, id);
            if (loanViewAll == null) {
                break missingId;
            }

            id = R.id.loansCV;
            CardView loansCV = ViewBindings.findChildViewById(rootView, id);
            if (loansCV == null) {
                break missingId;
            }

            id = R.id.loansRV;
            RecyclerView loansRV = ViewBindings.findChildViewById(rootView, id);
            if (loansRV == null) {
                break missingId;
            }

            id = R.id.othersCV;
            CardView othersCV = ViewBindings.findChildViewById(rootView, id);
            if (othersCV == null) {
                break missingId;
            }

            id = R.id.othersIM;
            ImageView othersIM = ViewBindings.findChildViewById(rootView, id);
            if (othersIM == null) {
                break missingId;
            }

            id = R.id.othersRV;
            RecyclerView othersRV = ViewBindings.findChildViewById(rootView, id);
            if (othersRV == null) {
                break missingId;
            }

            id = R.id.othersTextView;
            TextView othersTextView = ViewBindings.findChildViewById(rootView, id);
            if (othersTextView == null) {
                break missingId;
            }

            id = R.id.paymentCV;
            CardView paymentCV = ViewBindings.findChildViewById(rootView, id);
            if (paymentCV == null) {
                break missingId;
            }

            id = R.id.paymentIM;
            ImageView paymentIM = ViewBindings.findChildViewById(rootView, id);
            if (paymentIM == null) {
                break missingId;
            }

            id = R.id.paymentRV;
            RecyclerView paymentRV = ViewBindings.findChildViewById(rootView, id);
            if (paymentRV == null) {
                break missingId;
            }

            id = R.id.profileImgLL;
            LinearLayout profileImgLL = ViewBindings.findChildViewById(rootView, id);
            if (profileImgLL == null) {
                break missingId;
            }

            id = R.id.receiptIM;
            ImageView receiptIM = ViewBindings.findChildViewById(rootView, id);
            if (receiptIM == null) {
                break missingId;
            }

            id = R.id.rewardIM;
            ImageView rewardIM = ViewBindings.findChildViewById(rootView, id);
            if (rewardIM == null) {
                break missingId;
            }

            id = R.id.textView;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            // Declared as the AndroidX appcompat Toolbar, so a platform android.widget.Toolbar
            // with this id would fail the cast even though the id matches.
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_bottom_cards;
            TextView tvBottomCards = ViewBindings.findChildViewById(rootView, id);
            if (tvBottomCards == null) {
                break missingId;
            }

            id = R.id.tv_bottom_rewards;
            TextView tvBottomRewards = ViewBindings.findChildViewById(rootView, id);
            if (tvBottomRewards == null) {
                break missingId;
            }

            id = R.id.tv_bottom_transactions;
            TextView tvBottomTransactions = ViewBindings.findChildViewById(rootView, id);
            if (tvBottomTransactions == null) {
                break missingId;
            }

            id = R.id.tv_bottom_vas;
            TextView tvBottomVas = ViewBindings.findChildViewById(rootView, id);
            if (tvBottomVas == null) {
                break missingId;
            }

            id = R.id.tvCustomerName;
            TextView tvCustomerName = ViewBindings.findChildViewById(rootView, id);
            if (tvCustomerName == null) {
                break missingId;
            }

            id = R.id.tv_fav_feature;
            TextView tvFavFeature = ViewBindings.findChildViewById(rootView, id);
            if (tvFavFeature == null) {
                break missingId;
            }

            id = R.id.tvLastLogin;
            TextView tvLastLogin = ViewBindings.findChildViewById(rootView, id);
            if (tvLastLogin == null) {
                break missingId;
            }

            id = R.id.tvViewAccounts;
            TextView tvViewAccounts = ViewBindings.findChildViewById(rootView, id);
            if (tvViewAccounts == null) {
                break missingId;
            }

            id = R.id.vasIM;
            ImageView vasIM = ViewBindings.findChildViewById(rootView, id);
            if (vasIM == null) {
                break missingId;
            }

            id = R.id.viewAll;
            TextView viewAll = ViewBindings.findChildViewById(rootView, id);
            if (viewAll == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            id = R.id.viewPagerCV;
            CardView viewPagerCV = ViewBindings.findChildViewById(rootView, id);
            if (viewPagerCV == null) {
                break missingId;
            }

            id = R.id.worm_dots_dash_indicator;
            WormDotsIndicator wormDotsDashIndicator = ViewBindings.findChildViewById(rootView, id);
            if (wormDotsDashIndicator == null) {
                break missingId;
            }

            // Last lookup. If it succeeds, every required id has been resolved and the value left
            // in id is never read.
            id = R.id.worm_dots_indicator;
            WormDotsIndicator wormDotsIndicator = ViewBindings.findChildViewById(rootView, id);
            if (wormDotsIndicator == null) {
                break missingId;
            }

            // rootView is cast again for the first argument, so rootView and dashBordCL hold the
            // same instance. Arguments are positional and must follow the constructor's parameter
            // order.
            return new ContentDashNavigationBinding((ConstraintLayout) rootView, bilPaymentRV, billPaymentCV,
                    billPaymentIM, billTextView, billViewAll, botNavCL, cardIM, cardLogin, cardsIM, cardsRV, cvBanner,
                    dashBordCL, dashViewPager, debitCV, debitView, debitViewAll, depositCV, depositIM, depositRV,
                    depositTextView, depositViewAll, dotsIndicatorLL, footerCardContainer, guideline, guidelineStart,
                    imageViewDp, ivScanQr, loanIM, loanView, loanViewAll, loansCV, loansRV, othersCV, othersIM,
                    othersRV, othersTextView, paymentCV, paymentIM, paymentRV, profileImgLL, receiptIM, rewardIM,
                    textView, toolbar, tvBottomCards, tvBottomRewards, tvBottomTransactions, tvBottomVas, tvCustomerName,
                    tvFavFeature, tvLastLogin, tvViewAccounts, vasIM, viewAll, viewPager, viewPagerCV,
                    wormDotsDashIndicator, wormDotsIndicator);
        }
        // id still holds the value set just before the failed lookup, so getResourceName turns it
        // into the full package:id/name form, for example one ending in id/toolbar when the
        // toolbar lookup returned null. getResourceName would throw Resources.NotFoundException
        // for an unknown id, but every id here comes from R.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws a NullPointerException that names the missing resource instead of returning null,
        // since the return type is @NonNull and a partial binding is never built.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
