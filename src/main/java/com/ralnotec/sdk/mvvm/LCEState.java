package com.ralnotec.sdk.mvvm;

import androidx.lifecycle.MutableLiveData;

/**
 * A screen's loading/content/error channels. loading holds -1 when nothing loads, error and
 * content hold null when empty; BaseMVVMActivity shows the view of the latest non-empty one.
 */
public class LCEState<T> {
    public final MutableLiveData<Integer> loading = new MutableLiveData<>();
    public final MutableLiveData<Throwable> error = new MutableLiveData<>();
    public final MutableLiveData<T> content = new MutableLiveData<>();
}
