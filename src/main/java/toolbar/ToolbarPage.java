package toolbar;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import adapters.ToolbarListenerAdapter;
import holders.CompositeHolder;
import page.PageView;
import titles.TitleView;

/**
 * The toolbar of a web page: shows the page title and hands its navigation clicks to the
 * listener set on the page.
 */
public final class ToolbarPage extends PageView {
    public final CompositeHolder holder;

    public ToolbarPage(CompositeHolder holder) {
        this.holder = holder;
        Toolbar toolbar = (Toolbar) holder.first;
        this.titleView = new TitleView(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener instanceof ToolbarListenerAdapter) {
                    ((ToolbarListenerAdapter) listener).onNavigationClick();
                }
            }
        });
    }
}
