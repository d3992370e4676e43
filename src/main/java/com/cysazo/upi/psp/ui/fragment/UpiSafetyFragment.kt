/*
 * Lets the user pick a language from a bottom sheet and then opens the matching safety video,
 * using the YouTube app when it can handle the link. The language list is rebuilt from string
 * resources each time it is needed. The chosen display name is kept in selectedLanguage, which
 * connects the picker callback to the watch button. The watch button checks that a language was
 * chosen, looks up its link by name and launches a view intent.
 */
package com.cysazo.upi.psp.ui.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.cysazo.upi.psp.R
import com.cysazo.upi.psp.databinding.FragmentUpiSafetyBinding
import com.cysazo.upi.psp.model.LanguageModel
import com.cysazo.upi.psp.utils.gone
import com.cysazo.upi.psp.utils.showErrorInfoDialog
import com.cysazo.upi.psp.utils.showLanguagesBottomSheetDialog
import com.cysazo.upi.psp.utils.showToast
import com.cysazo.upi.psp.utils.visible
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UpiSafetyFragment : Hilt_UpiSafetyFragment(R.layout.fragment_upi_safety),
    View.OnClickListener {

    private var binding: FragmentUpiSafetyBinding? = null
    /**
     * Holds the display name chosen in the sheet, and empty means nothing has been chosen yet. It
     * is later compared with the localized names from buildLanguageList, so both must come from
     * the same string resources.
     */
    private var selectedLanguage: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentUpiSafetyBinding.bind(view).apply {
            toolbar.imgTopBack.visible()
            toolbar.txtTopTitleLeft.visible()
            toolbar.txtTopTitleLeft.text = getString(R.string.upi_safety)
            toolbar.imgTopHelp.gone()
            buildLanguageList()
        }
        // setup listeners
        binding?.toolbar?.imgTopBack?.setOnClickListener(this)
        binding?.btnWatchNow?.setOnClickListener(this)
        binding?.edtSelectLanguage?.setOnClickListener(this)
    }

    /**
     * Builds a new list of eight entries in a fixed order, each pairing a localized language name
     * with a full video link rather than a bare id. The name is the only key the watch button uses
     * to find an entry.
     */
    private fun buildLanguageList(): ArrayList<LanguageModel> {
        val languages = ArrayList<LanguageModel>()
        languages.add(
            LanguageModel(
                videoId = "https://youtu.be/eseJdoW6AwE",
                language = getString(R.string.english)
            )
        )
        languages.add(
            LanguageModel(
                videoId = "https://youtu.be/i7DcdpKxPsA",
                language = getString(R.string.hindi)
            )
        )
        languages.add(
            LanguageModel(
                videoId = "https://youtu.be/C-Cx-ccilko",
                language = getString(R.string.marathi)
            )
        )
        languages.add(
            LanguageModel(
                videoId = "https://youtu.be/60MnyZ2i47Q",
                language = getString(R.string.tamil)
            )
        )
        languages.add(
            LanguageModel(
                videoId = "https://youtu.be/-3yVJhMHv5U",
                language = getString(R.string.telugu)
            )
        )
        languages.add(
            LanguageModel(
                videoId = "https://youtu.be/0szT4ZW1liM",
                language = getString(R.string.kannada)
            )
        )
        languages.add(
            LanguageModel(
                videoId = "https://youtu.be/ibB8mOrdVDo",
                language = getString(R.string.bengali)
            )
        )
        languages.add(
            LanguageModel(
                videoId = "https://youtu.be/yYMuhcbVx_4",
                language = getString(R.string.gujarati)
            )
        )
        return languages
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.imgTopBack -> {
                findNavController().popBackStack()
            }

            // A press before any language is picked only shows a toast and launches nothing.
            R.id.btnWatchNow -> {
                if (selectedLanguage.isEmpty()) {
                    requireContext().showToast(getString(R.string.please_select_language))
                    return
                }
                val pairs = buildLanguageList()
                // Takes the first entry whose name equals the stored selection; if none matches,
                // model is null and videoId becomes empty.
                val model = pairs.firstOrNull { it.language == selectedLanguage }
                val videoId = model?.videoId.orEmpty()
                // An empty link means the selection matched no entry, so a generic error dialog is
                // shown instead of launching anything.
                if (videoId.isEmpty()) {
                    requireContext().showErrorInfoDialog(
                        getString(R.string.something_went_wrong)
                    )
                    return
                }
                val uri = Uri.parse(videoId)
                // Limits the intent to the YouTube app package so the link opens there when that
                // app is installed.
                val intent = Intent(Intent.ACTION_VIEW, uri).apply {
                    setPackage("com.google.android.youtube")
                }
                // resolveActivity returns null when no activity matches the package-limited
                // intent; the same link is then sent without a package so any matching handler can
                // open it.
                if (intent.resolveActivity(requireContext().packageManager) == null) {
                    startActivity(
                        Intent(Intent.ACTION_VIEW, uri)
                    )
                } else {
                    startActivity(intent)
                }
            }

            R.id.edtSelectLanguage -> {
                // context is null while the fragment is detached, and in that case the sheet is
                // not shown.
                context?.let { context ->
                    val languages = buildLanguageList()
                    // The callback stores the chosen name and shows it in the field, which is what
                    // later lets the watch button get past its empty check.
                    showLanguagesBottomSheetDialog(
                        context = context,
                        languages = languages,
                        title = getString(R.string.select_language),
                        onLanguageSelected = { language ->
                            selectedLanguage = language
                            binding?.edtSelectLanguage?.setText(selectedLanguage)
                        })
                }
            }
        }
    }
}
