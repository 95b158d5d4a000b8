/*
 * Lazily splits a character sequence into lines, treating \n, \r and \r\n as breaks and returning
 * each line without its break. hasNext scans from nextSearchIndex for the next break and caches
 * the line end and break length; next returns that cached line and moves past the break. state is
 * 0 when nothing is cached, 1 when a line is ready and 2 when input is used up, so repeated
 * hasNext calls don't rescan.
 */
package text.regex;

import java.util.Iterator;
import java.util.NoSuchElementException;
import xq.j;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class LineIterator implements Iterator, KMappedMarker {

    public final CharSequence input;
    public int state;
    public int lineEnd;
    public int delimiterLength;
    public int nextSearchIndex;

    public LineIterator(CharSequence string) {
        j.e(string, "string");
        this.input = string;
    }

    @Override
    public final boolean hasNext() {
        int state = this.state;
        if (state != 0) {
            return state == 1;
        }
        int delimiter = 2;
        // A delimiterLength of -1 means the last line, which had no break after it, has already
        // been returned.
        if (this.delimiterLength < 0) {
            this.state = 2;
            return false;
        }
        CharSequence charSequence = this.input;
        int end = charSequence.length();
        int index = this.nextSearchIndex;
        int length = charSequence.length();
        while (true) {
            if (index >= length) {
                // With no further break the rest of the input is the last line, and -1 ends
                // iteration after it. Example: "a\n" yields "a" and then "", and empty input
                // yields one empty line.
                delimiter = -1;
                break;
            }
            char c = charSequence.charAt(index);
            if (c != '\n' && c != '\r') {
                index++;
                continue;
            }
            // "\r\n" keeps the two-character delimiter, any other line break is one character
            int next;
            if (c != '\r' || (next = index + 1) >= charSequence.length() || charSequence.charAt(next) != '\n') {
                delimiter = 1;
            }
            end = index;
            break;
        }
        this.state = 1;
        this.delimiterLength = delimiter;
        this.lineEnd = end;
        return true;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            this.state = 0;
            int end = this.lineEnd;
            int start = this.nextSearchIndex;
            this.nextSearchIndex = this.delimiterLength + end;
            return this.input.subSequence(start, end).toString();
        } else {
            throw new NoSuchElementException();
        }
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
