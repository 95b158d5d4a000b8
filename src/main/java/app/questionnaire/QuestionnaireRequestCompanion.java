/*
 * Returns the shared QuestionnaireRequestSerializer singleton as QuestionnaireRequest's
 * serializer.
 */
package app.questionnaire;

import kotlinx.serialization.KSerializer;

public final class QuestionnaireRequestCompanion {
    public final KSerializer serializer() {
        return QuestionnaireRequestSerializer.INSTANCE;
    }
}
