package chain;

/**
 * R8-merged holder of several screens' small navigators and presenter holders (the image
 * picker's result/gallery/camera navigators, the recommendations' activity holder, the web alert
 * host): it keeps the objects each was built with in {@code first..fourth}; each caller reads the
 * slots its constructor filled.
 */
public final class AsyncTaskChain {
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;

    /** Slots the roles fill after construction; each reader casts the one it set. */
    public Object target;
    public Object delegate;
    public Object listener;
    public Object decoration;
    /** Recommendations list role: the list widget, its factories and span provider, its actions. */
    public Object listWidget;
    public Object itemFactory;
    public Object widgetFactory;
    public Object spanProvider;
    public Object startAction;
    public Object errorLambda;
    /** Bulletins list role: the header, item and footer widget factories. */
    public Object header;
    public Object item;
    public Object footer;
    /** Image picker presenter role: its load and photo callbacks. */
    public Object loadCallback;
    public Object photoCallback;

    public AsyncTaskChain() {
    }

    public AsyncTaskChain(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public AsyncTaskChain(Object first, Object second, Object third, Object fourth) {
        this(first, second, third);
        this.fourth = fourth;
    }

    /**
     * Result navigator role of the recent-photo picker ({@code (activity, activityRouter,
     * requestFactory, record)}): {@link #target} is the activity's navigation (the picker's result is
     * set through it), {@link #delegate} the launcher of the system image picker, started through a
     * request of the factory; the picker's OK result intent goes to the launcher's intentHandler
     * (RecentPhotoPickerScreen sets it).
     */
    public AsyncTaskChain(android.app.Activity host, routing.ActivityRouter router,
            androidx.appcompat.widget.e0_2 requestFactory, records.QuestionOrderRecord record) {
        this((Object) host, router, requestFactory, record);
        this.target = new navigation.NavigationController(host);
        final app.menu.ImageChooser request = requestFactory.g();
        final launcher.ActivityLauncher launcher = new launcher.ActivityLauncher() {
            @Override
            public void launch(android.content.Intent input, androidx.core.app.ActivityOptionsCompat options) {
                request.launch(input);
            }

            @Override
            public void unregister() {
            }

            @Override
            public androidx.activity.result.contract.ActivityResultContract<android.content.Intent, ?> getContract() {
                return new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult();
            }
        };
        request.resultListener = (activity.result.IntentHandler) data -> {
            if (launcher.intentHandler != null) {
                launcher.intentHandler.handleIntent(data);
            }
        };
        this.delegate = launcher;
    }
    /**
     * Camera navigator role of the recent-photo picker ({@code (activity, requestFactory,
     * LinkHolder)}): its preview request is made with the screen, so a re-created picker gets the
     * preview's result too (see {@link #openFile}).
     */
    public AsyncTaskChain(android.app.Activity host, androidx.appcompat.widget.e0_2 requestFactory,
            links.LinkHolder link) {
        this((Object) host, requestFactory, link);
        app.menu.ImageChooser request = requestFactory.g();
        request.resultListener = (activity.result.IntentHandler) data -> {
            app.model.FileRef photo = data.getParcelableExtra("output_photo_file_uri");
            app.photopicker2.RecentPhotoPickerScreen screen =
                    (app.photopicker2.RecentPhotoPickerScreen) ((app.core.ProxyHolder) listener).target;
            // As a photo taken without the preview: it alone is the selection, from the camera (2).
            screen.selectedPhotos.getList().clear();
            screen.selectedPhotos.getList().add(photo.uri);
            screen.galleryNavigator.showImages(screen.selectedPhotos.getList(), 2);
        };
        this.delegate = request;
    }

    /**
     * Result navigator role of the recent-photo picker ({@code (activity, activityRouter,
     * requestFactory, record)}): gives the chosen images back to the screen that opened the picker
     * and closes the picker. The result carries the extras the picker's own result intent has
     * (PhotoPickerAction): the selected, cropped and described images and where they came from.
     */
    public final void finishWith(app.referrer.AppController result) {
        android.content.Intent intent = new android.content.Intent();
        intent.putExtra("result_selected_images", (java.util.ArrayList) result.owner);
        intent.putExtra("result_cropped_images", (java.util.ArrayList) result.secondary);
        intent.putExtra("result_image_descriptions", (java.util.ArrayList) result.dependency);
        intent.putExtra("result_from", result.state);
        routing.ActivityRouter router = (routing.ActivityRouter) second;
        router.setResult(android.app.Activity.RESULT_OK, intent);
        router.finish();
    }

    /**
     * Image-picker navigator role (the recent-photo picker's galleryNavigator
     * {@code (background ServiceHolder, Navigator, ImageSize, progress holder)} and the photo
     * picker's gallery presenter of the same shape): gives the chosen images back to the screen that
     * opened the picker and closes the picker. {@code from} is the "result_from" code the app's
     * other result paths use (AppServices.sendResult / PhotoPickerAction): 1 = sent from the
     * preview, 2 = one tapped/taken photo, 3 = the system picker's result. The callers open nothing
     * after it: both pass the final selection (replaced by the one tapped file, or grown by the
     * system picker's pick), so "show" here is the hand-back of that selection.
     */
    public final void showImages(java.util.List images, int from) {
        // The screen's images callback (RecentPhotoPickerScreen sets `listener` to PhotoPickerHandler
        // kind 0, a Function2 (photos, mode) that stores the selection and finishes through the
        // result navigator with the cropped images and descriptions too) gets them; without one,
        // the plain hand-back.
        // NOT done: the copy step before it (app.photo.PhotoCopier: provider-backed photos copied
        // to local JPEGs in the cache within the ImageSize of `third`, behind the "подожди чуток"
        // progress dialog of the SwitchHolder in `fourth`, result PhotoResult(photos, mode) handed
        // to that callback, as app.imagesets.ImageSetHandler does for dialogs.AsyncTaskChain);
        // PhotoCopier, ServiceHolder and SwitchHolder are core, this holder is in the build.
        if (listener instanceof kotlin.jvm.functions.Function2) {
            ((kotlin.jvm.functions.Function2) listener).invoke(new java.util.ArrayList(images), from);
            return;
        }
        deliverImages(images, from);
    }

    /** Image-picker navigator role: the images as the activity result ("result_selected_images", "result_from"), then finish. */
    public final void deliverImages(java.util.List images, int from) {
        android.app.Activity activity = hostActivity();
        if (activity == null) {
            return;
        }
        android.content.Intent intent = new android.content.Intent();
        intent.putParcelableArrayListExtra("result_selected_images",
                new java.util.ArrayList<android.os.Parcelable>((java.util.List<android.os.Parcelable>) images));
        intent.putExtra("result_from", from);
        activity.setResult(android.app.Activity.RESULT_OK, intent);
        activity.finish();
    }

    /** Image-picker navigator role, single selection: the one picked (camera) image goes back the same way, from = 2. */
    public final void onImagePicked(app.model.FileRef image) {
        java.util.ArrayList<android.net.Uri> images = new java.util.ArrayList<>();
        images.add(image.uri);
        deliverImages(images, 2);
    }

    /**
     * Camera navigator role of the recent-photo picker ({@code (activity, requestFactory,
     * LinkHolder)}; the picker opens the taken photo through it when the description preview is on):
     * the camera result preview (CameraResultPreviewActivity, "output_photo_file_uri") is started for
     * a result through the request made with the screen ({@link #delegate}), and the file's uri is kept in the link holder. The
     * preview's OK result hands the photo back as the picker's one taken photo (its {@link #listener}
     * is built over the picker's screen); a retake or cancel leaves the picker as it is.
     */
    public final void openFile(app.model.FileRef file) {
        android.app.Activity activity = hostActivity();
        if (activity == null || file == null || file.uri == null) {
            return;
        }
        if (third instanceof links.LinkHolder) {
            ((links.LinkHolder) third).link = file.uri;
        }
        ((app.menu.ImageChooser) delegate).launch(new android.content.Intent(activity,
                com.norlavia.android.multiselectgallery.camera.ui.CameraResultPreviewActivity.class)
                .putExtra("output_photo_file_uri", file));
    }

    /** The activity a navigator role was built over: an Activity slot, or a Navigator's activity. */
    private android.app.Activity hostActivity() {
        Object[] slots = {first, second, third, fourth};
        for (Object slot : slots) {
            if (slot instanceof android.app.Activity) {
                return (android.app.Activity) slot;
            }
            if (slot instanceof navigation.Navigator && ((navigation.Navigator) slot).activity != null) {
                return ((navigation.Navigator) slot).activity;
            }
        }
        return null;
    }
}
