/*
 * Builds item widgets by pairing a layout resource with a helper object picked by kind and
 * wrapping both in a delegate factory once, at construction. createWidget only forwards to that
 * delegate, casting it back to the factory type it was built as. The one-argument constructor
 * covers most kinds, the Resources constructor the card-list kinds, and the SpanProvider and
 * DashboardLogger constructors fix kind at 11 and 12. Several helpers are ComponentFactory
 * instances whose findWidget case reads the view ids of the layout paired with them.
 */
package dashboard.items;

import android.content.Context;
import android.content.res.Resources;
import android.view.ViewGroup;

import io.sentry.android.core.f0_2;

import app.dashboard2.DashboardCardFactory;

import app.di8.DashboardLogger;

import ui.widget.InflatingWidgetFactory;
import ui.widget.LayoutWidgetFactory;
import ui.widget.ViewWidget;
import ui.widget.WidgetFactory;

import ru.mibevia.pdd.android.app.R;

public final class ItemFactory implements WidgetFactory {

    /**
     * Read only by createWidget to pick which factory type to cast the delegate to; the delegate
     * already carries the rest of the choice.
     */
    public final int kind;

    /**
     * Chosen in the constructor and never replaced; from the one-argument constructor every kind
     * except 18 gets an InflatingWidgetFactory.
     */
    public final WidgetFactory delegate;

    public ItemFactory(int kind) {
        this.kind = kind;
        // Kinds 0, 8, 9, 11, 12 and any unlisted kind fall to the default
        // content_autoupdate_error_banner layout with MixedDispatcher(28). For example, new
        // ItemFactory(2) inflates the restart banner with ComponentFactory(0), whose findWidget
        // case 0 wires the restart button.
        switch (kind) {
            case 1:
                delegate = new InflatingWidgetFactory(R.layout.content_autoupdate_need_update_banner, new app.search.MixedDispatcher(29), null);
                break;
            case 2:
                delegate = new InflatingWidgetFactory(R.layout.content_autoupdate_restart_banner, new ComponentFactory(0), null);
                break;
            case 3:
                delegate = new InflatingWidgetFactory(R.layout.content_autoupdate_updating_banner, new ComponentFactory(1), null);
                break;
            case 4:
                delegate = new InflatingWidgetFactory(R.layout.dashboard_geo_banner, new ComponentFactory(3), null);
                break;
            case 5:
                delegate = new InflatingWidgetFactory(R.layout.dashboard_information_banner_default, new ComponentFactory(10), null);
                break;
            case 6:
                delegate = new InflatingWidgetFactory(R.layout.dashboard_information_banner_with_button, new ComponentFactory(11), null);
                break;
            case 7:
                delegate = new InflatingWidgetFactory(R.layout.dashboard_buttons, new f0_2(10), null);
                break;
            case 10:
                delegate = new InflatingWidgetFactory(R.layout.recommendations_bulletin_more_button_item, new f0_2(14), null);
                break;
            case 13:
                delegate = new InflatingWidgetFactory(R.layout.dashboard_recommend_title, new app.ui.delegate.UniversalDelegate(19), null);
                break;
            case 14:
                delegate = new InflatingWidgetFactory(R.layout.dashboard_recommend_more_cars_item, new app.ui.delegate.UniversalDelegate(27), null);
                break;
            case 15:
                delegate = new InflatingWidgetFactory(R.layout.dashboard_storage_warning_card, new provider.DependencyProvider(10), null);
                break;
            case 16:
                delegate = new InflatingWidgetFactory(R.layout.training_result_component_full_result_item, new provider.DependencyProvider(13), null);
                break;
            case 17:
                delegate = new InflatingWidgetFactory(R.layout.training_result_component_minimized_result_item, new provider.DependencyProvider(14), null);
                break;
            case 18:
                // The only LayoutWidgetFactory, built with a null first argument and the layout id
                // second, the reverse of the argument order used for InflatingWidgetFactory.
                delegate = new LayoutWidgetFactory(null, R.layout.recommendations_bulletin_bonus_section_header);
                break;
            default:
                delegate = new InflatingWidgetFactory(R.layout.content_autoupdate_error_banner, new app.search.MixedDispatcher(28), null);
                break;
        }
    }

    public ItemFactory(int kind, Resources resources, WidgetFactory widgetFactory) {
        this.kind = kind;
        // Both branches inflate dashboard_cards and differ only in the first DashboardCardFactory
        // argument: 1 for kind 9, 0 for any other kind; resources and widgetFactory go to the card
        // factory as given.
        switch (kind) {
            case 9:
                delegate = new InflatingWidgetFactory(R.layout.dashboard_cards, new DashboardCardFactory(1, resources, widgetFactory), null);
                break;
            default:
                delegate = new InflatingWidgetFactory(R.layout.dashboard_cards, new DashboardCardFactory(0, resources, widgetFactory), null);
                break;
        }
    }

    public ItemFactory(app.themes.SpanProvider spanProvider) {
        // Fixing kind at 11 sends createWidget down the inflating branch; spanProvider goes to
        // DispatchingCallback(4, ...).
        kind = 11;
        delegate = new InflatingWidgetFactory(R.layout.dashboard_paid_themes_entry_point_item, new app.dispatch3.DispatchingCallback(4, spanProvider), null);
    }

    public ItemFactory(DashboardLogger logger) {
        // Fixing kind at 12 likewise takes the inflating branch; logger goes to
        // DispatchingCallback(9, ...).
        kind = 12;
        delegate = new InflatingWidgetFactory(R.layout.dashboard_statistics_container, new app.dispatch3.DispatchingCallback(9, logger), null);
    }

    @Override
    public ViewWidget createWidget(Context context, ViewGroup container) {
        // kinds 0 to 17 hold an inflating factory, every other kind a layout factory
        switch (kind) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
                return ((InflatingWidgetFactory) delegate).createWidget(context, container);
            default:
                // Reached by kind 18 from the one-argument constructor, the one case whose
                // delegate is a LayoutWidgetFactory.
                return ((LayoutWidgetFactory) delegate).createWidget(context, container);
        }
    }
}
