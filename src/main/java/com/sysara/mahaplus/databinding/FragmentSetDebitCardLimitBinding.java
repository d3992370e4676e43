/*
 * Wraps the fragment_set_debit_card_limit layout so that callers reach its widgets through typed
 * final fields instead of repeated id lookups. A caller either inflates the layout with one of the
 * inflate overloads, which hand the new root to bind, or calls bind directly on a root that
 * already exists. bind looks up each required id under that root in a fixed order, builds the
 * nested toolbar binding from its view, and passes all results to the constructor in a single
 * call. If any id is absent, no object is built and a NullPointerException naming the first
 * missing id is thrown. After construction the fields never change, so one instance stays valid
 * for as long as its views do.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;
import com.sysara.mahaplus.utils.chipcloud.ChipCloud;

/**
 * Holds one reference per tracked view. It implements ViewBinding only through getRoot, so code
 * that holds it as a plain ViewBinding reaches the root and nothing else.
 */
public final class FragmentSetDebitCardLimitBinding implements ViewBinding {
  /**
   * The top ConstraintLayout of the layout, the same object that bind received and getRoot
   * returns. Every other field is a view found beneath it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * atm, atmint, ecom, ecomInt, pos and posInt are six containers stored with their exact
   * ConstraintLayout type. Constraint-specific methods therefore work on them without a cast.
   */
  @NonNull
  public final ConstraintLayout atm;

  @NonNull
  public final ConstraintLayout atmint;

  /**
   * The only Button held here. Any click handling is attached by the code that uses the binding,
   * because the binding itself registers no listeners.
   */
  @NonNull
  public final Button btnProceed;

  /**
   * cardDom and cardInt are kept as CardView, so card methods such as elevation or corner radius
   * can be called on them directly.
   */
  @NonNull
  public final CardView cardDom;

  @NonNull
  public final CardView cardInt;

  /**
   * Four CheckBox fields (cbEcom, cbEcomInt, cbPOS, cbPOSInt). Their checked state is read from
   * the views themselves, since the binding caches no values.
   */
  @NonNull
  public final CheckBox cbEcom;

  @NonNull
  public final CheckBox cbEcomInt;

  @NonNull
  public final CheckBox cbPOS;

  @NonNull
  public final CheckBox cbPOSInt;

  /**
   * chipCloud and chipCloudInternational use the project type ChipCloud. The binding only stores
   * the instances that bind found under the ids chip_cloud and chip_cloud_international.
   */
  @NonNull
  public final ChipCloud chipCloud;

  @NonNull
  public final ChipCloud chipCloudInternational;

  @NonNull
  public final ConstraintLayout domLyout;

  @NonNull
  public final ConstraintLayout ecom;

  @NonNull
  public final ConstraintLayout ecomInt;

  @NonNull
  public final ConstraintLayout intLyout;

  /**
   * ivArrow and ivArrowInt are the two ImageView fields. Their drawable or rotation is set from
   * outside, because the binding only holds the references.
   */
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivArrowInt;

  /**
   * There are twelve min/max TextViews, six with a maxLimit prefix and six with minLimit, named
   * after the same prefixes as the six seek bars. The binding keeps no link between a label and a
   * bar, so any pairing lives in the code that reads these fields.
   */
  @NonNull
  public final TextView maxLimitAtmIntTV;

  @NonNull
  public final TextView maxLimitEcomDomTV;

  @NonNull
  public final TextView maxLimitEcomIntTV;

  @NonNull
  public final TextView maxLimitPOSDomTV;

  @NonNull
  public final TextView maxLimitPOSIntTV;

  @NonNull
  public final TextView maxLimitTV;

  @NonNull
  public final TextView minLimitAtmIntTV;

  @NonNull
  public final TextView minLimitEcomDomTV;

  @NonNull
  public final TextView minLimitEcomIntTV;

  @NonNull
  public final TextView minLimitPOSDomTV;

  @NonNull
  public final TextView minLimitPOSIntTV;

  @NonNull
  public final TextView minLimitTV;

  @NonNull
  public final ConstraintLayout pos;

  @NonNull
  public final ConstraintLayout posInt;

  /**
   * Six AppCompatSeekBar fields, each found by its own id. Their range, progress and change
   * listeners are all configured by the caller.
   */
  @NonNull
  public final AppCompatSeekBar seekAtmDom;

