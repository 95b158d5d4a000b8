/*
 * Turns a list of PaperItem into a progress header made of a bar drawable, a status line and a
 * description. Each onBind recounts answered and mistaken papers and stores the counts and the
 * list in fields, so those fields describe only the latest bind. The caller sets the filtered flag
 * before binding, and it selects the filtered wording of the description.
 */
package paper.adapters;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import androidx.databinding.ViewDataBinding;

import adapter.DataBindingItemBinder;

import papers.PaperItem;

import app.papers.ProgressDrawable;

import app.ui2.k0_2;

import java.util.List;
import java.util.WeakHashMap;

import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.android.app.databinding.ItemPapersProgressBinding;

public final class PapersProgressBinder extends DataBindingItemBinder {
    public Context context;
    /**
     * Read only when picking the description text; false selects the unfiltered strings.
     */
    public boolean filtered;
    public int answeredCount;
    /**
     * Counts only unanswered papers with at least one mistake, so an answered paper adds to
     * answeredCount alone and never to both counts.
     */
    public int mistakenCount;
    public List papers;

    @Override
    public final void onBind(ViewDataBinding binder, int position, Object item) {
        ItemPapersProgressBinding binding = (ItemPapersProgressBinding) binder;
        List papers = (List) item;
        context = binding.progressLine.getContext();
        this.papers = papers;
        this.answeredCount = 0;
        this.mistakenCount = 0;
        for (PaperItem paper : (List<PaperItem>) papers) {
            if (paper.answered) {
                this.answeredCount++;
            }
            if (!paper.answered && paper.mistakesCount > 0) {
                this.mistakenCount++;
            }
        }
        // The bar fraction is answered over total, so 7 of 20 gives 0.35. The float cast keeps
        // integer division from yielding 0 until every paper is answered. An empty list gives
        // 0f/0, which is NaN in float arithmetic.
        ProgressDrawable progressDrawable = new ProgressDrawable((float) this.answeredCount / this.papers.size(), context);
        // Read only for its side effect of initializing the view helper class
        WeakHashMap weakHashMap = k0_2.a;
        binding.progressLine.setBackground(progressDrawable);

        String status;
        // The secondary color is the default; the finished and in-process branches below replace
        // it with the success color.
        binding.progressStatusText.setTextColor(context.getColor(R.color.papers_secondary_text_color));
        // Nothing answered and nothing mistaken shows the begin text, and every paper answered
        // shows the finished text. Anything else, including mistakes with no answers, shows the
        // in-process text formatted with the answered count.
        if (this.answeredCount == 0 && this.mistakenCount == 0) {
            binding.progressStatusText.setText(R.string.papers_progress_status_begin);
        } else if (this.answeredCount >= this.papers.size()) {
            binding.progressStatusText.setText(R.string.papers_progress_status_finished);
            binding.progressStatusText.setTextColor(context.getColor(R.color.papers_success_color));
        } else {
            status = context.getString(R.string.papers_progress_status_in_process, this.answeredCount);
            binding.progressStatusText.setText(status);
            binding.progressStatusText.setTextColor(context.getColor(R.color.papers_success_color));
        }

        final boolean finished;

        // Each paper adds at most one to answeredCount, so it can never exceed the list size, and
        // this test agrees with the finished status chosen above.
        finished = this.answeredCount == this.papers.size();
        if (finished) {
            if (filtered) {
                status = context.getString(R.string.papers_filtered_progress_description_finished);
            } else {
                status = context.getString(R.string.papers_progress_description_finished);
            }
        } else {
            if (filtered) {
                status = context.getString(R.string.papers_filtered_progress_description);
            } else {
                status = context.getString(R.string.papers_progress_description);
            }
        }

        if (finished) {
            binding.progressDescription.setTextColor(context.getColor(R.color.papers_main_text_color));
            binding.progressDescription.setText(status);
        } else {
            // Highlights the 8-letter word "зелеными" in the success color
            SpannableString spannableString = new SpannableString(status);
            // The span starts at the word's index and runs for its 8 characters;
            // SPAN_EXCLUSIVE_EXCLUSIVE stops the color from spreading to text inserted at either
            // edge.
            spannableString.setSpan(new ForegroundColorSpan(context.getColor(R.color.papers_success_color)), status.indexOf("зелеными"), status.indexOf("зелеными") + 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.progressDescription.setText(spannableString);
        }
    }
}
