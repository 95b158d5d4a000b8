package app.scheduling;

import app.downsample.DownsampleSetting;

/**
 * The image-decode role's settings (QuestionLoader as Fresco's decode job): when encoded images are
 * downsampled, and whether images from the network are downsampled too.
 */
public final class DecodeProducerSettings {
    public final DownsampleSetting downsampleSetting;
    public final boolean downsampleEnabledForNetwork;

    public DecodeProducerSettings(DownsampleSetting downsampleSetting, boolean downsampleEnabledForNetwork) {
        this.downsampleSetting = downsampleSetting;
        this.downsampleEnabledForNetwork = downsampleEnabledForNetwork;
    }
}
