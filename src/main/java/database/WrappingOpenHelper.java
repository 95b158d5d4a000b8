package database;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * A prepackaged database ({@code app.sync3.PurchaseHolder}'s open-helper factory role: the asset
 * path and the wrapped factory): before the first open, when the database file does not exist yet,
 * it is copied from the app's assets; then every call goes to the wrapped helper.
 */
public final class WrappingOpenHelper implements SupportSQLiteOpenHelper {

    private final Context context;
    private final String copyFromAssetPath;
    private final int databaseVersion;
    private final SupportSQLiteOpenHelper delegate;
    private boolean verified;

    public WrappingOpenHelper(Context context, String copyFromAssetPath, int databaseVersion, SupportSQLiteOpenHelper delegate) {
        this.context = context;
        this.copyFromAssetPath = copyFromAssetPath;
        this.databaseVersion = databaseVersion;
        this.delegate = delegate;
    }

    @Override
    public String getDatabaseName() {
        return delegate.getDatabaseName();
    }

    @Override
    public void setWriteAheadLoggingEnabled(boolean enabled) {
        delegate.setWriteAheadLoggingEnabled(enabled);
    }

    @Override
    public synchronized SupportSQLiteDatabase getWritableDatabase() {
        verifyDatabaseFile();
        return delegate.getWritableDatabase();
    }

    @Override
    public synchronized SupportSQLiteDatabase getReadableDatabase() {
        verifyDatabaseFile();
        return delegate.getReadableDatabase();
    }

    @Override
    public synchronized void close() {
        delegate.close();
        verified = false;
    }

    /** Copies the asset into place once, when no database file exists (an in-memory database has no name). */
    private void verifyDatabaseFile() {
        if (verified) {
            return;
        }
        String name = getDatabaseName();
        if (name != null) {
            File target = context.getDatabasePath(name);
            if (!target.exists()) {
                try {
                    copyDatabaseFile(target);
                } catch (IOException e) {
                    throw new RuntimeException("Unable to copy database file.", e);
                }
            }
        }
        verified = true;
    }

    private void copyDatabaseFile(File target) throws IOException {
        File parent = target.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            throw new IOException("Failed to create directories for " + target.getAbsolutePath());
        }
        // Copied to a temporary file first, so a failed copy leaves no half-written database.
        File temp = File.createTempFile("room-copy-helper", ".tmp", context.getCacheDir());
        try (InputStream input = context.getAssets().open(copyFromAssetPath);
             OutputStream output = new FileOutputStream(temp)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = input.read(buffer)) != -1) {
                output.write(buffer, 0, read);
            }
        }
        if (!temp.renameTo(target)) {
            temp.delete();
            throw new IOException("Failed to move intermediate file " + temp.getAbsolutePath() + " to destination " + target.getAbsolutePath());
        }
    }
}
