package app.version.model;

import kotlinx.serialization.UnknownFieldException;

import wr.d0_2;
import wr.e1_2;

/**
 * Serializer for ContentVersions; both "paperDatabaseVersion" and "rulesDatabaseVersion" are
 * required keys.
 */
public final class ContentVersionsSerializer implements d0_2 {
    public static final ContentVersionsSerializer INSTANCE;
    private static final ur.g_2 descriptor;

    static {
        ContentVersionsSerializer contentVersionsSerializer = new ContentVersionsSerializer();
        INSTANCE = contentVersionsSerializer;
        // The serial name identifies the type in the format; renaming it breaks stored data.
        e1_2 serialDesc = new e1_2("ru.mibevia.pdd.content.autoupdate.data.version.model.ContentVersions", contentVersionsSerializer, 2);
        serialDesc.l("paperDatabaseVersion", false);
        serialDesc.l("rulesDatabaseVersion", false);
        descriptor = serialDesc;
    }

    @Override
    public final Object b(vr.c_2 decoder) {
        ur.g_2 desc = descriptor;
        vr.a_2 input = decoder.d(desc);
        DatabaseVersion paperVersion = null;
        boolean running = true;
        int seen = 0;
        DatabaseVersion rulesVersion = null;
        while (running) {
            // Keys may appear in either order; bit 1 marks paper and bit 2 marks rules.
            int index = input.r(desc);
            if (index == -1) {
                running = false;
            } else if (index == 0) {
                // Both versions are decoded with the same DatabaseVersion serializer.
                paperVersion = (DatabaseVersion) input.q(desc, 0, DatabaseVersionSerializer.INSTANCE, paperVersion);
                seen |= 1;
            } else if (index == 1) {
                rulesVersion = (DatabaseVersion) input.q(desc, 1, DatabaseVersionSerializer.INSTANCE, rulesVersion);
                seen |= 2;
            } else {
                // Any index other than 0 or 1 fails decoding.
                throw new UnknownFieldException(index);
            }
        }
        input.c(desc);
        return new ContentVersions(seen, paperVersion, rulesVersion);
    }

    @Override
    public final void c(vr.d_2 encoder, Object obj) {
        ContentVersions contentVersions = (ContentVersions) obj;
        xq.j.e(contentVersions, "value");
        ur.g_2 desc = descriptor;
        vr.b_2 output = encoder.d(desc);
        DatabaseVersionSerializer databaseVersionSerializer = DatabaseVersionSerializer.INSTANCE;
        // Both fields are always written, even when null, because neither has a default.
        output.h(desc, 0, databaseVersionSerializer, contentVersions.paperDatabaseVersion);
        output.h(desc, 1, databaseVersionSerializer, contentVersions.rulesDatabaseVersion);
        output.c(desc);
    }

    @Override
    public final sr.a_2[] d() {
        DatabaseVersionSerializer databaseVersionSerializer = DatabaseVersionSerializer.INSTANCE;
        // Both elements are wrapped as nullable, so an explicit null is accepted while the key
        // itself is still required.
        return new sr.a_2[]{com.facebook.imagepipeline.nativecode.b_2.q(databaseVersionSerializer),
                com.facebook.imagepipeline.nativecode.b_2.q(databaseVersionSerializer)};
    }

    @Override
    public final ur.g_2 e() {
        return descriptor;
    }
}
