package profile.model;

import jq.p_2;

import java.util.List;

import ur.g_2;

import wr.d0_2;
import wr.e1_2;
import wr.l0;
import wr.q1_2;

import xq.j;

import kotlinx.serialization.UnknownFieldException;

/**
 * Single shared instance; only phones, index 5, may be absent, and it falls back to an empty list.
 */
public final class SiteUserSerializer implements d0_2 {

    public static final SiteUserSerializer INSTANCE;
    private static final g_2 descriptor;

    static {
        final SiteUserSerializer i = new SiteUserSerializer();
        INSTANCE = i;
        final e1_2 k = new e1_2("ru.mibevia.pdd.android.app.profile.model.Profile.DromUser", i, 6);
        k.l("id", false);
        k.l("login", false);
        k.l("email", false);
        k.l("norlaviaLogin", false);
        k.l("norlaviaId", false);
        k.l("phones", true);
        descriptor = k;
    }

    @Override
    public final Object b(final vr.c_2 decoder) {
        final g_2 descriptor = SiteUserSerializer.descriptor;
        final vr.a_2 d = decoder.d(descriptor);
        final sr.a_2[] childSerializers = SiteUser.$childSerializers;
        boolean b = true;
        int n = 0;
        String id = null;
        String s = null;
        String s2 = null;
        String s3 = null;
        List list = null;
        int i = 0;
        while (b) {
            final int r = d.r(descriptor);
            switch (r) {
                default: {
                    throw new UnknownFieldException(r);
                }
                case 5: {
                    list = (List) d.v(descriptor, 5, childSerializers[5], list);
                    n |= 0x20;
                    continue;
                }
                case 4: {
                    // The result is stored in i, which becomes partnerId in SiteUser.
                    i = d.n(descriptor, 4);
                    n |= 0x10;
                    continue;
                }
                case 3: {
                    s3 = (String) d.q(descriptor, 3, q1_2.a, s3);
                    n |= 0x8;
                    continue;
                }
                case 2: {
                    s2 = (String) d.q(descriptor, 2, q1_2.a, s2);
                    n |= 0x4;
                    continue;
                }
                case 1: {
                    s = (String) d.q(descriptor, 1, q1_2.a, s);
                    n |= 0x2;
                    continue;
                }
                case 0: {
                    id = d.m(descriptor, 0);
                    n |= 0x1;
                    continue;
                }
                case -1: {
                    b = false;
                    continue;
                }
            }
        }
        d.c(descriptor);
        // For example n = 0x1F means phones was absent, so SiteUser substitutes the empty list.
        return new SiteUser(n, i, id, s, s2, s3, list);
    }

    @Override
    public final void c(final vr.d_2 encoder, final Object o) {
        final SiteUser siteUser = (SiteUser) o;
        j.e(siteUser, "value");
        final g_2 descriptor = SiteUserSerializer.descriptor;
        final vr.b_2 d = encoder.d(descriptor);
        final sr.a_2[] childSerializers = SiteUser.$childSerializers;
        // Field 0 is written without a nullable wrapper, matching the non-null id.
        d.q(descriptor, 0, siteUser.id);
        d.h(descriptor, 1, q1_2.a, siteUser.login);
        d.h(descriptor, 2, q1_2.a, siteUser.email);
        d.h(descriptor, 3, q1_2.a, siteUser.partnerLogin);
        d.e(4, siteUser.partnerId, descriptor);
        // Phones are only written when the format asks for defaults or the list is not empty
        if (d.x(descriptor) || !j.a(siteUser.phones, p_2.a)) {
            d.g(descriptor, 5, childSerializers[5], siteUser.phones);
        }
        d.c(descriptor);
    }

    @Override
    public final sr.a_2[] d() {
        final sr.a_2[] childSerializers = SiteUser.$childSerializers;
        return new sr.a_2[] { q1_2.a, com.facebook.imagepipeline.nativecode.b_2.q(q1_2.a), com.facebook.imagepipeline.nativecode.b_2.q(q1_2.a), com.facebook.imagepipeline.nativecode.b_2.q(q1_2.a), l0.a, childSerializers[5] };
    }

    @Override
    public final g_2 e() {
        return SiteUserSerializer.descriptor;
    }
}
