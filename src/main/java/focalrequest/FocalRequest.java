package focalrequest;

/** A request to focus the camera on a point of its preview (the tap), as the camera screen hands it on. */
public final class FocalRequest {
    /** The tapped point, in preview coordinates. */
    public final float x;
    public final float y;

    public FocalRequest(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
