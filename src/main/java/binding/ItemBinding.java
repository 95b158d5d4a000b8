package binding;

/**
 * The data a list widget binds: its items, values or render target.
 */
public interface ItemBinding {
}
