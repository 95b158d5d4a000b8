package listeners;

/** Told when the user asks to add a photo. */
public interface AddPhotoListener {
}
