package io.fotoapparat.configuration;

import io.fotoapparat.preview.Frame;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for fotoapparat's UpdateConfiguration (library not served): the settings changed on a
 * running camera session; only the frame processor is used by the app.
 */
public class UpdateConfiguration {

    public final Function1<Frame, Unit> frameProcessor;

    UpdateConfiguration(Function1<Frame, Unit> frameProcessor) {
        this.frameProcessor = frameProcessor;
    }

    public static Builder builder() {
        return new Builder();
    }

    /** Collects the settings to change. */
    public static class Builder {

        private Function1<Frame, Unit> frameProcessor;

        /** Called with every preview frame. */
        public Builder frameProcessor(Function1<Frame, Unit> frameProcessor) {
            this.frameProcessor = frameProcessor;
            return this;
        }

        public UpdateConfiguration build() {
            return new UpdateConfiguration(frameProcessor);
        }
    }
}
