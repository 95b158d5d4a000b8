package decoration;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import adapter.ItemRenderer;

import app.list.ItemFactory;
import app.list.ItemType;

/**
 * The header image row of the changelog list, drawn on the screen's background colour; its item is
 * the drawable resource id of the image.
 */
public final class ChangelogDecoration implements ItemType, ItemFactory, ItemRenderer {
    public final int backgroundColor;

    public ChangelogDecoration(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    @Override
    public View createView(ViewGroup parent) {
        ImageView view = new ImageView(parent.getContext());
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        view.setAdjustViewBounds(true);
        view.setBackgroundColor(backgroundColor);
        return view;
    }

    @Override
    public void bind(View view, Object item) {
        ((ImageView) view).setImageResource((Integer) item);
    }
}
