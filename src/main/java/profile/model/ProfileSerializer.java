package profile.model;

import school.data.School;
import school.data.SchoolSerializer;

import ur.g_2;

import wr.d0_2;
import wr.e1_2;
import wr.l0;
import wr.q1_2;

import xq.j;

import kotlinx.serialization.UnknownFieldException;

/**
 * Single shared instance; the descriptor's element order fixes the indices 0 to 4 used by both
 * decode and encode.
 */
public final class ProfileSerializer implements d0_2 {

    public static final ProfileSerializer INSTANCE;
    private static final g_2 descriptor;

    static {
        final ProfileSerializer i = new ProfileSerializer();
        INSTANCE = i;
        // The second argument of each l call marks whether the element may be absent; here none
        // may, so Profile rejects input missing any field.
        final e1_2 k = new e1_2("ru.mibevia.pdd.android.app.profile.model.Profile", i, 5);
        k.l("nickName", false);
        k.l("cityId", false);
        k.l("school", false);
        k.l("surname", false);
        k.l("dromUserInfo", false);
        descriptor = k;
    }

    @Override
    public final Object b(final vr.c_2 decoder) {
        final g_2 descriptor = ProfileSerializer.descriptor;
        final vr.a_2 d = decoder.d(descriptor);
        boolean b = true;
        int i = 0;
        String s = null;
        Integer n = null;
        School obj = null;
        String surname = null;
        SiteUser siteUserInfo = null;
        while (b) {
            final int r = d.r(descriptor);
            if (r != -1) {
                if (r != 0) {
                    if (r != 1) {
                        if (r != 2) {
                            if (r != 3) {
                                if (r != 4) {
                                    // Any index outside 0 to 4 is an error rather than being
                                    // skipped.
                                    throw new UnknownFieldException(r);
                                }
                                // The current value is passed back in, so a repeated field is
                                // decoded again with the earlier result available.
                                siteUserInfo = (SiteUser) d.q(descriptor, 4, SiteUserSerializer.INSTANCE, siteUserInfo);
                                i |= 0x10;
                            } else {
                                surname = (String) d.q(descriptor, 3, q1_2.a, surname);
                                i |= 0x8;
                            }
                        } else {
                            obj = (School) d.q(descriptor, 2, SchoolSerializer.INSTANCE, obj);
                            i |= 0x4;
                        }
                    } else {
                        n = (Integer) d.q(descriptor, 1, l0.a, n);
                        i |= 0x2;
                    }
                } else {
                    s = (String) d.q(descriptor, 0, q1_2.a, s);
                    i |= 0x1;
                }
            } else {
                b = false;
            }
        }
        d.c(descriptor);
        // The mask, for example 0x1F when all five arrived, is checked by the Profile constructor.
        return new Profile(i, s, n, obj, surname, siteUserInfo);
    }

    @Override
    public final void c(final vr.d_2 encoder, final Object o) {
        final Profile profile = (Profile) o;
        j.e(profile, "value");
        final g_2 descriptor = ProfileSerializer.descriptor;
        final vr.b_2 d = encoder.d(descriptor);
        d.h(descriptor, 0, q1_2.a, profile.nickName);
        d.h(descriptor, 1, l0.a, profile.cityId);
        d.h(descriptor, 2, SchoolSerializer.INSTANCE, profile.school);
        d.h(descriptor, 3, q1_2.a, profile.surname);
        d.h(descriptor, 4, SiteUserSerializer.INSTANCE, profile.siteUserInfo);
        d.c(descriptor);
    }

    @Override
    public final sr.a_2[] d() {
        return new sr.a_2[] { com.facebook.imagepipeline.nativecode.b_2.q(q1_2.a), com.facebook.imagepipeline.nativecode.b_2.q(l0.a), com.facebook.imagepipeline.nativecode.b_2.q(SchoolSerializer.INSTANCE), com.facebook.imagepipeline.nativecode.b_2.q(q1_2.a), com.facebook.imagepipeline.nativecode.b_2.q(SiteUserSerializer.INSTANCE) };
    }

    @Override
    public final g_2 e() {
        return ProfileSerializer.descriptor;
    }
}
