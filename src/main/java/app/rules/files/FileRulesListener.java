/*
 * Callbacks for a file being added, changed or removed, each given that File.
 */
package app.rules.files;

import java.io.File;

public interface FileRulesListener {
    void onFileAdded(File file);

    void onFileChanged(File file);

    void onFileRemoved(File file);
}
