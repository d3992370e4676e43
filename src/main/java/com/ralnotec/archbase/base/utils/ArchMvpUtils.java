/*
 * Static helpers for views, disposables and connectivity. A recursive walk applies a typeface to
 * every TextView leaf of a view tree. A one-shot Observable clears a CompositeDisposable on a
 * background thread. An instance method reports whether the active network is connected or
 * connecting.
 */
package com.ralnotec.archbase.base.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

public class ArchMvpUtils {

    /**
     * Recurses depth-first into every ViewGroup. A group is never styled itself; only its
     * non-group descendants reach setFontTypeFace, which ignores any that are not TextViews.
     */
    public static void setChildFontTypeFace(View v, Typeface typeFace) {
        if (v instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup) v;
            for (int i = 0; i < vg.getChildCount(); i++) {
                View child = vg.getChildAt(i);
                setChildFontTypeFace(child, typeFace);
            }
        } else {
            setFontTypeFace(v, typeFace);
        }
    }

    public static void setFontTypeFace(View v, Typeface typeFace) {
        if (v instanceof TextView) {
            ((TextView) v).setTypeface(typeFace);
        }
    }

    @SuppressLint("CheckResult")
    public static void onLifeCycleUnsubscribe(CompositeDisposable disposable) {
        Observable
                .just(true)
                .subscribeOn(Schedulers.computation())
                .observeOn(Schedulers.computation())
                .subscribe(b -> disposable.clear());
    }
    /**
     * Returns false when the connectivity service or the active network info is unavailable.
     */
    public boolean isNetworkConnectedOrConnecting(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) return false;

        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();

        if (activeNetwork == null) {
            return false;
        } else if (activeNetwork.isConnectedOrConnecting()) {
            return true;
        }
        return false;
    }
}
