/*
 * Widget factory for recommendation cards. Each createWidget call goes to one
 * InflatingWidgetFactory, which inflates the recommend item layout with a UniversalDelegate of id
 * 26; RecommendSpanSizeLookup recognizes these items by this factory's type.
 */
package dashboard.recommend;

import android.content.Context;
import android.view.ViewGroup;

import app.ui.delegate.UniversalDelegate;

import ru.mibevia.pdd.android.app.R;

import ui.widget.InflatingWidgetFactory;
import ui.widget.ViewWidget;
import ui.widget.WidgetFactory;

public final class RecommendBullFactory implements WidgetFactory {

    public final InflatingWidgetFactory adapter = new InflatingWidgetFactory(R.layout.dashboard_recommend_bull_item, new UniversalDelegate(26), null);

    @Override
    public final ViewWidget createWidget(Context context, ViewGroup viewGroup) {
        return this.adapter.createWidget(context, viewGroup);
    }
}
