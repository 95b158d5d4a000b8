package app.coroutine;

import androidx.datastore.core.CorruptionException;

import java.io.FileInputStream;
import java.io.IOException;

/**
 * Converts a stored value to and from file data: a default for when nothing is stored, a read that
 * may report corruption, and a write through a WriteScope.
 */
public interface Serializer {
    Object getDefaultValue();

    Object readFrom(FileInputStream fileInputStream) throws CorruptionException;

    void writeTo(Object obj, WriteScope writeScope) throws IOException;
}
