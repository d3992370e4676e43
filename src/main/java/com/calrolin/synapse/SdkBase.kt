package com.calrolin.synapse

import android.content.Context
import com.calrolin.synapse_interface.ISynapseCallback

/**
 * What the host app gives the SDK at start: its context, the theme of the SDK's screens, the
 * partner's extra menu items and its callback.
 */
class SdkBase(
    context: Context,
    val themeId: Int,
    val menuItems: List<String>?,
    val synapseCallback: ISynapseCallback
) {
    val applicationContext: Context = context.applicationContext ?: context
}
