/*
 * Handles custom HTML tags through Android's Html.TagHandler. In one mode it turns dul, dol and
 * dli tags into dashed or numbered list spans. In the other mode it passes each tag first to such
 * a list handler and then to a table handler. The list mode keeps a stack of span factories, one
 * per open list, so the list kind and nesting depth are known when an item closes. Each item is
 * marked by a zero-length span at its start, which is replaced by the factory's spans at its end.
 */
package app.adapters;

import android.text.Editable;
import android.text.Html;

import kotlin.text.StringsKt;

import java.util.Stack;

import text.spans.DashSpanFactory;
import text.spans.EditableSpanFactory;
import text.spans.NumberedSpanFactory;

import org.xml.sax.XMLReader;

import ru.mibevia.pdd.android.app.core.App;

import intrinsics.Intrinsics;

import html.table.TableTagHandler;

public final class CompositeTagHandler implements Html.TagHandler {
    /**
     * Mode 1 is the list handler; any other value builds the combined handler.
     */
    public final int mode;
    /**
     * In mode 1 state holds a Stack and target holds the App; otherwise they hold a
     * TableTagHandler and a nested mode-1 handler. handleTag casts them by mode, so they must
     * match it.
     */
    public final Object state;
    public final Object target;

    public CompositeTagHandler(App app, int mode) {
        this.mode = mode;
        switch (mode) {
            case 1:
                this.target = app;
                this.state = new Stack();
                return;
            default:
                // The combined mode always wraps a fresh list-mode handler over the same app, so
                // list tags are handled there.
                this.target = new CompositeTagHandler(app, 1);
                this.state = new TableTagHandler(app);
                return;
        }
    }

    @Override
    public final void handleTag(boolean z, String str, Editable editable, XMLReader xMLReader) {
        switch (this.mode) {
            // Every tag goes to the list handler first, then to the table handler; the list
            // handler ignores any tag but dul, dol and dli.
            default:
                Intrinsics.checkParameter(str, "tag");
                Intrinsics.checkParameter(editable, "output");
                Intrinsics.checkParameter(xMLReader, "xmlReader");
                ((CompositeTagHandler) this.target).handleTag(z, str, editable, xMLReader);
                ((TableTagHandler) this.state).handleTag(z, str, editable, xMLReader);
                return;
            case 1:
                App app = (App) this.target;
                Stack stack = (Stack) this.state;
                Intrinsics.checkParameter(str, "tag");
                Intrinsics.checkParameter(editable, "output");
                Intrinsics.checkParameter(xMLReader, "xmlReader");
                // The hash switch below checks equals again, so a different tag with a colliding
                // hash falls through to the break and does nothing.
                if (str.equals("dul") || str.equals("dol") || str.equals("dli")) {
                    switch (str.hashCode()) {
                        case 99553:
                            if (str.equals("dli")) {
                                if (z) {
                                    // An item must sit inside an open list: peek takes the
                                    // innermost list's factory, and on an empty stack it throws
                                    // EmptyStackException.
                                    EditableSpanFactory editableSpanFactory = (EditableSpanFactory) stack.peek();
                                    editableSpanFactory.getClass();
                                    // The item starts on a fresh line: a newline is appended
                                    // unless the output is empty or already ends in one.
                                    if (editable.length() > 0) {
                                        int lastChar = StringsKt.last(editable);
                                        if (lastChar != '\n') {
                                            editable.append('\n');
                                        }
                                    }
                                    int length = editable.length();
                                    // The factory itself is set as a zero-length marker. Flag 17
                                    // is SPAN_MARK_MARK, so text appended later goes after it and
                                    // the marker keeps the item's start.
                                    editable.setSpan(editableSpanFactory, length, length, 17);
                                    return;
                                }
                                EditableSpanFactory currentFactory = (EditableSpanFactory) stack.peek();
                                int size = stack.size();
                                currentFactory.getClass();
                                if (editable.length() > 0) {
                                    int lastChar = StringsKt.last(editable);
                                    if (lastChar != '\n') {
                                        editable.append('\n');
                                    }
                                }
                                // The stack size is passed to createSpans as the nesting depth, 1
                                // for a top-level list.
                                Object[] createdSpans = currentFactory.createSpans(editable, size);
                                int itemEnd = editable.length();
                                int textLength = editable.length();
                                Object[] spans = editable.getSpans(0, textLength, EditableSpanFactory.class);
                                Intrinsics.checkExpression(spans, "getSpans(...)");
                                EditableSpanFactory[] factories = (EditableSpanFactory[]) spans;
                                // The last marker in getSpans order is taken as this item's start
                                // and removed, leaving other markers in place.
                                EditableSpanFactory lastFactory = factories.length == 0 ? null : factories[factories.length - 1];
                                int spanStart = editable.getSpanStart(lastFactory);
                                editable.removeSpan(lastFactory);
                                // Spans use flag 33, SPAN_EXCLUSIVE_EXCLUSIVE, and are skipped for
                                // an empty item. Example: a dul holding one dli with text A, on
                                // empty output, sets the marker at 0; on close A gains a newline,
                                // so the spans cover 0 to 2.
                                if (spanStart != itemEnd) {
                                    for (Object span : createdSpans) {
                                        editable.setSpan(span, spanStart, itemEnd, 33);
                                    }
                                }
                                // Only a top-level item (depth 1) gets an extra newline after it;
                                // nested items end with their single newline.
                                if (size < 2) {
                                    editable.append('\n');
                                    return;
                                }
                                return;
                            }
                            break;
                        case 99649:
                            if (str.equals("dol")) {
                                if (z) {
                                    // Opening dol pushes a numbered factory and opening dul a dash
                                    // one; closing either tag pops whatever is on top, so the tags
                                    // must nest properly.
                                    EditableSpanFactory pushedFactory = (EditableSpanFactory) stack.push(new NumberedSpanFactory(app));
                                    return;
                                } else {
                                    EditableSpanFactory poppedFactory = (EditableSpanFactory) stack.pop();
                                    return;
                                }
                            }
                            break;
                        case 99835:
                            if (str.equals("dul")) {
                                if (z) {
                                    EditableSpanFactory pushedFactory = (EditableSpanFactory) stack.push(new DashSpanFactory(app));
                                    return;
                                } else {
                                    EditableSpanFactory poppedFactory = (EditableSpanFactory) stack.pop();
                                    return;
                                }
                            }
                            break;
                    }
                    return;
                }
                return;
        }
    }
}
