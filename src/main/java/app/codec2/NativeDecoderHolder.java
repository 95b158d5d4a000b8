package app.codec2;

import com.facebook.imagepipeline.nativecode.b_2;

import wr.q1_2;

import xr.f0_2;

public final class NativeDecoderHolder extends f0_2 {
    /**
     * Single shared instance, created once when this class is first loaded.
     */
    public static final NativeDecoderHolder instance = new NativeDecoderHolder(b_2.a(q1_2.a));

    public NativeDecoderHolder(wr.f0_2 ser) {
        super(ser);
    }
}
