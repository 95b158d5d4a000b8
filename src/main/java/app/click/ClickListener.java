package app.click;

import app.items.ItemAction;
import app.publication2.Publication;
import app.queue.ConnectivityChecker;
import bulletins.Bulletin;
import cancellation.Cancellable;
import chain.AsyncTaskChain;
import kotlin.jvm.functions.Function2;

/**
 * Click of one list row, bound by app.bulletin.ui.WidgetBinder.
 * Kind 1 (a dashboard bulletin row, {@link ItemAction}): the bulletin and its position go to the
 * bulletins list's click callback (the chain's {@code errorLambda}, RecommendationsLambda mode 2:
 * reports the click, then opens the full filter).
 * Kind 2 (a publication card, run as {@link Cancellable} by the card's debounced click): the
 * publication and its position go to the feed's publication click handler (the data view's
 * {@code publicationClickListener}, a ui.publications.PublicationClickHandler).
 */
public final class ClickListener implements ItemAction, Cancellable {

    public final int kind;
    public final int position;
    public final Object owner;
    public final Object item;

    public ClickListener(int position, int kind, AsyncTaskChain chain, Bulletin bulletin) {
        this.kind = kind;
        this.position = position;
        this.owner = chain;
        this.item = bulletin;
    }

    public ClickListener(ConnectivityChecker checker, Publication publication, int index) {
        this.kind = 2;
        this.position = index;
        this.owner = checker;
        this.item = publication;
    }

    @Override
    public void run() {
        Function2 onClick = (Function2) ((AsyncTaskChain) owner).errorLambda;
        onClick.invoke(Integer.valueOf(position), item);
    }

    @Override
    public void cancel() {
        if (kind == 2) {
            Function2 onClick = (Function2) ((ConnectivityChecker) owner).publicationClickListener;
            onClick.invoke(item, Integer.valueOf(position));
        } else {
            run();
        }
    }
}
