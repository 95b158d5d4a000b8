package app.adapters;

/**
 * Formats the rules' HTML text: the tag handler Html.fromHtml uses for the app's own tags
 * (messaging.DialogState.toNotificationItem).
 */
public final class HtmlFormatter {
    public final CompositeTagHandler tagHandler;

    public HtmlFormatter(CompositeTagHandler tagHandler) {
        this.tagHandler = tagHandler;
    }
}
