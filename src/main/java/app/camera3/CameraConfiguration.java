/*
 * Holds ten camera settings, each a Kotlin Function1, in final fields, and exposes eight of them
 * through CameraConfigurationProvider getters; jpegQuality and antiBandingMode are reachable only
 * as public fields. The ten-argument constructor stores values as given. The bit-mask constructor
 * builds defaults for some slots and delegates to it. copy builds a new instance from an existing
 * one, replacing at most three fields. equals, hashCode and toString cover all ten fields in
 * declaration order.
 */
package app.camera3;

import kotlin.jvm.functions.Function1;

import app.autoupdate.papers.SyncAction;

import app.database.work.SwitchLambda;

import camera.settings.AntiBandingMode;
import camera.settings.FlashMode;
import io.fotoapparat.parameter.FocusMode;

import utils.ColorUtils;

import values.ConstantValue;

import xq.j;

public final class CameraConfiguration implements CameraConfigurationProvider {
    /**
     * Each field holds a Function1 that this class never invokes; it only stores, compares, hashes
     * and prints them.
     */
    public final Function1 flashMode;
    public final Function1 focusMode;
    public final Function1 jpegQuality;
    public final Function1 exposureCompensation;
    /**
     * frameProcessor and sensorSensitivity can be null: the bit-mask constructor passes null into
     * them for bits 0x10 and 0x80, and hashCode guards exactly these two.
     */
    public final Function1 frameProcessor;
    public final Function1 previewFpsRange;
    public final Function1 antiBandingMode;
    public final Function1 sensorSensitivity;
    public final Function1 pictureResolution;
    public final Function1 previewResolution;

    /**
     * Parameters map positionally onto the fields in declaration order. j.e is applied by name to
     * six of them, but not to jpegQuality, frameProcessor, antiBandingMode or sensorSensitivity.
     */
    public CameraConfiguration(Function1 configValue, Function1 configValue2, Function1 configValue3, Function1 configValue4, Function1 configValue5, Function1 configValue6, Function1 configValue7, Function1 configValue8, Function1 configValue9, Function1 configValue10) {
        j.e(configValue, "flashMode");
        j.e(configValue2, "focusMode");
        j.e(configValue4, "exposureCompensation");
        j.e(configValue6, "previewFpsRange");
        j.e(configValue9, "pictureResolution");
        j.e(configValue10, "previewResolution");
        this.flashMode = configValue;
        this.focusMode = configValue2;
        this.jpegQuality = configValue3;
        this.exposureCompensation = configValue4;
        this.frameProcessor = configValue5;
        this.previewFpsRange = configValue6;
        this.antiBandingMode = configValue7;
        this.sensorSensitivity = configValue8;
        this.pictureResolution = configValue9;
        this.previewResolution = configValue10;
    }

    // Each set bit of i makes the matching argument fall back to its default;
    // jpegQuality and antiBandingMode always use their defaults.
    public CameraConfiguration(Function1 configValue, Function1 configValue2, Function1 configValue3, Function1 configValue4, Function1 configValue5, Function1 configValue6, Function1 configValue7, Function1 configValue8, int i) {
        // Arguments fill fields in a shifted order: the third goes to exposureCompensation, then
        // in turn frameProcessor, previewFpsRange, sensorSensitivity, pictureResolution and
        // previewResolution; bits 0x4 and 0x40 are never tested. Bits 0x10 and 0x80 select null
        // for frameProcessor and sensorSensitivity. The focusMode default lists
        // continuous-picture, auto, fixed and infinity in that order. Example: i = 0x101 sets
        // flashMode to a ConstantValue of FlashMode.OFF and pictureResolution to a new
        // SyncAction(26), and passes the other six arguments through.
        this((i & 1) != 0 ? new ConstantValue(0, FlashMode.OFF) : configValue,
                (i & 2) != 0 ? new SwitchLambda(5, new Function1[]{new ConstantValue(0, FocusMode.ContinuousFocusPicture.INSTANCE), new ConstantValue(0, FocusMode.Auto.INSTANCE), new ConstantValue(0, FocusMode.Fixed.INSTANCE), new ConstantValue(0, FocusMode.Infinity.INSTANCE)}) : configValue2,
                new ConstantValue(0, 90),
                (i & 8) != 0 ? new ConstantValue(0, 0) : configValue3,
                (i & 0x10) != 0 ? null : configValue4,
                (i & 0x20) != 0 ? new SwitchLambda(5, new Function1[]{ColorUtils.combine(new SyncAction(25), new SyncAction(23)), ColorUtils.combine(new SyncAction(25), new SyncAction(24))}) : configValue5,
                new SwitchLambda(5, new Function1[]{new ConstantValue(0, AntiBandingMode.AUTO), new ConstantValue(0, AntiBandingMode.HZ50), new ConstantValue(0, AntiBandingMode.HZ60), new ConstantValue(0, AntiBandingMode.NONE)}),
                (i & 0x80) == 0 ? configValue6 : null,
                (i & 0x100) != 0 ? new SyncAction(26) : configValue7,
                (i & 0x200) != 0 ? new SyncAction(26) : configValue8);
    }

