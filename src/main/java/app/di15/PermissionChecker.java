package app.di15;

/** Checks and remembers the runtime permissions a picker asked for. */
public interface PermissionChecker {
}
