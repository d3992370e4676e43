/*
 * Wraps the fragment_card_services layout so its views can be reached as typed fields instead of
 * repeated id lookups. A caller either inflates the layout through one of the two inflate methods
 * or passes an existing root to bind. Both routes end in bind, which finds each required child in
 * a fixed order, wraps the included toolbar in its own binding, and calls the constructor. Once
 * built, the object only holds final references and does no further work.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.sysara.mahaplus.R;

public final class FragmentCardServicesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button applyCardBtn;

  @NonNull
  public final RecyclerView cardOptions;

  @NonNull
  public final androidx.viewpager.widget.ViewPager cardViewPager;

  @NonNull
  public final CardView clCards;

  @NonNull
  public final CardView clMain;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Holds the nested binding for the included toolbar rather than a View, so the toolbar's
   * children are reached through this object.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Stores the views as given without checking them; only bind guarantees that every one was
   * actually found.
   */
  public FragmentCardServicesBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button applyCardBtn, @NonNull RecyclerView cardOptions,
      @NonNull androidx.viewpager.widget.ViewPager cardViewPager, @NonNull CardView clCards,
      @NonNull CardView clMain, @NonNull ConstraintLayout constraintLayout,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.applyCardBtn = applyCardBtn;
    this.cardOptions = cardOptions;
    this.cardViewPager = cardViewPager;
    this.clCards = clCards;
    this.clMain = clMain;
    this.constraintLayout = constraintLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardServicesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attach false, so the root gets no container layout params and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the returned View is the layout root itself rather than the
    // parent; a given parent only supplies layout params. Attaching is done by hand below, and
    // with attachToParent true a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_card_services, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardServicesBinding bind(@NonNull View rootView) {
    // On the first missing child view, leaves the block with its id in "id".
    int id;
    missingId: {
      id = R.id.applyCardBtn;
      // Lookups run in this fixed order, so when several views are missing the error names the
      // first one in the sequence, here applyCardBtn.
      Button applyCardBtn = ViewBindings.findChildViewById(rootView, id);
      if (applyCardBtn == null) {
        break missingId;
      }

      id = R.id.cardOptions;
      RecyclerView cardOptions = ViewBindings.findChildViewById(rootView, id);
      if (cardOptions == null) {
        break missingId;
      }

      id = R.id.card_view_pager;
      // findChildViewById is generic, so a view of another class under this id would throw
      // ClassCastException at this assignment instead of reaching the break.
      androidx.viewpager.widget.ViewPager cardViewPager = ViewBindings.findChildViewById(rootView, id);
      if (cardViewPager == null) {
        break missingId;
      }

      id = R.id.cl_cards;
      CardView clCards = ViewBindings.findChildViewById(rootView, id);
      if (clCards == null) {
        break missingId;
      }

      id = R.id.cl_main;
      CardView clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is an included layout, so it is fetched as a plain View and handed to
      // ToolbarBinding.bind to wrap its own children.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The cast requires the layout's top element to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new FragmentCardServicesBinding((ConstraintLayout) rootView, applyCardBtn, cardOptions,
          cardViewPager, clCards, clMain, constraintLayout, binding_toolbar);
    }
    // Reached only through a break. The numeric id becomes a full name of the form
    // package:id/card_view_pager, so the exception says which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
