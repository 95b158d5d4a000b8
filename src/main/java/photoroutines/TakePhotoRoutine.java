package photoroutines;

/** The camera routine that takes a photo with the selected device. */
public final class TakePhotoRoutine {
    private TakePhotoRoutine() {
    }
}
