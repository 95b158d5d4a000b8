package files.walk;

import java.io.BufferedReader;
import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * Reads lines lazily from the reader of a line sequence (kotlin.io's private LinesSequence, whose
 * reader this class keeps as its own source); each line is read once and kept until next() takes it.
 */
public final class LineIterator implements Iterator<String>, KMappedMarker {
    public final BufferedReader source;

    /** Next line that will be returned from the iterator,
     * the "next" value is set in the "hasNext" method */
    public String nextLine;

    /** Tracker of reached EOF */
    public boolean eof;

    public LineIterator(BufferedReader source) {
        this.source = source;
    }

    @Override
    public boolean hasNext() {
        // After EOF no further readLine is made, so hasNext stays false without touching the
        // reader again.
        if (nextLine == null && !eof) {
            try {
                nextLine = this.source.readLine();
                if (nextLine == null) {
                    eof = true;
                }
            } catch (Throwable exc) {
                // Checked IOExceptions escape unwrapped, even though hasNext declares none.
                throw rethrow(exc);
            }
        }
        return nextLine != null;
    }

    @Override
    public String next() {
        // Calling hasNext here lets next() work without a prior hasNext call and throw
        // NoSuchElementException at the end.
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        String answer = nextLine;
        // Clearing the slot makes the following hasNext read a fresh line.
        nextLine = null;
        return answer;
    }

    @Override public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so any Throwable is thrown as is; the return type only
        // lets callers write "throw rethrow(...)".
        throw (T) thrown;
    }
}
