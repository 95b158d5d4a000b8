package app.obsaren;

import kotlinx.serialization.UnknownFieldException;

import ur.g_2;

import wr.d0_2;
import wr.e1_2;
import wr.q1_2;

/**
 * Serializer for ObsaRenBulletin, describing a single required string field "category";
 * the descriptor's serial name is kept fixed so stored data still matches it.
 */
public final class ObsaRenBulletinSerializer implements d0_2 {
    public static final ObsaRenBulletinSerializer INSTANCE;
    private static final g_2 descriptor;

    static {
        INSTANCE = new ObsaRenBulletinSerializer();
        // The serial name and the field count of 1 must match the stored data; renaming the class
        // does not change them.
        e1_2 pluginGeneratedSerialDescriptor = new e1_2("ru.mibevia.pdd.android.app.migration.v22.ObsaRenBulletin", INSTANCE, 1);
        // Passing false marks "category" as required, so the constructor rejects input without it.
        pluginGeneratedSerialDescriptor.l("category", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object b(vr.c_2 decoder) {
        String category = null;
        g_2 serialDescriptor = ObsaRenBulletinSerializer.descriptor;
        vr.a_2 compositeDecoder = decoder.d(serialDescriptor);
        int reading = 1;
        int seenMask = 0;
        while (reading != 0) {
            // Returns -1 once every field has been read; any index other than 0 is a field this
            // descriptor does not declare.
            int index = compositeDecoder.r(serialDescriptor);
            switch (index) {
                case -1: {
                    reading = 0;
                    break;
                }
                case 0: {
                    category = (String) compositeDecoder.q(serialDescriptor, 0, q1_2.a, category);
                    // Bit 0 records that "category" was present; the constructor checks this bit.
                    seenMask = 1;
                    break;
                }
                default: {
                    // An index outside the declared fields stops the decode instead of being
                    // skipped.
                    throw new UnknownFieldException(index);
                }
            }
        }

        // The structure must be ended before building the object so the decoder finishes consuming
        // the input.
        compositeDecoder.c(serialDescriptor);
        return new ObsaRenBulletin(seenMask, category);
    }

    @Override
    public final void c(vr.d_2 encoder, Object value) {
        ObsaRenBulletin obsaRenBulletin = (ObsaRenBulletin) value;
        g_2 serialDescriptor = ObsaRenBulletinSerializer.descriptor;
        vr.b_2 compositeEncoder = encoder.d(serialDescriptor);
        // "category" is always written, since it is required on read.
        compositeEncoder.h(serialDescriptor, 0, q1_2.a, obsaRenBulletin.category);
        compositeEncoder.c(serialDescriptor);
    }

    @Override
    public final sr.a_2[] d() {
        // The one entry gives the element serializer for "category".
        return new sr.a_2[]{com.facebook.imagepipeline.nativecode.b_2.q(q1_2.a)};
    }

    @Override
    public final g_2 e() {
        return ObsaRenBulletinSerializer.descriptor;
    }
}
