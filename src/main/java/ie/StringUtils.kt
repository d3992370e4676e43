package ie

/**
 * Null-safe text comparison and replacement.
 */
object StringUtils {

    @JvmStatic
    fun equals(a: String?, b: String?, ignoreCase: Boolean): Boolean = a.equals(b, ignoreCase)

    /** The text with every target replaced; null stays null. */
    @JvmStatic
    fun replace(text: String?, target: String, replacement: String): String? = text?.replace(target, replacement)
}
