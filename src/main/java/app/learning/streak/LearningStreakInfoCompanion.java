package app.learning.streak;

import app.codec.Codec;

/**
 * Gives access to the shared serializer instance.
 */
public final class LearningStreakInfoCompanion {
    public final Codec serializer() {
        return LearningStreakInfoSerializer.INSTANCE;
    }
}
