/*
 * Groups a list of car entries with a models count, a more-cars button and a total bullCount. All
 * four keys are required, but each value is nullable. The serializer fills it through the mask
 * constructor and reads the positional serializers array for the list codec.
 */
package api2;

import kotlinx.serialization.internal.ArrayListSerializer;
import java.util.List;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class ApiQuizCarsData {
    public static final ApiQuizCarsDataCompanion Companion = new ApiQuizCarsDataCompanion();
    /**
     * Only slot 0, the cars list codec, is filled; the serializer handles slots 1 to 3 with fixed
     * codecs.
     */
    public static final KSerializer[] serializers = {new ArrayListSerializer(ApiQuizCarModelSerializer.INSTANCE), null, null, null};
    public final ApiQuizMoreCarsButton button;
    public final List<ApiQuizCarModel> cars;
    public final Integer modelsCount;
    public final Integer totalBullCount;

    public ApiQuizCarsData(int seenMask, List<ApiQuizCarModel> cars, Integer modelsCount, ApiQuizMoreCarsButton button, Integer totalBullCount) {
        // 15 covers bits 0 to 3; for example, a missing button leaves mask 11, and 11 & 15 != 15.
        if ((seenMask & 15) == 15) {
            this.cars = cars;
            this.modelsCount = modelsCount;
            this.button = button;
            this.totalBullCount = totalBullCount;
            return;
        }
        // k reports the missing fields and throws
        PluginExceptionsKt.throwMissingFieldException(seenMask, 15, ApiQuizCarsDataSerializer.INSTANCE.getDescriptor());
        throw null;
    }
}
