package qa;

/**
 * The app's own R8-named class that ContextHolder's asset-list role keeps as its permissions
 * adapter ({@code third}); nothing reads a member of it yet, so it has none.
 */
public final class a_2 {
}
