/*
 * Filters the provider list as the search text changes and shows the clear icon only while the
 * field has text; the other two callbacks do nothing.
 */
package com.cysazo.upi.psp.ui.fragment

import android.text.Editable
import android.text.TextWatcher
import com.cysazo.upi.psp.databinding.DialogBottomsheetProviderBinding
import com.cysazo.upi.psp.ui.adapters.ProviderAdapter
import com.cysazo.upi.psp.utils.gone
import com.cysazo.upi.psp.utils.visible
import kotlin.jvm.internal.Ref

class ProviderSearchTextWatcher(
    private val binding: DialogBottomsheetProviderBinding,
    private val adapterRef: Ref.ObjectRef<ProviderAdapter?>
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        val text = binding.edtSearch.text.toString()

        // The adapter is read through the shared Ref on each change, so it can be assigned after
        // the watcher is attached; filtering is skipped while it is null.
        adapterRef.element?.filter?.filter(text)

        if (text.isEmpty()) {
            binding.imgCloseSearch.gone()
        } else {
            binding.imgCloseSearch.visible()
        }
    }

}
