/*
 * Handles taps on region list rows, choosing by kind. Kind 0, set by DictionaryAdapter on child
 * rows, logs the city choice, puts the parent and child ids and names with Place.ALL_LIST into a
 * result Intent, and finishes the SingleChildSelectActivity reached through the adapter's
 * WebViewRef. Any other kind takes ParentFlags from a SingleRegionAdapter row and passes the
 * parent and its sole child, or null, to that adapter's handler.
 */
package app.dictionary.ui;

import android.content.Intent;
import android.view.View;

import com.norlavia.android.dictionary.bulls.Child;
import com.norlavia.android.dictionary.bulls.Parent;

import adapter.RecyclerAdapterBase;

import app.geo.analytics.RegionAnalyticsReporter;

import kotlin.jvm.internal.Intrinsics;


import app.search.result.ChildFlagResult;
import app.search.result.ParentFlags;
import app.search.result.Place;
import app.search.result.SingleResultEntry;

import ru.mibevia.pdd.android.app.core.dictionary.SingleChildSelectActivity;

import dradezo.WebViewRef;

import app.modules.CookieStore;

public final class SelectClickListener implements View.OnClickListener {
    public final RecyclerAdapterBase adapter;
    public final Object data;
    public final int kind;

    /**
     * The arguments are the kind, the row's item and the adapter that built the row; the item and
     * adapter types must match the kind.
     */
    public SelectClickListener(int i, Object obj, RecyclerAdapterBase recyclerAdapterBase) {
        this.kind = i;
        this.adapter = recyclerAdapterBase;
        this.data = obj;
    }

    @Override
    public final void onClick(View view) {
        WebViewRef ref;
        Parent parent;
        if(this.kind != 0) {
            ParentFlags flags = (ParentFlags)this.data;
            parent = flags.parent;
            parent = flags.parent;
            Child singleChild;
            // A parent with exactly one child yields that child; null, empty or several children
            // yield null, so three children give null.
            if(parent.children != null && parent.children.size() == 1) {
                singleChild = parent.children.valueAt(0);
            } else {
                singleChild = null;
            }

            ((SingleRegionAdapter)this.adapter).handler.onRegionSelected(parent, singleChild, Place.ALL_LIST);
        } else {
            ref = (WebViewRef)((DictionaryAdapter)this.adapter).data;
            ChildFlagResult pair = (ChildFlagResult)this.data;
            parent = (Parent)pair.parent;
            Child child = (Child)pair.child;
            Place place = Place.ALL_LIST;
            // The activity and the reporter both come from the CookieStore wrapped by the
            // adapter's WebViewRef.
            CookieStore store = (CookieStore)ref.getWrapped();
            SingleChildSelectActivity activity = (SingleChildSelectActivity)store.activity;
            RegionAnalyticsReporter reporter = (RegionAnalyticsReporter)store.reporter;
            // Analytics is skipped when no reporter is set or the row has no child.
            if(reporter != null && child != null) {
                String parentTitle = parent.title;
                reporter.logCitySelection(child.id, parentTitle, child.title);
            }

            String name;
            SingleResultEntry entry;
            int id;
            int childId;
            // A row without a child falls back to the parent's sole child; if there is none, the
            // result carries no child.
            if(child == null) {
                // fall back to the only child of the parent, if there is exactly one
                if(parent.children != null && parent.children.size() == 1) {
                    child = (Child)parent.children.valueAt(0);
                } else {
                    child = null;
                }

                if(child == null) {
                    entry = null;
                } else {
                    entry = new SingleResultEntry(child.id, child.title);
                }

                id = parent.id;
                name = parent.title;
                Intrinsics.checkNotNullParameter(name, "name");
                Intent intent = new Intent();
                intent.putExtra("extra_parent_id", id);
                intent.putExtra("extra_parent_name", name);
                if(entry == null) {
                    // -1 in extra_child_id marks no child, together with a null extra_child_name.
                    id = -1;
                } else {
                    id = entry.id;
                }

                intent.putExtra("extra_child_id", id);
                String childName ;
                if(entry == null) {
                    childName = null;
                } else {
                   childName = entry.name;
                }
                intent.putExtra("extra_child_name", childName);
                intent.putExtra("extra_place", place);
                // -1 is Activity.RESULT_OK; finishing right after hands the Intent back to the
                // calling screen.
                activity.setResult(-1, intent);
                activity.finish();
            } else {
                // With a child on the row, its id and title fill the child extras directly.
                entry = new SingleResultEntry(child.id, child.title);
                id = parent.id;
                name = parent.title;
                Intrinsics.checkNotNullParameter(name, "name");
                childId = entry.id;

                Intent resultIntent = new Intent();
                resultIntent.putExtra("extra_parent_id", id);
                resultIntent.putExtra("extra_parent_name", name);
                resultIntent.putExtra("extra_child_id", childId);
                String childTitle = entry.name;

                resultIntent.putExtra("extra_child_name", childTitle);
                resultIntent.putExtra("extra_place", place);
                activity.setResult(-1, resultIntent);
                activity.finish();
            }
        }
    }
}
