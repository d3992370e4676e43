package com.ralnotec.archbase.fragment;

import androidx.fragment.app.Fragment;

import io.reactivex.disposables.CompositeDisposable;

/**
 * A fragment whose view subscriptions end with its view.
 */
public abstract class RxFragment extends Fragment {

    public final CompositeDisposable viewDisposables = new CompositeDisposable();

    @Override
    public void onDestroyView() {
        viewDisposables.clear();
        super.onDestroyView();
    }
}
