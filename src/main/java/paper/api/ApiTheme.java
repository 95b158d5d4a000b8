/*
 * Immutable theme node with a nullable id and name, two integer lists for questionsAB and
 * questionsCD, and a list of nested subthemes, read and written by ApiThemeSerializer. The mask
 * constructor requires the id and name keys and gives the three lists an empty default when they
 * are absent. The five-argument constructor stores its arguments with no checks. Equality and
 * hashing cover all five fields and tolerate nulls.
 */
package paper.api;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

import util.HashUtils;

@Serializable
public final class ApiTheme {
    public static final ApiThemeCompanion Companion = new ApiThemeCompanion();
    public static final KSerializer[] childSerializers;
    public final Integer id;
    public final String name;
    public final List questionsAB;
    public final List questionsCD;
    public final List subthemes;

    static {
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        // Slots 2 and 3 are the integer-list serializers for questionsAB and questionsCD; slot 4
        // stays null, and ApiThemeSerializer builds the subthemes serializer itself.
        childSerializers = new KSerializer[]{null, null, new ArrayListSerializer(intSerializer), new ArrayListSerializer(intSerializer), null};
    }

    // i: bit mask of the fields read from the input
    public ApiTheme(int i, Integer id, String name, List questionsAB, List questionsCD, List subthemes) {
        // Mask 3 means bits 1 and 2, id and name, must both be set, even though either may hold
        // null; for example, mask 4 fails because 4 & 3 is 0.
        if (3 != (i & 3)) {
            PluginExceptionsKt.throwMissingFieldException(i, 3, ApiThemeSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.name = name;
        EmptyList emptyList = EmptyList.INSTANCE;
        // A list bit is set whenever the key appeared, even with an explicit null, so a null list
        // stays null; only an absent key becomes the empty list.
        if ((i & 4) == 0) {
            this.questionsAB = emptyList;
        } else {
            this.questionsAB = questionsAB;
        }
        if ((i & 8) == 0) {
            this.questionsCD = emptyList;
        } else {
            this.questionsCD = questionsCD;
        }
        if ((i & 16) == 0) {
            this.subthemes = emptyList;
        } else {
            this.subthemes = subthemes;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ApiTheme)) {
            return false;
        }
        ApiTheme apiTheme = (ApiTheme) other;
        return Intrinsics.areEqual(this.id, apiTheme.id) && Intrinsics.areEqual(this.name, apiTheme.name) && Intrinsics.areEqual(this.questionsAB, apiTheme.questionsAB) && Intrinsics.areEqual(this.questionsCD, apiTheme.questionsCD) && Intrinsics.areEqual(this.subthemes, apiTheme.subthemes);
    }

    @Override
    public final int hashCode() {
        Integer id = this.id;
        // Each field contributes 0 when null before the running total is multiplied by 31, so a
        // theme with every field null hashes to 0.
        int idPart = (id == null ? 0 : id.hashCode()) * 31;
        String name = this.name;
        int namePart = (idPart + (name == null ? 0 : name.hashCode())) * 31;
        List questionsAB = this.questionsAB;
        int abPart = (namePart + (questionsAB == null ? 0 : questionsAB.hashCode())) * 31;
        List questionsCD = this.questionsCD;
        int cdPart = (abPart + (questionsCD == null ? 0 : questionsCD.hashCode())) * 31;
        List subthemes = this.subthemes;
        return cdPart + (subthemes != null ? subthemes.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ApiTheme(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", questionsAB=");
        sb.append(this.questionsAB);
        sb.append(", questionsCD=");
        sb.append(this.questionsCD);
        sb.append(", subthemes=");
        return HashUtils.appendValueAndClose(sb, this.subthemes, ')');
    }

    public ApiTheme(Integer id, String name, List questionsAB, List questionsCD, List subthemes) {
        this.id = id;
        this.name = name;
        this.questionsAB = questionsAB;
        this.questionsCD = questionsCD;
        this.subthemes = subthemes;
    }
}
