package albums;

/**
 * The album screen's image picker: the album screen's dependencies it picks, crops, describes and
 * uploads images with, in the order the screen hands them over.
 */
public final class ImagePicker {
    public final Object lifecycle;
    public final Object settings;
    public final Object permissionSetProvider;
    public final Object inputData;
    public final Object httpClient;
    public final Object toolbarWidget;
    public final Object preferences;
    public final Object uploadController;
    public final Object navigationController;
    public final Object delegatingAdapter;
    public final Object mediaSource;
    public final Object asyncTaskChain;
    public final Object storage;
    public final Object presenter;
    public final Object albumLoader;
    public final Object analyticsTracker;
    public final Object imagePickerPresenter;
    public final Object appController;
    public final Object selectedImages;
    public final Object fileSelector;
    public final Object imageAttachmentAdapter;
    public final Object permissionChecker;
    public final Object analytic;
    public final Object errorListener;

    public ImagePicker(Object lifecycle, Object settings, Object permissionSetProvider, Object inputData, Object httpClient, Object toolbarWidget, Object preferences, Object uploadController, Object navigationController, Object delegatingAdapter, Object mediaSource, Object asyncTaskChain, Object storage, Object presenter, Object albumLoader, Object analyticsTracker, Object imagePickerPresenter, Object appController, Object selectedImages, Object fileSelector, Object imageAttachmentAdapter, Object permissionChecker, Object analytic, Object errorListener) {
        this.lifecycle = lifecycle;
        this.settings = settings;
        this.permissionSetProvider = permissionSetProvider;
        this.inputData = inputData;
        this.httpClient = httpClient;
        this.toolbarWidget = toolbarWidget;
        this.preferences = preferences;
        this.uploadController = uploadController;
        this.navigationController = navigationController;
        this.delegatingAdapter = delegatingAdapter;
        this.mediaSource = mediaSource;
        this.asyncTaskChain = asyncTaskChain;
        this.storage = storage;
        this.presenter = presenter;
        this.albumLoader = albumLoader;
        this.analyticsTracker = analyticsTracker;
        this.imagePickerPresenter = imagePickerPresenter;
        this.appController = appController;
        this.selectedImages = selectedImages;
        this.fileSelector = fileSelector;
        this.imageAttachmentAdapter = imageAttachmentAdapter;
        this.permissionChecker = permissionChecker;
        this.analytic = analytic;
        this.errorListener = errorListener;
    }
}
