package screens;

/**
 * The permission fragment that the app graph hands between its parts.
 */
public class PermissionFragment extends app.interop.HostedFragment {
}
