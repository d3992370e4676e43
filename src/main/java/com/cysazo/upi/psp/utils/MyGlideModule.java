/*
 * Registers the app's Glide configuration through the @GlideModule annotation, with no overrides.
 */
package com.cysazo.upi.psp.utils;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

@GlideModule
public final class MyGlideModule extends AppGlideModule {
}
