package app.version.model;

import java.util.List;

import jq.p_2;

import kotlinx.serialization.UnknownFieldException;

import wr.d0_2;
import wr.e1_2;
import wr.q1_2;

/**
 * Serializer for Changelog with two elements: "header" at index 0 (required) and "changes" at
 * index 1 (optional).
 */
public final class ChangelogSerializer implements d0_2 {
    public static final ChangelogSerializer INSTANCE;
    private static final ur.g_2 descriptor;

    static {
        ChangelogSerializer changelogSerializer = new ChangelogSerializer();
        INSTANCE = changelogSerializer;
        // The serial name is the type's identity in the format; renaming it breaks compatibility
        // with already stored or received data.
        e1_2 serialDesc = new e1_2("ru.mibevia.pdd.content.autoupdate.data.version.model.Changelog", changelogSerializer, 2);
        serialDesc.l("header", false);
        serialDesc.l("changes", true);
        descriptor = serialDesc;
    }

    @Override
    public final Object b(vr.c_2 decoder) {
        ur.g_2 desc = descriptor;
        vr.a_2 input = decoder.d(desc);
        sr.a_2[] serializers = Changelog.childSerializers;
        String header = null;
        boolean running = true;
        int seen = 0;
        List list = null;
        while (running) {
            // Elements may come in any order; -1 ends the object, and each index sets its own bit
            // in seen for the constructor to check.
            int index = input.r(desc);
            if (index == -1) {
                running = false;
            } else if (index == 0) {
                header = (String) input.q(desc, 0, q1_2.a, header);
                seen |= 1;
            } else if (index == 1) {
                // Passing the previous list lets a repeated "changes" key merge into or replace
                // the earlier value.
                list = (List) input.v(desc, 1, serializers[1], list);
                seen |= 2;
            } else {
                // Any index other than 0 or 1 fails decoding rather than being skipped.
                throw new UnknownFieldException(index);
            }
        }
        input.c(desc);
        return new Changelog(header, seen, list);
    }

    @Override
    public final void c(vr.d_2 encoder, Object obj) {
        Changelog changelog = (Changelog) obj;
        xq.j.e(changelog, "value");
        ur.g_2 desc = descriptor;
        vr.b_2 output = encoder.d(desc);
        sr.a_2[] serializers = Changelog.childSerializers;
        q1_2 stringSerializer = q1_2.a;
        String header = changelog.header;
        List list = changelog.changes;
        output.h(desc, 0, stringSerializer, header);
        // The default empty list is written only when the format asks for defaults.
        if (output.x(desc) || !xq.j.a(list, p_2.a)) {
            output.g(desc, 1, serializers[1], list);
        }
        output.c(desc);
    }

    @Override
    public final sr.a_2[] d() {
        sr.a_2[] serializers = Changelog.childSerializers;
        // The header serializer is wrapped, so the header can be null even though its key must be
        // present.
        return new sr.a_2[]{com.facebook.imagepipeline.nativecode.b_2.q(q1_2.a), serializers[1]};
    }

    @Override
    public final ur.g_2 e() {
        return descriptor;
    }
}
