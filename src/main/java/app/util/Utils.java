/*
 * Collects unrelated static helpers along with view-drag callbacks that subclasses implement. The
 * theme helpers turn a nested ApiTheme tree into a flat list of DBTheme rows, with flattenItems
 * calling createItem and itself. Every Parcel writer except writeShortPair uses one field format:
 * writeHeaderStart writes a tagged header with a zero length, the caller writes the payload, and
 * finishHeader must then be called with the returned position to patch in the real length.
 * getClassLoader caches its result in two static fields under the class lock. copyRawResource goes
 * through copyStream, and both close their streams with closeQuietly.
 */
package app.util;

import app.coroutine.LifecycleCoroutine;

import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;
import android.os.StrictMode;
import android.view.View;

import io.sentry.android.core.g0_2;
import io.sentry.ScopesAdapter;

import kotlinx.coroutines.BuildersKt;

import java.io.Closeable;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import collections.MapUtils;

import kotlin.jvm.functions.Function2;

import quiz.api.QuizUserAnswer;

import app.survey2.UserAnswer;
import app.db.DBTheme;
import app.session.QuestionState;
import app.trace.LaunchSource;
import app.trace.LaunchType;
import app.camera2.CameraUtils;
import paper.api.ApiTheme;
import androidx.datastore.preferences.core.Preferences;
import com.huawei.hms.support.log.HMSLog;
import hashing.HashUtils;
import com.facebook.imagepipeline.image.EncodedImage;
import com.facebook.imagepipeline.common.ResizeOptions;
import checks.NullChecks;
import kotlin.coroutines.EmptyCoroutineContext;
import lists.ListBuffer;
import androidx.core.util.Preconditions;
import events.Event;
import encoding.HexChars;
import io.sentry.instrumentation.file.SentryFileInputStream;
import io.sentry.instrumentation.file.SentryFileOutputStream;

/**
 * Instances come only from subclasses, which must supply the abstract drag callbacks at the end;
 * the static helpers need no instance.
 */
public abstract class Utils {

    /**
     * Loader thread found or started by getClassLoader. It is written only when it was null on
     * entry, and it may stay null when the search fails, in which case the next call searches
     * again.
     */
    public static Thread dynamiteThread;

    /**
     * Result cached by getClassLoader. Once non-null it is returned directly; a null result is
     * stored too, but it makes the next call look up the thread and its loader again.
     */
    public static ClassLoader dynamiteClassLoader;

