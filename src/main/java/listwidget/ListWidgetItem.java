package listwidget;

import ui.widget.WidgetDispatcher;
import ui.widget.WidgetFactory;

import xq.j;

/**
 * Describes parameters of the list widget item.
 *
 * @param widgetFactory The factory that produces a widget to visualize the item of the list.
 * @param lazyWidget Reference to the lazy widget instance.
 */
public final class ListWidgetItem {

  public final WidgetFactory widgetFactory;

  public final WidgetDispatcher lazyWidget;

  /**
   * Both arguments are checked for null before assignment, so hashCode can call them without a
   * null guard.
   */
  public ListWidgetItem(final WidgetFactory widgetFactory, final WidgetDispatcher lazyWidget) {
    super();
    j.e(widgetFactory, "widgetFactory");
    j.e(lazyWidget, "lazyWidget");
    this.widgetFactory = widgetFactory;
    this.lazyWidget = lazyWidget;
  }

  /**
   * Two items are equal when both the factory and the lazy widget compare equal. This must stay
   * consistent with hashCode.
   */
  @Override
  public final boolean equals(final Object other) {
      if (this == other) {
        return true;
      } else {
        if (!(other instanceof ListWidgetItem)) {
          return false;
        }

        final ListWidgetItem it = (ListWidgetItem)other;
        if (!j.a(widgetFactory, it.widgetFactory)) {
          return false;
        } else if (!j.a(lazyWidget, it.lazyWidget)) {
          return false;
        }
      }
      return true;
    }

  /**
   * Hash is 31*factory plus widget, matching the fields used by equals.
   */
  @Override
  public final int hashCode() {
      int hash = widgetFactory.hashCode() * 31;
      return hash + lazyWidget.hashCode();
  }

  @Override
  public final String toString() {
      return "ListWidgetItem(widgetFactory=" + widgetFactory + ", lazyWidget=" + lazyWidget + ")";
  }
}
