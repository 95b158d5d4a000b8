/*
 * Immutable pair of an image name and url, read and written by ImageSerializer; ApiQuestion holds
 * one as its nullable image. The constructor requires both fields, and equality and hashing use
 * both.
 */
package paper.api;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

import util.HashUtils;

@Serializable
public final class Image {
    public static final ImageCompanion Companion = new ImageCompanion();
    public final String name;
    public final String url;

    // i: bit mask of the fields read from the input
    public Image(int i, String name, String url) {
        // Mask 3 demands bits 1 and 2; for example, input with only name gives mask 1, and 1 & 3
        // is not 3, so it throws.
        if (3 != (i & 3)) {
            PluginExceptionsKt.throwMissingFieldException(i, 3, ImageSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.name = name;
        this.url = url;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Image)) {
            return false;
        }
        Image image = (Image) other;
        return Intrinsics.areEqual(this.name, image.name) && Intrinsics.areEqual(this.url, image.url);
    }

    @Override
    public final int hashCode() {
        // Example: name "a" and url "b" hash to 98 + 97 * 31 = 3105.
        return this.url.hashCode() + (this.name.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Image(name=");
        sb.append(this.name);
        sb.append(", url=");
        return HashUtils.appendAndClose(sb, this.url, ')');
    }
}
