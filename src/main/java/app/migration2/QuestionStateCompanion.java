/*
 * Returns the single shared QuestionState serializer through serializer().
 */
package app.migration2;

import kotlinx.serialization.KSerializer;

@SuppressWarnings("unused")
public final class QuestionStateCompanion {

    public final KSerializer serializer() {
        return QuestionStateSerializer.instance;
    }

}
