/*
 * Holds an argument Bundle in a final field, exactly as given.
 */
package garnedor;

import android.os.Bundle;

public final class SavedArguments {
    public final Bundle arguments;

    public SavedArguments(Bundle arguments) {
        this.arguments = arguments;
    }
}
