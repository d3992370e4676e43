/*
 * Activity that finishes itself in onCreate, so it shows no content of its own.
 */
package com.calrolin.synapse.activity

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

class MerchantLoadActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        finish()
    }
}
