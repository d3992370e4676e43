/*
 * Shows a demo input screen through view binding and gives its two buttons click listeners: one
 * receives the launching intent along with this activity, and the other receives this activity and
 * a fixed value.
 */
package com.calrolin.synapse.activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater

import app.listeners3.ActionClickListener
import app.ui.listeners.MultiActionClickListener

import com.calrolin.synapse.databinding.SyDemoInputActivityBinding

class DemoInputActivity : BaseActivity() {
    lateinit var viewBinding: SyDemoInputActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = intent as Intent

        viewBinding = SyDemoInputActivityBinding.inflate(LayoutInflater.from(this))
        // The one-argument overload is the framework's, so this layout is not placed inside the
        // footer wrapper.
        setContentView(viewBinding.root)

        viewBinding.openMockMerchant.setOnClickListener(MultiActionClickListener(2, bundle, this))
        viewBinding.openMerchant.setOnClickListener(ActionClickListener(this, 8))
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
