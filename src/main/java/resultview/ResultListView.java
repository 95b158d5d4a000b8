package resultview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import delegates.ItemDelegate;
import delegates.StaticItemDelegate;

import java.util.ArrayList;
import java.util.List;

import recycler.ListAdapterHost;

import ru.mibevia.pdd.quiz.result.data.model.MoreCarsButtonModel;
import ru.mibevia.pdd.quiz.result.data.model.QuizResult;

import handlers.RouteHandler;

import holder.ViewHost;

import listeners.CarOpenListener;

import starters.ActivityStarter;

/** The quiz result list as its presenter sees it: rows in the view host, clicks routed on. */
public final class ResultListView {

    public final Context context;
    public final ViewHost viewHost;
    public final ActivityStarter starter;
    public final RouteHandler routeHandler;
    public final CarOpenListener carOpenListener;

    public ResultListView(Context context, ViewHost viewHost, ActivityStarter starter, RouteHandler routeHandler,
            CarOpenListener carOpenListener) {
        this.context = context;
        this.viewHost = viewHost;
        this.starter = starter;
        this.routeHandler = routeHandler;
        this.carOpenListener = carOpenListener;
    }

    /** The rows now in the list: the result (header), its cars, the "more cars" button. */
    public final List<Object> items = new ArrayList<>();

    /**
     * Shows these rows in the result list (the list adapter host's RecyclerView), each with the
     * layout of its row type in the view host: header for the result, button for the "more cars"
     * model, car for the rest.
     */
    public void showItems(List<?> rows) {
        items.clear();
        items.addAll(rows);
        RecyclerView recyclerView = ((ListAdapterHost) viewHost.list).recyclerView;
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter instanceof RowsAdapter) {
            adapter.notifyDataSetChanged();
        } else {
            recyclerView.setAdapter(new RowsAdapter());
        }
    }

    /** Empties the result list. */
    public void clear() {
        showItems(new ArrayList<>());
    }

    private int layoutOf(Object item) {
        if (item instanceof QuizResult) {
            return ((StaticItemDelegate) viewHost.headerDelegate).layoutRes;
        }
        if (item instanceof MoreCarsButtonModel) {
            return ((ItemDelegate) viewHost.buttonDelegate).layoutRes;
        }
        return ((ItemDelegate) viewHost.carDelegate).layoutRes;
    }

    private final class RowsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public int getItemViewType(int position) {
            return layoutOf(items.get(position));
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View row = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            holder.itemView.setTag(items.get(position));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
