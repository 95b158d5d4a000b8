package app.version.model;

import java.util.List;

import jq.p_2;

import kotlinx.serialization.UnknownFieldException;

import wr.d0_2;
import wr.e1_2;
import wr.q0_2;

/**
 * Serializer for DatabaseVersion: "version" long at index 0 (required) and "changelogInfos" at
 * index 1 (optional).
 */
public final class DatabaseVersionSerializer implements d0_2 {
    public static final DatabaseVersionSerializer INSTANCE;
    private static final ur.g_2 descriptor;

    static {
        DatabaseVersionSerializer databaseVersionSerializer = new DatabaseVersionSerializer();
        INSTANCE = databaseVersionSerializer;
        // The serial name identifies the type in the format; renaming it breaks existing data.
        e1_2 serialDesc = new e1_2("ru.mibevia.pdd.content.autoupdate.data.version.model.DatabaseVersion", databaseVersionSerializer, 2);
        serialDesc.l("version", false);
        serialDesc.l("changelogInfos", true);
        descriptor = serialDesc;
    }

    @Override
    public final Object b(vr.c_2 decoder) {
        ur.g_2 desc = descriptor;
        vr.a_2 input = decoder.d(desc);
        sr.a_2[] serializers = DatabaseVersion.childSerializers;
        boolean running = true;
        List list = null;
        int seen = 0;
        // Starts at 0 only as a placeholder; the constructor rejects input where "version" never
        // arrived.
        long version = 0;
        while (running) {
            int index = input.r(desc);
            if (index == -1) {
                running = false;
            } else if (index == 0) {
                version = input.z(desc, 0);
                seen |= 1;
            } else if (index == 1) {
                // This list is read with the nullable call, unlike the other models, so an
                // explicit null is kept as null.
                list = (List) input.q(desc, 1, serializers[1], list);
                seen |= 2;
            } else {
                throw new UnknownFieldException(index);
            }
        }
        input.c(desc);
        return new DatabaseVersion(seen, version, list);
    }

    @Override
    public final void c(vr.d_2 encoder, Object obj) {
        DatabaseVersion databaseVersion = (DatabaseVersion) obj;
        xq.j.e(databaseVersion, "value");
        ur.g_2 desc = descriptor;
        vr.b_2 output = encoder.d(desc);
        sr.a_2[] serializers = DatabaseVersion.childSerializers;
        long version = databaseVersion.version;
        List list = databaseVersion.changelogInfos;
        output.z(desc, 0, version);
        // The default empty list is written only when the format asks for defaults.
        if (output.x(desc) || !xq.j.a(list, p_2.a)) {
            // Written with the nullable variant, matching the nullable element serializer.
            output.h(desc, 1, serializers[1], list);
        }
        output.c(desc);
    }

    @Override
    public final sr.a_2[] d() {
        // The long uses a primitive serializer; the list is wrapped as nullable.
        return new sr.a_2[]{q0_2.a, com.facebook.imagepipeline.nativecode.b_2.q(DatabaseVersion.childSerializers[1])};
    }

    @Override
    public final ur.g_2 e() {
        return descriptor;
    }
}
