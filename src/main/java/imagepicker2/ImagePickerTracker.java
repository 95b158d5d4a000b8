package imagepicker2;

/** Where the image picker reports: its analytics and its settings callbacks, set by the presenter. */
public final class ImagePickerTracker {
    public Object analytics;
    public Object settings;
}
