package app.listeners

import android.view.View
import com.sysara.mahaplus.utils.CustomRadionButtonGroup

/**
 * Appends the five strings in order to a new [StringBuilder].
 */
fun concatFive(part1: String, part2: String, part3: String, part4: String, part5: String): StringBuilder {
    // For example, concatFive("a", "b", "c", "d", "e") holds "abcde".
    return StringBuilder().append(part1).append(part2).append(part3).append(part4).append(part5)
}

/**
 * Finds the view with [rowId] inside [containerView] and forwards it as a click to [group];
 * [text] names the looked-up view in the error raised when it is missing.
 */
fun dispatchClickToGroup(
    containerView: View?,
    rowId: Int,
    text: String,
    group: CustomRadionButtonGroup,
) {
    // A null containerView throws here. A missing row throws NullPointerException with the message
    // "<text> must not be null".
    val rowView = containerView!!.findViewById<View>(rowId)
        ?: throw NullPointerException("$text must not be null")
    group.onClick(rowView)
}

/**
 * Applies [transform] to the character at [index].
 */
fun <R> CharSequence.mapCharAt(index: Int, transform: (Char) -> R): R {
    // An index outside 0 until length throws IndexOutOfBoundsException.
    return transform(this[index])
}
