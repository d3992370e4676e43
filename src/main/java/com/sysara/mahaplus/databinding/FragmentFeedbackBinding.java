/*
 * Gives typed, final references to the views of the fragment_feedback layout, so callers can reach
 * them without repeated lookups. Data flows one way. inflate builds the view tree from the layout
 * resource, may attach it to a parent, and hands the root to bind. bind looks up every required
 * child id in a fixed order, stops at the first absent one, and otherwise passes all found views
 * to the constructor, which only stores them. The toolbar child is kept as its own ToolbarBinding
 * rather than as a raw view, and an instance is tied to the one view tree it was bound from.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;
import com.sysara.mahaplus.utils.AutoCompleteDropDown;

/**
 * Every field is public final and set once in the constructor, so binding a fresh view tree means
 * creating a new instance through bind or inflate.
 */
public final class FragmentFeedbackBinding implements ViewBinding {
  /**
   * bind casts the view it is given to ConstraintLayout, so a root of any other type fails with
   * ClassCastException before this field is ever set.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final EditText etFeedbackDescription;

  @NonNull
  public final AppCompatEditText etLeastLikeAns;

  @NonNull
  public final AppCompatEditText etMostLikeAns;

  @NonNull
  public final LinearLayout linRateBar;

  /**
   * linRateBar1 to linRateBar5 and txtRate1 to txtRate5 come from the ids with suffixes _1 to _5,
   * while linRateBar and linRateText come from separate ids without a suffix.
   */
  @NonNull
  public final LinearLayout linRateBar1;

  @NonNull
  public final LinearLayout linRateBar2;

  @NonNull
  public final LinearLayout linRateBar3;

  @NonNull
  public final LinearLayout linRateBar4;

  @NonNull
  public final LinearLayout linRateBar5;

  @NonNull
  public final LinearLayout linRateText;

  @NonNull
  public final LinearLayout llLeastLike;

  @NonNull
  public final LinearLayout llMostLike;

  @NonNull
  public final AutoCompleteDropDown spnLeastLike;

  @NonNull
  public final AutoCompleteDropDown spnMostLike;

