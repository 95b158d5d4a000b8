package cropping;

/**
 * The role of a callback handed to the image crop flow. Its implementers (CategoryInteractor,
 * DispatchingCallback) share no method through it: it only marks them as crop callbacks.
 */
public interface CropCallback {
}
