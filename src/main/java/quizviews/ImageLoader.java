package quizviews;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import holders.CookieStore;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import maintasks.MainTaskRunner;

import vehicles.VehicleSelectionDelegate;

/**
 * The text-question quiz screen's views (quiz3.TextQuestionQuizFragment builds it, quiz3.TextQuestionPresenter
 * wires it): the option list, the title, the "next" button and the click listeners the presenter sets.
 * It is also the options' selection delegate (app.ui.binding.WidgetBinder kind 4 casts the list binder's
 * third value to VehicleSelectionDelegate): a selection change goes to {@link #answerClickListener}.
 * The option-list binder runs through {@link #listController}'s owner's task runner (a MainTaskRunner).
 */
public final class ImageLoader extends VehicleSelectionDelegate {
    /** The list's task runners holder: {@link #owner} keeps the MainTaskRunner. */
    public static final class ListController {
        public final CookieStore owner;
        public final RecyclerView listView;

        public ListController(RecyclerView listView, CookieStore owner) {
            this.listView = listView;
            this.owner = owner;
        }
    }

    public final RecyclerView listView;
    public final TextView titleView;
    /** Row factory of the multiple-choice option rows. */
    public final Object multipleItemDelegate;
    public final TextView nextStepView;
    /** Row factory of the single ("no matter") footer row. */
    public final Object singleItemDelegate;
    public final ListController listController;
    /** (VehicleModel, Boolean selected) -> Unit; the presenter's app.dorneno.ActionDispatcher. */
    public Function2 answerClickListener;
    /** Run when "next" is clicked (the presenter's quiz3.AnalyticsTask). */
    public Object nextClickListener;
    /** Run when the "no matter" row is clicked (the presenter's quiz3.DispatchTask). */
    public Object noMatterClickListener;

    public ImageLoader(RecyclerView listView, TextView titleView, Object multipleItemDelegate, TextView nextStepView,
                       Object singleItemDelegate) {
        this(listView, titleView, multipleItemDelegate, nextStepView, singleItemDelegate, listBinding(listView));
    }

    /**
     * The option list's binding: a vertical list over the RecyclerView, rendered the way the other
     * widget lists are (cookies.CookieStore list view with app.widgets.RvListWidgetFactory, whose render
     * target is a widget.list.ListRenderTarget); null when the list could not be set up.
     */
    public static binding.Binding listBinding(RecyclerView listView) {
        if (listView == null) {
            return null;
        }
        cookies.CookieStore list = new cookies.CookieStore(listView,
                new androidx.recyclerview.widget.LinearLayoutManager(listView.getContext()),
                app.widgets.RvListWidgetFactory.instance, 4);
        return list.renderTarget instanceof binding.Binding ? (binding.Binding) list.renderTarget : null;
    }

    /** @param listBinding the list the option binder edits (binding.Binding.post); null: nothing is rendered. */
    public ImageLoader(RecyclerView listView, TextView titleView, Object multipleItemDelegate, TextView nextStepView,
                       Object singleItemDelegate, binding.Binding listBinding) {
        this.listView = listView;
        this.titleView = titleView;
        this.multipleItemDelegate = multipleItemDelegate;
        this.nextStepView = nextStepView;
        this.singleItemDelegate = singleItemDelegate;
        CookieStore store = new CookieStore();
        store.taskRunner = new MainTaskRunner(listBinding);
        this.listController = new ListController(listView, store);
        this.onSelectionChanged = new Function2() {
            @Override
            public Object invoke(Object model, Object selected) {
                if (answerClickListener != null) {
                    answerClickListener.invoke(model, selected);
                }
                return Unit.INSTANCE;
            }
        };
        nextStepView.setOnClickListener(v -> runListener(nextClickListener, v));
    }

    /** Runs a click listener of whatever kind the presenter set (View.OnClickListener, Runnable or a function). */
    public static void runListener(Object listener, View view) {
        if (listener instanceof View.OnClickListener) {
            ((View.OnClickListener) listener).onClick(view);
        } else if (listener instanceof Runnable) {
            ((Runnable) listener).run();
        } else if (listener instanceof kotlin.jvm.functions.Function0) {
            ((kotlin.jvm.functions.Function0) listener).invoke();
        } else if (listener instanceof kotlin.jvm.functions.Function1) {
            ((kotlin.jvm.functions.Function1) listener).invoke(view);
        }
    }
}
