/*
 * Gives callers typed access to the views of the fragment_send_sms layout, so they do not repeat
 * id lookups. inflate builds the view tree and passes its root to bind; callers that already have
 * a tree can call bind directly. bind looks up each required id in a fixed order. It either
 * returns a binding that holds every view or throws on the first id it cannot find. The toolbar
 * child is wrapped in its own ToolbarBinding, and an instance keeps only the references it was
 * built with.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;

public final class FragmentSendSmsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CardView accountBranchCV;

  @NonNull
  public final TextView andTv;

  @NonNull
  public final Button btnSendSMS;

  @NonNull
  public final TextView digittxt;

  @NonNull
  public final EditText etCustomerId;

  @NonNull
  public final AppCompatTextView panDetailTextTV;

  @NonNull
  public final TextView privacyPolicyTv;

  @NonNull
  public final TextView privacyPolicyTv1;

  @NonNull
  public final CheckBox termsCHK;

  @NonNull
  public final TextView termstxt1;

  @NonNull
  public final TextView termstxt2;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvStep1;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the given references without checking them; bind is the path that ensures every
   * argument was actually found under the root.
   */
  public FragmentSendSmsBinding(@NonNull RelativeLayout rootView, @NonNull CardView accountBranchCV,
      @NonNull TextView andTv, @NonNull Button btnSendSMS, @NonNull TextView digittxt,
      @NonNull EditText etCustomerId, @NonNull AppCompatTextView panDetailTextTV,
      @NonNull TextView privacyPolicyTv, @NonNull TextView privacyPolicyTv1,
      @NonNull CheckBox termsCHK, @NonNull TextView termstxt1, @NonNull TextView termstxt2,
      @NonNull ToolbarBinding toolbar, @NonNull TextView tvStep1, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.accountBranchCV = accountBranchCV;
    this.andTv = andTv;
    this.btnSendSMS = btnSendSMS;
    this.digittxt = digittxt;
    this.etCustomerId = etCustomerId;
    this.panDetailTextTV = panDetailTextTV;
    this.privacyPolicyTv = privacyPolicyTv;
    this.privacyPolicyTv1 = privacyPolicyTv1;
    this.termsCHK = termsCHK;
    this.termstxt1 = termstxt1;
    this.termstxt2 = termstxt2;
    this.toolbar = toolbar;
    this.tvStep1 = tvStep1;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout type directly, so callers of this class need no cast while the
    // ViewBinding contract is still met.
    return rootView;
  }

  @NonNull
  public static FragmentSendSmsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): with no parent the root gets no layout params from a
    // container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSendSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left false and done by the next step, so that bind receives the layout's own root and not
    // the parent. If attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_send_sms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSendSmsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block to the throw below, and only a run where every
    // lookup succeeds reaches the return. Lookups follow field order, so if btnSendSMS and tvTitle
    // are both absent, the exception names btnSendSMS.
    missingId: {
      id = R.id.accountBranchCV;
      CardView accountBranchCV = ViewBindings.findChildViewById(rootView, id);
      if (accountBranchCV == null) {
        break missingId;
      }

      id = R.id.andTv;
      TextView andTv = ViewBindings.findChildViewById(rootView, id);
      if (andTv == null) {
        break missingId;
      }

      id = R.id.btnSendSMS;
      Button btnSendSMS = ViewBindings.findChildViewById(rootView, id);
      if (btnSendSMS == null) {
        break missingId;
      }

      id = R.id.digittxt;
      TextView digittxt = ViewBindings.findChildViewById(rootView, id);
      if (digittxt == null) {
        break missingId;
      }

      // The resource id is et_customer_id while the field is etCustomerId, so search the layout
      // for the underscore name.
      id = R.id.et_customer_id;
      EditText etCustomerId = ViewBindings.findChildViewById(rootView, id);
      if (etCustomerId == null) {
        break missingId;
      }

      id = R.id.panDetailTextTV;
      AppCompatTextView panDetailTextTV = ViewBindings.findChildViewById(rootView, id);
      if (panDetailTextTV == null) {
        break missingId;
      }

      id = R.id.privacyPolicyTv;
      TextView privacyPolicyTv = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyTv == null) {
        break missingId;
      }

      id = R.id.privacyPolicyTv1;
      TextView privacyPolicyTv1 = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyTv1 == null) {
        break missingId;
      }

      id = R.id.termsCHK;
      CheckBox termsCHK = ViewBindings.findChildViewById(rootView, id);
      if (termsCHK == null) {
        break missingId;
      }

      id = R.id.termstxt1;
      TextView termstxt1 = ViewBindings.findChildViewById(rootView, id);
      if (termstxt1 == null) {
        break missingId;
      }

      id = R.id.termstxt2;
      TextView termstxt2 = ViewBindings.findChildViewById(rootView, id);
      if (termstxt2 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // ToolbarBinding.bind runs at once, so anything it throws surfaces before tvStep1 and
      // tvTitle are checked.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tvStep1;
      TextView tvStep1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep1 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast runs only after every lookup has succeeded; a root that is not a RelativeLayout
      // fails here with ClassCastException and not with the missing-view error.
      return new FragmentSendSmsBinding((RelativeLayout) rootView, accountBranchCV, andTv,
          btnSendSMS, digittxt, etCustomerId, panDetailTextTV, privacyPolicyTv, privacyPolicyTv1,
          termsCHK, termstxt1, termstxt2, binding_toolbar, tvStep1, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives package:type/entry, for example "com.sysara.mahaplus:id/btnSendSMS".
    // That string is appended to the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
