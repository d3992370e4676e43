/*
 * Small EditText and StringBuilder helpers. appendToString changes s itself, so a builder holding
 * "a" with 3 and "b" returns "a3b" and still holds it.
 */
package app.util2

import android.widget.EditText

object TextHelper {
    @JvmStatic
    fun getTextLength(edit: EditText?): Int{
        return edit!!.text.toString().length
    }

    @JvmStatic
    fun appendToString(s:StringBuilder, i:Int, text:String):String {
        s.append(i)
        s.append(text)
        return s.toString()
    }
}
