/*
 * Stores the feedback fragment's least-liked choice from a tapped list item and shows or hides the
 * free-text answer views to match.
 */
package app.listeners2

import android.view.View
import android.widget.AdapterView
import com.sysara.mahaplus.nli.fragment.FeedbackFragment

class FeedbackCategoryItemListener(private val fragment: FeedbackFragment) :
    AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>, view: View, position: Int, id: Long) {
        with(fragment) {
            leastLikeSelection = parent.getItemAtPosition(position).toString()

            // Row 0 stores an empty selection and, like every row other than 4, hides and clears
            // the extra input.
            if (position == 0) leastLikeSelection = ""

            // Row 4 replaces the item text with a fixed label and reveals the input and answer
            // label, leaving the optional label's visibility as it was.
            if (position == 4) {
                leastLikeSelection = "Any Specific Feature"
                leastLikeInput!!.visibility = View.VISIBLE
                leastLikeAnswerLabel!!.visibility = View.VISIBLE
            } else {
                leastLikeOptionalLabel!!.visibility = View.GONE
                leastLikeInput!!.visibility = View.GONE
                leastLikeAnswerLabel!!.visibility = View.GONE
                leastLikeInput!!.setText("")
            }
        }
    }
}
