/*
 * Chooses a widget factory for one kind of list row by view type and forwards createWidget to it.
 * The int constructor maps types 1–5, 7–9, 11 and 12 to layouts and sends any other value to the
 * new themes block. Types 6 and 10 are fixed by the DecorationSpec and TaggedDelegate
 * constructors, which pass their argument to the factory that builds the row holder. createWidget
 * switches on the same type to cast the delegate, so the cast has to match the factory chosen at
 * construction.
 */
package app.themes;

import android.content.Context;
import android.view.ViewGroup;

import app.delegates.TaggedDelegate;
import app.exam.ui.ExamItemFactory;
import app.model.json.DependencyProvider;
import app.dorneno.ThemeViewHolderFactory;
import app.search.MixedDispatcher;
import app.ui.delegate.UniversalDelegate;

import lottie.cache.DecorationSpec;

import io.sentry.android.core.f0_2;

import ru.mibevia.pdd.android.app.R;

import runtime.Intrinsics;

import ui.widget.InflatingWidgetFactory;
import ui.widget.LayoutWidgetFactory;
import ui.widget.ViewWidget;
import ui.widget.WidgetFactory;

public final class SpanProvider implements WidgetFactory, lookup.SpanLookup {
    public final int viewType;
    public final WidgetFactory delegate;

    public SpanProvider(int viewType) {
        this.viewType = viewType;
        // Each case pairs a layout resource with the object that creates that row's holder.
        switch (viewType) {
            case 1:
                this.delegate = new InflatingWidgetFactory(R.layout.theme_subtheme_item, new MixedDispatcher(18), null);
                return;
            case 2:
                this.delegate = new InflatingWidgetFactory(R.layout.theme_header_item, new MixedDispatcher(19), null);
                return;
            case 3:
                this.delegate = new InflatingWidgetFactory(R.layout.theme_item, new MixedDispatcher(20), null);
                return;
            case 4:
                this.delegate = new InflatingWidgetFactory(R.layout.themes_divider_layout, new MixedDispatcher(21), null);
                return;
            case 5:
                this.delegate = new InflatingWidgetFactory(R.layout.dashboard_card_item, new f0_2(12), null);
                return;
            case 7:
                this.delegate = new InflatingWidgetFactory(R.layout.dashboard_paid_theme_item, new UniversalDelegate(10), null);
                return;
            case 8:
                this.delegate = new InflatingWidgetFactory(R.layout.dashboard_recommend_block_loader, new UniversalDelegate(21), null);
                return;
            case 9:
                this.delegate = new InflatingWidgetFactory(R.layout.statistics_item, new UniversalDelegate(23), null);
                return;
            case 11:
                this.delegate = new InflatingWidgetFactory(R.layout.dashboard_toolbar, new DependencyProvider(17), null);
                return;
            case 12:
                // This is the only case built as a LayoutWidgetFactory, with a null first argument
                // and the statistics header layout.
                this.delegate = new LayoutWidgetFactory(null, R.layout.statistics_header);
                return;
            // Covers 0, 6, 10 and every int not listed above.
            default:
                this.delegate = new InflatingWidgetFactory(R.layout.new_themes_block, new MixedDispatcher(17), null);
                return;
        }
    }

    /**
     * Fixes type 6 and hands the spec to ExamItemFactory for the recommendations bulletin row.
     */
    public SpanProvider(final DecorationSpec decorationSpec) {
        this.viewType = 6;
        this.delegate = new InflatingWidgetFactory(R.layout.recommendations_bulletin_item, new ExamItemFactory(11, decorationSpec), null);
    }

    /**
     * Cases 0 to 11 all make the same InflatingWidgetFactory call. Only the default casts to
     * LayoutWidgetFactory, so a type outside 0–11 needs that factory, and the int constructor
     * builds it only for 12. Any other out-of-range int gets an inflating factory and fails this
     * cast with ClassCastException.
     */
    @Override
    public final ViewWidget createWidget(Context context, ViewGroup viewGroup) {
        switch (this.viewType) {
            case 0:
                return ((InflatingWidgetFactory) this.delegate).createWidget(context, viewGroup);
            case 1:
                return ((InflatingWidgetFactory) this.delegate).createWidget(context, viewGroup);
            case 2:
                return ((InflatingWidgetFactory) this.delegate).createWidget(context, viewGroup);
            case 3:
                return ((InflatingWidgetFactory) this.delegate).createWidget(context, viewGroup);
            case 4:
                return ((InflatingWidgetFactory) this.delegate).createWidget(context, viewGroup);
            case 5:
                return ((InflatingWidgetFactory) this.delegate).createWidget(context, viewGroup);
            case 6:
                return ((InflatingWidgetFactory) this.delegate).createWidget(context, viewGroup);
            case 7:
                return ((InflatingWidgetFactory) this.delegate).createWidget(context, viewGroup);
            case 8:
                return ((InflatingWidgetFactory) this.delegate).createWidget(context, viewGroup);
            case 9:
                return ((InflatingWidgetFactory) this.delegate).createWidget(context, viewGroup);
            case 10:
                return ((InflatingWidgetFactory) this.delegate).createWidget(context, viewGroup);
            case 11:
                return ((InflatingWidgetFactory) this.delegate).createWidget(context, viewGroup);
            default:
                return ((LayoutWidgetFactory) this.delegate).createWidget(context, viewGroup);
        }
    }

    public SpanProvider(TaggedDelegate taggedDelegate) {
        this.viewType = 10;
        // The null check reports the parameter under the name quantityStringParser.
        Intrinsics.checkNotNullParameter(taggedDelegate, "quantityStringParser");
        this.delegate = new InflatingWidgetFactory(R.layout.statistics_learning_streak_block, new ThemeViewHolderFactory(taggedDelegate, 2), null);
    }
}
