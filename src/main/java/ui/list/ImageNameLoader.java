/*
 * Lazy-value producer that lists image file names. Source 0 lists the controller's imageDir on
 * disk, and any other source lists the assets' images folder. Both branches return an empty array
 * in place of null.
 */
package ui.list;

import android.content.Context;

import app.training.screen.TrainingScreenController;

import java.io.File;
import java.io.IOException;

import kotlin.Result;

import u5.c_2;

import kotlin.jvm.functions.Function0;

public final class ImageNameLoader implements Function0 {

    public final TrainingScreenController directories;
    public final int source;

    public ImageNameLoader(TrainingScreenController directories, int source) {
        this.source = source;
        this.directories = directories;
    }

    @Override
    public final Object invoke() {
        switch (this.source){
            case 0:
                Object createFailure;
                try {
                    // File.list returns null when the path is not a readable directory; the null
                    // check below covers that.
                    createFailure = ((File) this.directories.imageDir).list();
                } catch (Throwable th) {
                    createFailure = c_2.g(th);
                }
                // A failure value is dropped here, so the String[] cast below is applied only to a
                // listing or null.
                if (createFailure instanceof Result.Failure) {
                    createFailure = null;
                }
                String[] result = (String[]) createFailure;
                return result == null ? new String[0] : result;
            default:
                String[] names;
                try {
                    // AssetManager.list declares IOException, which invoke cannot declare, so the
                    // exception is passed on through rethrow.
                    names = ((Context) this.directories.context).getAssets().list("images");
                } catch (IOException error) {
                    throw rethrow(error);
                }
                return names == null ? new String[0] : names;
        }
    }

    // Throws the given exception unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The RuntimeException return type is never produced; it lets callers write throw
        // rethrow(...) so the branch ends for the compiler.
        throw (T) thrown;
    }
}
