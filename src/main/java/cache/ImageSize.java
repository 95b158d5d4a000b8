package cache;

/**
 * The largest size an image is kept at in the picker's cache; bigger images are scaled down to
 * fit. {@code sampleStep} is the step by which the decoder's sample size grows while fitting.
 */
public final class ImageSize {
    public final int width;
    public final int height;
    public final int sampleStep;

    public ImageSize(int width, int height, int sampleStep) {
        this.width = width;
        this.height = height;
        this.sampleStep = sampleStep;
    }
}
