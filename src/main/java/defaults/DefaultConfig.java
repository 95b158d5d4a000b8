package defaults;

/**
 * The default configuration a SwitchHolder kind-28 holder starts with (beside its header parser
 * and cache store). No reader calls a member of it yet.
 */
public final class DefaultConfig {
}
