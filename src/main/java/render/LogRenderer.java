package render;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import adapter.ItemRenderer;

import app.list.ItemFactory;
import app.list.ItemType;

import com.norlavia.android.ui.changelog.model.ChangeLog;

/**
 * The header row of one version in the changelog list: its version text, and its header line when
 * it has one.
 */
public final class LogRenderer implements ItemType, ItemFactory, ItemRenderer {
    public final int kind;

    public LogRenderer(int kind) {
        this.kind = kind;
    }

    @Override
    public View createView(ViewGroup parent) {
        TextView view = new TextView(parent.getContext());
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        view.setTypeface(Typeface.DEFAULT_BOLD);
        int padding = Math.round(16 * parent.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding / 2);
        return view;
    }

    @Override
    public void bind(View view, Object item) {
        ChangeLog changeLog = (ChangeLog) item;
        String header = changeLog.getVersionHeader();
        String text = changeLog.getVersionText();
        // A log stripped of its header (see ChangeLog.returnNoHeaderLog) shows the version alone.
        ((TextView) view).setText(header == null || header.isEmpty() ? text : text + "\n" + header);
    }
}
