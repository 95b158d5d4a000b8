package io.sentry.cache.tape;

import java.io.ByteArrayOutputStream;

/**
 * A byte buffer stream that hands out its backing array without copying, as the tape queue's
 * own (private) DirectByteArrayOutputStream does; only the first {@code size()} bytes are data.
 */
public final class c_2 extends ByteArrayOutputStream {

    /** The backing array itself, not a copy. */
    public byte[] f() {
        return buf;
    }
}
