package app.version.model;

import java.util.List;

import jq.p_2;

import kotlinx.serialization.UnknownFieldException;

import wr.d0_2;
import wr.e1_2;
import wr.q1_2;

/**
 * Serializer for ChangelogInfo: "title" at index 0 (required) and "logs" at index 1 (optional list
 * of Changelog).
 */
public final class ChangelogInfoSerializer implements d0_2 {
    public static final ChangelogInfoSerializer INSTANCE;
    private static final ur.g_2 descriptor;

    static {
        ChangelogInfoSerializer changelogInfoSerializer = new ChangelogInfoSerializer();
        INSTANCE = changelogInfoSerializer;
        // The serial name identifies the type in the format; changing it breaks existing data.
        e1_2 serialDesc = new e1_2("ru.mibevia.pdd.content.autoupdate.data.version.model.ChangelogInfo", changelogInfoSerializer, 2);
        serialDesc.l("title", false);
        serialDesc.l("logs", true);
        descriptor = serialDesc;
    }

    @Override
    public final Object b(vr.c_2 decoder) {
        ur.g_2 desc = descriptor;
        vr.a_2 input = decoder.d(desc);
        sr.a_2[] serializers = ChangelogInfo.childSerializers;
        String title = null;
        boolean running = true;
        int seen = 0;
        List list = null;
        while (running) {
            // Fields may arrive in any order; the seen bits record which ones were present for the
            // constructor to check.
            int index = input.r(desc);
            if (index == -1) {
                running = false;
            } else if (index == 0) {
                title = (String) input.q(desc, 0, q1_2.a, title);
                seen |= 1;
            } else if (index == 1) {
                // Passing the previous list lets a repeated "logs" key merge into or replace the
                // earlier value.
                list = (List) input.v(desc, 1, serializers[1], list);
                seen |= 2;
            } else {
                // Unknown indices fail decoding and are not ignored.
                throw new UnknownFieldException(index);
            }
        }
        input.c(desc);
        return new ChangelogInfo(title, seen, list);
    }

    @Override
    public final void c(vr.d_2 encoder, Object obj) {
        ChangelogInfo changelogInfo = (ChangelogInfo) obj;
        xq.j.e(changelogInfo, "value");
        ur.g_2 desc = descriptor;
        vr.b_2 output = encoder.d(desc);
        sr.a_2[] serializers = ChangelogInfo.childSerializers;
        q1_2 stringSerializer = q1_2.a;
        String title = changelogInfo.title;
        List list = changelogInfo.logs;
        output.h(desc, 0, stringSerializer, title);
        // The default empty list is written only when the format asks for defaults.
        if (output.x(desc) || !xq.j.a(list, p_2.a)) {
            output.g(desc, 1, serializers[1], list);
        }
        output.c(desc);
    }

    @Override
    public final sr.a_2[] d() {
        sr.a_2[] serializers = ChangelogInfo.childSerializers;
        // Title is wrapped as nullable; logs uses the list serializer as is.
        return new sr.a_2[]{com.facebook.imagepipeline.nativecode.b_2.q(q1_2.a), serializers[1]};
    }

    @Override
    public final ur.g_2 e() {
        return descriptor;
    }
}
