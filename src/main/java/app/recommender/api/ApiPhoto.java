package app.recommender.api;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class ApiPhoto {
    public static final ApiPhotoCompanion Companion = new ApiPhotoCompanion();
    public final Integer height;
    public final String url;
    public final Integer width;

    /**
     * The int argument is the presence mask built by the deserializer, not a data field.
     */
    public ApiPhoto(int i, String str, Integer num, Integer num2) {
        // every field is required, so all three bits must be present in the mask
        if (7 != (i & 7)) {
            PluginExceptionsKt.throwMissingFieldException(i, 7, ApiPhotoSerializer.instance.getDescriptor());
            // throwMissingFieldException always throws; this line only satisfies the compiler.
            throw null;
        }
        this.url = str;
        this.width = num;
        this.height = num2;
    }
}
