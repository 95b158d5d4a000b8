package render;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import adapter.ItemRenderer;

import app.list.ItemFactory;
import app.list.ItemType;

import com.norlavia.android.ui.changelog.model.VersionChanges;

/**
 * The layout state the changelog list renders its version entries with: whether the list shows
 * more than one version, so each entry is laid out expanded.
 */
public final class LayoutState implements ItemType, ItemFactory, ItemRenderer {

    public boolean expanded;

    public LayoutState() {
    }

    @Override
    public View createView(ViewGroup parent) {
        TextView view = new TextView(parent.getContext());
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        int padding = Math.round(16 * parent.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding / 4, padding, padding / 4);
        return view;
    }

    /** One change as a bullet line; collapsed (a single version shown), only major changes. */
    @Override
    public void bind(View view, Object item) {
        VersionChanges change = (VersionChanges) item;
        TextView text = (TextView) view;
        text.setText("\u2022 " + change.getText());
        text.setVisibility(expanded || change.isMajor() ? View.VISIBLE : View.GONE);
    }
}
