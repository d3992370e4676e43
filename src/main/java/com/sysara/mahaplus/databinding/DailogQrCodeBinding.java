/*
 * Binds the dailog_qr_code layout: a ConstraintLayout root with an ImageView, a Spinner, two
 * Buttons and two TextViews. inflate builds the tree. bind finds all six children by id in a fixed
 * order and throws a NullPointerException naming the first missing one. The root is cast only
 * after every lookup passes.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;

public final class DailogQrCodeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button downloadBtn;

  @NonNull
  public final ImageView qrcodeIv;

  @NonNull
  public final Button shareBtn;

  /**
   * The only Spinner in the binding. This class holds the view but sets no adapter or selection on
   * it.
   */
  @NonNull
  public final Spinner spPaymentAddress;

  @NonNull
  public final TextView spinnerTxt;

  @NonNull
  public final TextView title;

  /**
   * Stores the six children and the root unchecked. bind is what guarantees they were all found.
   */
  public DailogQrCodeBinding(@NonNull ConstraintLayout rootView, @NonNull Button downloadBtn,
      @NonNull ImageView qrcodeIv, @NonNull Button shareBtn, @NonNull Spinner spPaymentAddress,
      @NonNull TextView spinnerTxt, @NonNull TextView title) {
    this.rootView = rootView;
    this.downloadBtn = downloadBtn;
    this.qrcodeIv = qrcodeIv;
    this.shareBtn = shareBtn;
    this.spPaymentAddress = spPaymentAddress;
    this.spinnerTxt = spinnerTxt;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailogQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailogQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the dialog layout's own root is returned, even when parent
    // supplies layout params.
    View root = inflater.inflate(R.layout.dailog_qr_code, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailogQrCodeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookups run in declaration order. If shareBtn and title are both absent, the error names
      // shareBtn.
      id = R.id.downloadBtn;
      Button downloadBtn = ViewBindings.findChildViewById(rootView, id);
      if (downloadBtn == null) {
        break missingId;
      }

      id = R.id.qrcodeIv;
      ImageView qrcodeIv = ViewBindings.findChildViewById(rootView, id);
      if (qrcodeIv == null) {
        break missingId;
      }

      id = R.id.shareBtn;
      Button shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.spPaymentAddress;
      Spinner spPaymentAddress = ViewBindings.findChildViewById(rootView, id);
      if (spPaymentAddress == null) {
        break missingId;
      }

      id = R.id.spinnerTxt;
      TextView spinnerTxt = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTxt == null) {
        break missingId;
      }

      // title is found only among the root's children, so a view with the same id elsewhere in the
      // window is not picked up.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a ConstraintLayout throws
      // ClassCastException after all lookups succeed.
      return new DailogQrCodeBinding((ConstraintLayout) rootView, downloadBtn, qrcodeIv, shareBtn,
          spPaymentAddress, spinnerTxt, title);
    }
    // Turns the failing id into its package:type/entry resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
