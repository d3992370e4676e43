/*
 * Shows the inbox screen by only inflating fragment_inbox into the container without attaching it,
 * with no listeners, state or data loading.
 */
package com.sysara.mahaplus.hamburgernavigation.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.sysara.mahaplus.R

class InboxFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_inbox, container, false)
    }
}
