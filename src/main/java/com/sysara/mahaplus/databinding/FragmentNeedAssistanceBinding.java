/*
 * Holds typed references to the views of R.layout.fragment_need_assistance that bind requires, so
 * callers look each one up only once. Either inflate overload inflates that layout, may add it to
 * a parent, and passes the root to bind. bind finds each required child by id in a fixed order and
 * gives them all to the constructor. If any lookup fails, bind throws instead of returning a
 * partly filled object, so every field of a returned instance is non-null. The toolbar entry is
 * itself a binding, built over the view with id toolbar.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;

/**
 * Instances do not change: every field is final and is set once by the constructor.
 */
public final class FragmentNeedAssistanceBinding implements ViewBinding {
  /**
   * This is the same object that getRoot returns, and it is the view passed to bind, not a child
   * found inside it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backgroundImg;

  @NonNull
  public final ImageView bannetIM;

  @NonNull
  public final ConstraintLayout clLayout;

  @NonNull
  public final ConstraintLayout clLayoutDont;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivArrow1;

  @NonNull
  public final CardView relationshipCV;

  @NonNull
  public final RecyclerView rvDo;

  @NonNull
  public final RecyclerView rvDont;

  /**
   * This holds the result of ToolbarBinding.bind on the view with id toolbar, not that view
   * itself.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * It is typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View tvDevider;

  @NonNull
  public final View tvDevider2;

  @NonNull
  public final View tvDevider3;

  @NonNull
  public final TextView tvDo;

  @NonNull
  public final TextView tvDont;

  @NonNull
  public final TextView tvFaqAns;

  @NonNull
  public final TextView tvFaqAnsDont;

  @NonNull
  public final TextView tvMoreLink;

  @NonNull
  public final TextView tvMoreLinkText;

  @NonNull
  public final TextView tvSecHeader;

  public FragmentNeedAssistanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backgroundImg, @NonNull ImageView bannetIM,
      @NonNull ConstraintLayout clLayout, @NonNull ConstraintLayout clLayoutDont,
      @NonNull ConstraintLayout clMain, @NonNull ConstraintLayout constraintLayout4,
      @NonNull ImageView ivArrow, @NonNull ImageView ivArrow1, @NonNull CardView relationshipCV,
      @NonNull RecyclerView rvDo, @NonNull RecyclerView rvDont, @NonNull ToolbarBinding toolbar,
      @NonNull View tvDevider, @NonNull View tvDevider2, @NonNull View tvDevider3,
      @NonNull TextView tvDo, @NonNull TextView tvDont, @NonNull TextView tvFaqAns,
      @NonNull TextView tvFaqAnsDont, @NonNull TextView tvMoreLink,
      @NonNull TextView tvMoreLinkText, @NonNull TextView tvSecHeader) {
    this.rootView = rootView;
    this.backgroundImg = backgroundImg;
    this.bannetIM = bannetIM;
    this.clLayout = clLayout;
    this.clLayoutDont = clLayoutDont;
    this.clMain = clMain;
    this.constraintLayout4 = constraintLayout4;
    this.ivArrow = ivArrow;
    this.ivArrow1 = ivArrow1;
    this.relationshipCV = relationshipCV;
    this.rvDo = rvDo;
    this.rvDont = rvDont;
    this.toolbar = toolbar;
    this.tvDevider = tvDevider;
    this.tvDevider2 = tvDevider2;
    this.tvDevider3 = tvDevider3;
    this.tvDo = tvDo;
    this.tvDont = tvDont;
    this.tvFaqAns = tvFaqAns;
    this.tvFaqAnsDont = tvFaqAnsDont;
    this.tvMoreLink = tvMoreLink;
    this.tvMoreLinkText = tvMoreLinkText;
    this.tvSecHeader = tvSecHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater has nothing to build LayoutParams from, so the root's layout_
   * attributes are dropped until the root is added to some container.
   */
  @NonNull
  public static FragmentNeedAssistanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNeedAssistanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build LayoutParams from the root's layout_ attributes,
    // while attachToRoot false leaves the root detached so it can be added explicitly below.
    View root = inflater.inflate(R.layout.fragment_need_assistance, parent, false);
    // Passing attachToParent as true needs a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws with the root already added to parent.
    return bind(root);
  }

  /**
   * Ids are checked in the order written, so when several are missing only the first is reported:
   * with both rvDo and tvDo absent, the error names rvDo.
   */
  @NonNull
  public static FragmentNeedAssistanceBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.backgroundImg;
      // findChildViewById returns null rather than throwing when no view under rootView has the
      // id, which is what lets each null check below redirect to the error.
      ImageView backgroundImg = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImg == null) {
        break missingId;
      }

      id = R.id.bannetIM;
      ImageView bannetIM = ViewBindings.findChildViewById(rootView, id);
      if (bannetIM == null) {
        break missingId;
      }

      id = R.id.clLayout;
      ConstraintLayout clLayout = ViewBindings.findChildViewById(rootView, id);
      if (clLayout == null) {
        break missingId;
      }

      id = R.id.clLayoutDont;
      ConstraintLayout clLayoutDont = ViewBindings.findChildViewById(rootView, id);
      if (clLayoutDont == null) {
        break missingId;
      }

      // The layout id cl_main is stored in the field clMain, and the error text shows the resource
      // name, not the field name.
      id = R.id.cl_main;
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivArrow1;
      ImageView ivArrow1 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow1 == null) {
        break missingId;
      }

      id = R.id.relationshipCV;
      CardView relationshipCV = ViewBindings.findChildViewById(rootView, id);
      if (relationshipCV == null) {
        break missingId;
      }

      id = R.id.rvDo;
      RecyclerView rvDo = ViewBindings.findChildViewById(rootView, id);
      if (rvDo == null) {
        break missingId;
      }

      id = R.id.rvDont;
      RecyclerView rvDont = ViewBindings.findChildViewById(rootView, id);
      if (rvDont == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is fetched as a plain View because it is only handed to ToolbarBinding.bind,
      // and the null check comes first so that call never receives null.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested binding is built before the remaining lookups, so this work is already done
      // when a later view turns out to be missing.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tvDevider;
      View tvDevider = ViewBindings.findChildViewById(rootView, id);
      if (tvDevider == null) {
        break missingId;
      }

      id = R.id.tvDevider2;
      View tvDevider2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDevider2 == null) {
        break missingId;
      }

      id = R.id.tvDevider3;
      View tvDevider3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDevider3 == null) {
        break missingId;
      }

      id = R.id.tvDo;
      TextView tvDo = ViewBindings.findChildViewById(rootView, id);
      if (tvDo == null) {
        break missingId;
      }

      id = R.id.tvDont;
      TextView tvDont = ViewBindings.findChildViewById(rootView, id);
      if (tvDont == null) {
        break missingId;
      }

      id = R.id.tvFaqAns;
      TextView tvFaqAns = ViewBindings.findChildViewById(rootView, id);
      if (tvFaqAns == null) {
        break missingId;
      }

      id = R.id.tvFaqAnsDont;
      TextView tvFaqAnsDont = ViewBindings.findChildViewById(rootView, id);
      if (tvFaqAnsDont == null) {
        break missingId;
      }

      id = R.id.tv_more_link;
      TextView tvMoreLink = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreLink == null) {
        break missingId;
      }

      id = R.id.tv_more_link_text;
      TextView tvMoreLinkText = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreLinkText == null) {
        break missingId;
      }

      id = R.id.tv_sec_header;
      TextView tvSecHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvSecHeader == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a ConstraintLayout; any other root throws
      // ClassCastException here, after every lookup has passed.
      return new FragmentNeedAssistanceBinding((ConstraintLayout) rootView, backgroundImg, bannetIM,
          clLayout, clLayoutDont, clMain, constraintLayout4, ivArrow, ivArrow1, relationshipCV,
          rvDo, rvDont, binding_toolbar, tvDevider, tvDevider2, tvDevider3, tvDo, tvDont, tvFaqAns,
          tvFaqAnsDont, tvMoreLink, tvMoreLinkText, tvSecHeader);
    }
    // This is reached only by a break, and id still holds the id that failed. For example, a
    // missing rvDont gives "Missing required view with ID: com.sysara.mahaplus:id/rvDont".
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get an exception, never a null binding, for any missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
