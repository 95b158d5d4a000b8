package options;

/**
 * The options a context-bound component is built with (SwitchHolder kind 13 keeps it beside its
 * context and the service locator). No reader calls a member of it yet.
 */
public interface OptionsProvider {
}
