package app.learning.streak;

import kotlinx.serialization.KSerializer;

public final class LearningStreakInfoCompanion {
    /**
     * Returns the shared serializer instance, the entry point for encoding LearningStreakInfo.
     */
    public final KSerializer serializer() {
        return LearningStreakInfoSerializer.INSTANCE;
    }
}
