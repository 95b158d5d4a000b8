/*
 * Holds a button's title, deep link and nested search params. All three keys are required, and
 * each value may be null. Its serializer builds it through the mask constructor.
 */
package api2;

import kotlinx.serialization.Serializable;

import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class ApiQuizMoreCarsButton {
    public static final ApiQuizMoreCarsButtonCompanion Companion = new ApiQuizMoreCarsButtonCompanion();
    public final String deepLink;
    public final ApiSearchParams searchParams;
    public final String title;

    public ApiQuizMoreCarsButton(int seenMask, String title, String deepLink, ApiSearchParams searchParams) {
        // 7 is bits 0 to 2, one per key; a null value still counts as present.
        if ((seenMask & 7) == 7) {
            this.title = title;
            this.deepLink = deepLink;
            this.searchParams = searchParams;
            return;
        }
        // k reports the missing fields and throws
        PluginExceptionsKt.throwMissingFieldException(seenMask, 7, ApiQuizMoreCarsButtonSerializer.INSTANCE.getDescriptor());
        throw null;
    }
}
