/*
 * List view over one of two sources, chosen by kind. With kind 0 the elements are the groups of
 * the source's matcher, group 0 first, and an unmatched group reads as an empty string. With any
 * other kind the source is a ListBinding whose items mix ItemEntry values and NestedList entries,
 * and the view flattens them so each nested list's values appear in its place. get, indexOf and
 * lastIndexOf each convert between flat positions and entries in items, using the start and count
 * of the child bindings.
 */
package text.regex;

import app.list.ItemEntry;
import entries.ListEntry;
import app.list.NestedList;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import jq.d_2;
import jq.j;
import kotlin.collections.CollectionsKt;
import kotlin.NoWhenBranchMatchedException;
import listbinding.ListBinding;
import listwidget.BindableWidget;
import app.training.screen.TrainingScreenController;

public final class GroupCollection extends d_2 {

    /**
     * 0 selects the matcher-group view and any other value selects the ListBinding view; source
     * must have the matching type, or the casts throw ClassCastException.
     */
    public final int kind;
    public final Object source;

    public GroupCollection(int kind, Object source) {
        super(0);
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final int b() {
        switch (this.kind) {
            case 0: {
                // groupCount leaves out group 0, the whole match, so one is added to it.
                return ((Matcher) ((TrainingScreenController) this.source).matcher).groupCount() + 1;
            }
            default:
                return ((ListBinding) this.source).count;
        }
    }

    @Override
    public boolean contains(Object any) {
        switch (this.kind) {
            case 0: {
                // Only Strings can be matcher groups, so any other argument answers false without
                // calling super.
                return !(any instanceof String) ? false : super.contains((String) any);
            }
            default:
                return super.contains(any);
        }
    }

    @Override
    public final Object get(int index) {
        switch (this.kind) {
            case 0: {
                String s = ((Matcher) ((TrainingScreenController) this.source).matcher).group(index);
                // A group that did not take part in the match gives null from Matcher.group and is
                // returned as an empty string.
                return s == null ? "" : s;
            }
            default: {
                ListBinding listBinding = (ListBinding) this.source;
                int listCount = 0;
                int widgetsCount = 0;
                // Children have to be ordered by start, since the loop stops at the first child
                // that begins after index. Each skipped child takes count flat slots but only one
                // entry in items.
                for (ListBinding listItemsBindingAdapter : (ArrayList<ListBinding>) listBinding.children) {
                    int startItem = listItemsBindingAdapter.start;
                    int count = listItemsBindingAdapter.count;
                    if (index < startItem) {
                        break;
                    }
                    if (index < startItem + count) {
                        return listItemsBindingAdapter.getValues().get(index - startItem);
                    }
                    listCount++;
                    widgetsCount += count;
                }
                // Example: items [A, Nested(x,y,z), B], child start 1 count 3, get(4): the child
                // is passed with listCount 1 and widgetsCount 3, so items index 4-3+1 = 2, which
                // is B. A null lookup result throws IndexOutOfBoundsException.
                ListEntry entry = (ListEntry) j.j0(index - widgetsCount + listCount, (List) listBinding.items);
                if (entry == null) {
                    throw new IndexOutOfBoundsException();
                }
                return ((ItemEntry) entry).item;
            }
        }

    }

    @Override
    public final int indexOf(Object any) {
        switch (this.kind) {
            case 0: {
                // A non-String argument cannot be a group, so -1 comes back at once.
                return !(any instanceof String) ? -1 : super.indexOf((String) any);
            }
            default: {
                // itemIndex counts flat positions: one for each plain item and count for each
                // nested list that is passed over.
                int itemIndex = 0;
                for (ListEntry entry : (Iterable<ListEntry>) ((ListBinding) this.source).items) {
                    if (entry instanceof ItemEntry) {
                        if (!((ItemEntry) entry).item.equals(any)) {
                            itemIndex++;
                            continue;
                        }
                    } else {
                        if (!(entry instanceof NestedList)) {
                            throw new NoWhenBranchMatchedException();
                        }

                        BindableWidget listItemsWidget = ((NestedList) entry).listWidget;
                        int indexLevel2 = ((ListBinding) listItemsWidget.getBinding()).getValues().indexOf(any);
                        if (indexLevel2 == -1) {
                            itemIndex += ((ListBinding) listItemsWidget.getBinding()).count;
                            continue;
                        }
                        // Example: items [A, Nested(x,y,z)], indexOf(y): A moves itemIndex to 1, y
                        // sits at nested index 1, so the result is 2.
                        itemIndex += indexLevel2;
                    }
                    return itemIndex;
                }
                return -1;
            }
        }
    }

    @Override
    public final int lastIndexOf(Object element) {
        switch (this.kind) {
            case 0: {
                return !(element instanceof String) ? -1 : super.lastIndexOf((String) element);
            }
            default: {
                ListBinding listItemsBindingAdapter = (ListBinding) this.source;
                // Starts at the last flat position and walks items backwards, moving down one for
                // each plain item and count for each nested list.
                int itemIndex = listItemsBindingAdapter.count - 1;
                for (int elementIndex = CollectionsKt.getLastIndex((List) listItemsBindingAdapter.items); -1 < elementIndex; elementIndex--) {
                    ListEntry entry = (ListEntry) ((List) listItemsBindingAdapter.items).get(elementIndex);
                    if (entry instanceof ItemEntry) {
                        if (((ItemEntry) entry).item.equals(element)) {
                            return itemIndex;
                        }
                        itemIndex--;
                    } else {
                        if (!(entry instanceof NestedList)) {
                            throw new NoWhenBranchMatchedException();
                        }

                        BindableWidget listItemsWidget = ((NestedList) entry).listWidget;
                        int indexOf = ((ListBinding) listItemsWidget.getBinding()).getValues().lastIndexOf(element);
                        if (indexOf != -1) {
                            // Moves back to the nested list's first flat slot and adds the match
                            // offset. Example: count 5 for [A, Nested(x,y,z), B], lastIndexOf(x):
                            // B leaves itemIndex at 3, so 3-3+0+1 = 1.
                            return itemIndex - ((ListBinding) listItemsWidget.getBinding()).count + indexOf + 1;
                        }

                        itemIndex -= ((ListBinding) listItemsWidget.getBinding()).count;
                    }
                }
                return -1;
            }
        }
    }
}
