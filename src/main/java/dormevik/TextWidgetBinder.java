/*
 * Writes one fixed string into a widget's text view, with the type code choosing the widget class
 * the widget is cast to.
 */
package dormevik;

import changelog.ChangesTitleWidget;
import changelog.LogWidget;

import headerwidgets.HeaderWidget;

import titlewidgets.TitleWidget;

import ui.widget.Widget;
import ui.widget.WidgetListener;

public final class TextWidgetBinder implements WidgetListener {
    public final int type;
    public final String text;

    /**
     * Arguments come as text then type, the reverse of the field order.
     */
    public TextWidgetBinder(String text, int type) {
        this.type = type;
        this.text = text;
    }

    @Override
    public final void onWidget(Widget widget) {
        // 0 means TextWidget, 1 TitleWidget, 2 HeaderWidget, 3 LogWidget, and any other value,
        // such as 7 or -1, ChangesTitleWidget; a widget of a different class throws
        // ClassCastException.
        switch (type) {
            case 0:
                {
                    TextWidget textWidget = (TextWidget) widget;
                    textWidget.textView.setText(text);
                    return;
                }
            case 1:
                {
                    TitleWidget titleWidget = (TitleWidget) widget;
                    titleWidget.textView.setText(text);
                    return;
                }
            case 2:
                {
                    HeaderWidget headerWidget = (HeaderWidget) widget;
                    headerWidget.textView.setText(text);
                    return;
                }
            case 3:
                {
                    LogWidget logWidget = (LogWidget) widget;
                    logWidget.textView.setText(text);
                    return;
                }
            default:
                {
                    ChangesTitleWidget changesTitleWidget = (ChangesTitleWidget) widget;
                    changesTitleWidget.textView.setText(text);
                    return;
                }
        }
    }
}
