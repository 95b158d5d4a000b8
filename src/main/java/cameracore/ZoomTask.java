package cameracore;

import io.fotoapparat.Fotoapparat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Sets the session camera's zoom to a share (0..1) of its range; run on the camera executor. */
public final class ZoomTask implements Function0 {
    public final Fotoapparat cameraManager;
    public final float level;

    public ZoomTask(Fotoapparat cameraManager, float level) {
        this.cameraManager = cameraManager;
        this.level = level;
    }

    @Override
    public Object invoke() {
        cameraManager.device.setZoom(level);
        return Unit.INSTANCE;
    }
}
