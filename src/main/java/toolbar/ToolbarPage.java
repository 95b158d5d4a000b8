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
        // The holder's third part is the navigation button, as ui.toolbar.ToolbarHolder reads its
        // mode: 0 a back arrow, 1 a cross, none without a button.
        if (Integer.valueOf(0).equals(holder.third)) {
            toolbar.setNavigationIcon(ru.mibevia.pdd.android.app.R.drawable.core_ui_ic_action_back_black_24dp);
        } else if (Integer.valueOf(1).equals(holder.third)) {
            toolbar.setNavigationIcon(ru.mibevia.pdd.android.app.R.drawable.core_ui_ic_cross_black_24dp);
        }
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
