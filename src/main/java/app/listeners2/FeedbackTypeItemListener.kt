/*
 * Stores the feedback fragment's most-liked choice from a tapped list item and shows or hides the
 * free-text answer views to match.
 */
package app.listeners2

import android.view.View
import android.widget.AdapterView
import com.sysara.mahaplus.nli.fragment.FeedbackFragment

class FeedbackTypeItemListener(private val fragment: FeedbackFragment) :
    AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>, view: View, position: Int, id: Long) {
        with(fragment) {
            mostLikeSelection = parent.getItemAtPosition(position).toString()

            // Row 0 stores an empty selection and, like every row other than 4, hides and clears
            // the extra input.
            if (position == 0) mostLikeSelection = ""

            // Row 4 replaces the item text with a fixed label and shows the input and answer label
            // without touching the optional label.
            if (position == 4) {
                this.mostLikeSelection = "Any Specific Feature"
                mostLikeInput!!.visibility = View.VISIBLE
                mostLikeAnswerLabel!!.visibility = View.VISIBLE
            } else {

                mostLikeOptionalLabel!!.visibility = View.GONE
                mostLikeInput!!.visibility = View.GONE
                mostLikeAnswerLabel!!.visibility = View.GONE
                mostLikeInput!!.setText("")
            }
        }
    }
}
