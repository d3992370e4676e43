/*
 * Shows the inbox screen by inflating fragment_inbox into the given container without attaching
 * it. It holds no state or logic of its own.
 */
package com.sysara.mahaplus.dashboard.fragment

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