    /**
     * Runs block to completion on the calling thread, blocking until it finishes, and returns its
     * result.
     */
    public static final Object runBlocking(Function2 block) throws InterruptedException {
        // Clears a pending interrupt flag first; with the flag still set, runBlocking would throw
        // InterruptedException instead of completing.
        Thread.interrupted();
        // EmptyCoroutineContext carries no dispatcher, so runBlocking drives the wrapped block
        // with an event loop on this thread.
        LifecycleCoroutine coroutine = new LifecycleCoroutine(block, null);
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, coroutine);
    }

    /**
     * Builds an insertion-ordered copy of map that keeps every key and converts each UserAnswer
     * value into a QuizUserAnswer. A value of any other type makes the cast throw
     * ClassCastException, and an empty map gives an empty result.
     */
    public static final LinkedHashMap copyToLinkedMap(Map map) {
        NullChecks.checkParameter(map, "<this>");
        // MapUtils.mapCapacity derives the initial capacity from the source size.
        LinkedHashMap result = new LinkedHashMap(MapUtils.mapCapacity(map.size()));
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            Object key = entry.getKey();
            List ignored = ((UserAnswer) entry.getValue()).ignored;
            List selected = ((UserAnswer) entry.getValue()).selected;
            // QuizUserAnswer takes selected first and ignored second, the reverse of the order in
            // which they are read above.
            result.put(key, new QuizUserAnswer(selected, ignored));
        }
        return result;
    }

    /**
     * Flattens a theme tree depth first into DBTheme rows. Each theme gives a type 0 row if
     * questionsAB is non-empty, then a type 1 row if questionsCD is non-empty, then the rows of
     * its subthemes, which take this theme's id as parent. Positions run upward from offset in
     * that order. Example: at offset 0, theme 5 with both lists and two subthemes that hold only
     * questionsAB gets positions 0 and 1, the subthemes get 2 and 3, and count ends at 4 for the
     * next sibling.
     */
    public static final ArrayList flattenItems(List list, Integer parentId, int offset) {
        NullChecks.checkParameter(list, "<this>");
        ArrayList<DBTheme> arrayList = new ArrayList<>();
        int count = 0;
        for (ApiTheme apiTheme : (List<ApiTheme>) list) {
            List primaryItems = apiTheme.questionsAB;
            List children = apiTheme.subthemes;
            Integer id = apiTheme.id;
            Collection collection = (Collection) primaryItems;
            // An empty list is handled like a missing one, so neither produces a row.
            if (!(collection != null && !collection.isEmpty())) {
                primaryItems = null;
            }
            if (primaryItems != null) {
                // A theme with id 100 always takes position 0.
                if (id != null && 100 == id.intValue()) {
                    DBTheme item = createItem(apiTheme, 0, parentId, 0);
                    if (item != null) {
                        arrayList.add(item);
                    }
                } else {
                    DBTheme item2 = createItem(apiTheme, 0, parentId, offset + count);
                    if (item2 != null) {
                        arrayList.add(item2);
                    }
                }
                // count goes up even when createItem returned null, so a theme with no id or name
                // still uses a position number. The id 100 row, pinned at 0, also advances count.
                count++;
            }
            Collection collection2 = (Collection) apiTheme.questionsCD;
            if (!(collection2 != null && !collection2.isEmpty())) {
                collection2 = null;
            }
            if (collection2 != null) {
                if (id != null && 100 == id.intValue()) {
                    DBTheme item3 = createItem(apiTheme, 1, parentId, 0);
                    if (item3 != null) {
                        arrayList.add(item3);
                    }
                } else {
                    DBTheme item4 = createItem(apiTheme, 1, parentId, offset + count);
                    if (item4 != null) {
                        arrayList.add(item4);
                    }
                }
                count++;
            }
            Collection collection3 = (Collection) children;
            if (!(collection3 != null && !collection3.isEmpty())) {
                children = null;
            }
            if (children != null) {
                // Subthemes number their rows from just after the rows counted so far at this
                // level, and they take this theme's id as parentId.
                ArrayList nested = flattenItems(children, id, offset + count);
                arrayList.addAll(nested);
                // Advances count by the number of rows the nested call returned.
                count = nested.size() + count;
            }
        }
        return arrayList;
    }

    /**
     * Formats value as unsigned hexadecimal with no leading zeros, indexing HexChars.DIGITS by
     * nibble. Example: 419 splits from the top into nibbles 0,0,0,0,0,1,10,3, start stops at 5,
     * and the three digits for 1, 10 and 3 remain. A negative value keeps all eight digits,
     * because its top nibble is nonzero.
     */
    public static final String toHexString(int value) {
        // Zero is returned directly because stripping leading zeros would otherwise remove all
        // eight digits.
        if (value == 0) {
            return "0";
        }
        int nibble1 = (value >> 4) & 15;
        int nibble0 = value & 15;
        char[] digits = HexChars.DIGITS;
        // Digits are laid out most significant first, using shifts from 28 bits down to 0 with
        // each result masked to four bits.
        char[] chars = {digits[(value >> 28) & 15], digits[(value >> 24) & 15], digits[(value >> 20) & 15], digits[(value >> 16) & 15], digits[(value >> 12) & 15], digits[(value >> 8) & 15], digits[nibble1], digits[nibble0]};
        int start = 0;
        while (start < 8 && chars[start] == '0') {
            start++;
        }
        kotlin.collections.AbstractList.Companion.checkRangeIndexes$kotlin_stdlib(start, 8, 8);
        return new String(chars, start, 8 - start);
    }

    /**
     * Builds one DBTheme row. It returns null when the theme has no id or no name, and
     * flattenItems then leaves that row out of its list.
     */
    public static final DBTheme createItem(ApiTheme apiTheme, int type, Integer parentId, int position) {
        Integer id = apiTheme.id;
        String name;
        if (id == null || (name = apiTheme.name) == null) {
            return null;
        }
        return new DBTheme((int) id, name, position, type, parentId);
    }

    /**
     * A null or empty list yields a new empty CopyOnWriteArrayList; nothing is ever added to
     * arrayList.
     */
    public static CopyOnWriteArrayList copyList(CopyOnWriteArrayList list) {
        ArrayList arrayList = new ArrayList();
        if (list != null) {
            Iterator iterator = list.iterator();
            // Any element makes the copy fail.
            if (iterator.hasNext()) {
                throw HashUtils.unexpectedElement(iterator);
            }
        }
        return new CopyOnWriteArrayList(arrayList);
    }

    /**
     * Stores source under the source tag only when no LaunchSource is there yet or source compares
     * greater than the stored one, so the tag keeps the largest value seen. A tag value of another
     * type counts as absent and is replaced, and an equal value is left in place.
     */
    public static final void updateSource(Event event, LaunchSource source) {
        NullChecks.checkParameter(event, "<this>");
        Map<String, Object> tags = event.tags;
        Object current = tags.get("source");
        LaunchSource currentSource = current instanceof LaunchSource ? (LaunchSource) current : null;
        if (currentSource == null || source.compareTo(currentSource) > 0) {
            tags.put("source", source);
        }
    }

    /**
     * Follows the same rule as updateSource, applied to the type tag with LaunchType values.
     */
    public static final void updateType(Event event, LaunchType type) {
        NullChecks.checkParameter(event, "<this>");
        Map<String, Object> tags = event.tags;
        Object current = tags.get("type");
        LaunchType currentType = current instanceof LaunchType ? (LaunchType) current : null;
        if (currentType == null || type.compareTo(currentType) > 0) {
            tags.put("type", type);
        }
    }

    /**
     * Writes bundle as one tagged field: a header, then the payload, then the patched length. A
     * null bundle writes nothing, so the field is absent from the parcel.
     */
    public static void writeBundle(Parcel parcel, int id, Bundle bundle) {
        if (bundle == null) {
            return;
        }
        int startHeader = writeHeaderStart(id, parcel);
        parcel.writeBundle(bundle);
        finishHeader(startHeader, parcel);
    }

    /**
     * Uses the same field layout as writeBundle, with a strong binder as the payload; a null
     * binder writes nothing.
     */
    public static void writeBinder(Parcel parcel, int id, IBinder iBinder) {
        if (iBinder == null) {
            return;
        }
        int startHeader = writeHeaderStart(id, parcel);
        parcel.writeStrongBinder(iBinder);
        finishHeader(startHeader, parcel);
    }

    /**
     * flags passes unchanged to writeToParcel; a null parcelable writes no field.
     */
    public static void writeParcelable(Parcel parcel, int id, Parcelable parcelable, int flags) {
        if (parcelable == null) {
            return;
        }
        int startHeader = writeHeaderStart(id, parcel);
        parcelable.writeToParcel(parcel, flags);
        finishHeader(startHeader, parcel);
    }

    public static void writeString(Parcel parcel, int id, String str) {
        if (str == null) {
            return;
        }
        int startHeader = writeHeaderStart(id, parcel);
        parcel.writeString(str);
        finishHeader(startHeader, parcel);
    }

    /**
     * Writes the array length, then for each element either 0 for null or the element's byte
     * length followed by its data. Example: an element whose writeToParcel adds 12 bytes is
     * preceded by 12.
     */
    public static void writeParcelableArray(Parcel parcel, int id, Parcelable[] parcelables, int flags) {
        if (parcelables == null) {
            return;
        }
        int startHeader = writeHeaderStart(id, parcel);
        int length = parcelables.length;
        parcel.writeInt(length);
        for (int i = 0; i < length; i++) {
            Parcelable parcelable = parcelables[i];
            if (parcelable == null) {
                parcel.writeInt(0);
            } else {
                int sizePosition = parcel.dataPosition();
                // This is only a placeholder; the lines below overwrite it with the element's size
                // once that size is known.
                parcel.writeInt(1);
                int dataStart = parcel.dataPosition();
                parcelable.writeToParcel(parcel, flags);
                int dataEnd = parcel.dataPosition();
                // Seeks back to the placeholder and writes dataEnd - dataStart, then returns to
                // dataEnd so the next element follows this element's data.
                parcel.setDataPosition(sizePosition);
                parcel.writeInt(dataEnd - dataStart);
                parcel.setDataPosition(dataEnd);
            }
        }
        finishHeader(startHeader, parcel);
    }

    /**
     * Uses the same element layout as writeParcelableArray, but every element is written with
     * flags 0, and an element that is not a Parcelable makes the cast throw.
     */
    public static void writeParcelableList(Parcel parcel, int id, List list) {
        if (list == null) {
            return;
        }
        int startHeader = writeHeaderStart(id, parcel);
        int size = list.size();
        parcel.writeInt(size);
        for (int i = 0; i < size; i++) {
            Parcelable parcelable = (Parcelable) list.get(i);
            if (parcelable == null) {
                parcel.writeInt(0);
            } else {
                int sizePosition = parcel.dataPosition();
                parcel.writeInt(1);
                int dataStart = parcel.dataPosition();
                parcelable.writeToParcel(parcel, 0);
                int dataEnd = parcel.dataPosition();
                parcel.setDataPosition(sizePosition);
                parcel.writeInt(dataEnd - dataStart);
                parcel.setDataPosition(dataEnd);
            }
        }
        finishHeader(startHeader, parcel);
    }

    /**
     * Returns the context class loader of a thread named GmsDynamite in a group named
     * dynamiteLoader under the main thread's group, creating the group and starting the thread
     * when they are missing. The class lock serializes the lookup and the caching. The result is
     * null when the main thread has no group or a step hits a SecurityException.
     */
    public static synchronized ClassLoader getClassLoader() {
        ClassLoader classLoader;
        if (dynamiteClassLoader == null) {
            Thread thread = dynamiteThread;
            ClassLoader loader = null;
            if (thread == null) {
                ThreadGroup threadGroup = Looper.getMainLooper().getThread().getThreadGroup();
                if (threadGroup == null) {
                    thread = null;
                } else {
                    // Find or start the loader thread whose context class loader is used.
                    synchronized (Void.class) {
                        try {
                            // activeGroupCount is an estimate, so the scan covers a snapshot of
                            // the subgroups present at this moment, and the first one named
                            // dynamiteLoader is used.
                            int groupCount = threadGroup.activeGroupCount();
                            ThreadGroup[] groups = new ThreadGroup[groupCount];
                            threadGroup.enumerate(groups);
                            int threadIndex = 0;
                            ThreadGroup loaderGroup = null;
                            int groupIndex = 0;
                            while (true) {
                                if (groupIndex >= groupCount) {
                                    break;
                                }
                                ThreadGroup group = groups[groupIndex];
                                if ("dynamiteLoader".equals(group.getName())) {
                                    loaderGroup = group;
                                    break;
                                }
                                groupIndex++;
                            }
                            if (loaderGroup == null) {
                                // With no matching group found, a new one is created as a child of
                                // the main thread's group.
                                loaderGroup = new ThreadGroup(threadGroup, "dynamiteLoader");
                            }
                            int threadCount = loaderGroup.activeCount();
                            Thread[] threads = new Thread[threadCount];
                            loaderGroup.enumerate(threads);
                            while (true) {
                                if (threadIndex >= threadCount) {
                                    // When no thread has that name, thread stays null so a new one
                                    // is created below.
                                    thread = null;
                                    break;
                                }
                                thread = threads[threadIndex];
                                if ("GmsDynamite".equals(thread.getName())) {
                                    break;
                                }
                                threadIndex++;
                            }
                            if (thread == null) {
                                try {
                                    Thread newThread = new ImageLoader(loaderGroup, "GmsDynamite");
                                    try {
                                        // The new thread starts with a null context class loader;
                                        // the loader read later is whatever that thread holds at
                                        // that time.
                                        newThread.setContextClassLoader(null);
                                        newThread.start();
                                        thread = newThread;
                                    } catch (SecurityException e) {
                                        // The created thread is kept as the result even when
                                        // setContextClassLoader or start threw.
                                        thread = newThread;
                                        String message = String.valueOf(e.getMessage());
                                        g0_2.p("DynamiteLoaderV2CL", message.length() != 0 ? "Failed to enumerate thread/threadgroup ".concat(message) : new String("Failed to enumerate thread/threadgroup "));
                                    }
                                } catch (SecurityException e) {
                                    String message = String.valueOf(e.getMessage());
                                    g0_2.p("DynamiteLoaderV2CL", message.length() != 0 ? "Failed to enumerate thread/threadgroup ".concat(message) : new String("Failed to enumerate thread/threadgroup "));
                                }
                            }
                        } catch (SecurityException e) {
                            thread = null;
                            String message = String.valueOf(e.getMessage());
                            g0_2.p("DynamiteLoaderV2CL", message.length() != 0 ? "Failed to enumerate thread/threadgroup ".concat(message) : new String("Failed to enumerate thread/threadgroup "));
                        }
                    }
                }
                // Cached even when null, so a failed search runs again on the next call.
                dynamiteThread = thread;
            }
            if (thread != null) {
                // Reads the loader while holding the thread's own monitor; dynamiteThread equals
                // thread here on both paths.
                synchronized (thread) {
                    try {
                        loader = dynamiteThread.getContextClassLoader();
                    } catch (SecurityException e) {
                        String message = String.valueOf(e.getMessage());
                        g0_2.p("DynamiteLoaderV2CL", message.length() != 0 ? "Failed to get thread context classloader ".concat(message) : new String("Failed to get thread context classloader "));
                    }
                }
            }
            dynamiteClassLoader = loader;
        }
        classLoader = dynamiteClassLoader;
        return classLoader;
    }

    /**
     * Packs a small field into one int with no header or length word: value goes in the high 16
     * bits and id in the low 16. Example: id 3 with value 1 gives 0x00010003. id must fit in 16
     * bits because it is ORed in unshifted.
     */
    public static void writeShortPair(Parcel parcel, int id, int value) {
        parcel.writeInt((value << 16) | id);
    }

    /**
     * Writes id with the high 16 bits all set (-65536 is 0xFFFF0000), then a zero length
     * placeholder. It returns the position just after that placeholder, where the payload begins.
     * Example: id 2 is written as -65534.
     */
    public static int writeHeaderStart(int id, Parcel parcel) {
        parcel.writeInt(id | (-65536));
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /**
     * Patches the length placeholder four bytes before start with the payload size, then seeks to
     * end so writing continues after the payload. Example: start 104 and end 136 write 32 at
     * position 100.
     */
    public static void finishHeader(int start, Parcel parcel) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    /**
     * Looks up the versionName of packageName through CameraUtils.globalContext. It returns an
     * empty string when that context is unset, the package is not installed, or any other
     * exception or error occurs.
     */
    public static String getAppVersion(String packageName) {
        Context context = CameraUtils.globalContext;
        if (context == null) {
            return "";
        }
        try {
            return context.getPackageManager().getPackageInfo(packageName, 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            HMSLog.e("f", "getVersion NameNotFoundException : " + e.getMessage());
            return "";
        } catch (Exception e) {
            HMSLog.e("f", "getVersion: " + e.getMessage());
            return "";
        } catch (Throwable ignored) {
            HMSLog.e("f", "throwable");
            return "";
        }
    }

    /**
     * Counts the items between start and end, floored at 0 and then capped at limit. Example:
     * start 5, end 12 and limit 4 give min(7, 4) = 4, and end 3 gives 0.
     */
    public static final int clampCount(int start, int limit, int end) {
        return Math.min(Math.max(0, end - start), limit);
    }

    /**
     * True when every QuestionState has a selectedOption, stopping at the first null; an empty
     * list gives true.
     */
    public static final boolean allHaveValue(ArrayList questions) {
        NullChecks.checkParameter(questions, "questions");
        if (!questions.isEmpty()) {
            Iterator it = questions.iterator();
            while (it.hasNext()) {
                if (((QuestionState) it.next()).selectedOption == null) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Compares byteCount bytes of a from aOffset with b from bOffset, and a count of 0 gives true.
     * Callers must keep both ranges inside their arrays, or the indexing throws
     * ArrayIndexOutOfBoundsException.
     */
    public static final boolean rangeEquals(int aOffset, int bOffset, int byteCount, byte[] a, byte[] b) {
        NullChecks.checkParameter(a, "a");
        NullChecks.checkParameter(b, "b");
        for (int i = 0; i < byteCount; i++) {
            if (a[i + aOffset] != b[i + bOffset]) {
                return false;
            }
        }
        return true;
    }

    /**
     * Marks buffer read-only after checkMutable and hands back ListBuffer.EMPTY instead of buffer
     * when it is empty, so callers must use the returned object rather than the argument.
     */
    public static ListBuffer finish(ListBuffer buffer) {
        buffer.checkMutable();
        buffer.readOnly = true;
        return buffer.length > 0 ? buffer : ListBuffer.EMPTY;
    }

    /**
     * Each failed rule throws IllegalArgumentException from Preconditions with the formatted
     * message. Note the argument order: offset, otherLength, otherOffset, count, length. Example:
     * offset 2, count 5 and length 6 fail the fourth check with offset (2) + count (5) ! <= 6.
     */
    public static final void checkBounds(int offset, int otherLength, int otherOffset, int count, int length) {
        Preconditions.checkArgument(count >= 0, "count (%d) ! >= 0", count);
        Preconditions.checkArgument(offset >= 0, "offset (%d) ! >= 0", offset);
        Preconditions.checkArgument(otherOffset >= 0, "otherOffset (%d) ! >= 0", otherOffset);
        Preconditions.checkArgument(offset + count <= length, "offset (%d) + count (%d) ! <= %d", offset, count, length);
        Preconditions.checkArgument(otherOffset + count <= otherLength, "otherOffset (%d) + count (%d) ! <= %d", otherOffset, count, otherLength);
    }

    public static final void checkOffsetAndCount(long size, long offset, long byteCount) {
        // offset | byteCount is negative when either one is, so one test catches both. size -
        // offset < byteCount is used instead of a sum, so nothing can overflow once offset <= size
        // is known. Example: size 10, offset 4 and byteCount 7 throw because 6 < 7.
        if ((offset | byteCount) < 0 || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + byteCount);
        }
    }

    /**
     * A null closeable is ignored and only IOException is swallowed; other exceptions still
     * propagate.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * Copies a raw resource into file through copyStream, closing the resource stream whether or
     * not the copy succeeds. An invalid resourceId throws from openRawResource before any copying
     * starts.
     */
    public static boolean copyRawResource(File file, Resources resources, int resourceId) {
        InputStream inputStream = null;
        try {
            inputStream = resources.openRawResource(resourceId);
            return copyStream(file, inputStream);
        } finally {
            closeQuietly(inputStream);
        }
    }

    /**
     * Overwrites file with everything read from inputStream in 1024-byte chunks. It returns true
     * at end of stream and false after any IOException, which may leave a partly written file.
     * inputStream stays open for the caller to close, as copyRawResource does.
     */
    public static boolean copyStream(File file, InputStream inputStream) {
        // StrictMode allows disk writes on this thread only during the copy; the finally block
        // restores the earlier policy on every path.
        StrictMode.ThreadPolicy oldPolicy = StrictMode.allowThreadDiskWrites();
        FileOutputStream fileOutputStream = null;
        try {
            FileOutputStream fileStream = new FileOutputStream(file, false);
            // With tracing enabled in the Sentry options, the stream is wrapped so that Sentry's
            // file instrumentation records the writes.
            if (ScopesAdapter.getInstance().getOptions().isTracingEnabled()) {
                fileOutputStream = SentryFileOutputStream.Factory.create(fileStream, file);
            } else {
                fileOutputStream = fileStream;
            }

            byte[] buffer = new byte[1024];
            while (true) {
                int read = inputStream.read(buffer);
                if (read == -1) {
                    return true;
                }
                fileOutputStream.write(buffer, 0, read);
            }
        } catch (IOException e) {
            String message = String.valueOf(e.getMessage());
            g0_2.c("TypefaceCompatUtil", message.length() != 0 ? "Error copying resource contents to temp file: ".concat(message) : new String("Error copying resource contents to temp file: "));
            return false;
        } finally {
            closeQuietly(fileOutputStream);
            StrictMode.setThreadPolicy(oldPolicy);
        }
    }

    public static ListBuffer newBuffer() {
        return new ListBuffer(10);
    }

    /**
     * Returns the stored value for key, or defaultValue when there is none. A byte array value is
     * copied first, so changing the result cannot alter the array returned by asMap.
     */
    public static final Object getValueOrDefault(Preferences store, Preferences.Key key, Serializable defaultValue) {
        NullChecks.checkParameter(store, "<this>");
        NullChecks.checkParameter(key, "key");
        Object value = store.asMap().get(key);
        if (value instanceof byte[]) {
            byte[] bytes = (byte[]) value;
            value = Arrays.copyOf(bytes, bytes.length);
            NullChecks.checkValue(value, "copyOf(this, size)");
        }
        return value == null ? defaultValue : value;
    }

    /**
     * Creates an empty file in the cache directory named .font plus the process id, thread id and
     * a counter from 0 to 99, and returns the first one created. Example: pid 1234 on thread 1240
     * tries .font1234-1240-0 first. Names that are taken or fail with IOException move on to the
     * next counter. The result is null when there is no cache directory or all 100 attempts fail.
     */
    public static File createTempFontFile(Context context) {
        File cacheDir = context.getCacheDir();
        if (cacheDir == null) {
            return null;
        }
        String prefix = ".font" + android.os.Process.myPid() + "-" + android.os.Process.myTid() + "-";
        for (int i = 0; i < 100; i++) {
            File file = new File(cacheDir, prefix + i);
            try {
                if (file.createNewFile()) {
                    return file;
                }
            } catch (IOException ignored) {
            }
        }
        return null;
    }

    // An image still counts down to three quarters of the target size.
    public static final boolean isAtLeastSize(int width, int height, ResizeOptions size) {
        // Both sides must pass. Without resize options the target is 2048 on each side: width 1536
        // gives (int)(1536 * 1.3333334) = 2048 and passes, while width 1535 gives 2046 and fails.
        if (size == null) {
            if (((int) (width * 1.3333334f)) < 2048 || ((int) (height * 1.3333334f)) < 2048) {
                return false;
            }
        } else if (((int) (width * 1.3333334f)) < size.width || ((int) (height * 1.3333334f)) < size.height) {
            return false;
        }
        return true;
    }

    /**
     * A null image never passes. At 90 or 270 degrees width and height are swapped, so the check
     * applies to the image as shown after rotation.
     */
    public static final boolean isImageAtLeastSize(EncodedImage image, ResizeOptions size) {
        if (image == null) {
            return false;
        }
        int rotation = image.getRotationAngle();
        if (rotation == 90 || rotation == 270) {
            return isAtLeastSize(image.getHeight(), image.getWidth(), size);
        }
        return isAtLeastSize(image.getWidth(), image.getHeight(), size);
    }

    /**
     * True when at least one QuestionState has a selectedOption. It scans the whole list without
     * stopping early, and an empty list gives false.
     */
    public static final boolean anyHaveValue(ArrayList questions) {
        NullChecks.checkParameter(questions, "questions");
        boolean found = false;
        if (!questions.isEmpty()) {
            Iterator it = questions.iterator();
            while (it.hasNext()) {
                if (((QuestionState) it.next()).selectedOption != null) {
                    found = true;
                }
            }
        }
        return found;
    }

    /**
     * Wraps obj in an immutable one-element list; checkValue confirms the list itself is non-null,
     * while obj may be null.
     */
    public static List singletonListOf(Object obj) {
        List singleton = Collections.singletonList(obj);
        NullChecks.checkValue(singleton, "singletonList(...)");
        return singleton;
    }

    /**
     * Maps the whole content behind uri into memory as read-only. It returns null when the
     * resolver gives no descriptor or when opening, reading or mapping throws IOException. Closing
     * the stream and descriptor at the end does not invalidate the mapping, which stays usable
     * after return.
     */
    public static MappedByteBuffer mapUriToBuffer(Context context, Uri uri) {
        ContentResolver contentResolver = context.getContentResolver();
        try (ParcelFileDescriptor parcelFileDescriptor = contentResolver.openFileDescriptor(uri, "r", null)) {
            if (parcelFileDescriptor == null) {
                return null;
            }
            FileDescriptor fileDescriptor = parcelFileDescriptor.getFileDescriptor();
            try (FileInputStream fileInputStream = SentryFileInputStream.Factory.create(new FileInputStream(fileDescriptor), fileDescriptor)) {
                FileChannel channel = fileInputStream.getChannel();
                return channel.map(FileChannel.MapMode.READ_ONLY, 0L, channel.size());
            }
        } catch (IOException ignored) {
            return null;
        }
    }

    /**
     * These defaults accept any child, report position 0 and size 0, and ignore attachment;
     * subclasses override them as needed.
     */
    public boolean accepts(View child) {
        return true;
    }

    public int getViewPosition(View child) {
        return 0;
    }

    public int getSize() {
        return 0;
    }

    public void onViewAttached(View child, int position) {
    }

    /**
     * The drag and edge callbacks below have no default, so each concrete subclass must implement
     * them.
     */
    public abstract void onDragStateChanged(String state);

    public abstract void onEdgeStateChanged(int edge);

    public abstract void onItemChanged(Object item);

    public abstract void onViewPositionChanged(View view, int left, int top);

    public abstract void onViewReleased(View view, float xvel, float yvel);

    public abstract int clampViewPositionHorizontal(View child, int top);

    public abstract int clampViewPositionVertical(View child, int top);

    public abstract boolean tryCaptureView(View child, int pointerId);
}
