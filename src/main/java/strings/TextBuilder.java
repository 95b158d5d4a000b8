package strings;

/**
 * Final step of generated toString methods: the last value and the closing text.
 */
public final class TextBuilder {

    private TextBuilder() {
    }

    public static String finish(StringBuilder sb, Object value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }
}
