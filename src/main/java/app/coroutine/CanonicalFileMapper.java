package app.coroutine;

import java.io.File;

public final class CanonicalFileMapper extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final CanonicalFileMapper INSTANCE = new CanonicalFileMapper(1);

    @Override // wq.l_2
    public final Object invoke(final Object v) {
        try {
            File file = (File) v;
            xq.j.e(file, "it");
            // The canonical path makes different spellings of one file give the same string. For
            // example, a/../b and b map to the same path.
            File canonicalFile = file.getCanonicalFile();
            String absolutePath = canonicalFile.getAbsolutePath();


            xq.j.d(absolutePath, "file.canonicalFile.absolutePath");
            FileStorage fileStorage = new FileStorage(absolutePath);
            return fileStorage;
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
