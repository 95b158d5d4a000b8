/*
 * Carries one car entry with seven required keys: a non-null label, a nested ApiSearchParams and
 * five other nullable values. Its serializer decodes the fields and then builds it through the
 * mask constructor, which checks that all seven keys arrived.
 */
package api2;

import kotlinx.serialization.Serializable;

import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class ApiQuizCarModel {
    public static final ApiQuizCarModelCompanion Companion = new ApiQuizCarModelCompanion();
    public final Integer bullCount;
    public final String deepLink;
    public final String description;
    public final String label;
    public final String minPriceLabel;
    public final ApiSearchParams searchParams;
    public final String thumbnailUrl;

    public ApiQuizCarModel(int seenMask, String label, String description, String minPriceLabel, Integer bullCount, String thumbnailUrl, ApiSearchParams searchParams, String deepLink) {
        // 127 is bits 0 to 6, one per key; if deepLink is absent the mask is 63, 63 & 127 = 63,
        // and construction fails.
        if ((seenMask & 127) == 127) {
            this.label = label;
            this.description = description;
            this.minPriceLabel = minPriceLabel;
            this.bullCount = bullCount;
            this.thumbnailUrl = thumbnailUrl;
            this.searchParams = searchParams;
            this.deepLink = deepLink;
            return;
        }
        // k reports the missing fields and throws
        PluginExceptionsKt.throwMissingFieldException(seenMask, 127, ApiQuizCarModelSerializer.INSTANCE.getDescriptor());
        throw null;
    }
}
