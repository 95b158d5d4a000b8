/*
 * Converts Profile to and from any kotlinx.serialization format, using one shared instance and a
 * five-element descriptor built once in the static initializer. deserialize reads elements in
 * whatever order the decoder yields them, records each one seen as a bit in a mask, and hands the
 * mask to the Profile constructor, which rejects anything short of all five. serialize writes all
 * five elements in index order, nulls included, so its output carries every element that
 * deserialize requires.
 */
package profile.model;

import kotlinx.serialization.KSerializer;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import school.data.School;
import school.data.SchoolSerializer;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;

import xq.j;

import kotlinx.serialization.UnknownFieldException;

public final class ProfileSerializer implements GeneratedSerializer {

    public static final ProfileSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        final ProfileSerializer i = new ProfileSerializer();
        INSTANCE = i;
        // All five elements are added as non-optional, so deserialization needs every one of them
        // present. The order of the addElement calls fixes the indices 0 to 4 used by deserialize
        // and serialize.
        final PluginGeneratedSerialDescriptor k = new PluginGeneratedSerialDescriptor("ru.mibevia.pdd.android.app.profile.model.Profile", i, 5);
        k.addElement("nickName", false);
        k.addElement("cityId", false);
        k.addElement("school", false);
        k.addElement("surname", false);
        k.addElement("dromUserInfo", false);
        descriptor = k;
    }

    /**
     * A null local stands for an element not read yet. An element that arrives with a null value
     * still sets its bit, so null values do not count as missing.
     */
    @Override
    public final Object deserialize(final kotlinx.serialization.encoding.Decoder decoder) {
        final SerialDescriptor descriptor = ProfileSerializer.descriptor;
        final kotlinx.serialization.encoding.CompositeDecoder d = decoder.beginStructure(descriptor);
        boolean b = true;
        int i = 0;
        String s = null;
        Integer n = null;
        School obj = null;
        String surname = null;
        SiteUser siteUserInfo = null;
        while (b) {
            // decodeElementIndex returns the next element index, or DECODE_DONE when the structure
            // has no more elements, which ends the loop.
            final int index = d.decodeElementIndex(descriptor);
            if (index != kotlinx.serialization.encoding.CompositeDecoder.DECODE_DONE) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                if (index != 4) {
                                    // Any index outside 0 to 4 stops decoding with
                                    // UnknownFieldException.
                                    throw new UnknownFieldException(index);
                                }
                                // Passing the current value as the last argument lets a repeated
                                // element replace it, and the mask stays the same because the bit
                                // is already set.
                                siteUserInfo = (SiteUser) d.decodeNullableSerializableElement(descriptor, 4, SiteUserSerializer.INSTANCE, siteUserInfo);
                                i |= 0x10;
                            } else {
                                surname = (String) d.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, surname);
                                i |= 0x8;
                            }
                        } else {
                            obj = (School) d.decodeNullableSerializableElement(descriptor, 2, SchoolSerializer.INSTANCE, obj);
                            i |= 0x4;
                        }
                    } else {
                        n = (Integer) d.decodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, n);
                        i |= 0x2;
                    }
                } else {
                    s = (String) d.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, s);
                    i |= 0x1;
                }
            } else {
                b = false;
            }
        }
        // endStructure closes the structure before the Profile is built. For input with every
        // element except school, the mask is 1 + 2 + 8 + 16 = 27, so the constructor fails.
        d.endStructure(descriptor);
        return new Profile(i, s, n, obj, surname, siteUserInfo);
    }

    @Override
    public final void serialize(final kotlinx.serialization.encoding.Encoder encoder, final Object o) {
        final Profile profile = (Profile) o;
        j.e(profile, "value");
        final SerialDescriptor descriptor = ProfileSerializer.descriptor;
        final kotlinx.serialization.encoding.CompositeEncoder d = encoder.beginStructure(descriptor);
        // Every element is written even when its value is null, so reading the output back sets
        // all five mask bits.
        d.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, profile.nickName);
        d.encodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, profile.cityId);
        d.encodeNullableSerializableElement(descriptor, 2, SchoolSerializer.INSTANCE, profile.school);
        d.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, profile.surname);
        d.encodeNullableSerializableElement(descriptor, 4, SiteUserSerializer.INSTANCE, profile.siteUserInfo);
        d.endStructure(descriptor);
    }

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        return new kotlinx.serialization.KSerializer[] { BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(SchoolSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(SiteUserSerializer.INSTANCE) };
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return ProfileSerializer.descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
