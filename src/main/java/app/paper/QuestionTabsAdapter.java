/*
 * Feeds the question-number tab strip under a ViewPager, with kind choosing the item type, view
 * holder and binder. Kind 0 binds QuestionState entries from a list through the config binder.
 * Kind 1 binds a QuestionItem array through a tab-item binder. Kind 2, set by the mistakes
 * constructor, binds its own tabs: number, active state, click handling and marker. Callers
 * replace items with setQuestions and then call refresh to rebind.
 */
package app.paper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.dictionary.ui.ActionClickListener2;
import app.main.QuestionTabItem;
import app.mistake.MistakeQuestionTabViewHolder;
import app.session.QuestionState;

import java.util.ArrayList;

import question.model.QuestionItem;
import question.model.QuestionMode;

import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.RecyclerView;

import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.android.app.databinding.MistakeQuestionTabBinding;
import ru.mibevia.pdd.android.app.databinding.QuestionTabBinding;

import adapter.ItemBinder;

import tabs.SelectableTabsAdapter;

public final class QuestionTabsAdapter extends SelectableTabsAdapter {
    public final int kind;
    public Object items;
    /**
     * Binder for kinds 0 and 1, and the question mode for kind 2.
     */
    public final Object config;

    /**
     * items stays null until setQuestions, so kinds 0 and 1 show no tabs until then.
     */
    public QuestionTabsAdapter(ViewPager layoutManager, ItemBinder dataSource, int kindCopy) {
        super(layoutManager);
        this.kind = kindCopy;
        this.config = dataSource;
    }

    public QuestionTabsAdapter(ViewPager pager, QuestionMode mode, QuestionItem[] questions) {
        super(pager);
        this.kind = 2;
        this.config = mode;
        this.items = questions;
    }

    /** The questions the tabs stand for (kind 1 and 2: a QuestionItem array). */
    public final Object getQuestions() {
        return items;
    }

    public final void setQuestions(Object questions) {
        this.items = questions;
    }

    /** How many of the questions (kind 1 and 2: a QuestionItem array) are answered correctly. */
    public final int getCorrectAnswerCount() {
        // Casts items as a QuestionItem array, so it suits kinds 1 and 2 and returns the size of
        // what getCorrect yields.
        return questions.QuestionItems.getCorrect((QuestionItem[]) this.items).size();
    }

    /** Rebinds every tab after the questions changed. */
    public final void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        switch (kind) {
            case 0: {
                return items == null ? 0 : ((ArrayList) items).size();
            }
            case 1: {
                if (items == null) {
                    return 0;
                }
                return ((QuestionItem[]) items).length;
            }
        }
        // Kind 2 and any other kind read the array length with no null check.
        return ((QuestionItem[]) items).length;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder vh, int position) {
        switch (kind) {
            case 0: {
                var holder = (QuestionTabHolder) vh;
                // With null items, a bound row keeps whatever it showed before.
                if (items != null) {
                    var item = (QuestionState) ((ArrayList) items).get(position);
                    ((PaperNumberAdapter) config).bind(holder, position, item);
                }
                return;
            }
            case 1: {
                var holder = (app.main.QuestionTabHolder) vh;
                if (items != null) {
                    var item = ((QuestionItem[]) items)[position];
                    ((QuestionTabItem) config).bind(holder.binding, position, item);
                }
                return;
            }
        }

        var holder = (MistakeQuestionTabViewHolder) vh;
        var binding = holder.binding;
        // The tab of the selected page is drawn active. The label is the question's own number
        // plus one, not the position: number 0 shows 1.
        binding.setActive(position == this.selectedPosition);
        binding.setQuestionNumber(((QuestionItem[]) items)[position].number + 1);

        // The click listener gets this adapter and the holder under action code 23.
        binding.getRoot().setOnClickListener(new ActionClickListener2(this, 23, holder));

        // Questions past the first 20 are marked as additional in strict mode.
        boolean showAddMarker = QuestionMode.isStrictMode((QuestionMode) this.config) && position >= 20;
        {
            // Example: in strict mode the tab at position 20, the 21st, shows the marker; outside
            // strict mode no tab does.
            binding.addMarker.setVisibility(showAddMarker ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Kind 0 returns the plain holder from this package; kinds 1 and 2 store the generated
        // binding on the holder for onBindViewHolder to use.
        switch (kind) {
            case 0: {
                var inflater = LayoutInflater.from(parent.getContext());
                return new QuestionTabHolder(inflater.inflate(R.layout.solving_question_tab, parent, false));
            }
            case 1: {
                var inflater = LayoutInflater.from(parent.getContext());
                var binding = QuestionTabBinding.inflate(inflater, parent, false);
                var holder = new app.main.QuestionTabHolder(((QuestionTabBinding) binding).getRoot());
                holder.binding = binding;
                return holder;
            }
        }

        var inflater = LayoutInflater.from(parent.getContext());
        var binding = MistakeQuestionTabBinding.inflate(inflater, parent, false);
        var holder = new MistakeQuestionTabViewHolder(((MistakeQuestionTabBinding) binding).getRoot());
        holder.binding = binding;
        return holder;
    }
}
