package parsing;

import common.BytesRange;

import java.util.regex.Pattern;

/**
 * Reads HTTP headers of image downloads.
 */
public final class HeaderParser {
    private static final Pattern CONTENT_RANGE = Pattern.compile("[-/ ]");

    private HeaderParser() {
    }

    /**
     * The byte range of a "Content-Range: bytes FROM-TO/TOTAL" header, or null when there is no
     * header. An end equal to the last byte of the content is reported as open-ended.
     */
    public static BytesRange parseContentRange(String header) {
        if (header == null) {
            return null;
        }
        try {
            String[] parts = CONTENT_RANGE.split(header.trim());
            if (parts.length != 4 || !"bytes".equals(parts[0])) {
                throw new IllegalArgumentException();
            }
            int from = Integer.parseInt(parts[1]);
            int to = Integer.parseInt(parts[2]);
            int total = Integer.parseInt(parts[3]);
            if (to <= from || to >= total) {
                throw new IllegalArgumentException();
            }
            return new BytesRange(from, to < total - 1 ? to : Integer.MAX_VALUE);
        } catch (IllegalArgumentException e) {
            throw new IllegalArgumentException("Invalid Content-Range header value: \"" + header + "\"", e);
        }
    }
}
