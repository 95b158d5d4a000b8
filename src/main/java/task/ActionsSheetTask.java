package task;

import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;

import app.photopicker2.ActionItemViewHolder;
import app.photopicker2.ItemLongClickListener;
import app.photopicker2.PhotoItemViewHolder;
import app.photopicker2.PhotoViewHolderFactory;
import app.photopicker2.SheetAction;
import app.photopicker2.SheetActionRunner;
import com.norlavia.android.multiselectgallery.ui.FitImageSizeDraweeView;
import imagepicker.ImageItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import pager.PagerHolder;
import ru.mibevia.pdd.android.app.R;
import ui.widget.Widget;
import ui.widget.WidgetDispatcher;
import ui.widget2.WidgetRegistry;

/**
 * Queued rebuild of the recent photos sheet: the sheet's actions and its image items, for the
 * controller that shows them ({@code kind} kept as given).
 *
 * <p>As a render job ({@link #invoke(Object)}, what the sheet's list helper
 * {@code ConnectivityChecker.enqueue} runs) it puts one action row per {@link SheetAction}
 * (camera, gallery: tap runs the sheet's cameraAction / galleryAction) and one photo tile per
 * {@link ImageItem} (tap / long press run the sheet's photo click / long-click actions through
 * {@link SheetActionRunner}) into the list's widget registry.
 */
public final class ActionsSheetTask implements Runnable, Function1 {
    public final Object controller;
    public final Object[] actions;
    public final ArrayList items;
    public final int kind;
    public Runnable onRun;

    public ActionsSheetTask(Object controller, Object[] actions, ArrayList items, int kind) {
        this.controller = controller;
        this.actions = actions;
        this.items = items;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (onRun != null) {
            onRun.run();
        }
    }

    /** Renders the sheet into {@code registry} (a {@link WidgetRegistry}); replaces what it held. */
    @Override
    public Object invoke(Object registry) {
        WidgetRegistry widgets = (WidgetRegistry) registry;
        widgets.clear();
        final PagerHolder sheet = controller instanceof PagerHolder ? (PagerHolder) controller : null;
        if (actions != null) {
            for (Object action : actions) {
                final SheetAction sheetAction = (SheetAction) action;
                WidgetDispatcher row = widgets.createWidget(new PhotoViewHolderFactory(0));
                row.parent = widget -> bindAction((ActionItemViewHolder) widget, sheetAction, sheet);
            }
        }
        if (items != null) {
            for (Object item : items) {
                final ImageItem image = (ImageItem) item;
                WidgetDispatcher tile = widgets.createWidget(new PhotoViewHolderFactory(1));
                tile.parent = widget -> bindPhoto((PhotoItemViewHolder) widget, image, sheet);
            }
        }
        run();
        return Unit.INSTANCE;
    }

    private static void bindAction(ActionItemViewHolder holder, SheetAction action, PagerHolder sheet) {
        boolean camera = action == SheetAction.CAMERA;
        // No title resource for the two actions exists in the app; the Russian UI words are used.
        holder.titleView.setText((CharSequence) (camera ? "\u041a\u0430\u043c\u0435\u0440\u0430" : "\u0413\u0430\u043b\u0435\u0440\u0435\u044f"));
        holder.itemView.setOnClickListener(v -> {
            Object handler = sheet == null ? null : (camera ? sheet.cameraAction : sheet.galleryAction);
            if (handler instanceof Function0) {
                ((Function0) handler).invoke();
            }
        });
    }

    /** The same look as the gallery picker's tiles: checked frame with 8.5 dp inset when selected. */
    private static void bindPhoto(PhotoItemViewHolder holder, ImageItem image, PagerHolder sheet) {
        FitImageSizeDraweeView imageView = holder.image;
        FrameLayout selectedIcon = holder.selectedIcon;
        if (image.uriChanged) {
            imageView.setPixelPerfectImageUri(image.imageUri);
        }
        int padding = 0;
        if (image.showCheckbox) {
            Resources resources = imageView.getResources();
            padding = Math.round(8.5f * resources.getDisplayMetrics().density);
        }
        imageView.setPadding(padding, padding, padding, padding);
        selectedIcon.setBackgroundResource(image.showCheckbox
                ? R.drawable.multiselectgallery_ic_checked : R.drawable.multiselectgallery_ic_checkbox);
        if (sheet != null) {
            View.OnClickListener click = v -> new SheetActionRunner(sheet, image, 0).invoke();
            imageView.setOnClickListener(click);
            selectedIcon.setOnClickListener(click);
            imageView.setOnLongClickListener(new ItemLongClickListener(new SheetActionRunner(sheet, image, 1)));
        }
        image.animate = false;
        image.uriChanged = true;
    }
}
