package compression;

import launcher.Compressor;

/**
 * How an encoded image is compressed before it is stored: the compressor to run and the kind of
 * compression it stands for.
 */
public final class CompressionConfig {
    public final int kind;
    public final Compressor impl;

    public CompressionConfig(int kind, Compressor impl) {
        this.kind = kind;
        this.impl = impl;
    }
}
