/*
 * Holds direct references to the views of the fragment_home layout so callers can reach them
 * without doing their own lookups. The inflate overloads turn the layout into a view tree and hand
 * its root to bind. bind finds each of 36 required descendants by id, wraps the toolbar subtree in
 * a LayoutToolbarBinding, and passes everything to the constructor. The first missing view ends
 * binding with a NullPointerException that names that id, so an instance returned by bind has
 * every field filled. The fields are final and set once, so an instance keeps pointing at the tree
 * it was bound to.
 */
package com.cysazo.upi.psp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.cysazo.upi.psp.R;

/**
 * Only getRoot comes from ViewBinding; everything else is public fields and the static factories
 * below.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * The layout's top view; bind casts the inflated root to ConstraintLayout, so if the layout's
   * top element is of another class, binding fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * First of thirteen CardView fields; each one, like every field here, refers to a view inside
   * root's tree that bind found by id.
   */
  @NonNull
  public final CardView cvBene;

  @NonNull
  public final CardView cvCheckBalance;

  @NonNull
  public final CardView cvCollectMoney;

  @NonNull
  public final CardView cvMyMandates;

  @NonNull
  public final CardView cvMyQrCode;

  @NonNull
  public final CardView cvPayToContact;

  @NonNull
  public final CardView cvPayToUpiNumber;

  @NonNull
  public final CardView cvPendingMandates;

  @NonNull
  public final CardView cvPendingRequest;

  @NonNull
  public final CardView cvScanQrCode;

  @NonNull
  public final CardView cvSendMoney;

  @NonNull
  public final CardView cvTransactionHistory;

  @NonNull
  public final CardView cvUpiLite;

  @NonNull
  public final AppCompatImageView imgProfile;

  /**
   * layoutMain and layoutViewPager are ConstraintLayouts nested inside root and are separate
   * objects from it; root itself is never looked up by id.
   */
  @NonNull
  public final ConstraintLayout layoutMain;

  @NonNull
  public final ConstraintLayout layoutViewPager;

  /**
   * First of seven LinearLayout fields, llName through lnrRow3, all found under root in bind.
   */
  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llUpiID;

  @NonNull
  public final LinearLayout lnrFooter;

  @NonNull
  public final LinearLayout lnrLiteBalance;

  @NonNull
  public final LinearLayout lnrRow1;

  @NonNull
  public final LinearLayout lnrRow2;

  @NonNull
  public final LinearLayout lnrRow3;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView rvMenus;

  @NonNull
  public final TabLayout tabPagerIndicator;

  /**
   * This is not a View but a LayoutToolbarBinding built over the view with id toolbar, so the
   * toolbar's own children are reached through that binding.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  /**
   * First of eight AppCompatTextView fields, txUpiId through txtname.
   */
  @NonNull
  public final AppCompatTextView txUpiId;

  @NonNull
  public final AppCompatTextView txtDashboard;

  @NonNull
  public final AppCompatTextView txtLiteBalance;

  @NonNull
  public final AppCompatTextView txtLowBalance;

  @NonNull
  public final AppCompatTextView txtMyProfile;

  @NonNull
  public final AppCompatTextView txtNameTitle;

  @NonNull
  public final AppCompatTextView txtUpi;

  @NonNull
  public final AppCompatTextView txtname;

  /**
   * bind looks this view up last, so it is only reported missing if all 35 earlier views were
   * found.
   */
  @NonNull
  public final ViewPager viewPager;

  public FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvBene,
      @NonNull CardView cvCheckBalance, @NonNull CardView cvCollectMoney,
      @NonNull CardView cvMyMandates, @NonNull CardView cvMyQrCode,
      @NonNull CardView cvPayToContact, @NonNull CardView cvPayToUpiNumber,
      @NonNull CardView cvPendingMandates, @NonNull CardView cvPendingRequest,
      @NonNull CardView cvScanQrCode, @NonNull CardView cvSendMoney,
      @NonNull CardView cvTransactionHistory, @NonNull CardView cvUpiLite,
      @NonNull AppCompatImageView imgProfile, @NonNull ConstraintLayout layoutMain,
      @NonNull ConstraintLayout layoutViewPager, @NonNull LinearLayout llName,
      @NonNull LinearLayout llUpiID, @NonNull LinearLayout lnrFooter,
      @NonNull LinearLayout lnrLiteBalance, @NonNull LinearLayout lnrRow1,
      @NonNull LinearLayout lnrRow2, @NonNull LinearLayout lnrRow3,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView rvMenus,
      @NonNull TabLayout tabPagerIndicator, @NonNull LayoutToolbarBinding toolbar,
      @NonNull AppCompatTextView txUpiId, @NonNull AppCompatTextView txtDashboard,
      @NonNull AppCompatTextView txtLiteBalance, @NonNull AppCompatTextView txtLowBalance,
      @NonNull AppCompatTextView txtMyProfile, @NonNull AppCompatTextView txtNameTitle,
      @NonNull AppCompatTextView txtUpi, @NonNull AppCompatTextView txtname,
      @NonNull ViewPager viewPager) {
    // Stored as root, the object getRoot returns.
    this.root = rootView;
    this.cvBene = cvBene;
    this.cvCheckBalance = cvCheckBalance;
    this.cvCollectMoney = cvCollectMoney;
    this.cvMyMandates = cvMyMandates;
    this.cvMyQrCode = cvMyQrCode;
    this.cvPayToContact = cvPayToContact;
    this.cvPayToUpiNumber = cvPayToUpiNumber;
    this.cvPendingMandates = cvPendingMandates;
    this.cvPendingRequest = cvPendingRequest;
    this.cvScanQrCode = cvScanQrCode;
    this.cvSendMoney = cvSendMoney;
    this.cvTransactionHistory = cvTransactionHistory;
    this.cvUpiLite = cvUpiLite;
    this.imgProfile = imgProfile;
    this.layoutMain = layoutMain;
    this.layoutViewPager = layoutViewPager;
    this.llName = llName;
    this.llUpiID = llUpiID;
    this.lnrFooter = lnrFooter;
    this.lnrLiteBalance = lnrLiteBalance;
    this.lnrRow1 = lnrRow1;
    this.lnrRow2 = lnrRow2;
    this.lnrRow3 = lnrRow3;
    this.nestedScrollView = nestedScrollView;
    this.rvMenus = rvMenus;
    this.tabPagerIndicator = tabPagerIndicator;
    this.toolbar = toolbar;
    this.txUpiId = txUpiId;
    this.txtDashboard = txtDashboard;
    this.txtLiteBalance = txtLiteBalance;
    this.txtLowBalance = txtLowBalance;
    this.txtMyProfile = txtMyProfile;
    this.txtNameTitle = txtNameTitle;
    this.txtUpi = txtUpi;
    this.txtname = txtname;
    this.viewPager = viewPager;
  }

  /**
   * Returns the view passed in as rootView, the top of the tree that every other field lies in.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Uses a null parent and no attach, so the inflated root gets no LayoutParams from a parent and
   * the caller must place it.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent supply LayoutParams for root without attaching it,
    // and keeps the returned view the layout's own root rather than the parent, which is what bind
    // needs.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception is thrown with root
    // already added to parent.
    return bind(root);
  }

  /**
   * Works on any view tree built from this layout, not only one made by inflate, as long as
   * rootView is a ConstraintLayout and holds all 36 ids.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // The success path returns from inside this block, so code after it only runs after a break.
    missingId: {
      // id is set before each lookup, so a break leaves it naming the view just checked; for
      // example, if cvBene and cvCheckBalance are found but cvCollectMoney is not, the message
      // names cvCollectMoney and no later id is searched.
      id = R.id.cvBene;
      // findChildViewById is generic in its return type, so a view that has this id but is of
      // another class fails with ClassCastException on this assignment instead of giving null.
      CardView cvBene = ViewBindings.findChildViewById(rootView, id);
      if (cvBene == null) {
        break missingId;
      }

      id = R.id.cvCheckBalance;
      CardView cvCheckBalance = ViewBindings.findChildViewById(rootView, id);
      if (cvCheckBalance == null) {
        break missingId;
      }

      id = R.id.cvCollectMoney;
      CardView cvCollectMoney = ViewBindings.findChildViewById(rootView, id);
      if (cvCollectMoney == null) {
        break missingId;
      }

      id = R.id.cvMyMandates;
      CardView cvMyMandates = ViewBindings.findChildViewById(rootView, id);
      if (cvMyMandates == null) {
        break missingId;
      }

      id = R.id.cvMyQrCode;
      CardView cvMyQrCode = ViewBindings.findChildViewById(rootView, id);
      if (cvMyQrCode == null) {
        break missingId;
      }

      id = R.id.cvPayToContact;
      CardView cvPayToContact = ViewBindings.findChildViewById(rootView, id);
      if (cvPayToContact == null) {
        break missingId;
      }

      id = R.id.cvPayToUpiNumber;
      CardView cvPayToUpiNumber = ViewBindings.findChildViewById(rootView, id);
      if (cvPayToUpiNumber == null) {
        break missingId;
      }

      id = R.id.cvPendingMandates;
      CardView cvPendingMandates = ViewBindings.findChildViewById(rootView, id);
      if (cvPendingMandates == null) {
        break missingId;
      }

      id = R.id.cvPendingRequest;
      CardView cvPendingRequest = ViewBindings.findChildViewById(rootView, id);
      if (cvPendingRequest == null) {
        break missingId;
      }

      id = R.id.cvScanQrCode;
      CardView cvScanQrCode = ViewBindings.findChildViewById(rootView, id);
      if (cvScanQrCode == null) {
        break missingId;
      }

      id = R.id.cvSendMoney;
      CardView cvSendMoney = ViewBindings.findChildViewById(rootView, id);
      if (cvSendMoney == null) {
        break missingId;
      }

      id = R.id.cvTransactionHistory;
      CardView cvTransactionHistory = ViewBindings.findChildViewById(rootView, id);
      if (cvTransactionHistory == null) {
        break missingId;
      }

      id = R.id.cvUpiLite;
      CardView cvUpiLite = ViewBindings.findChildViewById(rootView, id);
      if (cvUpiLite == null) {
        break missingId;
      }

      id = R.id.imgProfile;
      AppCompatImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.layoutMain;
      ConstraintLayout layoutMain = ViewBindings.findChildViewById(rootView, id);
      if (layoutMain == null) {
        break missingId;
      }

      id = R.id.layoutViewPager;
      ConstraintLayout layoutViewPager = ViewBindings.findChildViewById(rootView, id);
      if (layoutViewPager == null) {
        break missingId;
      }

      id = R.id.llName;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.llUpiID;
      LinearLayout llUpiID = ViewBindings.findChildViewById(rootView, id);
      if (llUpiID == null) {
        break missingId;
      }

      id = R.id.lnrFooter;
      LinearLayout lnrFooter = ViewBindings.findChildViewById(rootView, id);
      if (lnrFooter == null) {
        break missingId;
      }

      id = R.id.lnrLiteBalance;
      LinearLayout lnrLiteBalance = ViewBindings.findChildViewById(rootView, id);
      if (lnrLiteBalance == null) {
        break missingId;
      }

      id = R.id.lnrRow1;
      LinearLayout lnrRow1 = ViewBindings.findChildViewById(rootView, id);
      if (lnrRow1 == null) {
        break missingId;
      }

      id = R.id.lnrRow2;
      LinearLayout lnrRow2 = ViewBindings.findChildViewById(rootView, id);
      if (lnrRow2 == null) {
        break missingId;
      }

      id = R.id.lnrRow3;
      LinearLayout lnrRow3 = ViewBindings.findChildViewById(rootView, id);
      if (lnrRow3 == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rvMenus;
      RecyclerView rvMenus = ViewBindings.findChildViewById(rootView, id);
      if (rvMenus == null) {
        break missingId;
      }

      id = R.id.tabPagerIndicator;
      TabLayout tabPagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabPagerIndicator == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Taken as a plain View because the next step builds a nested binding from it instead of
      // storing the view.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found, before the remaining lookups, so
      // it is created even when a later view turns out missing and the whole bind throws.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.txUpiId;
      AppCompatTextView txUpiId = ViewBindings.findChildViewById(rootView, id);
      if (txUpiId == null) {
        break missingId;
      }

      id = R.id.txtDashboard;
      AppCompatTextView txtDashboard = ViewBindings.findChildViewById(rootView, id);
      if (txtDashboard == null) {
        break missingId;
      }

      id = R.id.txtLiteBalance;
      AppCompatTextView txtLiteBalance = ViewBindings.findChildViewById(rootView, id);
      if (txtLiteBalance == null) {
        break missingId;
      }

      id = R.id.txtLowBalance;
      AppCompatTextView txtLowBalance = ViewBindings.findChildViewById(rootView, id);
      if (txtLowBalance == null) {
        break missingId;
      }

      id = R.id.txtMyProfile;
      AppCompatTextView txtMyProfile = ViewBindings.findChildViewById(rootView, id);
      if (txtMyProfile == null) {
        break missingId;
      }

      id = R.id.txtNameTitle;
      AppCompatTextView txtNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtNameTitle == null) {
        break missingId;
      }

      id = R.id.txtUpi;
      AppCompatTextView txtUpi = ViewBindings.findChildViewById(rootView, id);
      if (txtUpi == null) {
        break missingId;
      }

      id = R.id.txtname;
      AppCompatTextView txtname = ViewBindings.findChildViewById(rootView, id);
      if (txtname == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // All 36 lookups succeeded; the argument order must match the constructor's parameter order,
      // and many neighbours share a type, so the compiler would not catch two of them being
      // swapped.
      return new FragmentHomeBinding((ConstraintLayout) rootView, cvBene, cvCheckBalance,
          cvCollectMoney, cvMyMandates, cvMyQrCode, cvPayToContact, cvPayToUpiNumber,
          cvPendingMandates, cvPendingRequest, cvScanQrCode, cvSendMoney, cvTransactionHistory,
          cvUpiLite, imgProfile, layoutMain, layoutViewPager, llName, llUpiID, lnrFooter,
          lnrLiteBalance, lnrRow1, lnrRow2, lnrRow3, nestedScrollView, rvMenus, tabPagerIndicator,
          binding_toolbar, txUpiId, txtDashboard, txtLiteBalance, txtLowBalance, txtMyProfile,
          txtNameTitle, txtUpi, txtname, viewPager);
    }
    // Reached only through a break; getResourceName turns the int id into a "package:type/name"
    // string ending in, for example, id/cvCollectMoney, and throws Resources.NotFoundException
    // instead if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException, not a dedicated type, so callers that want to tell this failure
    // apart have only the message text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
