/*
 * Builds tables out of HTML text that Html.fromHtml passes through handleTag. Opening and closing
 * td and tr tags record text offsets in Cell and Row objects, held in the shared table, row and
 * cell fields, and the closing table tag lays them out. Each offset is output.length() at the
 * moment of the tag, so tags must arrive in document order. At the table close, each cell's text
 * is covered by a MultilineTextSpan, and newlines are inserted after each row to give it room.
 */
package html.table;

import android.text.Editable;
import android.text.Html;
import android.text.Spannable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.text.StringsKt;

import java.util.ArrayList;

import markup.TableData;

import org.xml.sax.XMLReader;

import ru.mibevia.pdd.android.app.core.App;

public final class TableTagHandler implements Html.TagHandler {
    public final App app;

    public TableData table;
    public Row row;
    public Cell cell;

    public TableTagHandler(App app) {
        this.app = app;
    }

    @Override
    public void handleTag(boolean opening, @Nullable String tag, @NonNull Editable output, @Nullable XMLReader xmlReader) {
        int pos = output.length();
        if (tag != null) {
            switch (tag) {
                case "table":
                    if (opening) {
                        table = new TableData(2);
                    } else {
                        if (table != null) {
                            // n counts the newlines already inserted, and every recorded offset
                            // after an insertion point must be shifted by it. Example: if the
                            // first row needs 3 lines, 3 newlines are added, so a second-row cell
                            // recorded at 40..52 is read at 43..55.
                            int n = 0;
                            for (Row row : (ArrayList<Row>) table.rows) {
                                int rowHeight = 0;

                                int i = 0;
                                for (Cell cell : row.cells) {
                                    String cellText = output.subSequence(cell.from + n, cell.to + n).toString();
                                    MultilineTextSpan span = new MultilineTextSpan(i++, cellText, app);

                                    rowHeight = Math.max(rowHeight, span.layout.getLineCount());

                                    output.setSpan(span, cell.from + n, cell.to + n, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                }
                                // A row whose cells all fit on one line still gets two newlines,
                                // so no row gets fewer than two.
                                if (rowHeight == 1) rowHeight++;

                                output.insert(row.to + n, StringsKt.repeat("\n", rowHeight));
                                n += rowHeight;
                            }
                        }

                        table = null;
                    }
                    break;
                case "td":
                    if (opening) {
                        cell = new Cell(pos);
                    } else {
                        if (cell != null) {
                            cell.to = pos;
                        }
                        if (row != null) {
                            row.cells.add(cell);
                        }
                    }
                    break;
                case "tr":
                    if (opening) {
                        row = new Row(pos);
                    } else {
                        if (row != null) {
                            row.to = pos;
                            if (table != null) {
                                table.rows.add(row);
                            }
                        }
                    }
                    break;
            }
        }
    }
}