  /**
   * Holds a binding object, not a view: it is built by ToolbarBinding.bind from the view found
   * under R.id.toolbar, and the toolbar's own children are reached through it.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final AppCompatTextView tvDescribeHere;

  @NonNull
  public final TextView tvLeastLike;

  @NonNull
  public final AppCompatTextView tvLeastLikeAnswer;

  @NonNull
  public final TextView tvLeastLikeOptional;

  @NonNull
  public final TextView tvLeastOptional;

  @NonNull
  public final TextView tvMostLike;

  @NonNull
  public final AppCompatTextView tvMostLikeAnswer;

  @NonNull
  public final TextView tvMostLikeOptional;

  @NonNull
  public final TextView tvMostOptional;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView txtRate1;

  @NonNull
  public final TextView txtRate2;

  @NonNull
  public final TextView txtRate3;

  @NonNull
  public final TextView txtRate4;

  @NonNull
  public final TextView txtRate5;

  public FragmentFeedbackBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnSubmit,
      @NonNull EditText etFeedbackDescription, @NonNull AppCompatEditText etLeastLikeAns,
      @NonNull AppCompatEditText etMostLikeAns, @NonNull LinearLayout linRateBar,
      @NonNull LinearLayout linRateBar1, @NonNull LinearLayout linRateBar2,
      @NonNull LinearLayout linRateBar3, @NonNull LinearLayout linRateBar4,
      @NonNull LinearLayout linRateBar5, @NonNull LinearLayout linRateText,
      @NonNull LinearLayout llLeastLike, @NonNull LinearLayout llMostLike,
      @NonNull AutoCompleteDropDown spnLeastLike, @NonNull AutoCompleteDropDown spnMostLike,
      @NonNull ToolbarBinding toolbar, @NonNull TextView tvCount,
      @NonNull AppCompatTextView tvDescribeHere, @NonNull TextView tvLeastLike,
      @NonNull AppCompatTextView tvLeastLikeAnswer, @NonNull TextView tvLeastLikeOptional,
      @NonNull TextView tvLeastOptional, @NonNull TextView tvMostLike,
      @NonNull AppCompatTextView tvMostLikeAnswer, @NonNull TextView tvMostLikeOptional,
      @NonNull TextView tvMostOptional, @NonNull TextView tvRate, @NonNull TextView txtRate1,
      @NonNull TextView txtRate2, @NonNull TextView txtRate3, @NonNull TextView txtRate4,
      @NonNull TextView txtRate5) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etFeedbackDescription = etFeedbackDescription;
    this.etLeastLikeAns = etLeastLikeAns;
    this.etMostLikeAns = etMostLikeAns;
    this.linRateBar = linRateBar;
    this.linRateBar1 = linRateBar1;
    this.linRateBar2 = linRateBar2;
    this.linRateBar3 = linRateBar3;
    this.linRateBar4 = linRateBar4;
    this.linRateBar5 = linRateBar5;
    this.linRateText = linRateText;
    this.llLeastLike = llLeastLike;
    this.llMostLike = llMostLike;
    this.spnLeastLike = spnLeastLike;
    this.spnMostLike = spnMostLike;
    this.toolbar = toolbar;
    this.tvCount = tvCount;
    this.tvDescribeHere = tvDescribeHere;
    this.tvLeastLike = tvLeastLike;
    this.tvLeastLikeAnswer = tvLeastLikeAnswer;
    this.tvLeastLikeOptional = tvLeastLikeOptional;
    this.tvLeastOptional = tvLeastOptional;
    this.tvMostLike = tvMostLike;
    this.tvMostLikeAnswer = tvMostLikeAnswer;
    this.tvMostLikeOptional = tvMostLikeOptional;
    this.tvMostOptional = tvMostOptional;
    this.tvRate = tvRate;
    this.txtRate1 = txtRate1;
    this.txtRate2 = txtRate2;
    this.txtRate3 = txtRate3;
    this.txtRate4 = txtRate4;
    this.txtRate5 = txtRate5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view object that bind received, which is the top of the tree all other
    // fields live in.
    return rootView;
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the layout's root element are not turned into
    // LayoutParams, and nothing is attached; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so that the returned View is the layout root itself.
    // With true, LayoutInflater would return the parent instead and bind would search the wrong
    // tree. parent is still passed so that it can supply LayoutParams for the root.
    View root = inflater.inflate(R.layout.fragment_feedback, parent, false);
    // Attaching is done by hand after inflation; when attachToParent is true, parent must be
    // non-null because it is dereferenced directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Resolves each required child under rootView by id and builds the binding; it never returns
   * null. Either every lookup succeeds, or a NullPointerException names the first absent id in the
   * order below.
   */
  @NonNull
  public static FragmentFeedbackBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in "id".
    int id;
    // The only normal exit is the return at the end of this block; control reaches the error code
    // after the block solely through a break.
    missingId: {
      id = R.id.btn_submit;
      // findChildViewById searches the views below rootView, and its result is cast to the
      // declared local type. A view that exists under this id but has another class therefore
      // raises ClassCastException at this assignment rather than the missing-view error.
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_feedback_description;
      EditText etFeedbackDescription = ViewBindings.findChildViewById(rootView, id);
      if (etFeedbackDescription == null) {
        break missingId;
      }

      id = R.id.et_least_like_ans;
      AppCompatEditText etLeastLikeAns = ViewBindings.findChildViewById(rootView, id);
      if (etLeastLikeAns == null) {
        break missingId;
      }

      id = R.id.et_most_like_ans;
      AppCompatEditText etMostLikeAns = ViewBindings.findChildViewById(rootView, id);
      if (etMostLikeAns == null) {
        break missingId;
      }

      id = R.id.lin_rate_bar;
      LinearLayout linRateBar = ViewBindings.findChildViewById(rootView, id);
      if (linRateBar == null) {
        break missingId;
      }

      // The numbered ids are looked up in ascending order, so when several are absent the error
      // names the lowest one; for example, lin_rate_bar_2 is reported when both _2 and _4 are
      // missing.
      id = R.id.lin_rate_bar_1;
      LinearLayout linRateBar1 = ViewBindings.findChildViewById(rootView, id);
      if (linRateBar1 == null) {
        break missingId;
      }

      id = R.id.lin_rate_bar_2;
      LinearLayout linRateBar2 = ViewBindings.findChildViewById(rootView, id);
      if (linRateBar2 == null) {
        break missingId;
      }

      id = R.id.lin_rate_bar_3;
      LinearLayout linRateBar3 = ViewBindings.findChildViewById(rootView, id);
      if (linRateBar3 == null) {
        break missingId;
      }

      id = R.id.lin_rate_bar_4;
      LinearLayout linRateBar4 = ViewBindings.findChildViewById(rootView, id);
      if (linRateBar4 == null) {
        break missingId;
      }

      id = R.id.lin_rate_bar_5;
      LinearLayout linRateBar5 = ViewBindings.findChildViewById(rootView, id);
      if (linRateBar5 == null) {
        break missingId;
      }

      id = R.id.lin_rate_text;
      LinearLayout linRateText = ViewBindings.findChildViewById(rootView, id);
      if (linRateText == null) {
        break missingId;
      }

      id = R.id.ll_least_like;
      LinearLayout llLeastLike = ViewBindings.findChildViewById(rootView, id);
      if (llLeastLike == null) {
        break missingId;
      }

      id = R.id.ll_most_like;
      LinearLayout llMostLike = ViewBindings.findChildViewById(rootView, id);
      if (llMostLike == null) {
        break missingId;
      }

      id = R.id.spn_least_like;
      AutoCompleteDropDown spnLeastLike = ViewBindings.findChildViewById(rootView, id);
      if (spnLeastLike == null) {
        break missingId;
      }

      id = R.id.spn_most_like;
      AutoCompleteDropDown spnMostLike = ViewBindings.findChildViewById(rootView, id);
      if (spnMostLike == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because it is handed straight to ToolbarBinding.bind, and that
      // call runs before the remaining lookups below.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_describe_here;
      AppCompatTextView tvDescribeHere = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribeHere == null) {
        break missingId;
      }

      id = R.id.tv_least_like;
      TextView tvLeastLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLeastLike == null) {
        break missingId;
      }