    // A set bit keeps the current value instead of the given one.
    public static CameraConfiguration copy(CameraConfiguration cameraConfiguration, ConstantValue constantValue, SwitchLambda switchLambda, SyncAction syncAction, int i) {
        // Only flashMode (bit 0x1), focusMode (bit 0x2) and pictureResolution (bit 0x100) can
        // change; the other seven fields are taken by reference from the source. Example: i = 0
        // takes all three given values, while i = 0x103 returns an instance whose fields all match
        // the source's.
        Function1 flashMode = (i & 1) != 0 ? cameraConfiguration.flashMode : constantValue;
        Function1 focusMode = (i & 2) != 0 ? cameraConfiguration.focusMode : switchLambda;
        Function1 jpegQuality = cameraConfiguration.jpegQuality;
        Function1 exposureCompensation = cameraConfiguration.exposureCompensation;
        Function1 frameProcessor = cameraConfiguration.frameProcessor;
        Function1 previewFpsRange = cameraConfiguration.previewFpsRange;
        Function1 antiBandingMode = cameraConfiguration.antiBandingMode;
        Function1 sensorSensitivity = cameraConfiguration.sensorSensitivity;
        Function1 pictureResolution = (i & 0x100) != 0 ? cameraConfiguration.pictureResolution : syncAction;
        Function1 previewResolution = cameraConfiguration.previewResolution;
        // j.e runs on eight of the ten values before construction, leaving out frameProcessor and
        // sensorSensitivity, the two fields hashCode treats as nullable.
        j.e(flashMode, "flashMode");
        j.e(focusMode, "focusMode");
        j.e(jpegQuality, "jpegQuality");
        j.e(exposureCompensation, "exposureCompensation");
        j.e(previewFpsRange, "previewFpsRange");
        j.e(antiBandingMode, "antiBandingMode");
        j.e(pictureResolution, "pictureResolution");
        j.e(previewResolution, "previewResolution");
        return new CameraConfiguration(flashMode, focusMode, jpegQuality, exposureCompensation, frameProcessor, previewFpsRange, antiBandingMode, sensorSensitivity, pictureResolution, previewResolution);
    }

    /**
     * Each getter returns its stored Function1 as is; CameraConfigurationProvider has no getter
     * for jpegQuality or antiBandingMode.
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
        // instanceof rejects null and every other type, including an UpdateConfiguration whose ten
        // values match.
        if (!(obj instanceof CameraConfiguration)) {
            return false;
        }
        CameraConfiguration cameraConfiguration = (CameraConfiguration) obj;
        // Fields are compared pairwise with j.a in declaration order, and && stops at the first
        // pair that fails.
        return j.a(this.flashMode, cameraConfiguration.flashMode) && j.a(this.focusMode, cameraConfiguration.focusMode) && j.a(this.jpegQuality, cameraConfiguration.jpegQuality) && j.a(this.exposureCompensation, cameraConfiguration.exposureCompensation) && j.a(this.frameProcessor, cameraConfiguration.frameProcessor) && j.a(this.previewFpsRange, cameraConfiguration.previewFpsRange) && j.a(this.antiBandingMode, cameraConfiguration.antiBandingMode) && j.a(this.sensorSensitivity, cameraConfiguration.sensorSensitivity) && j.a(this.pictureResolution, cameraConfiguration.pictureResolution) && j.a(this.previewResolution, cameraConfiguration.previewResolution);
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
        // Folds the fields in declaration order as h = h * 31 + fieldHash, and int overflow wraps
        // silently. Example: flashMode hash 1 and focusMode hash 2 give (2 + 1 * 31) * 31 = 1023
        // before jpegQuality's hash is added. Every field except frameProcessor and
        // sensorSensitivity is dereferenced directly, so those eight must be non-null here.
        int hashCode = (this.jpegQuality.hashCode() + ((this.focusMode.hashCode() + (this.flashMode.hashCode() * 31)) * 31)) * 31;
        int hashCode2 = (this.exposureCompensation.hashCode() + hashCode) * 31;
        // A null frameProcessor, like a null sensorSensitivity further on, adds 0 at its position
        // in the fold.
        Function1 configValue = this.frameProcessor;
        int hashCode3 = (this.antiBandingMode.hashCode() + ((this.previewFpsRange.hashCode() + ((hashCode2 + (configValue == null ? 0 : configValue.hashCode())) * 31)) * 31)) * 31;
        Function1 configValue2 = this.sensorSensitivity;
        return this.previewResolution.hashCode() + ((this.pictureResolution.hashCode() + ((hashCode3 + (configValue2 != null ? configValue2.hashCode() : 0)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        // Prints every field in declaration order as name=value pairs inside
        // CameraConfiguration(...); StringBuilder.append writes a null field as the text null.
        Function1 configValue = this.flashMode;
        Function1 configValue2 = this.focusMode;
        Function1 configValue3 = this.jpegQuality;
        Function1 configValue4 = this.exposureCompensation;
        Function1 configValue5 = this.frameProcessor;
        Function1 configValue6 = this.previewFpsRange;
        Function1 configValue7 = this.antiBandingMode;
        Function1 configValue8 = this.sensorSensitivity;
        Function1 configValue9 = this.pictureResolution;
        Function1 configValue10 = this.previewResolution;
        StringBuilder sb = new StringBuilder();
        sb.append("CameraConfiguration(flashMode=");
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
        sb.append(", pictureResolution=");
        sb.append(configValue9);
        sb.append(", previewResolution=");
        sb.append(configValue10);
        sb.append(")");
        return sb.toString();
    }
}
