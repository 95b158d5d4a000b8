package app.pushproject;

/**
 * The server-side project a push system sends through, by its id.
 */
public final class PushProject {

    public final String projectId;

    public PushProject(String projectId) {
        this.projectId = projectId;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PushProject && projectId.equals(((PushProject) other).projectId);
    }

    @Override
    public int hashCode() {
        return projectId.hashCode();
    }

    @Override
    public String toString() {
        return "PushProject(" + projectId + ")";
    }
}
