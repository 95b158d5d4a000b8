/*
 * Fills a paper result row and wires its taps. viewType 0 binds the mistakes layout and any other
 * value binds the success layout; the binding and item passed in must match that layout or the
 * casts fail. Both branches show the ticket number, a pluralized mistakes count and a
 * relative-time label. They then attach listeners that call back into onItemClick and
 * onMistakesClick, which the caller may assign at any point before a tap.
 */
package paper.adapters;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import adapter.DataBindingItemBinder;

import papers.PaperItem;

import app.papers.PaperNavigator;

import app.ui.theme.AppComponents;

import io.sentry.config.a_2;

import app.delegates2.ScopeRegistry;

import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.android.app.databinding.ItemPaperMistakesBinding;
import ru.mibevia.pdd.android.app.databinding.ItemPaperSuccessBinding;

public final class PaperResultBinder extends DataBindingItemBinder {
    /**
     * Called with the ticket number when the row itself is tapped; while null, those taps do
     * nothing.
     */
    public PaperNavigator onItemClick;
    /**
     * Called with the ticket number when the mistakes label is tapped; while null, those taps do
     * nothing.
     */
    public PaperNavigator onMistakesClick;
    public final int viewType;

    public PaperResultBinder(int viewType) {
        super();
        this.viewType = viewType;
    }

    @Override
    public final void onBind(ViewDataBinding binder, int position, Object item) {
        switch (this.viewType) {
            case 0:
                ItemPaperMistakesBinding binding = (ItemPaperMistakesBinding) binder;
                PaperItem paper = (PaperItem) item;

                binding.ticketNumber.setText(String.valueOf(paper.ticketNumber));
                final int mistakesCount = paper.mistakesCount;
                // The count is passed twice, once to choose the plural form and once as the format
                // argument, so a count of 3 gives the plural-selected text formatted with 3.
                binding.mistakesCount.setText(((AppComponents) ScopeRegistry.resolve(AppComponents.class)).localeHolder.getPluralString(R.plurals.papers_error_count, mistakesCount, mistakesCount));

                // Elapsed whole seconds since the paper's timestamp, compared against
                // currentTimeMillis and so read as epoch milliseconds; a timestamp 90000 ms in the
                // past gives 90.
                String time = a_2.i(binding.getRoot().getContext(), (System.currentTimeMillis() - paper.timestamp) / 1000L);
                binding.timeAgo.setText(time);

                binding.getRoot().setOnClickListener(new PaperClickListener(this, paper, 0));
                binding.mistakesCount.setOnClickListener(new PaperClickListener(this, paper, 1));
                return;
            default:
                ItemPaperSuccessBinding binding2 = (ItemPaperSuccessBinding) binder;
                PaperItem paper2 = (PaperItem) item;

                binding2.ticketNumber.setText(String.valueOf(paper2.ticketNumber));
                int mistakesCount2 = paper2.mistakesCount;

                // A paper with mistakes shows the count and hides the check icon, while zero or
                // fewer mistakes swaps them; each branch sets both visibilities so the result
                // never depends on the row's earlier state.
                if (mistakesCount2 > 0) {
                    binding2.mistakesCount.setText(((AppComponents) ScopeRegistry.resolve(AppComponents.class)).localeHolder.getPluralString(R.plurals.papers_error_count, mistakesCount2, mistakesCount2));
                    binding2.mistakesCount.setVisibility(View.VISIBLE);
                    binding2.iconCheck.setVisibility(View.GONE);
                } else {
                    binding2.mistakesCount.setVisibility(View.GONE);
                    binding2.iconCheck.setVisibility(View.VISIBLE);
                }

                String time2 = a_2.i(binding2.getRoot().getContext(), (System.currentTimeMillis() - paper2.timestamp) / 1000L);
                binding2.timeAgo.setText(time2);

                // The success layout uses PaperResultClickListener, which dispatches action 0 and
                // action 1 the same way PaperClickListener does in the mistakes branch.
                binding2.getRoot().setOnClickListener(new PaperResultClickListener(this, paper2, 0));
                binding2.mistakesCount.setOnClickListener(new PaperResultClickListener(this, paper2, 1));
                return;
        }
    }
}
