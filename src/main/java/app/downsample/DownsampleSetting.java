package app.downsample;

/**
 * When the image decoder downsamples an encoded image to the requested size: always, only when
 * the image has not been resized yet (auto), or never.
 */
public enum DownsampleSetting {
    ALWAYS,
    AUTO,
    NEVER
}
