/*
 * Holds the same ten Function1 camera settings as CameraConfiguration and exposes eight of them
 * through CameraConfigurationProvider, but nothing here rejects null, so any field may be null.
 * Its constructor takes previewResolution ninth and pictureResolution tenth, the reverse of
 * CameraConfiguration, so positional argument lists cannot be carried over between the two.
 * equals, hashCode and toString treat all ten fields alike.
 */
package app.camera3;

import kotlin.jvm.functions.Function1;

import xq.j;

public final class UpdateConfiguration implements CameraConfigurationProvider {
    public final Function1 flashMode;
    public final Function1 focusMode;
    public final Function1 jpegQuality;
    public final Function1 exposureCompensation;
    public final Function1 frameProcessor;
    public final Function1 previewFpsRange;
    public final Function1 antiBandingMode;
    public final Function1 sensorSensitivity;
    /**
     * previewResolution is declared before pictureResolution, and the constructor, equals,
     * hashCode and toString all follow that order.
     */
    public final Function1 previewResolution;
    public final Function1 pictureResolution;

    /**
     * Stores each argument positionally, nulls included; nothing is validated or defaulted.
     */
    public UpdateConfiguration(Function1 configValue, Function1 configValue2, Function1 configValue3, Function1 configValue4, Function1 configValue5, Function1 configValue6, Function1 configValue7, Function1 configValue8, Function1 configValue9, Function1 configValue10) {
        this.flashMode = configValue;
        this.focusMode = configValue2;
        this.jpegQuality = configValue3;
        this.exposureCompensation = configValue4;
        this.frameProcessor = configValue5;
        this.previewFpsRange = configValue6;
        this.antiBandingMode = configValue7;
        this.sensorSensitivity = configValue8;
        this.previewResolution = configValue9;
        this.pictureResolution = configValue10;
    }

    /**
     * Getters return fields unchanged, possibly null, and none exists for jpegQuality or
     * antiBandingMode.
     */
    @Override // app.camera3.CameraConfigurationProvider
    public final Function1 getSensorSensitivity() {
        return this.sensorSensitivity;
    }

    @Override // app.camera3.CameraConfigurationProvider
    public final Function1 getPreviewResolution() {
        return this.previewResolution;
    }

    @Override // app.camera3.CameraConfigurationProvider
    public final Function1 getExposureCompensation() {
        return this.exposureCompensation;
    }

    @Override // app.camera3.CameraConfigurationProvider
    public final Function1 getPreviewFpsRange() {
        return this.previewFpsRange;
    }

    @Override // app.camera3.CameraConfigurationProvider
    public final Function1 getPictureResolution() {
        return this.pictureResolution;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // An UpdateConfiguration never equals a CameraConfiguration, even with the same ten
        // values, because this test admits only its own class.
        if (!(obj instanceof UpdateConfiguration)) {
            return false;
        }
        UpdateConfiguration updateConfiguration = (UpdateConfiguration) obj;
        // Compares fields in declaration order, previewResolution before pictureResolution,
        // stopping at the first mismatch.
        return j.a(this.flashMode, updateConfiguration.flashMode) && j.a(this.focusMode, updateConfiguration.focusMode) && j.a(this.jpegQuality, updateConfiguration.jpegQuality) && j.a(this.exposureCompensation, updateConfiguration.exposureCompensation) && j.a(this.frameProcessor, updateConfiguration.frameProcessor) && j.a(this.previewFpsRange, updateConfiguration.previewFpsRange) && j.a(this.antiBandingMode, updateConfiguration.antiBandingMode) && j.a(this.sensorSensitivity, updateConfiguration.sensorSensitivity) && j.a(this.previewResolution, updateConfiguration.previewResolution) && j.a(this.pictureResolution, updateConfiguration.pictureResolution);
    }

    @Override // app.camera3.CameraConfigurationProvider
    public final Function1 getFocusMode() {
        return this.focusMode;
    }

    @Override // app.camera3.CameraConfigurationProvider
    public final Function1 getFrameProcessor() {
        return this.frameProcessor;
    }

    @Override // app.camera3.CameraConfigurationProvider
    public final Function1 getFlashMode() {
        return this.flashMode;
    }

    @Override
    public final int hashCode() {
        // Uses the same h = h * 31 + fieldHash fold as CameraConfiguration, but every field counts
        // as 0 when null, so an all-null instance hashes to 0. The last field is added without a
        // final multiply: previewResolution hash 1 with all else null gives 1 * 31 = 31, while
        // pictureResolution hash 1 alone gives 1.
        Function1 configValue = this.flashMode;
        int hashCode = (configValue == null ? 0 : configValue.hashCode()) * 31;
        Function1 configValue2 = this.focusMode;
        int hashCode2 = (hashCode + (configValue2 == null ? 0 : configValue2.hashCode())) * 31;
        Function1 configValue3 = this.jpegQuality;
        int hashCode3 = (hashCode2 + (configValue3 == null ? 0 : configValue3.hashCode())) * 31;
        Function1 configValue4 = this.exposureCompensation;
        int hashCode4 = (hashCode3 + (configValue4 == null ? 0 : configValue4.hashCode())) * 31;
        Function1 configValue5 = this.frameProcessor;
        int hashCode5 = (hashCode4 + (configValue5 == null ? 0 : configValue5.hashCode())) * 31;
        Function1 configValue6 = this.previewFpsRange;
        int hashCode6 = (hashCode5 + (configValue6 == null ? 0 : configValue6.hashCode())) * 31;
        Function1 configValue7 = this.antiBandingMode;
        int hashCode7 = (hashCode6 + (configValue7 == null ? 0 : configValue7.hashCode())) * 31;
        Function1 configValue8 = this.sensorSensitivity;
        int hashCode8 = (hashCode7 + (configValue8 == null ? 0 : configValue8.hashCode())) * 31;
        Function1 configValue9 = this.previewResolution;
        int hashCode9 = (hashCode8 + (configValue9 == null ? 0 : configValue9.hashCode())) * 31;
        Function1 configValue10 = this.pictureResolution;
        return hashCode9 + (configValue10 != null ? configValue10.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Output order matches the constructor, with previewResolution printed before
        // pictureResolution; null fields print as null.
        Function1 configValue = this.flashMode;
        Function1 configValue2 = this.focusMode;
        Function1 configValue3 = this.jpegQuality;
        Function1 configValue4 = this.exposureCompensation;
        Function1 configValue5 = this.frameProcessor;
        Function1 configValue6 = this.previewFpsRange;
        Function1 configValue7 = this.antiBandingMode;
        Function1 configValue8 = this.sensorSensitivity;
        Function1 configValue9 = this.previewResolution;
        Function1 configValue10 = this.pictureResolution;
        StringBuilder sb = new StringBuilder();
        sb.append("UpdateConfiguration(flashMode=");
        sb.append(configValue);
        sb.append(", focusMode=");
        sb.append(configValue2);
        sb.append(", jpegQuality=");
        sb.append(configValue3);
        sb.append(", exposureCompensation=");
        sb.append(configValue4);
        sb.append(", frameProcessor=");
        sb.append(configValue5);
        sb.append(", previewFpsRange=");
        sb.append(configValue6);
        sb.append(", antiBandingMode=");
        sb.append(configValue7);
        sb.append(", sensorSensitivity=");
        sb.append(configValue8);
        sb.append(", previewResolution=");
        sb.append(configValue9);
        sb.append(", pictureResolution=");
        sb.append(configValue10);
        sb.append(")");
        return sb.toString();
    }
}
