package text.regex;

import kotlin.sequences.Sequence;
import java.util.Iterator;
import kotlin.jvm.functions.Function2;
import xq.j;

/**
 * Holds an input, a limit and a next-match function; each iterator() call returns a new
 * MatchIterator built from this sequence.
 */
public final class RegexSequence implements Sequence {

    public final CharSequence input;
    public final int limit;
    public final Function2 getNextMatch;

    public RegexSequence(CharSequence input, int limit, Function2 getNextMatch) {
        j.e(input, "input");
        this.input = input;
        this.limit = limit;
        this.getNextMatch = getNextMatch;
    }

    @Override
    public final Iterator iterator() {
        return new MatchIterator(this);
    }
}
