/*
 * Holds a deeplink string for observers: updateDeeplinkData posts it, and deeplink exposes it
 * read-only to the UI.
 */
package com.cysazo.upi.psp.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.cysazo.upi.psp.utils.PrefsStore

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class AuthViewModel @Inject constructor(val myPreference: PrefsStore) : ViewModel() {
    private val deeplinkData: MutableLiveData<String> = MutableLiveData<String>()
    val deeplink: LiveData<String>
        get() = deeplinkData

    fun updateDeeplinkData(value: String) {
        // postValue delivers on the main thread later, so several posts before delivery leave only
        // the last value.
        deeplinkData.postValue(value)
    }
}
