package app.migration3;

import kotlinx.serialization.UnknownFieldException;

import com.facebook.imagepipeline.nativecode.b_2;

import wr.d0_2;
import wr.e1_2;
import wr.l0;
import wr.q1_2;
import xq.j;

public final class MigrationRalvoZoSerializer implements d0_2 {
    public static final MigrationRalvoZoSerializer instance;
    private static final ur.g_2 descriptor;

    static {
        var serializer = new MigrationRalvoZoSerializer();
        instance = serializer;
        // The serial name is the v1 class name, not this class's own name, so data written under
        // that name still decodes; changing the string or the element order changes which stored
        // payloads match.
        var generatedDescriptor = new e1_2("ru.mibevia.pdd.android.app.migration.v1.MigrationRalvoZo", serializer, 10);
        // Every element is marked optional (true), so any of the ten keys may be absent from the
        // input without failing the decode.
        generatedDescriptor.l("id", true);
        generatedDescriptor.l("schoolId", true);
        generatedDescriptor.l("schoolName", true);
        generatedDescriptor.l("isRecommended", true);
        generatedDescriptor.l("text", true);
        generatedDescriptor.l("url", true);
        generatedDescriptor.l("theoryMark", true);
        generatedDescriptor.l("practiceMark", true);
        generatedDescriptor.l("managementMark", true);
        generatedDescriptor.l("price", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public Object b(vr.c_2 decoder) {
        var descriptor = e();
        var input = decoder.d(descriptor);
        // Bit n is set once element n is read; the constructor uses it to tell a missing key from
        // one given as null. Example: only id and price read gives 1 | 1 << 9 = 513.
        int seenMask = 0;
        Integer id = null;
        Integer schoolId = null;
        String schoolName = null;
        Boolean isRecommended = null;
        String text = null;
        String url = null;
        Integer theoryMark = null;
        Integer practiceMark = null;
        Integer managementMark = null;
        Integer price = null;
        boolean eof = false;
        while (!eof) {
            // Returns the next element index, or -1 when the object ends; the indices follow the
            // order of the l(...) calls in the static block.
            int index = input.r(descriptor);
            switch (index) {
                case -1:
                    eof = true;
                    break;
                case 0:
                    // The previous value is passed back in, so a key that appears twice is decoded
                    // again and the later read replaces the earlier one.
                    id = (Integer) input.q(descriptor, 0, l0.a, id);
                    seenMask |= 1;
                    break;
                case 1:
                    schoolId = (Integer) input.q(descriptor, 1, l0.a, schoolId);
                    seenMask |= 1 << 1;
                    break;
                case 2:
                    schoolName = (String) input.q(descriptor, 2, q1_2.a, schoolName);
                    seenMask |= 1 << 2;
                    break;
                case 3:
                    isRecommended = (Boolean) input.q(descriptor, 3, wr.f_2.a, isRecommended);
                    seenMask |= 1 << 3;
                    break;
                case 4:
                    text = (String) input.q(descriptor, 4, q1_2.a, text);
                    seenMask |= 1 << 4;
                    break;
                case 5:
                    url = (String) input.q(descriptor, 5, q1_2.a, url);
                    seenMask |= 1 << 5;
                    break;
                case 6:
                    theoryMark = (Integer) input.q(descriptor, 6, l0.a, theoryMark);
                    seenMask |= 1 << 6;
                    break;
                case 7:
                    practiceMark = (Integer) input.q(descriptor, 7, l0.a, practiceMark);
                    seenMask |= 1 << 7;
                    break;
                case 8:
                    managementMark = (Integer) input.q(descriptor, 8, l0.a, managementMark);
                    seenMask |= 1 << 8;
                    break;
                case 9:
                    price = (Integer) input.q(descriptor, 9, l0.a, price);
                    seenMask |= 1 << 9;
                    break;
                // An index outside 0..9 means the input holds an element this descriptor does not
                // list, and decoding stops with an error.
                default:
                    throw new UnknownFieldException(index);
            }
        }
        // The composite decoder must be closed after the loop, before the object is built, to end
        // the structure.
        input.c(descriptor);
        return new MigrationRalvoZo(seenMask, id, schoolId, schoolName, isRecommended, text, url, theoryMark, practiceMark, managementMark, price);
    }

    @Override
    public void c(vr.d_2 encoder, Object objectValue) {
        var value = (MigrationRalvoZo) objectValue;
        j.e(value, "value");
        var descriptor = e();
        var output = encoder.d(descriptor);
        // A null field is skipped unless the format asks for defaults to be encoded; on decode a
        // skipped key leaves its bit clear and the field null, so the round trip gives the same
        // value.
        if (output.x(descriptor) || value.id != null)
            output.h(descriptor, 0, l0.a, value.id);
        if (output.x(descriptor) || value.schoolId != null)
            output.h(descriptor, 1, l0.a, value.schoolId);
        if (output.x(descriptor) || value.schoolName != null)
            output.h(descriptor, 2, q1_2.a, value.schoolName);
        if (output.x(descriptor) || value.isRecommended != null)
            output.h(descriptor, 3, wr.f_2.a, value.isRecommended);
        if (output.x(descriptor) || value.text != null)
            output.h(descriptor, 4, q1_2.a, value.text);
        if (output.x(descriptor) || value.url != null)
            output.h(descriptor, 5, q1_2.a, value.url);
        if (output.x(descriptor) || value.theoryMark != null)
            output.h(descriptor, 6, l0.a, value.theoryMark);
        if (output.x(descriptor) || value.practiceMark != null)
            output.h(descriptor, 7, l0.a, value.practiceMark);
        if (output.x(descriptor) || value.managementMark != null)
            output.h(descriptor, 8, l0.a, value.managementMark);
        if (output.x(descriptor) || value.price != null)
            output.h(descriptor, 9, l0.a, value.price);
        output.c(descriptor);
    }

    @Override
    public sr.a_2[] d() {
        // One nullable serializer per element, in descriptor order; every field is a boxed type
        // that may be null.
        return new sr.a_2[]{
                b_2.q(l0.a),
                b_2.q(l0.a),
                b_2.q(q1_2.a),
                b_2.q(wr.f_2.a),
                b_2.q(q1_2.a),
                b_2.q(q1_2.a),
                b_2.q(l0.a),
                b_2.q(l0.a),
                b_2.q(l0.a),
                b_2.q(l0.a),
        };
    }

    @Override
    public ur.g_2 e() {
        return descriptor;
    }
}
