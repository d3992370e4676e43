/*
 * Click listener that keeps a position and uses lambdaId to pick its receiver: 0 passes the
 * adapter's trancheDetail entry at that position to ApplyClickListener, and any other id hands the
 * position to a DfpPosterViewHolder callback.
 */
package app.ui.listeners5

import com.sysara.mahaplus.goldbond.adapters.TrancheDetailAdapter

class TrancheClickListener(val position: Int, val lambdaId: Int, val target: Any) : android.view.View.OnClickListener {
    override fun onClick(view: android.view.View?) {
        when (lambdaId) {
            0 -> {
                val adapterRef = target as TrancheDetailAdapter
                adapterRef.listener.ApplyClickListener(adapterRef.trancheDetail.get(position))

            }
            else -> { 
                val holderRef = target as com.ralnotec.sdk.dfp.viewholder.DfpPosterViewHolder
                // The ad click is reported with the position captured for this listener.
                holderRef.mCallback.adOnClick(position)

            }
        }
    }
}
