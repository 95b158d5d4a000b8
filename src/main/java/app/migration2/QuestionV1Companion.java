/*
 * Returns the single shared QuestionV1 serializer through serializer().
 */
package app.migration2;

import kotlinx.serialization.KSerializer;

@SuppressWarnings("unused")
public final class QuestionV1Companion {

    public final KSerializer serializer() {
        return QuestionV1Serializer.instance;
    }

}
