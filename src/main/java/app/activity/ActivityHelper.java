package app.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norlavia.android.alrevio.widget.container.UltimateViewPager;
import com.norlavia.android.imagegallery.widget.toolbar.AnimatedToolbar;

import gallery.ControllerFactory;
import gallery.GalleryController;

import galleryview.GalleryControllerImpl;

/**
 * The context provider a screen hands to its camera photo delegate: the screen's activity, whose
 * context the delegate reads its package's declared permissions with. Built as
 * {@code new ActivityHelper(activity, '\0')}; the char argument is kept as the callers pass it.
 *
 * <p>Also the gallery layout factory of a screen's plain image gallery (SolvingQuestionFragment and
 * MistakeFragment hand it to imagegallery.ImageGallery): {@link #create()} builds the gallery layout
 * from the app's gallery layout resource with only the viewer parts (toolbar, pager, container);
 * the picker's upload, crop and description parts stay hidden.
 */
public class ActivityHelper extends ContextProvider implements ControllerFactory {

    public ActivityHelper(Context context, char flag) {
        super(context);
    }

    @Override
    public GalleryController create() {
        ViewGroup view = (ViewGroup) LayoutInflater.from(context)
                .inflate(ru.mibevia.pdd.android.app.R.layout.drom_image_picker_gallery_custom_layout, null);
        hide(view, ru.mibevia.pdd.android.app.R.id.bottom_container);
        hide(view, ru.mibevia.pdd.android.app.R.id.description_preview);
        hide(view, ru.mibevia.pdd.android.app.R.id.upload_button);
        hide(view, ru.mibevia.pdd.android.app.R.id.crop_button);
        hide(view, ru.mibevia.pdd.android.app.R.id.crop_background);
        hide(view, ru.mibevia.pdd.android.app.R.id.select_image);
        AnimatedToolbar toolbar = view.findViewById(ru.mibevia.pdd.android.app.R.id.toolbar);
        UltimateViewPager pager = view.findViewById(ru.mibevia.pdd.android.app.R.id.view_pager);
        ViewGroup container = view.findViewById(ru.mibevia.pdd.android.app.R.id.container);
        return new GalleryControllerImpl(null, toolbar, pager, container);
    }

    private static void hide(View root, int id) {
        View view = root.findViewById(id);
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }
}
