/*
 * Binds the amb_bottomsheet layout: a ConstraintLayout root that also serves as findCallback,
 * containing a send button, an inner feedBackLayout container and two text views. bind resolves
 * the four children by id in order and throws a NullPointerException naming the first missing one.
 * inflate creates the tree and defers to bind.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;

public final class AmbBottomsheetBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Button btnSendFeed;

    @NonNull
    public final ConstraintLayout feedBackLayout;

    /**
     * Same object as rootView; bind assigns the root here instead of searching for a child.
     */
    @NonNull
    public final ConstraintLayout findCallback;

    @NonNull
    public final TextView ifscCodeTextTV;

    @NonNull
    public final TextView txtFriendName;

    /**
     * Stores the references without checks; bind is what ensures they are present and correctly
     * typed.
     */
    public AmbBottomsheetBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSendFeed,
                                  @NonNull ConstraintLayout feedBackLayout, @NonNull ConstraintLayout findCallback,
                                  @NonNull TextView ifscCodeTextTV, @NonNull TextView txtFriendName) {
        this.rootView = rootView;
        this.btnSendFeed = btnSendFeed;
        this.feedBackLayout = feedBackLayout;
        this.findCallback = findCallback;
        this.ifscCodeTextTV = ifscCodeTextTV;
        this.txtFriendName = txtFriendName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AmbBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AmbBottomsheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // attachToRoot is false so the call returns the sheet root for bind; parent only lends
        // layout params, and a true attachToParent requires parent to be non-null for addView.
        View root = inflater.inflate(R.layout.amb_bottomsheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AmbBottomsheetBinding bind(@NonNull View rootView) {
        int id;
        // Setting id before each lookup means a break leaves it holding the missing view's id,
        // e.g. R.id.ifscCodeTextTV when btnSendFeed and feedBackLayout were found but that text
        // view was not.
        missingId: {
            id = R.id.btnSendFeed;
            Button btnSendFeed = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnSendFeed == null) {
                break missingId;
            }

            id = R.id.feedBackLayout;
            ConstraintLayout feedBackLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (feedBackLayout == null) {
                break missingId;
            }

            // Uses the root directly, so this step cannot fail on a missing id, only with
            // ClassCastException if the root is not a ConstraintLayout.
            ConstraintLayout findCallback = (ConstraintLayout) rootView;

            id = R.id.ifscCodeTextTV;
            TextView ifscCodeTextTV = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (ifscCodeTextTV == null) {
                break missingId;
            }

            id = R.id.txt_friend_name;
            TextView txtFriendName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtFriendName == null) {
                break missingId;
            }

            // rootView and findCallback are passed as the same instance.
            return new AmbBottomsheetBinding((ConstraintLayout) rootView, btnSendFeed, feedBackLayout, findCallback,
                    ifscCodeTextTV, txtFriendName);
        }
        // Resolves the failing id to its resource name so the message identifies which view is
        // absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
