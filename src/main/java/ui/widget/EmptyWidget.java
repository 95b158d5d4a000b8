/*
 * Stateless singleton Widget with no members, which LayoutWidgetFactory pairs with its views.
 */
package ui.widget;

public final class EmptyWidget implements Widget {
    public static final EmptyWidget INSTANCE = new EmptyWidget();
}
