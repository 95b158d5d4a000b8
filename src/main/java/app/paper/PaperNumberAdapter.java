/*
 * Binds one numbered question cell in a paper's tab strip from a QuestionState. Its colors depend
 * on whether an option is selected, whether the flag is set, and whether the cell's position
 * equals the tabs adapter's selectedPosition, read through pushSettings. bindViewHolder is the
 * ItemBinder entry point and only casts before delegating to bind. On each non-null state, bind
 * sets the background, number text, text color, button and marker visibility, and click listener.
 */
package app.paper;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import ru.mibevia.pdd.android.app.R;

import adapter.ItemBinder;

import app.session.QuestionState;

import app.form.QuestionClickListener;

import androidx.recyclerview.widget.RecyclerView;

public final class PaperNumberAdapter
  implements ItemBinder
{
    public PaperNumberCallback callback;
    public final PaperSettings pushSettings;
    public final PaperSettings pushSystems;

    public PaperNumberAdapter(PaperSettings pushSettings, PaperSettings pushSystems)
    {
        this.pushSettings = pushSettings;
        this.pushSystems = pushSystems;
    }

    public final void bind(QuestionTabHolder holder, int position, QuestionState state)
    {
        // A null state leaves the holder as it was, including any earlier colors and click
        // listener.
        if (state == null) {
            return;
        }
        final View itemView = holder.itemView;
        TextView numberView = holder.questionNumber;
        Context context = itemView.getContext();
        Integer selectedOption = state.selectedOption;
        boolean answered;
        if (selectedOption != null)
            answered = true;
        else
            answered = false;
        boolean current;
        if (position != ((QuestionTabsAdapter)this.pushSettings.screen.tabsAdapter).selectedPosition)
            current = false;
        else
            current = true;
        // flagged is unboxed only when an option is selected, so it must be non-null in that case
        // or a NullPointerException follows.
        Boolean flagged = state.flagged;
        // questionId counts from zero while the label counts from one: id 0 shows as "1".
        int number = state.questionId + 1;
        int backgroundColor;
        if (answered)
        {
        if (flagged.booleanValue())
        backgroundColor = R.color.paper_success_color;
            else
         backgroundColor = R.color.paper_fail_color;
         }
         else
    {
        if (current)
        backgroundColor = R.color.paper_number_background_color;
        else
        backgroundColor = R.color.paper_active_number_background_color;
        }
        int textColor;
        if (answered)
        textColor = R.color.paper_button_main_text_color;
        else
        textColor = R.color.paper_main_text_color;
        itemView.setBackgroundColor(context.getColor(backgroundColor));
        View questionButton = holder.questionButton;
        int visibility;
        // 0 and 8 are View.VISIBLE and View.GONE, so only the current cell shows its question
        // button.
        if (current)
        visibility = 0;
        else
        visibility = 8;
        questionButton.setVisibility(visibility);
        numberView.setTextColor(context.getColor(textColor));
        numberView.setText(String.valueOf(number));
        holder.addMarker.setVisibility(8);
        itemView.setOnClickListener(new QuestionClickListener(position, this, 1));
    }

    @Override
    public final void bindViewHolder(RecyclerView.ViewHolder viewHolder, int position, Object item)
    {
        this.bind((QuestionTabHolder)viewHolder, position, (QuestionState)item);
    }
}
