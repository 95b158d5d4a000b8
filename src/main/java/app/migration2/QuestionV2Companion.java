/*
 * Returns the single shared QuestionV2 serializer through serializer().
 */
package app.migration2;

import kotlinx.serialization.KSerializer;

@SuppressWarnings("unused")
public final class QuestionV2Companion {

    public final KSerializer serializer() {
        return QuestionV2Serializer.instance;
    }

}
