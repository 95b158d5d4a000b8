/*
 * Binds the attachments grid of the feedback form. On the first bind it sizes the grid, taking the
 * column count from screen width and the list height from a fixed item count. Each bind then
 * installs a new grid layout and a fresh adapter and adds one photo row per Uri, each bound by a
 * mode 1 FeedbackFieldBinder that shares this binder's listener. It stops adding once the adapter
 * reaches maxAttachments, and at that point the toolbar's attach item is disabled and tinted if
 * menuHolder is set.
 */
package app.feedback.binding;

import android.content.res.Resources;
import android.net.Uri;
import android.view.MenuItem;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.ItemBinder;

import app.auth.ActionHandler;
import app.feedback2.FeedbackToolbarController;
import app.result.di.ImageAttachmentAdapter;
import app.tasks3.TaskRunner;
import app.ui.factories.QuizItemViewFactory;

import feedback.ui.FeedbackPhotosHolder;

import adapter.DelegatingAdapter;

import java.util.ArrayList;
import java.util.List;

import ru.mibevia.pdd.android.app.R;

import androidx.recyclerview.widget.RecyclerView;

public final class ImageAttachmentsBinder implements ItemBinder {

    /**
     * Zero until the first bind computes it. Later binds reuse the value and skip the height
     * change.
     */
    public int spanCount;

    public TaskRunner menuHolder;
    public ActionHandler listener;

    public ImageAttachmentAdapter adapter;
    public RecyclerView list;
    public final QuizItemViewFactory spacingDecoration;

    public Resources resources;

    public final int maxAttachments;

    public ImageAttachmentsBinder(final int maxAttachmentsCount) {
        maxAttachments = maxAttachmentsCount;
        spacingDecoration = new QuizItemViewFactory(2);
    }

    @Override
    public final void bindViewHolder(final RecyclerView.ViewHolder holder, final int id, final Object value) {
        final FeedbackPhotosHolder photosHolder = (FeedbackPhotosHolder) holder;
        final List<Uri> attachments = (List) value;

        list = photosHolder.photosList;
        resources = list.getResources();
        list.getContext();
        if (spanCount == 0) {
            final float containerWidth = resources.getDimension(R.dimen.fdbk_container_width);
            final float containerHeight = resources.getDimension(R.dimen.fdbk_container_height);
            final float horizontalPadding = resources.getDimension(R.dimen.container_hpadding);
            final int spanNumber = 12;
            // Example: widthPixels 1080, padding 16 and container width 200 give (1080 - 32) / 200
            // = 5.24, which is cast to 5 columns. Math.max keeps at least 2 columns on narrow
            // screens.
            spanCount = (int) Math.max(
                    2,
                    (list.getResources().getDisplayMetrics().widthPixels - horizontalPadding * 2) / containerWidth
            );
            final ViewGroup.LayoutParams layoutParams = list.getLayoutParams();
            // The integer division runs first: 12 / 5 = 2, so with 5 columns the list is two
            // container heights tall, and with 4 columns it is three.
            layoutParams.height = (int) ((spanNumber / spanCount) * containerHeight);
        }
        final GridLayoutManager layoutManager = new GridLayoutManager(list.getContext(), spanCount);
        list.setNestedScrollingEnabled(false);
        list.setHasFixedSize(true);
        list.setLayoutManager(layoutManager);
        // A new adapter per bind drops the rows added by an earlier bind, so the loop below
        // rebuilds the list from value.
        adapter = new ImageAttachmentAdapter(6);
        final DelegatingAdapter delegatingAdapter = new DelegatingAdapter(adapter);
        list.setAdapter(delegatingAdapter);
        if (attachments != null && !attachments.isEmpty()) {
            for (int i = 0; i < attachments.size(); i++) {
                final FeedbackFieldBinder imageBinder = new FeedbackFieldBinder(1);
                final ActionHandler attachmentsListener = listener;
                if (attachmentsListener != null) {
                    imageBinder.listener = attachmentsListener;
                }
                adapter.addItem(attachments.get(i), spacingDecoration, imageBinder);
                // Returns once the count reaches maxAttachments, so Uris past the limit are not
                // added, whether or not the menu can be updated.
                if (((ArrayList) adapter.items).size() >= maxAttachments) {
                    final TaskRunner taskRunner = menuHolder;
                    if (taskRunner != null) {
                        final FeedbackToolbarController toolbarController =
                                (FeedbackToolbarController) taskRunner.payload;
                        final MenuItem attachMenuItem = toolbarController.attachMenuItem;
                        if (attachMenuItem == null) {
                            return;
                        }
                        attachMenuItem.setEnabled(false);
                        toolbarController.setTintedIcon(
                                toolbarController.attachMenuItem, R.drawable.fdbk_ic_attach_drawable,
                                toolbarController.toolbar.getContext().getColor(R.color.fdbk_attach_icon_disabled)
                        );
                        return;
                    }
                    return;
                }
            }
        }
    }
}
