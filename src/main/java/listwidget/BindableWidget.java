package listwidget;

import binding.ItemBinding;
import ui.widget.Widget;

/**
 * An interface which provides access to content binding.
 */
public interface BindableWidget extends Widget {

  /**
   * Returns an entity that binds item content.
   */
  ItemBinding getBinding();
}
