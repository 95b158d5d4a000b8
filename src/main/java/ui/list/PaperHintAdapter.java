/*
 * Adapter whose kind, fixed at construction, picks one of two hint rows. Kind 0 uses
 * ui.list.HintViewHolder with PaperHint data, and any other kind uses
 * app.solving.items.HintViewHolder with SolvingHint data. Creating a row sets the title to the
 * paper comment string, puts a UrlClickMovementMethod wired to callback on the description and
 * posts an f_2 runnable. Binding formats the correct answer into paper_hint_title and sets the
 * description. callback is read only when a holder is created, so it must be set before the first
 * row is made.
 */
package ui.list;

import android.view.ViewGroup;

import app.links2.UrlClickListener;
import app.links2.UrlClickMovementMethod;

import dispatch.ComposedHandler;

import io.sentry.cache.f_2;

import adapter.RecyclerAdapterBase;

import paperhints.PaperHint;

import ru.mibevia.pdd.android.app.R;

import solvinghints.SolvingHint;

import androidx.recyclerview.widget.RecyclerView;

/* Shows a hint: the comment title, the description with clickable links
 * and the correct answer.
 */
public final class PaperHintAdapter extends RecyclerAdapterBase {

    public UrlClickListener callback;
    public final int kind;  // 0 uses HintViewHolder, any other value the solving hint holder
    public int hintCount;

    public PaperHintAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public final RecyclerView.ViewHolder createViewHolder(ViewGroup container) {

        // This dispatch must match the one in bindViewHolder, because each branch there casts to
        // the holder type built here.
        switch (this.kind){
            case 0:
                return hintViewHolder(container);
            default:
                return paperHintViewHolder(container);
        }
    }

    private HintViewHolder hintViewHolder(ViewGroup container) {

        HintViewHolder holder = new HintViewHolder(container);
        holder.hintTitle.setText(
                holder.hintTitle.getResources().getString(
                        R.string.paper_comment)
        );

        // A new movement method per holder routes link taps in the description to the callback,
        // (a UrlClickListener).
        UrlClickMovementMethod movementMethod = new UrlClickMovementMethod();
        movementMethod.listener = this.callback;
        holder.hintDescription.setMovementMethod(movementMethod);

        holder.itemView.post(
                new f_2(this, 11, holder));
        return holder;
    }

    private app.solving.items.HintViewHolder paperHintViewHolder(ViewGroup container) {
        app.solving.items.HintViewHolder holder = new app.solving.items.HintViewHolder(container);
        holder.hintTitle.setText(
                holder.hintTitle.getResources().getString(
                        R.string.paper_comment)
        );

        UrlClickMovementMethod movementMethod = new UrlClickMovementMethod();
        // For non-zero kinds, callback must also be a ComposedHandler, or this cast throws
        // ClassCastException while the row is being created.
        movementMethod.listener = (ComposedHandler) this.callback;
        holder.hintDescription.setMovementMethod(movementMethod);

        // As in the kind 0 branch, the runnable is posted so it runs after the holder has been
        // returned.
        holder.itemView.post(
                new f_2(this, 27, holder));
        return holder;
    }

    @Override
    public final void bindViewHolder(
            RecyclerView.ViewHolder viewHolder, int position, Object data) {
        switch (this.kind) {
            case 0:
                HintViewHolder holder = (HintViewHolder) viewHolder;
                // getString(id, args) fills the format placeholder in paper_hint_title with the
                // single argument, the hint's correctAnswer.
                Object[] format_args = new Object[1];
                PaperHint hint = (PaperHint) data;
                format_args[0] = hint.correctAnswer;

                // Resources are taken from the title view; any view of the row gives the same
                // Resources.
                holder.hintCorrectAnswer.setText(
                        holder.hintTitle.getResources().getString(
                                R.string.paper_hint_title, format_args));

                // The description goes into the view that has the link movement method, so links
                // in the text forward taps to callback.
                holder.hintDescription.setText(hint.description);
                break;
            default:
                // data must be a SolvingHint and the holder must come from paperHintViewHolder, or
                // these casts throw.
                app.solving.items.HintViewHolder hintPaperVH = (app.solving.items.HintViewHolder) viewHolder;
                Object[] hint_paper_args = new Object[1];
                SolvingHint hintPaper = (SolvingHint) data;
                hint_paper_args[0] = hintPaper.correctAnswer;

                hintPaperVH.correctAnswerText.setText(
                        hintPaperVH.hintTitle.getResources().getString(
                                R.string.paper_hint_title, hint_paper_args));

                hintPaperVH.hintDescription.setText(hintPaper.description);
                break;
        }
    }
}
