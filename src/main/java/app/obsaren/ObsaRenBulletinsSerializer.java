package app.obsaren;

import java.util.List;

import jq.p_2;

import kotlinx.serialization.UnknownFieldException;

import ur.g_2;

import wr.d0_2;
import wr.e1_2;

import xq.j;

/**
 * Serializer for ObsaRenBulletins, a single optional list field "bulls" whose default is
 * the shared empty list.
 */
public final class ObsaRenBulletinsSerializer implements d0_2 {
    public static final ObsaRenBulletinsSerializer INSTANCE;
    private static final g_2 descriptor;

    static {
        INSTANCE = new ObsaRenBulletinsSerializer();
        e1_2 pluginGeneratedSerialDescriptor = new e1_2("ru.mibevia.pdd.android.app.migration.v22.ObsaRenBulletins", INSTANCE, 1);
        // Passing true marks "bulls" as optional, so input without it still decodes.
        pluginGeneratedSerialDescriptor.l("bulls", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object b(vr.c_2 decoder) {
        List bulls = null;
        g_2 serialDescriptor = ObsaRenBulletinsSerializer.descriptor;
        vr.a_2 compositeDecoder = decoder.d(serialDescriptor);
        // This shares the element serializer array from the model class, so the read and write
        // paths use the same list serializer.
        sr.a_2[] serializers = ObsaRenBulletins.serializers;
        int reading = 1;
        int seenMask = 0;
        while (reading != 0) {
            int index = compositeDecoder.r(serialDescriptor);
            switch (index) {
                case -1: {
                    reading = 0;
                    break;
                }
                case 0: {
                    // The current value is passed in, so a repeated "bulls" key is merged by the
                    // decoder instead of being read from scratch.
                    bulls = (List) compositeDecoder.v(serialDescriptor, 0, serializers[0], bulls);
                    // Without this bit the constructor replaces the list with the empty default.
                    seenMask = 1;
                    break;
                }
                default: {
                    throw new UnknownFieldException(index);
                }
            }
        }

        // The structure must be ended before the constructor runs.
        compositeDecoder.c(serialDescriptor);
        return new ObsaRenBulletins(seenMask, bulls);
    }

    @Override
    public final void c(vr.d_2 encoder, Object value) {
        ObsaRenBulletins obsaRenBulletins = (ObsaRenBulletins) value;
        List bulls = obsaRenBulletins.bulls;
        g_2 serialDescriptor = ObsaRenBulletinsSerializer.descriptor;
        vr.b_2 compositeEncoder = encoder.d(serialDescriptor);
        sr.a_2[] serializers = ObsaRenBulletins.serializers;
        // the list is written only when defaults are encoded or it is not the empty default
        if(compositeEncoder.x(serialDescriptor) || !j.a(bulls, p_2.a)) {
            // Skipping the empty default keeps the output minimal; the reader restores it through
            // the constructor.
            compositeEncoder.g(serialDescriptor, 0, serializers[0], bulls);
        }

        compositeEncoder.c(serialDescriptor);
    }

    @Override
    public final sr.a_2[] d() {
        // This reuses the same list serializer as the read and write paths.
        return new sr.a_2[]{ObsaRenBulletins.serializers[0]};
    }

    @Override
    public final g_2 e() {
        return ObsaRenBulletinsSerializer.descriptor;
    }
}
