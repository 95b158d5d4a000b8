/*
 * Immutable chat message holding text, type and a widget configuration, serializable through
 * kotlinx.serialization. When decoding, NewChatBotMessageSerializer passes the values plus a
 * bitmask of seen properties to the four-argument constructor, which rejects any incomplete set.
 * The three-argument constructor rejects nulls instead.
 */
package chatbot2;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.EnumsKt;
import kotlinx.serialization.internal.PluginExceptionsKt;

import ru.mibevia.pdd.android.app.migration.v4.MessageWidgetConfiguration;

import util.HashUtils;

@Serializable
public final class NewChatBotMessage {
    public static final NewChatBotMessageCompanion Companion = new NewChatBotMessageCompanion();
    /**
     * Slots 0 and 1 stay null because the string properties are encoded directly. The serializer
     * reads only slot 2, an enum serializer over every MessageWidgetConfiguration constant.
     */
    public static final KSerializer[] childSerializers = {null, null,
            EnumsKt.createSimpleEnumSerializer("ru.mibevia.pdd.android.app.migration.v4.MessageWidgetConfiguration",
            MessageWidgetConfiguration.values())};
    public final String text;
    public final String type;
    public final MessageWidgetConfiguration configuration;

    // Used by the serializer; each bit of seen marks a decoded property.
    public NewChatBotMessage(int seen, String text, String type, MessageWidgetConfiguration configuration) {
        // Bits 1, 2 and 4 stand for text, type and configuration, so 7 means all three were
        // decoded. For example, a payload lacking type gives seen 5, and 5 & 7 is not 7, so a
        // missing-field error is thrown.
        if (7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, NewChatBotMessageSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.text = text;
        this.type = type;
        this.configuration = configuration;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NewChatBotMessage)) {
            return false;
        }
        NewChatBotMessage newChatBotMessage = (NewChatBotMessage) obj;
        // configuration is an enum, so comparing references is enough.
        if (!Intrinsics.areEqual(this.text, newChatBotMessage.text) || !Intrinsics.areEqual(this.type, newChatBotMessage.type) || this.configuration != newChatBotMessage.configuration) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.configuration.hashCode() + HashUtils.combineHash(this.text.hashCode() * 31, 31, this.type);
    }

    @Override
    public final String toString() {
        return "NewChatBotMessage(text=" + this.text + ", type=" + this.type + ", configuration=" + this.configuration + ")";
    }

    /**
     * Each argument is checked before assignment, so a message built here never holds a null
     * property.
     */
    public NewChatBotMessage(String text, String type, MessageWidgetConfiguration configuration) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        this.text = text;
        this.type = type;
        this.configuration = configuration;
    }
}
