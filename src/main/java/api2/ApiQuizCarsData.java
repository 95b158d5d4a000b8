package api2;

import java.util.List;

import wr.PluginExceptionsKt;

import app.codec.KSerializer;
import app.codec.Serializable;

/**
 * Car list section of the result, with the count, the more button and the bull total.
 */
@Serializable
public final class ApiQuizCarsData {
    public static final ApiQuizCarsDataCompanion Companion = new ApiQuizCarsDataCompanion();
    /**
     * Positional: slot 0 serializes a list of ApiQuizCarModel; the null slots use fixed
     * serializers.
     */
    public static final KSerializer[] serializers = {new wr.c_2(ApiQuizCarModelSerializer.INSTANCE, 0), null, null, null};
    public final ApiQuizMoreCarsButton button;
    public final List<ApiQuizCarModel> cars;
    public final Integer modelsCount;
    public final Integer totalBullCount;

    public ApiQuizCarsData(int seenMask, List<ApiQuizCarModel> cars, Integer modelsCount, ApiQuizMoreCarsButton button, Integer totalBullCount) {
        // 15 means all four keys were present.
        if ((seenMask & 15) == 15) {
            this.cars = cars;
            this.modelsCount = modelsCount;
            this.button = button;
            this.totalBullCount = totalBullCount;
            return;
        }
        // k reports the missing fields and throws
        PluginExceptionsKt.k(seenMask, 15, ApiQuizCarsDataSerializer.INSTANCE.getDescriptor());
        throw null;
    }
}
