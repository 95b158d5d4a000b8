package app.recommendations.saved;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;

/**
 * Reads and writes SavedRecommendations as five fields with indices 0 to 4; each must stay in step
 * with the descriptor and childSerializers.
 */
public final class SavedRecommendationsSerializer implements wr.d0_2 {
    public static final SavedRecommendationsSerializer INSTANCE;

    private static final ur.g_2 descriptor;

    @Override
    public final Object b(vr.c_2 decoder) {
        ur.g_2 serialDescriptor = descriptor;
        vr.a_2 compositeDecoder = decoder.d(serialDescriptor);
        sr.a_2[] childSerializers = SavedRecommendations.childSerializers;
        boolean decoding = true;
        SavedUserLocation savedUserLocation = null;
        String rid = null;
        List list = null;
        SavedBulletinCategory savedBulletinCategory = null;
        String dromDeeplink = null;
        int seenMask = 0;
        while (decoding) {
            int index = compositeDecoder.r(serialDescriptor);
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                savedUserLocation = (SavedUserLocation) compositeDecoder.v(serialDescriptor, 0, SavedUserLocationSerializer.INSTANCE, savedUserLocation);
                seenMask |= 1;
            } else if (index == 1) {
                rid = (String) compositeDecoder.q(serialDescriptor, 1, wr.q1_2.a, rid);
                seenMask |= 2;
            } else if (index == 2) {
                list = (List) compositeDecoder.v(serialDescriptor, 2, childSerializers[2], list);
                seenMask |= 4;
            } else if (index == 3) {
                savedBulletinCategory = (SavedBulletinCategory) compositeDecoder.v(serialDescriptor, 3, childSerializers[3], savedBulletinCategory);
                seenMask |= 8;
            } else {
                // Any index beyond 4 other than the end marker -1 throws UnknownFieldException.
                if (index != 4) {
                    throw new UnknownFieldException(index);
                }
                dromDeeplink = (String) compositeDecoder.q(serialDescriptor, 4, wr.q1_2.a, dromDeeplink);
                seenMask |= 16;
            }
        }
        compositeDecoder.c(serialDescriptor);
        return new SavedRecommendations(seenMask, savedUserLocation, rid, list, savedBulletinCategory, dromDeeplink);
    }

    @Override
    public final void c(vr.d_2 encoder, Object obj) {
        SavedRecommendations savedRecommendations = (SavedRecommendations) obj;
        Intrinsics.checkNotNullParameter(savedRecommendations, "value");
        ur.g_2 serialDescriptor = descriptor;
        vr.b_2 compositeEncoder = encoder.d(serialDescriptor);
        sr.a_2[] childSerializers = SavedRecommendations.childSerializers;
        compositeEncoder.g(serialDescriptor, 0, SavedUserLocationSerializer.INSTANCE, savedRecommendations.location);
        wr.q1_2 stringSerializer = wr.q1_2.a;
        compositeEncoder.h(serialDescriptor, 1, stringSerializer, savedRecommendations.rid);
        compositeEncoder.g(serialDescriptor, 2, childSerializers[2], savedRecommendations.bulletins);
        compositeEncoder.g(serialDescriptor, 3, childSerializers[3], savedRecommendations.category);
        compositeEncoder.h(serialDescriptor, 4, stringSerializer, savedRecommendations.dromDeeplink);
        compositeEncoder.c(serialDescriptor);
    }

    @Override
    public final sr.a_2[] d() {
        sr.a_2[] childSerializers = SavedRecommendations.childSerializers;
        wr.q1_2 stringSerializer = wr.q1_2.a;
        return new sr.a_2[]{SavedUserLocationSerializer.INSTANCE, com.facebook.imagepipeline.nativecode.b_2.q(stringSerializer), childSerializers[2], childSerializers[3], com.facebook.imagepipeline.nativecode.b_2.q(stringSerializer)};
    }

    @Override
    public final ur.g_2 e() {
        return descriptor;
    }

    static {
        SavedRecommendationsSerializer savedRecommendationsSerializer = new SavedRecommendationsSerializer();
        INSTANCE = savedRecommendationsSerializer;
        // Five elements, none optional, so every one must be present when decoding.
        wr.e1_2 pluginDescriptor = new wr.e1_2("ru.mibevia.pdd.recommendations.infra.data.saved.SavedRecommendations", savedRecommendationsSerializer, 5);
        pluginDescriptor.l("location", false);
        pluginDescriptor.l("rid", false);
        pluginDescriptor.l("bulletins", false);
        pluginDescriptor.l("category", false);
        pluginDescriptor.l("dromDeeplink", false);
        descriptor = pluginDescriptor;
    }
}