  @NonNull
  public final AppCompatSeekBar seekAtmInt;

  @NonNull
  public final AppCompatSeekBar seekEcomDom;

  @NonNull
  public final AppCompatSeekBar seekEcomInt;

  @NonNull
  public final AppCompatSeekBar seekPOSDom;

  @NonNull
  public final AppCompatSeekBar seekPOSInt;

  @NonNull
  public final TextView setModifyLimit;

  /**
   * Unlike every other field, this one is not a View but a nested ToolbarBinding built from the
   * included toolbar's root view. The toolbar's inner widgets are reached through toolbar.<field>,
   * not through this class.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Six fields with the tv prefix and the Val suffix (Atm, Ecom and POS, each with Dom and Int
   * variants) are EditText, not TextView. They accept user input, whereas the tvExist fields
   * further down are read-only labels.
   */
  @NonNull
  public final EditText tvAtmDomVal;

  @NonNull
  public final EditText tvAtmIntVal;

  @NonNull
  public final TextView tvCardNumVal;

  @NonNull
  public final TextView tvCardNumber;

  @NonNull
  public final TextView tvDomestic;

  @NonNull
  public final EditText tvEcomDomVal;

  @NonNull
  public final EditText tvEcomIntVal;

  /**
   * tvExistLimit through tvExistPOSLimitValInt form twelve plain TextViews. Each prefix appears
   * both without and with a Val suffix.
   */
  @NonNull
  public final TextView tvExistLimit;

  @NonNull
  public final TextView tvExistLimitEcom;

  @NonNull
  public final TextView tvExistLimitEcomInt;

  @NonNull
  public final TextView tvExistLimitEcomIntVal;

  @NonNull
  public final TextView tvExistLimitEcomVal;

  @NonNull
  public final TextView tvExistLimitInt;

  @NonNull
  public final TextView tvExistLimitIntVal;

  @NonNull
  public final TextView tvExistLimitVal;

  @NonNull
  public final TextView tvExistPOSLimit;

  @NonNull
  public final TextView tvExistPOSLimitInt;

  @NonNull
  public final TextView tvExistPOSLimitVal;

  @NonNull
  public final TextView tvExistPOSLimitValInt;

  @NonNull
  public final TextView tvInt;

  @NonNull
  public final EditText tvPOSDomVal;

  @NonNull
  public final EditText tvPOSIntVal;

  @NonNull
  public final TextView tvRupeesSign;

  @NonNull
  public final TextView tvRupeesSignInternational;

  @NonNull
  public final TextView tvSetModifyLimit;

