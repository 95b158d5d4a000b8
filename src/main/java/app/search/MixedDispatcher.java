/*
 * Implements several unrelated single-method interfaces in one class, with the int kind chosen at
 * construction selecting which behavior each method runs. apply converts data (transport-context
 * rows, work info lists or protobuf bytes), extractValue and combine read and replace parts of a
 * SearchState, findWidget binds view holders from a layout, and create builds datatransport
 * factories. Each method sends kinds it does not name to its default case, so an instance is
 * meaningful only for the interface its kind targets.
 */
package app.search;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.work.impl.model.WorkSpec.WorkInfoPojo;
import app.flow.FlowItemHolder;
import app.flow.UpdateAction;
import app.flow.UpdateWidget;

import app.view.ClickDebouncer;

import com.norlavia.android.dictionary.bulls.BullsDictionary;
import com.google.android.datatransport.cct.CCTDestination;
import com.google.android.datatransport.runtime.TransportRuntime;


import drilldown.DrilldownState;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import failure.FailureListener;


import hints.ErrorTracker;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import model.ItemsSource;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.MessageLite;

import quizsummary.QuizSummaryState;

import ru.mibevia.pdd.android.app.R;

import store.StateCombiner;

import store.ValueExtractor;


import themes.NamedCountWidget;
import themes.QuestionsDescriptionWidget;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.util.PriorityMapping;

import ui.gallery.ActionClickListener;
import ui.widget.EmptyWidget;
import ui.widget.Widget;
import ui.widget.WidgetFinder;

import ru.mibevia.pdd.android.app.core.binding.FontUtils;

public final class MixedDispatcher implements ValueExtractor, androidx.arch.core.util.Function, FailureListener, StateCombiner, ItemsSource, WidgetFinder, ComponentFactory
{
    /**
     * Selects the branch in every switch below; an unlisted value falls through to that method's
     * default.
     */
    public final int kind;

    public MixedDispatcher(int kind)
    {
        this.kind = kind;
    }

    @Override // model.ItemsSource
    public java.util.List getItems()
    {
        // Returns the same shared list whatever the kind.
        return BullsDictionary.ID_PAIRS;
    }

    @Override
    public Object apply(Object obj)
    {
        switch (this.kind)
        {
            case 5:
                SQLiteDatabase db = (SQLiteDatabase) obj;

                // The join with events keeps only transport contexts that have at least one stored
                // event, and distinct drops the copies of a context repeated once per event.
                Cursor query =
                    db.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]);
                try {
                    ArrayList arrayList = new ArrayList();
                    while (query.moveToNext()) {
                        TransportContext.Builder builder = TransportContext.builder();
                        // Columns are read by position in the SELECT list, so reordering the query
                        // breaks these reads; column 0 is never read.
                        builder.setBackendName(query.getString(1));
                        // Column 2 holds the stored integer priority, mapped back through
                        // PriorityMapping.valueOf.
                        builder.setPriority(PriorityMapping.valueOf(query.getInt(2)));
                        String string = query.getString(3);
                        // Extras are stored Base64-encoded; a NULL column yields null extras
                        // rather than an empty array.
                        builder.setExtras(string == null ? null : Base64.decode(string, 0));
                        arrayList.add(builder.build());
                    }
                    return arrayList;
                } finally {
                    // Closing in finally releases the cursor even when a row fails to decode.
                    query.close();
                }
            case 9:
                // A null input list maps to null output; otherwise each element is converted in
                // order into a list presized to the input's size.
                List<WorkInfoPojo> arrayList = (List<WorkInfoPojo>) obj;
                ArrayList arrayList2;
                if (arrayList != null) {
                    Iterable iterable = (Iterable) arrayList;
                    arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    Iterator it = iterable.iterator();
                    while (it.hasNext()) {
                        arrayList2.add(((WorkInfoPojo) it.next()).toWorkInfo());
                    }
                } else {
                    arrayList2 = null;
                }
                return arrayList2;
            default:
                // The default kind treats the input as a protobuf message and returns its bytes.
                MessageLite proto = (MessageLite) obj;

