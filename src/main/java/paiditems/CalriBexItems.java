package paiditems;

/**
 * The paid themes list's content (exam.DelegatingAction kind 24 binds it): the header widget and
 * the themes list widget (app.list.ListWidget each), added to the list in that order.
 */
public final class CalriBexItems {
    public final Object headerWidget;
    public final Object listWidget;

    public CalriBexItems(Object headerWidget, Object listWidget) {
        this.headerWidget = headerWidget;
        this.listWidget = listWidget;
    }
}
