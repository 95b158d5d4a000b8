package resultview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import android.net.Uri;
import android.widget.Button;

import app.learning.lesson.LessonItemBinder;
import app.quiz.ui.AnswerViewHolder;
import app.quiz.widget.ButtonWidget;
import async.AsyncTaskChain;

import quiz.result.model.QuizCar;

import quizcars.IndexedCar;

import ru.mibevia.pdd.android.app.R;

import ui.widget.WidgetFinder;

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

    /**
     * Opens a tapped car (the presenter's QuizCarClickHandler, given the car and its place among the cars); a link
     * it returns (the market page) is opened through the screen's router.
     */
    public kotlin.jvm.functions.Function1<Object, Object> carClickHandler;

    /** The "more cars" button's action (the presenter's QuizResultAction kind 1). */
    public Object moreCarsAction;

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
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
        }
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

        /**
         * A car row is filled through the widget its delegate's finder finds in it (the car holder):
         * name, lowest price, description, the bulletins count on the "open" label and the photo. The
         * "more cars" button shows its title; the header's content is fixed.
         */
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            Object item = items.get(position);
            holder.itemView.setTag(item);
            if (item instanceof QuizCar) {
                WidgetFinder finder = (WidgetFinder) ((ItemDelegate) viewHost.carDelegate).binder;
                bindCar((AnswerViewHolder) finder.findWidget(holder.itemView), (QuizCar) item);
                // The cars follow the header: the first car is at 0.
                IndexedCar car = new IndexedCar(position - 1, (QuizCar) item);
                holder.itemView.setOnClickListener(view -> {
                    Object link = carClickHandler != null ? carClickHandler.invoke(car) : null;
                    if (link instanceof String) {
                        starter.router.openLink((String) link);
                    }
                });
            } else if (item instanceof MoreCarsButtonModel) {
                // The results list's button row: its title, and a click that runs the chain's action.
                AsyncTaskChain chain = new AsyncTaskChain();
                chain.action = moreCarsAction;
                new LessonItemBinder(item, 15, chain).onWidget(new ButtonWidget((Button) holder.itemView));
            }
        }

        private void bindCar(AnswerViewHolder row, QuizCar car) {
            row.titleView.setText(car.label);
            row.subtitleView.setText(car.minPrice);
            row.valueView.setText(car.description);
            row.valueView.setVisibility(car.description == null || car.description.isEmpty() ? View.GONE : View.VISIBLE);
            String open = car.bullCount == null ? null
                    : car.bullCount + " " + row.quantityParser.getPluralString(R.plurals.quiz_result_open_drom_counted, car.bullCount);
            row.labelView.setText(open != null ? open : context.getString(R.string.quiz_result_open_drom));
            row.image.setImageURI(Uri.parse(car.thumbnailUrl), context);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
