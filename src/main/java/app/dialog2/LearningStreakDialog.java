/*
 * Stateless descriptor for the learning streak dialog: every instance equals every other and
 * shares one constant hash, so any instance can stand in for it.
 */
package app.dialog2;

public final class LearningStreakDialog implements DialogInfo {
    @Override
    public final int hashCode() {
        return -1076536888;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof LearningStreakDialog;
    }

    @Override
    public final String getId() {
        return "learning_streak_dialog";
    }

    @Override
    public final String toString() {
        return "Dialog(id=learning_streak_dialog)";
    }
}
