package imagepicker;

/** The picker of one image shared by the gallery dialog and its screens. */
public interface CommonSingleImagePicker {
}
