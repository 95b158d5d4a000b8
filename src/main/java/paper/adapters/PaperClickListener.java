/*
 * Forwards a tap on a paper row to one of the two navigators held by the owning PaperResultBinder.
 * The action code fixed at construction picks which navigator is used. The navigator fields are
 * read when the tap happens rather than when the listener is built, so a navigator assigned after
 * binding still receives the tap.
 */
package paper.adapters;

import android.view.View;

import papers.PaperItem;

import app.papers.PaperNavigator;

public final class PaperClickListener implements View.OnClickListener {
    public final PaperResultBinder owner;
    public final PaperItem paper;
    public final int action;

    public PaperClickListener(PaperResultBinder owner, PaperItem paper, int action) {
        this.action = action;
        this.owner = owner;
        this.paper = paper;
    }

    @Override
    public final void onClick(View v) {
        PaperNavigator navigator;
        // Action 0 opens the paper, and every other value, such as 1 for the mistakes label, opens
        // its mistakes list; a null navigator turns the tap into a no-op.
        switch (this.action) {
            case 0:
                navigator = this.owner.onItemClick;
                if (navigator != null) {
                    navigator.openPaper(this.paper.ticketNumber);
                }
                break;
            default:
                navigator = this.owner.onMistakesClick;
                if (navigator != null) {
                    navigator.openMistakes(this.paper.ticketNumber);
                }
                break;
        }

    }
}
