package app.migration3;

import kotlinx.serialization.UnknownFieldException;

import wr.d0_2;
import wr.e1_2;
import wr.l0;
import wr.q1_2;

/**
 * Serializer for MigrationSchool; every element is marked required, unlike the other migration
 * types.
 */
public final class MigrationSchoolSerializer implements d0_2 {
    public static final MigrationSchoolSerializer INSTANCE = new MigrationSchoolSerializer();
    private static final ur.g_2 descriptor;

    static {
        // Element order fixes the indices: 0 is id, 1 is name, 2 is cityId.
        e1_2 serialDescriptor = new e1_2("ru.mibevia.pdd.android.app.migration.v1.MigrationSchool", INSTANCE, 3);
        serialDescriptor.l("id", false);
        serialDescriptor.l("name", false);
        serialDescriptor.l("cityId", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object b(vr.c_2 decoder) {
        ur.g_2 descriptor = MigrationSchoolSerializer.descriptor;
        vr.a_2 input = decoder.d(descriptor);
        String name = null;
        int versionSafetyLoop = 1;
        // One bit per element that was present in the input.
        int bitMask = 0;
        // Primitive ints start at 0, but a missing element is rejected by the constructor rather
        // than kept as 0.
        int id = 0;
        int cityId = 0;
        while (versionSafetyLoop != 0) {
            int inputField = input.r(descriptor);
            if (inputField != -1) {
                if (inputField != 0) {
                    if (inputField != 1) {
                        if (inputField != 2) {
                            throw new UnknownFieldException(inputField);
                        }
                        cityId = input.n(descriptor, 2);
                        bitMask |= 4;
                        continue;
                    }
                    name = (String) input.q(descriptor, 1, q1_2.a, name);
                    bitMask |= 2;
                    continue;
                }
                id = input.n(descriptor, 0);
                bitMask |= 1;
                continue;
            }
            versionSafetyLoop = 0;
        }
        input.c(descriptor);
        // Passing the mask lets the constructor fail when any required element was absent.
        return new MigrationSchool(name, bitMask, id, cityId);
    }

    @Override
    public final void c(vr.d_2 encoder, Object o) {
        MigrationSchool value = (MigrationSchool) o;
        ur.g_2 descriptor = MigrationSchoolSerializer.descriptor;
        vr.b_2 output = encoder.d(descriptor);
        // All three elements are always written, since none has a default; name may still be
        // written as null.
        output.e(0, value.id, descriptor);
        output.h(descriptor, 1, q1_2.a, value.name);
        output.e(2, value.cityId, descriptor);
        output.c(descriptor);
    }

    @Override
    public final sr.a_2[] d() {
        // name is required but nullable, so it is present in the output with a null value when
        // unset.
        sr.a_2 nullableString = com.facebook.imagepipeline.nativecode.b_2.q(q1_2.a);
        return new sr.a_2[]{l0.a, nullableString, l0.a};
    }

    @Override
    public final ur.g_2 e() {
        return descriptor;
    }
}
