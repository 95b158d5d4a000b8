/*
 * Converts SiteUser to and from any kotlinx.serialization format, using one shared instance and a
 * six-element descriptor built once in the static initializer. deserialize reads elements in any
 * order, sets one mask bit per element seen, and passes the mask to the SiteUser constructor. That
 * constructor needs the first five elements and defaults phones to an empty list. serialize always
 * writes the first five elements, and writes phones only when the encoder asks for default values
 * or the list differs from the empty list.
 */
package profile.model;

import kotlinx.serialization.KSerializer;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlin.collections.EmptyList;

import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;

import xq.j;

import kotlinx.serialization.UnknownFieldException;

public final class SiteUserSerializer implements GeneratedSerializer {

    public static final SiteUserSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        final SiteUserSerializer i = new SiteUserSerializer();
        INSTANCE = i;
        // Only phones is added as optional, so input may omit it, while the other five elements
        // must appear.
        final PluginGeneratedSerialDescriptor k = new PluginGeneratedSerialDescriptor("ru.mibevia.pdd.android.app.profile.model.Profile.DromUser", i, 6);
        k.addElement("id", false);
        k.addElement("login", false);
        k.addElement("email", false);
        k.addElement("norlaviaLogin", false);
        k.addElement("norlaviaId", false);
        k.addElement("phones", true);
        descriptor = k;
    }

    @Override
    public final Object deserialize(final kotlinx.serialization.encoding.Decoder decoder) {
        final SerialDescriptor descriptor = SiteUserSerializer.descriptor;
        final kotlinx.serialization.encoding.CompositeDecoder d = decoder.beginStructure(descriptor);
        // childSerializers[5] supplies the list serializer used for phones.
        final kotlinx.serialization.KSerializer[] childSerializers = SiteUser.$childSerializers;
        boolean b = true;
        int n = 0;
        String id = null;
        String s = null;
        String s2 = null;
        String s3 = null;
        List list = null;
        // partnerId starts at 0, but a mask without bit value 16 makes the constructor reject the
        // input, so that 0 never reaches a SiteUser.
        int i = 0;
        while (b) {
            final int index = d.decodeElementIndex(descriptor);
            switch (index) {
                default: {
                    throw new UnknownFieldException(index);
                }
                case 5: {
                    // Sets bit value 32, which tells the SiteUser constructor to keep this list
                    // instead of the empty default.
                    list = (List) d.decodeSerializableElement(descriptor, 5, childSerializers[5], list);
                    n |= 0x20;
                    continue;
                }
                case 4: {
                    // partnerId is read as a plain int, and id as a non-null string, unlike the
                    // three nullable string elements.
                    i = d.decodeIntElement(descriptor, 4);
                    n |= 0x10;
                    continue;
                }
                case 3: {
                    s3 = (String) d.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, s3);
                    n |= 0x8;
                    continue;
                }
                case 2: {
                    s2 = (String) d.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, s2);
                    n |= 0x4;
                    continue;
                }
                case 1: {
                    s = (String) d.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, s);
                    n |= 0x2;
                    continue;
                }
                case 0: {
                    id = d.decodeStringElement(descriptor, 0);
                    n |= 0x1;
                    continue;
                }
                // DECODE_DONE ends the loop. For input with only id, login, email, norlaviaLogin
                // and norlaviaId, n is 31 and phones becomes an empty list.
                case kotlinx.serialization.encoding.CompositeDecoder.DECODE_DONE: {
                    b = false;
                    continue;
                }
            }
        }
        d.endStructure(descriptor);
        return new SiteUser(n, i, id, s, s2, s3, list);
    }

    @Override
    public final void serialize(final kotlinx.serialization.encoding.Encoder encoder, final Object o) {
        final SiteUser siteUser = (SiteUser) o;
        j.e(siteUser, "value");
        final SerialDescriptor descriptor = SiteUserSerializer.descriptor;
        final kotlinx.serialization.encoding.CompositeEncoder d = encoder.beginStructure(descriptor);
        final kotlinx.serialization.KSerializer[] childSerializers = SiteUser.$childSerializers;
        // id and partnerId use the non-null encoders, matching the decoder's decodeStringElement
        // and decodeIntElement.
        d.encodeStringElement(descriptor, 0, siteUser.id);
        d.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, siteUser.login);
        d.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, siteUser.email);
        d.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, siteUser.partnerLogin);
        d.encodeIntElement(descriptor, 4, siteUser.partnerId);
        // Phones are only written when the format asks for defaults or the list is not empty
        if (d.shouldEncodeElementDefault(descriptor, 5) || !j.a(siteUser.phones, EmptyList.INSTANCE)) {
            d.encodeSerializableElement(descriptor, 5, childSerializers[5], siteUser.phones);
        }
        d.endStructure(descriptor);
    }

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        final kotlinx.serialization.KSerializer[] childSerializers = SiteUser.$childSerializers;
        // The order matches the element indices, and only login, email and norlaviaLogin are
        // wrapped as nullable.
        return new kotlinx.serialization.KSerializer[] { StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), IntSerializer.INSTANCE, childSerializers[5] };
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return SiteUserSerializer.descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
