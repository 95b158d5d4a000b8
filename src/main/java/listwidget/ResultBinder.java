package listwidget;

import binding.ItemBinding;

/**
 * Binds the results to the list widget.
 */
public interface ResultBinder {

  /**
   * Binds the results to the list widget.
   */
  void bind(final Object target, final ItemBinding callback);
}