                try {
                    // The array is sized to the exact serialized length, e.g. a 12-byte message
                    // gets a 12-byte array, and the count actually written is compared against it
                    // below.
                    int b = proto.getSerializedSize();
                    byte[] bArr = new byte[b];
                    CodedOutputStream bVar = CodedOutputStream.newInstance(bArr, 0, b);
                    proto.writeTo(bVar);
                    if (bVar.getTotalBytesWritten() - b == 0) {
                        return bArr;
                    } else {
                        // A mismatch means writeTo produced a different count than
                        // getSerializedSize promised, so the bytes are rejected rather than
                        // returned partly filled.
                        throw new IllegalStateException("Did not write as much data as expected.");
                    }
                } catch (IOException e) {
                    // The checked IOException is rethrown unchecked, since apply cannot declare
                    // it.
                    throw new RuntimeException("Serializing " + proto.getClass().getName()
                        + " to a byte array threw an IOException (should never happen).", e);
                }
        }
    }

    public Object extractValue(Object obj)
    {
        // Kind 0 returns the results part, kind 2 the toolbar part, and any other kind the
        // recommendations part of the SearchState.
        switch (this.kind)
        {
            case 0:
                return ((SearchState) obj).results;
            case 2:
                return ((SearchState) obj).toolbar;
            default:
                return ((SearchState) obj).recommendations;
        }
    }

    @Override // ui.widget.WidgetFinder
    public Widget findWidget(View view)
    {
        // Each branch looks views up by id and checks them with the Kotlin runtime, which throws
        // with the given message when the layout lacks that id; kinds 18 and 20 bind identically.
        switch (this.kind)
        {
            case 17:
                View findViewById = view.findViewById(R.id.questions_description);
                Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
                TextView textView = (TextView) findViewById;
                View findViewById2 = view.findViewById(R.id.count);
                Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
                return new app.themes.ThemeViewHolder(view, textView, (TextView) findViewById2);
            case 18:
                View findViewById3 = view.findViewById(R.id.name);
                Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
                TextView textView2 = (TextView) findViewById3;
                View findViewById4 = view.findViewById(R.id.count);
                Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
                return new app.themes.ThemeColoredViewHolder(view, textView2, (TextView) findViewById4);
            case 19:
                View findViewById5 = view.findViewById(R.id.themes_hint);
                Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(...)");
                TextView textView3 = (TextView) findViewById5;
                // The returned tracker holds no reference to the view; the hint text is set once
                // here, at bind time.
                ErrorTracker errorTracker = new ErrorTracker();
                Context context = textView3.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                String string = context.getString(R.string.themes_hint_green);
                SpannableString spannableString = new SpannableString(string);
                // Only the middle phrase is colored: the span covers the whole green string, which
                // is then joined between the start and end strings with single spaces.
                spannableString.setSpan(new ForegroundColorSpan(context.getColor(R.color.themes_success_color)), 0, spannableString.length(), 17);
                textView3.setText(TextUtils.concat(context.getString(R.string.themes_hint_start), " ", spannableString, " ", context.getString(R.string.themes_hint_end)));
                return errorTracker;
            case 20:
                View findViewById6 = view.findViewById(R.id.name);
                Intrinsics.checkNotNullExpressionValue(findViewById6, "findViewById(...)");
                TextView textView4 = (TextView) findViewById6;
                View findViewById7 = view.findViewById(R.id.count);
                Intrinsics.checkNotNullExpressionValue(findViewById7, "findViewById(...)");
                return new app.themes.ThemeColoredViewHolder(view, textView4, (TextView) findViewById7);
            case 21:
                // Kind 21 binds nothing and returns the shared empty widget.
                return EmptyWidget.INSTANCE;
            case 28:
                View findViewById8 = view.findViewById(R.id.error_update_button);
                Intrinsics.checkNotNullExpressionValue(findViewById8, "findViewById(...)");
                FlowItemHolder errorWidget = new FlowItemHolder();
                // The click listener receives the holder itself, so clicks reach the same object
                // the caller gets back.
                findViewById8.setOnClickListener(new ActionClickListener(15, errorWidget));
                return errorWidget;
            default:
                View findViewById9 = view.findViewById(R.id.update_container);
                Intrinsics.checkNotNullExpressionValue(findViewById9, "findViewById(...)");
                ViewGroup viewGroup = (ViewGroup) findViewById9;
                View findViewById10 = view.findViewById(R.id.update_button);
                Intrinsics.checkNotNullExpressionValue(findViewById10, "findViewById(...)");
                View findViewById11 = view.findViewById(R.id.info_icon);
                Intrinsics.checkNotNullExpressionValue(findViewById11, "findViewById(...)");
                UpdateWidget flowState = new UpdateWidget();
                // All three click targets share one UpdateWidget and differ only in the action
                // code 0, 1 or 2; only the update button goes through the debouncer, with a 500
                // millisecond interval.
                ClickDebouncer.setDebouncedClickListener(findViewById10, 500L, new UpdateAction(flowState, 0));
                FontUtils.setOnClick(findViewById11, new UpdateAction(flowState, 1));
                FontUtils.setOnClick(viewGroup, new UpdateAction(flowState, 2));
                return flowState;
        }
    }

    @Override
    public SearchState combine(Object o, Object childState)
    {
        // Kind 1 swaps in a new quiz summary child state and every other kind swaps in a new
        // drilldown child; both copy the rest of the SearchState and reject null arguments.
        switch (this.kind)
        {
            case 1:
                SearchState state = (SearchState) o;
                QuizSummaryState quizSummaryState = (QuizSummaryState) childState;

                Intrinsics.checkNotNullParameter(state, "state");
                Intrinsics.checkNotNullParameter(quizSummaryState, "newChildState");
                return SearchState.copy(state, null, null, quizSummaryState, 3);
            default:
                SearchState state2 = (SearchState) o;
                DrilldownState searchDrilldownState = (DrilldownState) childState;

                Intrinsics.checkNotNullParameter(state2, "state");
                Intrinsics.checkNotNullParameter(searchDrilldownState, "newChildState");
                return SearchState.copy(state2, searchDrilldownState, null, null, 6);
        }
    }

    @Override
    public Object create(ComponentContainer chain)
    {
        // The datatransport registrar's transport-factory components: each initializes the
        // runtime over the app context; kind 11 sends to the CCT destination, the others to its
        // legacy one.
        switch (this.kind)
        {
            case 11:
                TransportRuntime.initialize((Context) chain.get(Context.class));
                return TransportRuntime.getInstance().newFactory(CCTDestination.INSTANCE);
            case 12:
                TransportRuntime.initialize((Context) chain.get(Context.class));
                return TransportRuntime.getInstance().newFactory(CCTDestination.LEGACY_INSTANCE);
            default:
                // Any kind other than 11 and 12 behaves exactly like 12.
                TransportRuntime.initialize((Context) chain.get(Context.class));
                return TransportRuntime.getInstance().newFactory(CCTDestination.LEGACY_INSTANCE);
        }
    }

    @Override
    public void onFailure(Exception exc) {
    }

    /**
     * The second argument is discarded, so the instance matches one built with kind alone.
     */
    public MixedDispatcher(int kind, Object ignored)
    {
        this.kind = kind;
    }
}
