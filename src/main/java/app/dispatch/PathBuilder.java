package app.dispatch;

/**
 * Joins strings end to end (a null joins as "null", as string concatenation does): file paths
 * from a directory, a name and an extension, or a label from its parts.
 */
public final class PathBuilder {

    private PathBuilder() {
    }

    /** directory + name + extension, e.g. "/files/" + "ticket" + ".pdf". */
    public static String build(String directory, String name, String extension) {
        return join(directory, name, extension);
    }

    public static String join(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }
}
