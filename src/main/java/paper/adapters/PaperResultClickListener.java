/*
 * Dispatches a tap on a success-layout result row to the navigators of the owning
 * PaperResultBinder, reading them only at tap time. Action 0 calls openPaper with the ticket
 * number, and any other action calls openMistakes. A null navigator leaves the tap unhandled.
 */
package paper.adapters;

import android.view.View;

import papers.PaperItem;

import app.papers.PaperNavigator;

public final class PaperResultClickListener implements View.OnClickListener {
    public final PaperResultBinder owner;
    public final PaperItem paper;
    public final int action;

    public PaperResultClickListener(PaperResultBinder owner, PaperItem paper, int action) {
        this.action = action;
        this.owner = owner;
        this.paper = paper;
    }

    @Override
    public final void onClick(View v) {
        PaperNavigator navigator;
        switch (this.action) {
            case 0:
                navigator = this.owner.onItemClick;
                if (navigator != null) {
                    navigator.openPaper(paper.ticketNumber);
                }
                break;
            default:
                navigator = this.owner.onMistakesClick;
                if (navigator != null) {
                    navigator.openMistakes(paper.ticketNumber);
                }
                break;
        }

    }
}
