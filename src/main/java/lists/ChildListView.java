package lists;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.DelegatingAdapter;

import app.dictionary.ui.DictionaryAdapter;
import app.geo.analytics.RegionAnalyticsReporter;
import app.modules.CookieStore;
import app.result.di.ImageAttachmentAdapter;
import app.search.MixedDispatcher;

import dradezo.WebViewRef;

import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.android.app.core.dictionary.SingleChildSelectActivity;

import selection.Selector;

/**
 * The city list of the child (city) picker: a vertical list over a mode-6 item list, with the
 * row delegates the screen fills it with - the "all cities" header row (DictionaryAdapter kind 2,
 * its click action set by the screen), the city rows (kind 0 over the picker's store: the activity
 * and the optional region analytics reporter, which SelectClickListener reads) and the spacer row.
 */
public final class ChildListView {
    public final SingleChildSelectActivity activity;
    public final MixedDispatcher dispatcher;
    public final RecyclerView recyclerView;
    public final ImageAttachmentAdapter adapter;
    public final DictionaryAdapter headerDelegate;
    public final DictionaryAdapter childDelegate;
    public final Selector spacerDelegate;

    public ChildListView(SingleChildSelectActivity activity, MixedDispatcher dispatcher,
            RegionAnalyticsReporter reporter) {
        this.activity = activity;
        this.dispatcher = dispatcher;
        CookieStore store = new CookieStore();
        store.activity = activity;
        store.reporter = reporter;
        this.headerDelegate = new DictionaryAdapter(2);
        this.childDelegate = new DictionaryAdapter(new WebViewRef(store));
        this.spacerDelegate = new SpacerDelegate();
        this.adapter = new ImageAttachmentAdapter(6);
        this.recyclerView = new RecyclerView(activity, null);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(new DelegatingAdapter(adapter));
        // Rows change in place when the list is refilled, without change animations.
        recyclerView.setItemAnimator(null);
        recyclerView.setBackgroundColor(activity.getColor(R.color.dict_bulls_ui_background_grouped_color));
    }
}
