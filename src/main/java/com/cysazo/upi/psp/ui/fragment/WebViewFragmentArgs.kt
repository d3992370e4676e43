/*
 * Carries the single faqUrl navigation argument under the key "faq_url" and converts it to and
 * from a Bundle or a SavedStateHandle. When the key is absent, both factories fall back to an
 * empty string. When the key is present with a null value, they throw IllegalArgumentException, so
 * faqUrl is never null.
 */
package com.cysazo.upi.psp.ui.fragment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class WebViewFragmentArgs(
  public val faqUrl: String = ""
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Uses the same key the factories read, so fromBundle(args.toBundle()) yields an equal object.
    result.putString("faq_url", this.faqUrl)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("faq_url", this.faqUrl)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): WebViewFragmentArgs {
      // Gives the bundle this class's loader before any value is read from it.
      bundle.classLoader = WebViewFragmentArgs::class.java.classLoader
      val __faqUrl : String?
      if (bundle.containsKey("faq_url")) {
        __faqUrl = bundle.getString("faq_url")
        if (__faqUrl == null) {
          throw IllegalArgumentException("Argument \"faq_url\" is marked as non-null but was passed a null value.")
        }
      } else {
        __faqUrl = ""
      }
      return WebViewFragmentArgs(__faqUrl)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): WebViewFragmentArgs {
      val __faqUrl : String?
      if (savedStateHandle.contains("faq_url")) {
        __faqUrl = savedStateHandle["faq_url"]
        if (__faqUrl == null) {
          throw IllegalArgumentException("Argument \"faq_url\" is marked as non-null but was passed a null value")
        }
      } else {
        __faqUrl = ""
      }
      return WebViewFragmentArgs(__faqUrl)
    }
  }
}