      id = R.id.tv_least_like_answer;
      AppCompatTextView tvLeastLikeAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvLeastLikeAnswer == null) {
        break missingId;
      }

      id = R.id.tv_least_like_optional;
      TextView tvLeastLikeOptional = ViewBindings.findChildViewById(rootView, id);
      if (tvLeastLikeOptional == null) {
        break missingId;
      }

      id = R.id.tv_least_optional;
      TextView tvLeastOptional = ViewBindings.findChildViewById(rootView, id);
      if (tvLeastOptional == null) {
        break missingId;
      }

      id = R.id.tv_most_like;
      TextView tvMostLike = ViewBindings.findChildViewById(rootView, id);
      if (tvMostLike == null) {
        break missingId;
      }

      id = R.id.tv_most_like_answer;
      AppCompatTextView tvMostLikeAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvMostLikeAnswer == null) {
        break missingId;
      }

      id = R.id.tv_most_like_optional;
      TextView tvMostLikeOptional = ViewBindings.findChildViewById(rootView, id);
      if (tvMostLikeOptional == null) {
        break missingId;
      }

      id = R.id.tv_most_optional;
      TextView tvMostOptional = ViewBindings.findChildViewById(rootView, id);
      if (tvMostOptional == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.txt_rate_1;
      TextView txtRate1 = ViewBindings.findChildViewById(rootView, id);
      if (txtRate1 == null) {
        break missingId;
      }

      id = R.id.txt_rate_2;
      TextView txtRate2 = ViewBindings.findChildViewById(rootView, id);
      if (txtRate2 == null) {
        break missingId;
      }

      id = R.id.txt_rate_3;
      TextView txtRate3 = ViewBindings.findChildViewById(rootView, id);
      if (txtRate3 == null) {
        break missingId;
      }

      id = R.id.txt_rate_4;
      TextView txtRate4 = ViewBindings.findChildViewById(rootView, id);
      if (txtRate4 == null) {
        break missingId;
      }

      id = R.id.txt_rate_5;
      TextView txtRate5 = ViewBindings.findChildViewById(rootView, id);
      if (txtRate5 == null) {
        break missingId;
      }

      // The root cast runs only after all children were found, so a wrong root type shows up only
      // when every child id is present.
      return new FragmentFeedbackBinding((ConstraintLayout) rootView, btnSubmit,
          etFeedbackDescription, etLeastLikeAns, etMostLikeAns, linRateBar, linRateBar1,
          linRateBar2, linRateBar3, linRateBar4, linRateBar5, linRateText, llLeastLike, llMostLike,
          spnLeastLike, spnMostLike, binding_toolbar, tvCount, tvDescribeHere, tvLeastLike,
          tvLeastLikeAnswer, tvLeastLikeOptional, tvLeastOptional, tvMostLike, tvMostLikeAnswer,
          tvMostLikeOptional, tvMostOptional, tvRate, txtRate1, txtRate2, txtRate3, txtRate4,
          txtRate5);
    }
    // getResourceName turns the numeric id left by the failed lookup into its package:type/entry
    // form; a missing tv_count, for example, yields a message ending in :id/tv_count.
    String missingId = rootView.getResources().getResourceName(id);
    // Every id checked above is required, so any single one being absent ends here and no partial
    // binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
