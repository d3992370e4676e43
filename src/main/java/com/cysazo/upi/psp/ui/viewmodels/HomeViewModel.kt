/*
 * Hilt-injected ViewModel whose only content is the injected PrefsStore, exposed as a public
 * property.
 */
package com.cysazo.upi.psp.ui.viewmodels

import androidx.lifecycle.ViewModel

import com.cysazo.upi.psp.utils.PrefsStore

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class HomeViewModel @Inject constructor(val myPreference: PrefsStore) : ViewModel() {

}
