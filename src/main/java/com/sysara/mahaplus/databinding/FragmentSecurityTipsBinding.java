/*
 * Binds the fragment_security_tips layout to typed, final view references. inflate builds the view
 * tree and hands its root to bind, which looks up each required child by id in a fixed order. If a
 * child is absent, bind throws a NullPointerException naming the first absent id; otherwise it
 * passes every view to the constructor. The toolbar child is wrapped in its own ToolbarBinding
 * rather than kept as a raw view. After construction the object holds no other state, and getRoot
 * returns the same ConstraintLayout that the lookups searched.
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

public final class FragmentSecurityTipsBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the view it is given to ConstraintLayout, so a layout
   * whose root is any other type fails there with a ClassCastException instead of the missing-view
   * error.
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
   * A nested binding, not a view: bind finds the toolbar view by id and wraps it, so the toolbar's
   * own children are reached through this object.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * The three divider fields are typed as plain View, so callers get only the generic View API for
   * them.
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

  /**
   * The constructor does no checks of its own; bind is the path that ensures every argument was
   * actually found.
   */
  public FragmentSecurityTipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backgroundImg, @NonNull ImageView bannetIM,
      @NonNull ConstraintLayout clLayout, @NonNull ConstraintLayout clLayoutDont,
      @NonNull ConstraintLayout clMain, @NonNull ConstraintLayout constraintLayout4,
      @NonNull ImageView ivArrow, @NonNull ImageView ivArrow1, @NonNull CardView relationshipCV,
      @NonNull RecyclerView rvDo, @NonNull RecyclerView rvDont, @NonNull ToolbarBinding toolbar,
      @NonNull View tvDevider, @NonNull View tvDevider2, @NonNull View tvDevider3,
      @NonNull TextView tvDo, @NonNull TextView tvDont, @NonNull TextView tvFaqAns,
      @NonNull TextView tvFaqAnsDont, @NonNull TextView tvMoreLink, @NonNull TextView tvMoreLinkText,
      @NonNull TextView tvSecHeader) {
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

  @NonNull
  public static FragmentSecurityTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a parent and the caller must
    // attach it where it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSecurityTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own root, not the
    // parent, and bind needs that root to search from.
    View root = inflater.inflate(R.layout.fragment_security_tips, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this line throws before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSecurityTipsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be reported after the block.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when several views are missing:
      // only the earliest absent one is named.
      id = R.id.backgroundImg;
      // findChildViewById searches the descendants of rootView for the id and yields null when
      // nothing matches. That null is what triggers the break.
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

      // The resource id is cl_main while the field is clMain, so an error message would show the
      // underscored name.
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
      // Looked up as a plain View because only the binding built from it is stored.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // This method checks only that the toolbar view exists; the views inside it are left to
      // ToolbarBinding.bind.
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

      // Reached only after all 22 lookups succeed. The cast of rootView is the one check here not
      // covered by the labelled block.
      return new FragmentSecurityTipsBinding((ConstraintLayout) rootView, backgroundImg, bannetIM,
          clLayout, clLayoutDont, clMain, constraintLayout4, ivArrow, ivArrow1, relationshipCV,
          rvDo, rvDont, binding_toolbar, tvDevider, tvDevider2, tvDevider3, tvDo, tvDont, tvFaqAns,
          tvFaqAnsDont, tvMoreLink, tvMoreLinkText, tvSecHeader);
    }
    // Reached only through a break, so id still holds the lookup that failed. For example, if
    // clLayout is absent, id is R.id.clLayout and getResourceName gives its full
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException whose message ends with that resource
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
