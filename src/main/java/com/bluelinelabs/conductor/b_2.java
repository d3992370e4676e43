/*
 * Handles the end of one controller change: it reports the end to the outgoing controller, then
 * the incoming one, then each listener, and afterwards may detach a view and clear the outgoing
 * controller's attach flag. All inputs are captured once in the constructor and only read
 * afterwards.
 */
package com.bluelinelabs.conductor;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.util.List;

public final class b_2 implements ControllerChangeHandler.ControllerChangeCompletedListener {

    public final Controller a;
    public final ControllerChangeHandler b;
    public final ControllerChangeType c;
    public final Controller d;
    public final ControllerChangeType e;
    public final List<ControllerChangeHandler.ControllerChangeListener> f;
    public final boolean g;
    public final ViewGroup h;
    public final View i;

    /**
     * from, to and view may be null, as the checks below allow; changeHandler and listeners are
     * used without checks.
     */
    public b_2(Controller from, ControllerChangeHandler changeHandler, ControllerChangeType fromChangeType, Controller to, ControllerChangeType toChangeType, List<ControllerChangeHandler.ControllerChangeListener> listeners, boolean isPush, ViewGroup container, View view) {
        this.a = from;
        this.b = changeHandler;
        this.c = fromChangeType;
        this.d = to;
        this.e = toChangeType;
        this.f = listeners;
        this.g = isPush;
        this.h = container;
        this.i = view;
    }

    @Override
    public final void onChangeCompleted() {
        if (a != null) {
            a.changeEnded(b, c);
        }

        if (d != null) {
            // d's change is no longer in progress before d's changeEnded runs.
            ControllerChangeHandler.inProgressChangeHandlers.remove(d.getInstanceId());
            d.changeEnded(b, e);
        }

        // Listeners receive the incoming controller first and the outgoing one second, the reverse
        // of the constructor's order.
        for (ControllerChangeHandler.ControllerChangeListener listener : f) {
            listener.onChangeCompleted(d, a, g, h, b);
        }

        // A parent that is not a ViewGroup leaves the view in place.
        if (b.forceRemoveViewOnPush && i != null) {
            ViewParent parent = i.getParent();
            if (parent != null && parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(i);
            }
        }

        if (b.removesFromViewOnPush()) {
            if (a != null) {
                a.setNeedsAttach(false);
            }
        }

    }

}
