/*
 * A background task that returns the SwitchHolder's getOrCreateValue result. Two tasks are equal,
 * and share a hash code, exactly when their holders are equal, and toString shows the holder.
 */
package app.profile.tasks;

import kotlin.jvm.internal.Intrinsics;
import app.dispatch2.SwitchHolder;
import app.tasks.BgTask;

public final class ProfileGetTask implements BgTask {
    public final SwitchHolder profileManager;

    public ProfileGetTask(SwitchHolder profileManager) {
        this.profileManager = profileManager;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProfileGetTask)) {
            return false;
        }

        ProfileGetTask profileGetTask = (ProfileGetTask) obj;
        // Intrinsics.areEqual handles null on either side and otherwise defers to the holder's
        // equals.
        if (!Intrinsics.areEqual(profileManager, profileGetTask.profileManager)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash comes from the same field equals compares, which keeps equal tasks in the same
        // hash bucket.
        return profileManager.hashCode();
    }

    @Override
    public final Object run() {
        return profileManager.getOrCreateValue();
    }

    @Override
    public final String toString() {
        return "ProfileGetTask(profileManager=" + profileManager + ")";
    }
}
