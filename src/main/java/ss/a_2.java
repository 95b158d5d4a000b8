package ss;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import com.facebook.imageformat.ImageFormat;
import com.facebook.imageformat.ImageFormatChecker;
import java.io.IOException;
import java.io.InputStream;
import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializersKt;

/**
 * Short name for a merged static facade: kotlinx-serialization's SerializersKt, Fresco's
 * ImageFormatChecker, a dp-to-pixel helper and the config reader's resource lookup. Each member hands
 * on to the real one.
 */
public final class a_2 {

    private a_2() {
    }

    /** serializerOrNull(kClass). */
    public static KSerializer G(KClass kClass) {
        return SerializersKt.serializerOrNull(kClass);
    }

    /** dp converted to whole pixels with the resources' display metrics. */
    public static int n(Resources resources, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.getDisplayMetrics());
    }

    /**
     * The string resource named prefix + name in the package (the config reader's stored value),
     * or null when the package has no such resource.
     */
    public static String c(Context context, String packageName, String prefix, String name) {
        Resources resources = context.getResources();
        int id = resources.getIdentifier(prefix + name, "string", packageName);
        return id == 0 ? null : resources.getString(id);
    }

    /** Fresco ImageFormatChecker.getImageFormat(stream). */
    public static ImageFormat t(InputStream stream) throws IOException {
        return ImageFormatChecker.getImageFormat(stream);
    }
}