  /**
   * view and view1 are typed only as View, so bind accepts any widget class under those ids. Using
   * anything beyond View methods on them requires a cast by the caller.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  /**
   * Stores the given references without any lookup or check of its own. Non-null is promised only
   * by the annotations, so calling it directly instead of through bind leaves that promise up to
   * the caller.
   */
  public FragmentSetDebitCardLimitBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout atm, @NonNull ConstraintLayout atmint, @NonNull Button btnProceed,
      @NonNull CardView cardDom, @NonNull CardView cardInt, @NonNull CheckBox cbEcom,
      @NonNull CheckBox cbEcomInt, @NonNull CheckBox cbPOS, @NonNull CheckBox cbPOSInt,
      @NonNull ChipCloud chipCloud, @NonNull ChipCloud chipCloudInternational,
      @NonNull ConstraintLayout domLyout, @NonNull ConstraintLayout ecom,
      @NonNull ConstraintLayout ecomInt, @NonNull ConstraintLayout intLyout,
      @NonNull ImageView ivArrow, @NonNull ImageView ivArrowInt, @NonNull TextView maxLimitAtmIntTV,
      @NonNull TextView maxLimitEcomDomTV, @NonNull TextView maxLimitEcomIntTV,
      @NonNull TextView maxLimitPOSDomTV, @NonNull TextView maxLimitPOSIntTV,
      @NonNull TextView maxLimitTV, @NonNull TextView minLimitAtmIntTV,
      @NonNull TextView minLimitEcomDomTV, @NonNull TextView minLimitEcomIntTV,
      @NonNull TextView minLimitPOSDomTV, @NonNull TextView minLimitPOSIntTV,
      @NonNull TextView minLimitTV, @NonNull ConstraintLayout pos, @NonNull ConstraintLayout posInt,
      @NonNull AppCompatSeekBar seekAtmDom, @NonNull AppCompatSeekBar seekAtmInt,
      @NonNull AppCompatSeekBar seekEcomDom, @NonNull AppCompatSeekBar seekEcomInt,
      @NonNull AppCompatSeekBar seekPOSDom, @NonNull AppCompatSeekBar seekPOSInt,
      @NonNull TextView setModifyLimit, @NonNull ToolbarBinding toolbar,
      @NonNull EditText tvAtmDomVal, @NonNull EditText tvAtmIntVal, @NonNull TextView tvCardNumVal,
      @NonNull TextView tvCardNumber, @NonNull TextView tvDomestic, @NonNull EditText tvEcomDomVal,
      @NonNull EditText tvEcomIntVal, @NonNull TextView tvExistLimit,
      @NonNull TextView tvExistLimitEcom, @NonNull TextView tvExistLimitEcomInt,
      @NonNull TextView tvExistLimitEcomIntVal, @NonNull TextView tvExistLimitEcomVal,
      @NonNull TextView tvExistLimitInt, @NonNull TextView tvExistLimitIntVal,
      @NonNull TextView tvExistLimitVal, @NonNull TextView tvExistPOSLimit,
      @NonNull TextView tvExistPOSLimitInt, @NonNull TextView tvExistPOSLimitVal,
      @NonNull TextView tvExistPOSLimitValInt, @NonNull TextView tvInt,
      @NonNull EditText tvPOSDomVal, @NonNull EditText tvPOSIntVal, @NonNull TextView tvRupeesSign,
      @NonNull TextView tvRupeesSignInternational, @NonNull TextView tvSetModifyLimit,
      @NonNull View view, @NonNull View view1) {
    // Many parameters share a type (more than thirty are TextView), so passing two arguments in
    // the wrong order would still compile but silently bind the wrong widgets. The parameter order
    // must stay the same as the argument order used in bind.
    this.rootView = rootView;
    this.atm = atm;
    this.atmint = atmint;
    this.btnProceed = btnProceed;
    this.cardDom = cardDom;
    this.cardInt = cardInt;
    this.cbEcom = cbEcom;
    this.cbEcomInt = cbEcomInt;
    this.cbPOS = cbPOS;
    this.cbPOSInt = cbPOSInt;
    this.chipCloud = chipCloud;
    this.chipCloudInternational = chipCloudInternational;
    this.domLyout = domLyout;
    this.ecom = ecom;
    this.ecomInt = ecomInt;
    this.intLyout = intLyout;
    this.ivArrow = ivArrow;
    this.ivArrowInt = ivArrowInt;
    this.maxLimitAtmIntTV = maxLimitAtmIntTV;
    this.maxLimitEcomDomTV = maxLimitEcomDomTV;
    this.maxLimitEcomIntTV = maxLimitEcomIntTV;
    this.maxLimitPOSDomTV = maxLimitPOSDomTV;
    this.maxLimitPOSIntTV = maxLimitPOSIntTV;
    this.maxLimitTV = maxLimitTV;
    this.minLimitAtmIntTV = minLimitAtmIntTV;
    this.minLimitEcomDomTV = minLimitEcomDomTV;
    this.minLimitEcomIntTV = minLimitEcomIntTV;
    this.minLimitPOSDomTV = minLimitPOSDomTV;
    this.minLimitPOSIntTV = minLimitPOSIntTV;
    this.minLimitTV = minLimitTV;
    this.pos = pos;
    this.posInt = posInt;
    this.seekAtmDom = seekAtmDom;
    this.seekAtmInt = seekAtmInt;
    this.seekEcomDom = seekEcomDom;
    this.seekEcomInt = seekEcomInt;
    this.seekPOSDom = seekPOSDom;
    this.seekPOSInt = seekPOSInt;
    this.setModifyLimit = setModifyLimit;
    this.toolbar = toolbar;
    this.tvAtmDomVal = tvAtmDomVal;
    this.tvAtmIntVal = tvAtmIntVal;
    this.tvCardNumVal = tvCardNumVal;
    this.tvCardNumber = tvCardNumber;
    this.tvDomestic = tvDomestic;
    this.tvEcomDomVal = tvEcomDomVal;
    this.tvEcomIntVal = tvEcomIntVal;
    this.tvExistLimit = tvExistLimit;
    this.tvExistLimitEcom = tvExistLimitEcom;
    this.tvExistLimitEcomInt = tvExistLimitEcomInt;
    this.tvExistLimitEcomIntVal = tvExistLimitEcomIntVal;
    this.tvExistLimitEcomVal = tvExistLimitEcomVal;
    this.tvExistLimitInt = tvExistLimitInt;
    this.tvExistLimitIntVal = tvExistLimitIntVal;
    this.tvExistLimitVal = tvExistLimitVal;
    this.tvExistPOSLimit = tvExistPOSLimit;
    this.tvExistPOSLimitInt = tvExistPOSLimitInt;
    this.tvExistPOSLimitVal = tvExistPOSLimitVal;
    this.tvExistPOSLimitValInt = tvExistPOSLimitValInt;
    this.tvInt = tvInt;
    this.tvPOSDomVal = tvPOSDomVal;
    this.tvPOSIntVal = tvPOSIntVal;
    this.tvRupeesSign = tvRupeesSign;
    this.tvRupeesSignInternational = tvRupeesSignInternational;
    this.tvSetModifyLimit = tvSetModifyLimit;
    this.view = view;
    this.view1 = view1;
  }

  /**
   * Returns the same ConstraintLayout instance on every call. This is the view to hand to whatever
   * hosts the layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false). With no parent, the inflater has no parent from
   * which to generate layout params for the root, so the root keeps only what the layout file
   * itself gives it.
   */
  @NonNull
  public static FragmentSetDebitCardLimitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced for addView.
   * When attachToParent is false, parent may be null or non-null and only informs inflation.
   */
  @NonNull
  public static FragmentSetDebitCardLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here even when the caller asked to attach. With attach set to true,
    // LayoutInflater returns the parent rather than the inflated root, and bind needs the layout's
    // own ConstraintLayout root.
    View root = inflater.inflate(R.layout.fragment_set_debit_card_limit, parent, false);
    // The root is added to the parent before bind runs. If bind then throws for a missing id, the
    // root has already been attached to parent when attachToParent was true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, because of the cast at construction, and every required
   * id must exist under it. Each call repeats all the lookups, so a caller that needs the views
   * more than once should keep the returned instance rather than binding again.
   */
  @NonNull
  public static FragmentSetDebitCardLimitBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The labeled block makes a failed lookup jump straight past the return. The code after the
    // block therefore runs only on failure, and id still holds the value that was just looked up.
    missingId: {
      // The order of these lookups decides which id is reported. For example, if both cbPOS and
      // seekAtmDom are missing, the cbPOS check fires first, id is left as R.id.cbPOS, and the
      // later checks never run.
      id = R.id.atm;
      // findChildViewById looks the id up among rootView's descendants and returns it as the type
      // of the variable. A view with the right id but a different class fails with
      // ClassCastException at this assignment, not through the missing-view message.
      ConstraintLayout atm = ViewBindings.findChildViewById(rootView, id);
      if (atm == null) {
        break missingId;
      }

      id = R.id.atmint;
      ConstraintLayout atmint = ViewBindings.findChildViewById(rootView, id);
      if (atmint == null) {
        break missingId;
      }

      id = R.id.btnProceed;
      Button btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.cardDom;
      CardView cardDom = ViewBindings.findChildViewById(rootView, id);
      if (cardDom == null) {
        break missingId;
      }

      id = R.id.cardInt;
      CardView cardInt = ViewBindings.findChildViewById(rootView, id);
      if (cardInt == null) {
        break missingId;
      }

      id = R.id.cbEcom;
      CheckBox cbEcom = ViewBindings.findChildViewById(rootView, id);
      if (cbEcom == null) {
        break missingId;
      }

      id = R.id.cbEcomInt;
      CheckBox cbEcomInt = ViewBindings.findChildViewById(rootView, id);
      if (cbEcomInt == null) {
        break missingId;
      }

      id = R.id.cbPOS;
      CheckBox cbPOS = ViewBindings.findChildViewById(rootView, id);
      if (cbPOS == null) {
        break missingId;
      }

      id = R.id.cbPOSInt;
      CheckBox cbPOSInt = ViewBindings.findChildViewById(rootView, id);
      if (cbPOSInt == null) {
        break missingId;
      }

      // Layout ids use snake_case here (chip_cloud, chip_cloud_international), while the fields
      // use camelCase. Renaming an id in the layout has to be matched in these R.id references.
      id = R.id.chip_cloud;
      ChipCloud chipCloud = ViewBindings.findChildViewById(rootView, id);
      if (chipCloud == null) {
        break missingId;
      }

      id = R.id.chip_cloud_international;
      ChipCloud chipCloudInternational = ViewBindings.findChildViewById(rootView, id);
      if (chipCloudInternational == null) {
        break missingId;
      }

      id = R.id.domLyout;
      ConstraintLayout domLyout = ViewBindings.findChildViewById(rootView, id);
      if (domLyout == null) {
        break missingId;
      }

      id = R.id.ecom;
      ConstraintLayout ecom = ViewBindings.findChildViewById(rootView, id);
      if (ecom == null) {
        break missingId;
      }

      id = R.id.ecomInt;
      ConstraintLayout ecomInt = ViewBindings.findChildViewById(rootView, id);
      if (ecomInt == null) {
        break missingId;
      }

      id = R.id.intLyout;
      ConstraintLayout intLyout = ViewBindings.findChildViewById(rootView, id);
      if (intLyout == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivArrowInt;
      ImageView ivArrowInt = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowInt == null) {
        break missingId;
      }

      id = R.id.maxLimitAtmIntTV;
      TextView maxLimitAtmIntTV = ViewBindings.findChildViewById(rootView, id);
      if (maxLimitAtmIntTV == null) {
        break missingId;
      }

      id = R.id.maxLimitEcomDomTV;
      TextView maxLimitEcomDomTV = ViewBindings.findChildViewById(rootView, id);
      if (maxLimitEcomDomTV == null) {
        break missingId;
      }

      id = R.id.maxLimitEcomIntTV;
      TextView maxLimitEcomIntTV = ViewBindings.findChildViewById(rootView, id);
      if (maxLimitEcomIntTV == null) {
        break missingId;
      }

      id = R.id.maxLimitPOSDomTV;
      TextView maxLimitPOSDomTV = ViewBindings.findChildViewById(rootView, id);
      if (maxLimitPOSDomTV == null) {
        break missingId;
      }

      id = R.id.maxLimitPOSIntTV;
      TextView maxLimitPOSIntTV = ViewBindings.findChildViewById(rootView, id);
      if (maxLimitPOSIntTV == null) {
        break missingId;
      }

      id = R.id.maxLimitTV;
      TextView maxLimitTV = ViewBindings.findChildViewById(rootView, id);
      if (maxLimitTV == null) {
        break missingId;
      }

      id = R.id.minLimitAtmIntTV;
      TextView minLimitAtmIntTV = ViewBindings.findChildViewById(rootView, id);
      if (minLimitAtmIntTV == null) {
        break missingId;
      }

      id = R.id.minLimitEcomDomTV;
      TextView minLimitEcomDomTV = ViewBindings.findChildViewById(rootView, id);
      if (minLimitEcomDomTV == null) {
        break missingId;
      }

      id = R.id.minLimitEcomIntTV;
      TextView minLimitEcomIntTV = ViewBindings.findChildViewById(rootView, id);
      if (minLimitEcomIntTV == null) {
        break missingId;
      }

      id = R.id.minLimitPOSDomTV;
      TextView minLimitPOSDomTV = ViewBindings.findChildViewById(rootView, id);
      if (minLimitPOSDomTV == null) {
        break missingId;
      }

      id = R.id.minLimitPOSIntTV;
      TextView minLimitPOSIntTV = ViewBindings.findChildViewById(rootView, id);
      if (minLimitPOSIntTV == null) {
        break missingId;
      }

      id = R.id.minLimitTV;
      TextView minLimitTV = ViewBindings.findChildViewById(rootView, id);
      if (minLimitTV == null) {
        break missingId;
      }

      id = R.id.pos;
      ConstraintLayout pos = ViewBindings.findChildViewById(rootView, id);
      if (pos == null) {
        break missingId;
      }

      id = R.id.posInt;
      ConstraintLayout posInt = ViewBindings.findChildViewById(rootView, id);
      if (posInt == null) {
        break missingId;
      }

      id = R.id.seekAtmDom;
      AppCompatSeekBar seekAtmDom = ViewBindings.findChildViewById(rootView, id);
      if (seekAtmDom == null) {
        break missingId;
      }

      id = R.id.seekAtmInt;
      AppCompatSeekBar seekAtmInt = ViewBindings.findChildViewById(rootView, id);
      if (seekAtmInt == null) {
        break missingId;
      }

      id = R.id.seekEcomDom;
      AppCompatSeekBar seekEcomDom = ViewBindings.findChildViewById(rootView, id);
      if (seekEcomDom == null) {
        break missingId;
      }

      id = R.id.seekEcomInt;
      AppCompatSeekBar seekEcomInt = ViewBindings.findChildViewById(rootView, id);
      if (seekEcomInt == null) {
        break missingId;
      }

      id = R.id.seekPOSDom;
      AppCompatSeekBar seekPOSDom = ViewBindings.findChildViewById(rootView, id);
      if (seekPOSDom == null) {
        break missingId;
      }

      id = R.id.seekPOSInt;
      AppCompatSeekBar seekPOSInt = ViewBindings.findChildViewById(rootView, id);
      if (seekPOSInt == null) {
        break missingId;
      }

      id = R.id.setModifyLimit;
      TextView setModifyLimit = ViewBindings.findChildViewById(rootView, id);
      if (setModifyLimit == null) {
        break missingId;
      }

      // The toolbar is first found as a plain View, because what bind needs is its root to build
      // the nested binding. Only the presence of that root is checked in this method.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs in the middle of the sequence. Any exception from ToolbarBinding.bind propagates out
      // of this method directly, ahead of the checks for tvAtmDomVal and the later ids, and is not
      // turned into the message below.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tvAtmDomVal;
      EditText tvAtmDomVal = ViewBindings.findChildViewById(rootView, id);
      if (tvAtmDomVal == null) {
        break missingId;
      }

      id = R.id.tvAtmIntVal;
      EditText tvAtmIntVal = ViewBindings.findChildViewById(rootView, id);
      if (tvAtmIntVal == null) {
        break missingId;
      }

      id = R.id.tvCardNumVal;
      TextView tvCardNumVal = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNumVal == null) {
        break missingId;
      }

      id = R.id.tvCardNumber;
      TextView tvCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNumber == null) {
        break missingId;
      }

      id = R.id.tvDomestic;
      TextView tvDomestic = ViewBindings.findChildViewById(rootView, id);
      if (tvDomestic == null) {
        break missingId;
      }

      id = R.id.tvEcomDomVal;
      EditText tvEcomDomVal = ViewBindings.findChildViewById(rootView, id);
      if (tvEcomDomVal == null) {
        break missingId;
      }

      id = R.id.tvEcomIntVal;
      EditText tvEcomIntVal = ViewBindings.findChildViewById(rootView, id);
      if (tvEcomIntVal == null) {
        break missingId;
      }

      id = R.id.tvExistLimit;
      TextView tvExistLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvExistLimit == null) {
        break missingId;
      }

      id = R.id.tvExistLimitEcom;
      TextView tvExistLimitEcom = ViewBindings.findChildViewById(rootView, id);
      if (tvExistLimitEcom == null) {
        break missingId;
      }

      id = R.id.tvExistLimitEcomInt;
      TextView tvExistLimitEcomInt = ViewBindings.findChildViewById(rootView, id);
      if (tvExistLimitEcomInt == null) {
        break missingId;
      }

      id = R.id.tvExistLimitEcomIntVal;
      TextView tvExistLimitEcomIntVal = ViewBindings.findChildViewById(rootView, id);
      if (tvExistLimitEcomIntVal == null) {
        break missingId;
      }

      id = R.id.tvExistLimitEcomVal;
      TextView tvExistLimitEcomVal = ViewBindings.findChildViewById(rootView, id);
      if (tvExistLimitEcomVal == null) {
        break missingId;
      }

      id = R.id.tvExistLimitInt;
      TextView tvExistLimitInt = ViewBindings.findChildViewById(rootView, id);
      if (tvExistLimitInt == null) {
        break missingId;
      }

      id = R.id.tvExistLimitIntVal;
      TextView tvExistLimitIntVal = ViewBindings.findChildViewById(rootView, id);
      if (tvExistLimitIntVal == null) {
        break missingId;
      }

      id = R.id.tvExistLimitVal;
      TextView tvExistLimitVal = ViewBindings.findChildViewById(rootView, id);
      if (tvExistLimitVal == null) {
        break missingId;
      }

      id = R.id.tvExistPOSLimit;
      TextView tvExistPOSLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvExistPOSLimit == null) {
        break missingId;
      }

      id = R.id.tvExistPOSLimitInt;
      TextView tvExistPOSLimitInt = ViewBindings.findChildViewById(rootView, id);
      if (tvExistPOSLimitInt == null) {
        break missingId;
      }

      id = R.id.tvExistPOSLimitVal;
      TextView tvExistPOSLimitVal = ViewBindings.findChildViewById(rootView, id);
      if (tvExistPOSLimitVal == null) {
        break missingId;
      }

      id = R.id.tvExistPOSLimitValInt;
      TextView tvExistPOSLimitValInt = ViewBindings.findChildViewById(rootView, id);
      if (tvExistPOSLimitValInt == null) {
        break missingId;
      }

      id = R.id.tvInt;
      TextView tvInt = ViewBindings.findChildViewById(rootView, id);
      if (tvInt == null) {
        break missingId;
      }

      id = R.id.tvPOSDomVal;
      EditText tvPOSDomVal = ViewBindings.findChildViewById(rootView, id);
      if (tvPOSDomVal == null) {
        break missingId;
      }

      id = R.id.tvPOSIntVal;
      EditText tvPOSIntVal = ViewBindings.findChildViewById(rootView, id);
      if (tvPOSIntVal == null) {
        break missingId;
      }

      id = R.id.tvRupeesSign;
      TextView tvRupeesSign = ViewBindings.findChildViewById(rootView, id);
      if (tvRupeesSign == null) {
        break missingId;
      }

      id = R.id.tvRupeesSignInternational;
      TextView tvRupeesSignInternational = ViewBindings.findChildViewById(rootView, id);
      if (tvRupeesSignInternational == null) {
        break missingId;
      }

      id = R.id.tvSetModifyLimit;
      TextView tvSetModifyLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvSetModifyLimit == null) {
        break missingId;
      }

      // view and view1 are checked only for presence. Any widget class under these ids is
      // accepted.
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

      // Reached only when every lookup above found its view. The root is cast to ConstraintLayout
      // here, so a root of another class throws ClassCastException at this point, after all the
      // child lookups have passed.
      return new FragmentSetDebitCardLimitBinding((ConstraintLayout) rootView, atm, atmint,
          btnProceed, cardDom, cardInt, cbEcom, cbEcomInt, cbPOS, cbPOSInt, chipCloud,
          chipCloudInternational, domLyout, ecom, ecomInt, intLyout, ivArrow, ivArrowInt,
          maxLimitAtmIntTV, maxLimitEcomDomTV, maxLimitEcomIntTV, maxLimitPOSDomTV,
          maxLimitPOSIntTV, maxLimitTV, minLimitAtmIntTV, minLimitEcomDomTV, minLimitEcomIntTV,
          minLimitPOSDomTV, minLimitPOSIntTV, minLimitTV, pos, posInt, seekAtmDom, seekAtmInt,
          seekEcomDom, seekEcomInt, seekPOSDom, seekPOSInt, setModifyLimit, binding_toolbar,
          tvAtmDomVal, tvAtmIntVal, tvCardNumVal, tvCardNumber, tvDomestic, tvEcomDomVal,
          tvEcomIntVal, tvExistLimit, tvExistLimitEcom, tvExistLimitEcomInt, tvExistLimitEcomIntVal,
          tvExistLimitEcomVal, tvExistLimitInt, tvExistLimitIntVal, tvExistLimitVal, tvExistPOSLimit,
          tvExistPOSLimitInt, tvExistPOSLimitVal, tvExistPOSLimitValInt, tvInt, tvPOSDomVal,
          tvPOSIntVal, tvRupeesSign, tvRupeesSignInternational, tvSetModifyLimit, view, view1);
    }
    // id still holds the first id whose lookup returned null. getResourceName turns it into the
    // full package:type/entry name, so a missing tvInt yields a name ending in id/tvInt.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the failure as a NullPointerException carrying that name. A caller that wants to
    // handle a layout without one of these views must catch that exception type around bind or
    // inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
