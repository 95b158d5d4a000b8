package app.coroutine;

import java.io.File;

public final class CanonicalFileMapper extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final CanonicalFileMapper INSTANCE = new CanonicalFileMapper(1);

    @Override // wq.l_2
    public final Object invoke(final Object v) {
        try {
            File file = (File) v;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(file, "it");
            // The canonical path makes different spellings of one file give the same string. For
            // example, a/../b and b map to the same path.
            File canonicalFile = file.getCanonicalFile();
            String absolutePath = canonicalFile.getAbsolutePath();


            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(absolutePath, "file.canonicalFile.absolutePath");
            // the data store's default (single-process) coordinator for the file
            return new androidx.datastore.core.SingleProcessCoordinator(absolutePath);
        } catch (Throwable th) {
            // An IOException from getCanonicalFile is rethrown as it is, even though invoke declares no
            // checked exceptions.
            throw rethrow(th);
        }
    }

    public CanonicalFileMapper(int i) {
        super(i);


    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
