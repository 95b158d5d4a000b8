package focalresult;

/** The outcome of a focus request: whether the camera reported the point in focus. */
public final class FocalResult {
    public final boolean focused;

    public FocalResult(boolean focused) {
        this.focused = focused;
    }
}
