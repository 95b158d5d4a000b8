package app.recommendations.saved;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;

/**
 * Reads and writes SavedRecommendationBulletin as eight fields with indices 0 to 7; indices must
 * match the descriptor names and the childSerializers array.
 */
public final class SavedRecommendationBulletinSerializer implements wr.d0_2 {
    public static final SavedRecommendationBulletinSerializer INSTANCE;

    private static final ur.g_2 descriptor;

    @Override
    public final Object b(vr.c_2 decoder) {
        ur.g_2 serialDescriptor = descriptor;
        vr.a_2 compositeDecoder = decoder.d(serialDescriptor);
        sr.a_2[] childSerializers = SavedRecommendationBulletin.childSerializers;
        boolean decoding = true;
        int seenMask = 0;
        SavedBulletinCategory savedBulletinCategory = null;
        long id = 0;
        String recommendationType = null;
        String title = null;
        String imageUrl = null;
        int price = 0;
        String url = null;
        String rid = null;
        while (decoding) {
            // -1 marks the end of the object; any index other than 0 to 7 throws
            // UnknownFieldException.
            int index = compositeDecoder.r(serialDescriptor);
            switch (index) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    id = compositeDecoder.z(serialDescriptor, 0);
                    seenMask |= 1;
                    break;
                case 1:
                    title = compositeDecoder.m(serialDescriptor, 1);
                    seenMask |= 2;
                    break;
                case 2:
                    price = compositeDecoder.n(serialDescriptor, 2);
                    seenMask |= 4;
                    break;
                case 3:
                    // Nullable string fields pass the previous value so a repeated key can be
                    // merged.
                    imageUrl = (String) compositeDecoder.q(serialDescriptor, 3, wr.q1_2.a, imageUrl);
                    seenMask |= 8;
                    break;
                case 4:
                    recommendationType = (String) compositeDecoder.q(serialDescriptor, 4, wr.q1_2.a, recommendationType);
                    seenMask |= 16;
                    break;
                case 5:
                    // The category uses the enum serializer stored at childSerializers[5].
                    savedBulletinCategory = (SavedBulletinCategory) compositeDecoder.v(serialDescriptor, 5, childSerializers[5], savedBulletinCategory);
                    seenMask |= 32;
                    break;
                case 6:
                    url = compositeDecoder.m(serialDescriptor, 6);
                    seenMask |= 64;
                    break;
                case 7:
                    rid = (String) compositeDecoder.q(serialDescriptor, 7, wr.q1_2.a, rid);
                    seenMask |= 128;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        // Ends the structure; must follow the loop before building the object.
        compositeDecoder.c(serialDescriptor);
        return new SavedRecommendationBulletin(seenMask, id, title, price, imageUrl, recommendationType, savedBulletinCategory, url, rid);
    }

    @Override
    public final void c(vr.d_2 encoder, Object obj) {
        SavedRecommendationBulletin savedRecommendationBulletin = (SavedRecommendationBulletin) obj;
        Intrinsics.checkNotNullParameter(savedRecommendationBulletin, "value");
        ur.g_2 serialDescriptor = descriptor;
        vr.b_2 compositeEncoder = encoder.d(serialDescriptor);
        sr.a_2[] childSerializers = SavedRecommendationBulletin.childSerializers;
        compositeEncoder.z(serialDescriptor, 0, savedRecommendationBulletin.id);
        compositeEncoder.q(serialDescriptor, 1, savedRecommendationBulletin.title);
        compositeEncoder.e(2, savedRecommendationBulletin.price, serialDescriptor);
        wr.q1_2 stringSerializer = wr.q1_2.a;
        compositeEncoder.h(serialDescriptor, 3, stringSerializer, savedRecommendationBulletin.imageUrl);
        compositeEncoder.h(serialDescriptor, 4, stringSerializer, savedRecommendationBulletin.recommendationType);
        compositeEncoder.g(serialDescriptor, 5, childSerializers[5], savedRecommendationBulletin.bulletinCategory);
        compositeEncoder.q(serialDescriptor, 6, savedRecommendationBulletin.url);
        compositeEncoder.h(serialDescriptor, 7, stringSerializer, savedRecommendationBulletin.rid);
        compositeEncoder.c(serialDescriptor);
    }

    @Override
    public final sr.a_2[] d() {
        sr.a_2[] childSerializers = SavedRecommendationBulletin.childSerializers;
        wr.q1_2 stringSerializer = wr.q1_2.a;
        return new sr.a_2[]{wr.q0_2.a, stringSerializer, wr.l0.a, com.facebook.imagepipeline.nativecode.b_2.q(stringSerializer), com.facebook.imagepipeline.nativecode.b_2.q(stringSerializer), childSerializers[5], stringSerializer, com.facebook.imagepipeline.nativecode.b_2.q(stringSerializer)};
    }

    @Override
    public final ur.g_2 e() {
        return descriptor;
    }

    static {
        SavedRecommendationBulletinSerializer savedRecommendationBulletinSerializer = new SavedRecommendationBulletinSerializer();
        INSTANCE = savedRecommendationBulletinSerializer;
        // Eight elements, each marked not optional, so none has a default and all are required on
        // read.
        wr.e1_2 pluginDescriptor = new wr.e1_2("ru.mibevia.pdd.recommendations.infra.data.saved.SavedRecommendationBulletin", savedRecommendationBulletinSerializer, 8);
        pluginDescriptor.l("id", false);
        pluginDescriptor.l("title", false);
        pluginDescriptor.l("price", false);
        pluginDescriptor.l("imageUrl", false);
        pluginDescriptor.l("recommendationType", false);
        pluginDescriptor.l("bulletinCategory", false);
        pluginDescriptor.l("url", false);
        pluginDescriptor.l("rid", false);
        descriptor = pluginDescriptor;
    }
}
