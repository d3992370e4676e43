/*
 * Binds the views of the fragment_aeps_transation_management layout to typed final fields: inflate
 * builds the view tree and hands its root to bind, and bind resolves each id in field-name order,
 * wrapping the toolbar in a nested ToolbarBinding. bind returns an instance only when all twelve
 * child lookups succeed; otherwise it throws, naming the first id it could not find.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;
import com.sysara.mahaplus.utils.AutoCompleteDropDown;
import com.sysara.mahaplus.utils.pinview.PinView;

public final class FragmentAepsTransationManagementBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backgroundImg;

  @NonNull
  public final Button btnProceed;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final PinView etMtpin;

  @NonNull
  public final AutoCompleteDropDown spnAcc;

  /**
   * Declared as the platform android.widget.Switch, so switch_btn in the layout must be that class
   * or a subclass of it.
   */
  @NonNull
  public final Switch switchBtn;

  /**
   * The nested binding for the toolbar view, built by ToolbarBinding.bind inside bind.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvAccNum;

  @NonNull
  public final TextView tvHeaderTpin;

  @NonNull
  public final TextView tvNoteHeader;

  @NonNull
  public final TextView tvNoteInfo;

  @NonNull
  public final TextView tvTxnType;

  /**
   * Only assigns the fields; the null and type checks happen in bind.
   */
  public FragmentAepsTransationManagementBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backgroundImg, @NonNull Button btnProceed, @NonNull CardView cardView,
      @NonNull PinView etMtpin, @NonNull AutoCompleteDropDown spnAcc, @NonNull Switch switchBtn,
      @NonNull ToolbarBinding toolbar, @NonNull TextView tvAccNum, @NonNull TextView tvHeaderTpin,
      @NonNull TextView tvNoteHeader, @NonNull TextView tvNoteInfo, @NonNull TextView tvTxnType) {
    this.rootView = rootView;
    this.backgroundImg = backgroundImg;
    this.btnProceed = btnProceed;
    this.cardView = cardView;
    this.etMtpin = etMtpin;
    this.spnAcc = spnAcc;
    this.switchBtn = switchBtn;
    this.toolbar = toolbar;
    this.tvAccNum = tvAccNum;
    this.tvHeaderTpin = tvHeaderTpin;
    this.tvNoteHeader = tvNoteHeader;
    this.tvNoteInfo = tvNoteInfo;
    this.tvTxnType = tvTxnType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAepsTransationManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAepsTransationManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the layout's own root is returned and handed to bind;
    // attaching, when asked for, is done by the addView call below.
    View root = inflater.inflate(R.layout.fragment_aeps_transation_management, parent, false);
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAepsTransationManagementBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first one missing is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the failing id,
    // skipping the constructor call and falling through to the error path.
    missingId: {
      id = R.id.backgroundImg;
      ImageView backgroundImg = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImg == null) {
        break missingId;
      }

      id = R.id.btn_proceed;
      Button btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      // For example, if card_view is absent, backgroundImg and btn_proceed have already been
      // found, id holds R.id.card_view at the break, and the message reports that name.
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.et_mtpin;
      PinView etMtpin = ViewBindings.findChildViewById(rootView, id);
      if (etMtpin == null) {
        break missingId;
      }

      id = R.id.spn_acc;
      AutoCompleteDropDown spnAcc = ViewBindings.findChildViewById(rootView, id);
      if (spnAcc == null) {
        break missingId;
      }

      id = R.id.switch_btn;
      Switch switchBtn = ViewBindings.findChildViewById(rootView, id);
      if (switchBtn == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Any exception that ToolbarBinding.bind throws is not caught here and passes straight out
      // of this method.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tv_acc_num;
      TextView tvAccNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAccNum == null) {
        break missingId;
      }

      id = R.id.tv_header_tpin;
      TextView tvHeaderTpin = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTpin == null) {
        break missingId;
      }

      id = R.id.tv_note_header;
      TextView tvNoteHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteHeader == null) {
        break missingId;
      }

      id = R.id.tv_note_info;
      TextView tvNoteInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteInfo == null) {
        break missingId;
      }

      id = R.id.tv_txn_type;
      TextView tvTxnType = ViewBindings.findChildViewById(rootView, id);
      if (tvTxnType == null) {
        break missingId;
      }

      // Reached only when all lookups have succeeded; rootView must be a ConstraintLayout, or this
      // cast throws ClassCastException.
      return new FragmentAepsTransationManagementBinding((ConstraintLayout) rootView, backgroundImg,
          btnProceed, cardView, etMtpin, spnAcc, switchBtn, binding_toolbar, tvAccNum, tvHeaderTpin,
          tvNoteHeader, tvNoteInfo, tvTxnType);
    }
    // Turns the failing numeric id into its resource name, so the exception message points at the
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
