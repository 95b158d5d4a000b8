/*
 * Rebinds list widgets when a state changes, with kind choosing both the state type and the
 * target. Kind 0 expects a RecommendationsState and a ComponentHolder. Content pushes an update
 * built from its recommendations, EmptyContent pushes a fixed update, and any other state throws.
 * Every other kind expects a SearchState and a ContextHolder, and works off whether the
 * recommendations are Content.
 */
package recommendations;

import androidx.recyclerview.widget.RecyclerView;

import app.holder.ComponentHolder;
import app.provider.ContextHolder;
import app.proxy.ProxyRetentionWriter;
import app.recommendations.Content;
import app.recommendations.EmptyContent;
import app.recommendations.RecommendationsState;
import app.recommendations2.Recommendations;
import app.search.SearchState;

import binding.BindingUpdater;

import io.sentry.android.core.f0_2;
import io.sentry.instrumentation.file.d_2;

import kotlin.NoWhenBranchMatchedException;

import listwidget.BindableWidget;

import store.StateListener;

import store.UpdatePayload;

import xq.j;

public final class RecommendationsStateBinder implements StateListener, observers2.StateObserver {

    public final int kind;
    public final Object target;

    public RecommendationsStateBinder(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onStateChanged(Object previousState, Object newState, UpdatePayload updatePayload) {
        switch (this.kind) {
            case 0:
                RecommendationsState recommendationsState = (RecommendationsState) newState;
                j.e(recommendationsState, "state");
                j.e(updatePayload, "payload");
                ComponentHolder holder = (ComponentHolder) this.target;
                // The bulletin list presenter (ComponentHolder kind 8) keeps its list widget in `first`.
                BindableWidget widget = (BindableWidget) holder.first;
                if (recommendationsState instanceof Content) {
                    Recommendations recommendations = ((Content) recommendationsState).recommendations;
                    j.e(recommendations, "recommendations");
                    ((BindingUpdater) widget.getBinding()).update(new d_2(holder, 8, recommendations));
                } else if (recommendationsState.equals(EmptyContent.INSTANCE)) {
                    ((BindingUpdater) widget.getBinding()).update(new f0_2(15));
                } else {
                    // Only states that are neither Content nor equal to EmptyContent.INSTANCE get
                    // here. A new RecommendationsState subtype therefore fails at runtime until a
                    // branch is added for it.
                    throw new NoWhenBranchMatchedException();
                }
                break;
            default:
                // Handles every kind other than 0, so both the state and the target must then be
                // of the search types.
                SearchState searchState = (SearchState) newState;
                j.e(searchState, "state");
                j.e(updatePayload, "payload");
                ContextHolder contextHolder = (ContextHolder) this.target;
                // Overscroll modes 0 and 2 are View.OVER_SCROLL_ALWAYS and OVER_SCROLL_NEVER, so
                // overscroll shows only while recommendations are Content. The same flag is passed
                // to the list update.
                boolean hasContent = searchState.recommendations instanceof Content;
                ((RecyclerView) contextHolder.first).setOverScrollMode(hasContent ? 0 : 2);
                // The screen's list (the layout's list widget) shows the section and the recommendations.
                ((BindingUpdater) ((BindableWidget) contextHolder.second).getBinding()).update(new ProxyRetentionWriter(contextHolder, hasContent));
        }
    }
}
