/*
 * Wraps the inflated transaction history layout and holds direct, typed references to its child
 * views, so calling code never looks them up itself. Either inflate overload builds the view tree
 * from the fragment_transaction_history layout and then hands the root to bind. bind finds each
 * required child by resource id, casts it, and passes all of them to the constructor. If any child
 * is absent, bind throws instead of returning a partial object, so every field of a returned
 * instance is set. The toolbar is wrapped in its own LayoutToolbarBinding rather than kept as a
 * bare view.
 */
package com.cysazo.upi.psp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysazo.upi.psp.R;

public final class FragmentTransactionHistoryBinding implements ViewBinding {
    /**
     * Same object that getRoot returns; bind fills it by casting the view it was given, so the
     * layout's top element must be a ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton btnLoadMore;

    @NonNull
    public final AppCompatButton btnSubmit;

    @NonNull
    public final CardView cvTabOptions;

    @NonNull
    public final CardView dateOption;

    @NonNull
    public final AppCompatTextView edtUpiId;

    @NonNull
    public final LinearLayout layoutDate;

    @NonNull
    public final LinearLayout lnrBottomOptions;

    @NonNull
    public final RecyclerView rvMyComplaintHistory;

    @NonNull
    public final RecyclerView rvQuery;

    @NonNull
    public final RecyclerView rvTransactionHistory;

    /**
     * A nested binding rather than a view, so the toolbar's own children are reached through
     * toolbar and not through fields on this class.
     */
    @NonNull
    public final LayoutToolbarBinding toolbar;

    @NonNull
    public final NestedScrollView transactionHistory;

    @NonNull
    public final AppCompatTextView txtComplaintList;

    @NonNull
    public final AppCompatTextView txtDownloadPdf;

    @NonNull
    public final AppCompatTextView txtHistory;

    /**
     * Typed as a plain TextView, unlike the AppCompatTextView fields around it, because bind casts
     * to whatever type this layout declares for that id.
     */
    @NonNull
    public final TextView txtNotFound;

    @NonNull
    public final AppCompatTextView txtQuery;

    @NonNull
    public final AppCompatTextView txtSelectUpiId;

    @NonNull
    public final AppCompatTextView txtSendEmail;

    @NonNull
    public final AppCompatTextView txtenddats;

    @NonNull
    public final AppCompatTextView txtstartdates;

    @NonNull
    public final ImageView upiLogo;

    @NonNull
    public final ConstraintLayout upilayout;

    public FragmentTransactionHistoryBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton btnLoadMore, @NonNull AppCompatButton btnSubmit,
            @NonNull CardView cvTabOptions, @NonNull CardView dateOption,
            @NonNull AppCompatTextView edtUpiId, @NonNull LinearLayout layoutDate,
            @NonNull LinearLayout lnrBottomOptions, @NonNull RecyclerView rvMyComplaintHistory,
            @NonNull RecyclerView rvQuery, @NonNull RecyclerView rvTransactionHistory,
            @NonNull LayoutToolbarBinding toolbar, @NonNull NestedScrollView transactionHistory,
            @NonNull AppCompatTextView txtComplaintList, @NonNull AppCompatTextView txtDownloadPdf,
            @NonNull AppCompatTextView txtHistory, @NonNull TextView txtNotFound,
            @NonNull AppCompatTextView txtQuery, @NonNull AppCompatTextView txtSelectUpiId,
            @NonNull AppCompatTextView txtSendEmail, @NonNull AppCompatTextView txtenddats,
            @NonNull AppCompatTextView txtstartdates, @NonNull ImageView upiLogo,
            @NonNull ConstraintLayout upilayout) {
        this.rootView = rootView;
        this.btnLoadMore = btnLoadMore;
        this.btnSubmit = btnSubmit;
        this.cvTabOptions = cvTabOptions;
        this.dateOption = dateOption;
        this.edtUpiId = edtUpiId;
        this.layoutDate = layoutDate;
        this.lnrBottomOptions = lnrBottomOptions;
        this.rvMyComplaintHistory = rvMyComplaintHistory;
        this.rvQuery = rvQuery;
        this.rvTransactionHistory = rvTransactionHistory;
        this.toolbar = toolbar;
        this.transactionHistory = transactionHistory;
        this.txtComplaintList = txtComplaintList;
        this.txtDownloadPdf = txtDownloadPdf;
        this.txtHistory = txtHistory;
        this.txtNotFound = txtNotFound;
        this.txtQuery = txtQuery;
        this.txtSelectUpiId = txtSelectUpiId;
        this.txtSendEmail = txtSendEmail;
        this.txtenddats = txtenddats;
        this.txtstartdates = txtstartdates;
        this.upiLogo = upiLogo;
        this.upilayout = upilayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Hands back the top of the inflated tree; adding this one view to a hierarchy shows every
        // bound child, because they are all its descendants.
        return rootView;
    }

    @NonNull
    public static FragmentTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so layout params on the XML root cannot be
        // resolved against a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed but attachToRoot is false, so the inflater can build the right
        // layout params from parent while the returned View is the layout's own root and not
        // parent.
        View root = inflater.inflate(R.layout.fragment_transaction_history, parent, false);
        // Attaching is done here by hand, before bind runs, so root is already a child of parent
        // when the lookups start.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTransactionHistoryBinding bind(@NonNull View rootView) {
        // Looks up every required child view; the first missing one is reported by its resource name.
        int id;
        // The labeled block lets every failed lookup jump past the return to the shared error path
        // below with a single break.
        missingId: {
            // id is written before each lookup, so after a break it still holds the id that
            // failed.
            id = R.id.btnLoadMore;
            // Each result is cast to the type this layout declares; a view of a different type
            // under the same id fails here with a ClassCastException rather than with the
            // missing-view error.
            AppCompatButton btnLoadMore = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (btnLoadMore == null) {
                break missingId;
            }

            id = R.id.btnSubmit;
            AppCompatButton btnSubmit = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.cvTabOptions;
            CardView cvTabOptions = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (cvTabOptions == null) {
                break missingId;
            }

            id = R.id.dateOption;
            CardView dateOption = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (dateOption == null) {
                break missingId;
            }

            id = R.id.edtUpiId;
            AppCompatTextView edtUpiId = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (edtUpiId == null) {
                break missingId;
            }

            id = R.id.layout_date;
            LinearLayout layoutDate = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutDate == null) {
                break missingId;
            }

            id = R.id.lnrBottomOptions;
            LinearLayout lnrBottomOptions = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (lnrBottomOptions == null) {
                break missingId;
            }

            id = R.id.rvMyComplaintHistory;
            RecyclerView rvMyComplaintHistory = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvMyComplaintHistory == null) {
                break missingId;
            }

            id = R.id.rvQuery;
            RecyclerView rvQuery = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvQuery == null) {
                break missingId;
            }

            id = R.id.rvTransactionHistory;
            RecyclerView rvTransactionHistory = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvTransactionHistory == null) {
                break missingId;
            }

            // The toolbar is fetched as a plain View because it is wrapped next by
            // LayoutToolbarBinding.bind instead of being stored directly.
            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

            id = R.id.transactionHistory;
            NestedScrollView transactionHistory = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
            if (transactionHistory == null) {
                break missingId;
            }

            id = R.id.txtComplaintList;
            AppCompatTextView txtComplaintList = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (txtComplaintList == null) {
                break missingId;
            }

            id = R.id.txtDownloadPdf;
            AppCompatTextView txtDownloadPdf = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (txtDownloadPdf == null) {
                break missingId;
            }

            id = R.id.txtHistory;
            AppCompatTextView txtHistory = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (txtHistory == null) {
                break missingId;
            }

            id = R.id.txtNotFound;
            TextView txtNotFound = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtNotFound == null) {
                break missingId;
            }

            id = R.id.txtQuery;
            AppCompatTextView txtQuery = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (txtQuery == null) {
                break missingId;
            }

            id = R.id.txtSelectUpiId;
            AppCompatTextView txtSelectUpiId = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (txtSelectUpiId == null) {
                break missingId;
            }

            id = R.id.txtSendEmail;
            AppCompatTextView txtSendEmail = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (txtSendEmail == null) {
                break missingId;
            }

            id = R.id.txtenddats;
            AppCompatTextView txtenddats = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (txtenddats == null) {
                break missingId;
            }

            id = R.id.txtstartdates;
            AppCompatTextView txtstartdates = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (txtstartdates == null) {
                break missingId;
            }

            id = R.id.upiLogo;
            ImageView upiLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (upiLogo == null) {
                break missingId;
            }

            id = R.id.upilayout;
            ConstraintLayout upilayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (upilayout == null) {
                break missingId;
            }

            // Reached only after all 23 child lookups succeed; the root itself is never looked up
            // and is simply cast to ConstraintLayout.
            return new FragmentTransactionHistoryBinding((ConstraintLayout) rootView, btnLoadMore, btnSubmit,
                    cvTabOptions, dateOption, edtUpiId, layoutDate, lnrBottomOptions, rvMyComplaintHistory, rvQuery,
                    rvTransactionHistory, binding_toolbar, transactionHistory, txtComplaintList, txtDownloadPdf,
                    txtHistory, txtNotFound, txtQuery, txtSelectUpiId, txtSendEmail, txtenddats, txtstartdates,
                    upiLogo, upilayout);
        }
        // Lookups run in field order, so only the first gap is reported: if txtSendEmail and
        // upiLogo are both absent, id still holds R.id.txtSendEmail, upiLogo is never searched
        // for, and the message ends in the resource name for txtSendEmail, which has the form
        // package:id/txtSendEmail.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
