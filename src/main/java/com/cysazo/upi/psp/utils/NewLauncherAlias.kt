package com.cysazo.upi.psp.utils

/**
 * Names the activity-alias of LaunchUiSDKActivity in the manifest that holds the upi:// intent
 * filters (pay, mandate, collect links). toggleIntentFilterInManifest enables it while a UPI profile
 * is registered and disables it on deregistration. The alias is a manifest entry only; nothing
 * creates this class.
 */
class NewLauncherAlias private constructor()
