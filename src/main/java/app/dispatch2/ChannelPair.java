package app.dispatch2;

import okio.Sink;
import okio.Source;

/**
 * The two raw streams of a connection: what is read from it and what is written to it.
 */
public final class ChannelPair {
    public final Source input;
    public final Sink output;

    public ChannelPair(Source input, Sink output) {
        this.input = input;
        this.output = output;
    }
}
