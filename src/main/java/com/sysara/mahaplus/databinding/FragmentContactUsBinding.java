/*
 * Binds the fragment_contact_us layout into a holder of twenty-seven typed child references plus
 * the root. Both inflate overloads end in bind, which looks up children in alphabetical-by-id
 * order. The first absent child stops the search and raises an exception carrying that id's
 * resource name. The toolbar child is wrapped by ToolbarBinding.bind partway through the sequence.
 * The constructor then receives all references positionally, so its parameter order must stay in
 * step with the call at the end of bind.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;

public final class FragmentContactUsBinding implements ViewBinding {
  /**
   * This is the object getRoot returns. It is set from the cast in bind, so the layout root must
   * be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backgroundImg;

  @NonNull
  public final ImageView bannetIM;

  @NonNull
  public final Button btnProceed;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ImageView emailIM;

  @NonNull
  public final TextView followUsTV;

  @NonNull
  public final ImageView ivFacebook;

  @NonNull
  public final ImageView ivInsta;

  @NonNull
  public final ImageView ivP;

  @NonNull
  public final ImageView ivTwitter;

  @NonNull
  public final ImageView ivYoutube;

  @NonNull
  public final ImageView ivlinkedIn;

  @NonNull
  public final ImageView locationIM;

  @NonNull
  public final ImageView nonTollFreeNumberIM;

  @NonNull
  public final NestedScrollView nsScrollView;

  @NonNull
  public final CardView relationshipCV;

  @NonNull
  public final ImageView tollFreeNumberIM;

  @NonNull
  public final TextView tollFreeNumberTextTV;

  /**
   * Holds the ToolbarBinding wrapper made from the toolbar view, not the raw view.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvContactAddress;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvTollNum;

  @NonNull
  public final TextView tvWeblink;

  /**
   * This field and view1, view2 and view3 are typed only as View, so callers need a cast to use
   * any subclass methods on them.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  /**
   * Many neighbouring parameters share a type, such as the run of ImageView arguments. Swapping
   * two of them in the call from bind would still compile but would silently attach a field to the
   * wrong view.
   */
  public FragmentContactUsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backgroundImg,
      @NonNull ImageView bannetIM, @NonNull Button btnProceed, @NonNull ConstraintLayout clMain,
      @NonNull ImageView emailIM, @NonNull TextView followUsTV, @NonNull ImageView ivFacebook,
      @NonNull ImageView ivInsta, @NonNull ImageView ivP, @NonNull ImageView ivTwitter,
      @NonNull ImageView ivYoutube, @NonNull ImageView ivlinkedIn, @NonNull ImageView locationIM,
      @NonNull ImageView nonTollFreeNumberIM, @NonNull NestedScrollView nsScrollView,
      @NonNull CardView relationshipCV, @NonNull ImageView tollFreeNumberIM,
      @NonNull TextView tollFreeNumberTextTV, @NonNull ToolbarBinding toolbar,
      @NonNull TextView tvContactAddress, @NonNull TextView tvEmail, @NonNull TextView tvTollNum,
      @NonNull TextView tvWeblink, @NonNull View view, @NonNull View view1, @NonNull View view2,
      @NonNull View view3) {
    this.rootView = rootView;
    this.backgroundImg = backgroundImg;
    this.bannetIM = bannetIM;
    this.btnProceed = btnProceed;
    this.clMain = clMain;
    this.emailIM = emailIM;
    this.followUsTV = followUsTV;
    this.ivFacebook = ivFacebook;
    this.ivInsta = ivInsta;
    this.ivP = ivP;
    this.ivTwitter = ivTwitter;
    this.ivYoutube = ivYoutube;
    this.ivlinkedIn = ivlinkedIn;
    this.locationIM = locationIM;
    this.nonTollFreeNumberIM = nonTollFreeNumberIM;
    this.nsScrollView = nsScrollView;
    this.relationshipCV = relationshipCV;
    this.tollFreeNumberIM = tollFreeNumberIM;
    this.tollFreeNumberTextTV = tollFreeNumberTextTV;
    this.toolbar = toolbar;
    this.tvContactAddress = tvContactAddress;
    this.tvEmail = tvEmail;
    this.tvTollNum = tvTollNum;
    this.tvWeblink = tvWeblink;
    this.view = view;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is inflated detached, and nothing is added to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate is never asked to attach, so it returns the layout root itself. When attachToParent
    // is true, addView then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_contact_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactUsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block, leaving id at the view that was not found. The
    // throw after the block therefore reports the first missing id in the order below.
    missingId: {
      id = R.id.backgroundImg;
      // findChildViewById is generic over the target type, so assigning the result to ImageView
      // casts it. A view with this id but another type throws ClassCastException here instead of
      // the missing-view exception.
      ImageView backgroundImg = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImg == null) {
        break missingId;
      }

      id = R.id.bannetIM;
      ImageView bannetIM = ViewBindings.findChildViewById(rootView, id);
      if (bannetIM == null) {
        break missingId;
      }

      id = R.id.btn_proceed;
      Button btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.cl_main;
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.emailIM;
      ImageView emailIM = ViewBindings.findChildViewById(rootView, id);
      if (emailIM == null) {
        break missingId;
      }

      id = R.id.followUsTV;
      TextView followUsTV = ViewBindings.findChildViewById(rootView, id);
      if (followUsTV == null) {
        break missingId;
      }

      id = R.id.ivFacebook;
      ImageView ivFacebook = ViewBindings.findChildViewById(rootView, id);
      if (ivFacebook == null) {
        break missingId;
      }

      id = R.id.ivInsta;
      ImageView ivInsta = ViewBindings.findChildViewById(rootView, id);
      if (ivInsta == null) {
        break missingId;
      }

      id = R.id.ivP;
      ImageView ivP = ViewBindings.findChildViewById(rootView, id);
      if (ivP == null) {
        break missingId;
      }

      id = R.id.ivTwitter;
      ImageView ivTwitter = ViewBindings.findChildViewById(rootView, id);
      if (ivTwitter == null) {
        break missingId;
      }

      id = R.id.ivYoutube;
      ImageView ivYoutube = ViewBindings.findChildViewById(rootView, id);
      if (ivYoutube == null) {
        break missingId;
      }

      id = R.id.ivlinkedIn;
      ImageView ivlinkedIn = ViewBindings.findChildViewById(rootView, id);
      if (ivlinkedIn == null) {
        break missingId;
      }

      id = R.id.locationIM;
      ImageView locationIM = ViewBindings.findChildViewById(rootView, id);
      if (locationIM == null) {
        break missingId;
      }

      id = R.id.nonTollFreeNumberIM;
      ImageView nonTollFreeNumberIM = ViewBindings.findChildViewById(rootView, id);
      if (nonTollFreeNumberIM == null) {
        break missingId;
      }

      id = R.id.nsScrollView;
      NestedScrollView nsScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nsScrollView == null) {
        break missingId;
      }

      id = R.id.relationshipCV;
      CardView relationshipCV = ViewBindings.findChildViewById(rootView, id);
      if (relationshipCV == null) {
        break missingId;
      }

      id = R.id.tollFreeNumberIM;
      ImageView tollFreeNumberIM = ViewBindings.findChildViewById(rootView, id);
      if (tollFreeNumberIM == null) {
        break missingId;
      }

      id = R.id.tollFreeNumberTextTV;
      TextView tollFreeNumberTextTV = ViewBindings.findChildViewById(rootView, id);
      if (tollFreeNumberTextTV == null) {
        break missingId;
      }

      // The toolbar is looked up in the middle of the sequence, so its wrapper is built before
      // tvContactAddress and the later views are checked. If one of those is absent, the wrapper
      // is simply dropped when the exception is thrown.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // ToolbarBinding.bind receives the found view directly. The holder stores its result, not
      // the view.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tvContactAddress;
      TextView tvContactAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvContactAddress == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvTollNum;
      TextView tvTollNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTollNum == null) {
        break missingId;
      }

      id = R.id.tvWeblink;
      TextView tvWeblink = ViewBindings.findChildViewById(rootView, id);
      if (tvWeblink == null) {
        break missingId;
      }

      // These four lookups target plain View, so any view type carrying these ids is accepted,
      // unlike the typed lookups above.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // This is reached only once every child lookup above has succeeded. The ConstraintLayout
      // cast is the last check, and the argument order matches the constructor parameters one for
      // one.
      return new FragmentContactUsBinding((ConstraintLayout) rootView, backgroundImg, bannetIM,
          btnProceed, clMain, emailIM, followUsTV, ivFacebook, ivInsta, ivP, ivTwitter, ivYoutube,
          ivlinkedIn, locationIM, nonTollFreeNumberIM, nsScrollView, relationshipCV,
          tollFreeNumberIM, tollFreeNumberTextTV, binding_toolbar, tvContactAddress, tvEmail,
          tvTollNum, tvWeblink, view, view1, view2, view3);
    }
    // getResourceName turns the captured id into package:type/entry form. For example, an absent
    // ivTwitter produces a message ending in <package>:id/ivTwitter.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
