/*
 * Provides the shared frame for bottom-sheet popups: onCreateView inflates a base layout with a
 * close button, then inflates the subclass layout named by childViewId. That layout passes through
 * onCreateChildView, and the result is added to the content section. Both inflations use a context
 * themed with the SDK theme id. After the first layout pass, the sheet's peek height is set to its
 * measured height, so the collapsed sheet shows all of its content. Close-button clicks are held
 * in a CompositeDisposable that onDismiss clears, and each created dialog gets a
 * PopupShowListener.
 */
package com.calrolin.synapse.view.popup

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.appcompat.view.ContextThemeWrapper
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ralnotec.rx.RxViewUtil
import com.calrolin.synapse.R
import com.calrolin.synapse.Synapse
import com.calrolin.synapse.databinding.SyBasePopupLayoutBinding
import showlistener.PopupShowListener
import io.reactivex.disposables.CompositeDisposable

/**
 * isDismissible feeds the fragment's isCancelable, so false stops back-press and outside-tap
 * cancelling; isCloseButtonEnabled goes to the layout binding.
 */
abstract class BaseBottomPopup(private val isCloseButtonEnabled: Boolean = true, private val isDismissible : Boolean = true, isDraggable : Boolean = true) :
    BottomSheetDialogFragment() {

    companion object {
        const val DEFAULT_FLAG = 0;
    }

    /**
     * Layout resource inflated as the popup's content, once per onCreateView.
     */
    abstract fun childViewId(): Int

    /**
     * Receives the inflated childViewId layout and returns the view added to contentSection;
     * subclasses bind their data here.
     */
    abstract fun onCreateChildView(view: View): View

    private lateinit var basePopupBinding: SyBasePopupLayoutBinding

    /**
     * Cleared rather than disposed in onDismiss, so it can still accept a new subscription if the
     * view is built again.
     */
    private var disposables = CompositeDisposable()

    override fun getTheme() = R.style.SheetDialog

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener(PopupShowListener(this))

        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val baseView: View? = inflateView(inflater, container, R.layout.sy_base_popup_layout)
        // The first assignment sets a binding variable; isCancelable belongs to the fragment,
        // hence the qualified this.
        basePopupBinding = SyBasePopupLayoutBinding.bind(baseView!!).apply {
            isCloseButtonEnabled = this@BaseBottomPopup.isCloseButtonEnabled
            this@BaseBottomPopup.isCancelable = isDismissible
        }
        // Inflated with container only for layout params, not attached; it is attached through
        // contentSection below.
        val contentView = inflateView(inflater, container, childViewId())
        val vg = basePopupBinding.contentSection
        vg.addView(onCreateChildView(contentView))
        // Set peek height equal to content view height
        val vto: ViewTreeObserver = basePopupBinding.bottomSheet.viewTreeObserver
        val behavior = BottomSheetBehavior.from(basePopupBinding.bottomSheet)
        // The listener removes itself on the first layout pass, once measuredHeight is known, so
        // later layout changes do not reset the peek height.
        vto.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                basePopupBinding.bottomSheet.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val height: Int = basePopupBinding.bottomSheet.measuredHeight
                behavior.setPeekHeight(height)
            }
        })
        // Each click dismisses the sheet; the subscription lasts until onDismiss clears it.
        disposables.add(RxViewUtil.click(basePopupBinding.syPopupClose).subscribe {
            dismiss()
        })

        return baseView
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        disposables.clear()
    }

    fun inflateView(inflater: LayoutInflater, container: ViewGroup?, layout: Int): View {
        // Uses the theme id from the SDK base instead of the host activity's theme.
        val contextThemeWrapper = ContextThemeWrapper(activity, Synapse.instance.sdkBase.themeId)
        val localInflater = inflater.cloneInContext(contextThemeWrapper)
        return localInflater.inflate(layout, container, false)
    }
}
