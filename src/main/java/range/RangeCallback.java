package range;

import binding.ItemBinding;

/**
 * The binding a list widget hands to its result binder when it binds a range of items.
 */
public interface RangeCallback extends ItemBinding {
}
