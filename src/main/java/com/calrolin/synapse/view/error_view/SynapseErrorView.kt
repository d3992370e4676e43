/*
 * Compound view that inflates an error layout with an image, title, description and retry button,
 * and swaps their content per ErrorViewType. The retry click forwards to whatever ViewFunction is
 * set at click time, so onTryAgain may be called before or after the view is shown.
 */
package com.calrolin.synapse.view.error_view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.calrolin.synapse.R
import com.calrolin.synapse.databinding.SyViewErrorBinding

class SynapseErrorView : RelativeLayout {

    /**
     * Set in initView, which every constructor calls, so it is ready before any other method runs.
     */
    private lateinit var binding : SyViewErrorBinding
    var tryAgainFunction: ViewFunction? = null
    val className = SynapseErrorView::class.java.name

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView(context)
    }

    fun initView(context: Context){
        val inflaterService = LayoutInflater.from(context)
        // With attachToRoot true, the inflated children become part of this layout.
        val view: View = inflaterService.inflate(R.layout.sy_view_error, this, true)
        binding = SyViewErrorBinding.bind(view)
        binding.apply {
            // Reads the field at click time; with no function set, the click does nothing.
            retryBtn.setOnClickListener { tryAgainFunction?.call() }
        }
    }

    fun onTryAgain(function: ViewFunction?){
        this.tryAgainFunction = function
    }

    fun setErrorType(errorType: ErrorViewType) {
        when (errorType) {
            ErrorViewType.NO_INTERNET -> {
                binding.errorViewImage.setImageResource(R.drawable.sy_ic_no_internet)
                binding.errorTitle.text = "No Internet"
                binding.errorDesc.text = "Could not connect to internet.\nPlease check your internet settings"
            }
            ErrorViewType.SERVICE_ERROR -> {
                binding.errorViewImage.setImageResource(R.drawable.sy_ic_wrong)
                binding.errorTitle.text = "Something went wrong!"
                binding.errorDesc.text = "Uh-Oh!Something went wrong. Please retry"
            }
            else -> {
                binding.errorViewImage.setImageResource(R.drawable.sy_ic_wrong)
                binding.errorTitle.text = "Something went wrong!"
                binding.errorDesc.text = "Uh-Oh!Something went wrong. Please retry"
            }
        }
    }

    companion object {
        const val defaultIndex = 0
    }

}
