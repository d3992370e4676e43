package android.support.v4.media;

/**
 * String building helpers: a builder that starts with a text, a text after a character.
 */
public final class k_2 {

    private k_2() {
    }

    /** The character followed by the value's text, e.g. c('0', "7") is "07". */
    public static String c(char first, Object value) {
        return String.valueOf(first) + value;
    }

    public static StringBuilder d(String start) {
        return new StringBuilder(start);
    }
}
