/*
 * Binds the products screen layout, whose top element is a NestedScrollView holding a card, a
 * cover image, a RecyclerView and an included toolbar. The inflate overloads create
 * R.layout.fragment_products and pass its root to bind. bind looks up the four children by id and
 * returns the holder, or throws naming the first id it cannot find.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;

public final class FragmentProductsBinding implements ViewBinding {
  /**
   * The root is a NestedScrollView here, so bind's cast requires the inflated layout's top element
   * to be exactly that type or a subclass.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView coverImageIM;

  @NonNull
  public final RecyclerView rvProducts;

  @NonNull
  public final ToolbarBinding toolbar;

  public FragmentProductsBinding(@NonNull NestedScrollView rootView, @NonNull CardView cardView,
      @NonNull ImageView coverImageIM, @NonNull RecyclerView rvProducts,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.coverImageIM = coverImageIM;
    this.rvProducts = rvProducts;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The new layout is never attached by the inflater itself, which keeps root as the returned
    // view; a non-null parent is required only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // Order matters for error reporting: cardView is checked first, so if both it and rvProducts
      // are missing, only cardView is named.
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.coverImageIM;
      ImageView coverImageIM = ViewBindings.findChildViewById(rootView, id);
      if (coverImageIM == null) {
        break missingId;
      }

      id = R.id.rvProducts;
      RecyclerView rvProducts = ViewBindings.findChildViewById(rootView, id);
      if (rvProducts == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is found as a plain View and then wrapped; a missing toolbar is reported
      // before ToolbarBinding.bind is called.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // Reached only once all four lookups succeeded; the cast fails with ClassCastException if
      // the root is not a NestedScrollView.
      return new FragmentProductsBinding((NestedScrollView) rootView, cardView, coverImageIM,
          rvProducts, binding_toolbar);
    }
    // id holds the id that was being looked up when the block exited, which gives the message its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
