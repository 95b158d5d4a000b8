/*
 * Value object tying a push project, an availability checker and a push system together. equals
 * compares the three fields in that order and returns false at the first mismatch. hashCode and
 * toString use the same three fields in the same order.
 */
package app.push3;

import xq.j;

import app.services.AvailabilityChecker;

import app.pushproject.PushProject;

public final class PushSystemSettings
{
    public final AvailabilityChecker availabilityProvider;
    public final PushProject pushProject;
    public final PushSystem pushSystem;

    public PushSystemSettings(PushProject pushProject, AvailabilityChecker availabilityProvider, PushSystem pushSystem)
    {
        // Only pushSystem goes through j.e; the other two arguments are stored as given.
        j.e(pushSystem, "pushSystem");
        this.pushProject = pushProject;
        this.availabilityProvider = availabilityProvider;
        this.pushSystem = pushSystem;
    }

    public final boolean equals(Object obj)
    {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PushSystemSettings)) {
            return false;
        }
        PushSystemSettings that = (PushSystemSettings)obj;
        if (!j.a(this.pushProject, that.pushProject)) {
            return false;
        }
        if (!j.a(this.availabilityProvider, that.availabilityProvider)) {
            return false;
        }
        if (!j.a(this.pushSystem, that.pushSystem)) {
            return false;
        }
        return true;
    }

    public final int hashCode()
    {
        // Every field is dereferenced here, so hashCode needs all three non-null. The result is
        // (project*31 + checker)*31 + system, so hashes 1, 2 and 3 give (31+2)*31+3 = 1026.
        int i = this.pushProject.hashCode();
        int k = this.availabilityProvider.hashCode();
        int m = this.pushSystem.hashCode();
        return m + ((k + i * 31) * 31);
    }

    public final String toString()
    {
        // The string shows the project under the label acmePushProject, followed by the checker
        // and the system.
        StringBuilder builder = new StringBuilder("PushSystemSettings(acmePushProject=");
        builder.append(this.pushProject);
        builder.append(", availabilityProvider=");
        builder.append(this.availabilityProvider);
        builder.append(", pushSystem=");
        builder.append(this.pushSystem);
        builder.append(')');
        return builder.toString();
    }
}
