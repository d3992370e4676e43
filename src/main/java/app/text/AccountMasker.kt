package app.text

import android.widget.TextView

object AccountMasker {

    // Returns the text currently shown by the given view
    @JvmStatic
    fun textOf(view: TextView?): String {
        // A null view throws NullPointerException rather than giving an empty string.
        return view!!.text.toString()
    }
}
