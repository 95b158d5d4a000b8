/*
 * Inserts received content into a TextView's Editable. The first item that yields text replaces
 * the current selection, and each later item is inserted after a newline at the selection end.
 * Payloads from source 2 (input method) are returned unhandled; all others are consumed.
 */
package app.ui4;

import android.content.ClipData;
import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.Spanned;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.ContentInfoCompat;

public final class ReceiveContentHelper {
    public static ContentInfoCompat onReceiveContent(View view, ContentInfoCompat payload) {
        if (Log.isLoggable("ReceiveContent", 3)) {
            Log.d("ReceiveContent", "onReceive: " + payload);
        }
        // androidx.core's TextViewOnReceiveContentListener: the payload is the ContentInfoCompat itself.
        ContentInfoCompat payloadCompat = payload;
        if (payloadCompat.getSource() == 2) {
            return payload;
        }
        ClipData clip = payloadCompat.getClip();
        int flags = payloadCompat.getFlags();
        TextView textView = (TextView) view;
        Editable editable = (Editable) textView.getText();
        Context context = textView.getContext();
        boolean didFirst = false;
        for (int index = 0; index < clip.getItemCount(); index++) {
            ClipData.Item item = clip.getItemAt(index);
            CharSequence itemText;
            // Flag 1 (convert to plain text) strips styling by turning Spanned text into a plain
            // String.
            if ((flags & 1) != 0) {
                itemText = item.coerceToText(context);
                if (itemText instanceof Spanned) {
                    itemText = itemText.toString();
                }
            } else {
                itemText = item.coerceToStyledText(context);
            }
            if (itemText != null) {
                if (!didFirst) {
                    int selStart = Selection.getSelectionStart(editable);
                    int selEnd = Selection.getSelectionEnd(editable);
                    // Selection ends may be reversed, or -1 when there is no selection; min and
                    // max put them in order and clamp them at 0, so a selection of (5, 2) replaces
                    // 2 to 5.
                    int selStart2 = Math.max(0, Math.min(selStart, selEnd));
                    int selEnd2 = Math.max(0, Math.max(selStart, selEnd));
                    // Putting the cursor at the range end first leaves it after the new text,
                    // which is where later items are inserted.
                    Selection.setSelection(editable, selEnd2);
                    editable.replace(selStart2, selEnd2, itemText);
                    didFirst = true;
                } else {
                    int selEnd3 = Selection.getSelectionEnd(editable);
                    editable.insert(selEnd3, "\n");
                    editable.insert(Selection.getSelectionEnd(editable), itemText);
                }
            }
        }
        // Returning null tells the caller the whole payload was consumed, even when no item
        // produced text.
        return null;
    }
}
