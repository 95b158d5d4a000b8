/*
 * Static helpers with no shared state, apart from the key "metrics_screen_start_time": the put
 * methods write it, and the take methods read it once and remove it. The other helpers cover
 * metric samples, sRGB-correct color blending, hex output of a long's bytes, checks on the calling
 * app's packages, header and UUID checks, clamps, Sentry-wrapped file output streams, a display
 * name for the device, and the frame size of WebP VP8 and VP8L chunks. Checked exceptions from
 * streams are rethrown unchecked through sneakyThrow.
 */
package app.screen;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;

import app.metrics.DisplayType;
import app.metrics.MetricSample;

import com.norlavia.sharebus.PackageNotAllowedException;

import share.core.TrustedInstallers;

import io.fotoapparat.exception.camera.CameraException;
import io.fotoapparat.exception.camera.UnsupportedLensException;
import io.sentry.instrumentation.file.SentryFileOutputStream;
import io.sentry.SentryOptions;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;

import mathutil.Interpolation;

import text.Strings;

import timing.ScreenStartTime;

/**
 * Base of the screen components built by the screen factories (ScopeFactory): each one is a
 * {@link screen.ScreenView} (its root view and the provider of its components) that the factory
 * hands out as a {@link screen.ScreenHolder}; also the home of shared static helpers.
 */
public abstract class ScreenUtils implements screen.ScreenView, screen.ScreenHolder {

    public static final MetricSample createHistogram(String name, long value, Set tags) {
        DisplayType type = DisplayType.HISTOGRAM;
        return new MetricSample(name, value, tags);
    }

    public static boolean isNullOrEmpty(CharSequence seq) {
        return seq == null || seq.length() == 0;
    }
    public static final void putStartTimeBundle(Bundle bundle, ScreenStartTime start) {
        // A null start leaves the bundle as it was, so a later takeStartTimeFromBundle returns
        // null.
        if (start == null) return;
        bundle.putLong("metrics_screen_start_time", start.time);
    }
    public static final ScreenStartTime takeStartTimeFromBundle(Bundle bundle) {
        if (!bundle.containsKey("metrics_screen_start_time")) {
            return null;
        } else {
            // A value not stored as a long reads as -1, and 0 or less gives null; the key is
            // removed either way, so a second call returns null. Example: 12345 gives
            // ScreenStartTime(12345).
            long longData = bundle.getLong("metrics_screen_start_time", -1L);
            ScreenStartTime time = longData > 0L ? new ScreenStartTime(longData) : null;
            bundle.remove("metrics_screen_start_time");
            return time;
        }
    }
    public static Intent putStartTimeExtra(Intent intent) {
        // SystemClock.uptimeMillis counts milliseconds since boot without deep sleep; the
        // receiving screen reads it back with takeStartTimeFromIntent, and putExtra returns the
        // same intent.
        intent = intent.putExtra("metrics_screen_start_time", SystemClock.uptimeMillis());
        return intent;
    }
    public static final ScreenStartTime takeStartTimeFromIntent(Intent intent) {
        if (!intent.hasExtra("metrics_screen_start_time")) {
            return null;
        } else {
            // Same consume-once rule as the bundle version: a non-positive or missing long gives
            // null, and the extra is removed.
            long longData = intent.getLongExtra("metrics_screen_start_time", -1L);
            ScreenStartTime time = longData > 0L ? new ScreenStartTime(longData) : null;
            intent.removeExtra("metrics_screen_start_time");
            return time;
        }
    }
    /**
     * fotoapparat's start routine, over the library stand-in io.fotoapparat.hardware.Device (the
     * library is not served; stubs/io/fotoapparat): the device selects the lens of its selector
     * (UnsupportedLensException when this phone has none), opens the camera of that lens (a failing
     * Camera.open is rewrapped as "Failed to open camera with lens position: ... and id: ...") and
     * starts the preview on the camera view's surface; the preview is then turned to the screen
     * orientation of the request. The stand-in has no renderer scale type / focal point listener
     * of its own, so those steps of the library routine are not repeated here.
     */
    public static final void startCamera(io.fotoapparat.hardware.Device params, orientation.OrientationState request) {
        params.start();
        params.updateOrientation(request);
    }
    public static final okhttp3.MultipartBody.Part createFormDataPart(String name, String content, okhttp3.RequestBody body) {
        return okhttp3.MultipartBody.Part.createFormData(name, content, body);
    }
    public static void bindArgs(androidx.sqlite.db.SupportSQLiteProgram program, Object[] args) {
        // Binds each element of args to the program at its 1-based position.
        androidx.sqlite.db.SimpleSQLiteQuery.bind(program, args);
    }

    public static float srgbToLinear(float f) {
        // Standard sRGB decoding: up to 0.04045 the curve is linear (f / 12.92), above it ((f +
        // 0.055) / 1.055)^2.4; for example 0.5 becomes about 0.214.
        return f <= 0.04045f ? f / 12.92f : (float)Math.pow((f + 0.055f) / 1.055f, 2.4000000953674316);
    }
    public static float linearToSrgb(float f) {
        // Inverse of srgbToLinear: f * 12.92 up to 0.0031308, otherwise 1.055 * f^(1/2.4) - 0.055;
        // 0.214 maps back to about 0.500.
        return f <= 0.0031308f ? f * 12.92f : (float)(Math.pow((double)f, 0.4166666567325592) * 1.0549999475479126 - 0.054999999701976776);
    }
    // Blends the colors channel by channel in linear space
    public static int interpolateColor(float fraction, int initialColor, int finalColor) {
        // Equal colors or a fraction of 0 or below return the start color, and 1 or above the end
        // color, so blending only runs for fractions strictly between 0 and 1.
        if (initialColor == finalColor || fraction <= 0.0f) {
            return initialColor;
        } else if (fraction >= 1.0f) {
            return finalColor;
        } else {
            float alpha;
            // Alpha is scaled to 0..1 but not sRGB-decoded; only red, green and blue go through
            // srgbToLinear.
            float f4 = initialColor >> '\u0018' & 255;
            float f5 = (float) (initialColor >> '\u0010' & 255);
            float f6 = (float) (initialColor >> 8 & 255);
            float f = (float) (initialColor & 255);
            // f7, r and g hold the start color's linear red, green and blue; red, green and blue
            // below hold the end color's.
            float f7 = srgbToLinear(f5 / 255.0F);
            float r = srgbToLinear(f6 / 255.0F);
            float g = srgbToLinear(f / 255.0F);
            f5 = (float) (finalColor >> '\u0010' & 255);
            f6 = (float) (finalColor >> 8 & 255);
            f = (float) (finalColor & 255);
            float red = srgbToLinear(f5 / 255.0F);
            float green = srgbToLinear(f6 / 255.0F);
            float blue = srgbToLinear(f / 255.0F);
            alpha = (float)(finalColor >> '\u0018' & 255);
            float mappedAlpha = Interpolation.lerp(alpha / 255.0F, f4 / 255.0F, fraction, f4 / 255.0F);
            float mappedRed = Interpolation.lerp(red, f7, fraction, f7);
            float mappedGreen = Interpolation.lerp(green, r, fraction, r);
            float mappedBlue = Interpolation.lerp(blue, g, fraction, g);
            float srgbRed = linearToSrgb(mappedRed) * 255.0F;
            float srgbGreen = linearToSrgb(mappedGreen) * 255.0F;
            float f2 = linearToSrgb(mappedBlue) * 255.0F;
            // Channels are rounded back to 0..255 and packed as ARGB, with alpha in the top byte.
            return Math.round(mappedAlpha * 255.0F) << 24 | Math.round(srgbRed) << 16 | Math.round(srgbGreen) << 8 | Math.round(f2);
        }
    }
    // Writes two hex chars per byte of value, from byte shiftStart up to byte shiftEnd - 1
    public static final void writeLongBits(long value, byte[] entitySlot, int dataIndex, int shiftStart, int shiftEnd) {
        // Byte i, counted from the most significant, sits at shift (7 - i) * 8. Example: value
        // 0x1A2B, shiftStart 6, shiftEnd 8 gives byteShift 1 and lastShift 0, and writes "1a" then
        // "2b".
        int byteShift = 7 - shiftStart;
        int lastShift = 8 - shiftEnd;
        // shiftEnd at or below shiftStart means an empty range and nothing is written.
        if (lastShift > byteShift) return;
        while (true) {
            // Each table entry packs both lowercase hex chars of a byte: the high char in bits 8
            // to 15, the low char in bits 0 to 7. The two stores split them, so entitySlot needs
            // two free slots per byte from dataIndex.
            int hexPair = kotlin.text.HexExtensionsKt.getBYTE_TO_LOWER_CASE_HEX_DIGITS()[((int)(value >> (byteShift << 3) & 0xFF))];
            int next = dataIndex + 1;
            entitySlot[dataIndex] = (byte)(hexPair >> 8);
            dataIndex = next + 1;
            entitySlot[next] = (byte)hexPair;
            if (byteShift == lastShift) return;
            byteShift--;
        }
    }
    // Each package of the calling uid must be allowed and, unless skipped, come from a trusted installer
    public static void checkCallingPackages(Context context, Set packages, boolean installers) {
        PackageManager pm = context.getPackageManager();
        // getCallingUid gives the caller's uid only while an incoming Binder call is handled;
        // outside one it is this process's own uid.
        String[] packagesForUid = pm.getPackagesForUid(Binder.getCallingUid());
        // getPackagesForUid returns null for an unknown uid, and that, like an empty array, is
        // rejected before any package is checked.
        if (packagesForUid == null || packagesForUid.length == 0) throw new IllegalArgumentException("Empty packages");
        // The first package not in the allowed set ends the loop with PackageNotAllowedException,
        // so a uid sharing several packages needs all of them allowed.
        for (String str : packagesForUid) {
            if (packages.contains(str)) {
                String installerPackageName = pm.getInstallerPackageName(str);
                // When installers is false, the installer name (null if unknown) is checked
                // against the trusted list, and a failed check throws IllegalArgumentException
                // naming that installer.
                if (installers || jq.j.d0(TrustedInstallers.trustedInstallerPackages, installerPackageName)) continue;
                throw new IllegalArgumentException("Installer: " + installerPackageName + " not allowed!");
            }
            String applicationPackageName = context.getApplicationInfo().packageName;
            throw new PackageNotAllowedException("Your App with package " + str + " does not have access to read data from the application with package " + applicationPackageName + '.');
        }
    }

    public static boolean isEndToEndHeader(String name) {
        // The eight hop-by-hop names return false, compared ignoring case, so "keep-alive" is not
        // end to end; any other name, null included, returns true.
        return !"Connection".equalsIgnoreCase(name)
                && !"Keep-Alive".equalsIgnoreCase(name)
                && !"Proxy-Authenticate".equalsIgnoreCase(name)
                && !"Proxy-Authorization".equalsIgnoreCase(name)
                && !"TE".equalsIgnoreCase(name)
                && !"Trailers".equalsIgnoreCase(name)
                && !"Transfer-Encoding".equalsIgnoreCase(name)
                && !"Upgrade".equalsIgnoreCase(name);
    }
    public static int clampInt(int x, int minimumValue, int maximumValue) {
        // The lower bound is tested first, so with minimumValue 5 and maximumValue 3, x 1 gives 5
        // and x 4 gives 3.
        if (x < minimumValue) {
            return minimumValue;
        } else {
            return x > maximumValue ? maximumValue : x;
        }
    }
    public static float clampFloat(float x, float minimum, float maximum) {
        // NaN fails both comparisons and is returned unchanged.
        if (x < minimum) {
            return minimum;
        } else {
            return x > maximum ? maximum : x;
        }
    }
    public static FileOutputStream traceFileOutputStream(FileOutputStream fromFileOutputStream, String path) throws FileNotFoundException {
        try {
            // Wraps the stream with Sentry's file instrumentation for path; a checked exception
            // from the factory, such as FileNotFoundException, escapes through sneakyThrow
            // unwrapped.
            return SentryFileOutputStream.Factory.create(fromFileOutputStream, path);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    public static FileOutputStream traceFileDescriptorStream(FileOutputStream fromFileOutputStream, FileDescriptor toFileDescriptor) {
        // With tracing on, the write is wrapped (with a child span when one is active).
        return SentryFileOutputStream.Factory.create(fromFileOutputStream, toFileDescriptor);
    }
    public static FileOutputStream traceFileOutputStreamByPath(File toFile, FileOutputStream fromFileOutputStream) throws FileNotFoundException {
        try {
            // Same as the path version, with the target taken from toFile.
            return SentryFileOutputStream.Factory.create(fromFileOutputStream, toFile);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        if (kotlin.text.StringsKt.startsWith(model, manufacturer, false)) {
            model = Strings.join(manufacturer, " ", model);
        }

        // Only a lowercase first char is changed, so "pixel 7" becomes "Pixel 7"; an empty model
        // makes charAt(0) throw StringIndexOutOfBoundsException.
        if (!Character.isLowerCase(model.charAt(0))) return model;
        char firstChar = Character.toUpperCase(model.charAt(0));
        String rest = model.substring(1);
        return firstChar + rest;
    }
    // Compares each char, cut to a byte, with the byte at the same index
    public static boolean matchesBytes(String value, byte[] str) {
        // Lengths are compared first; an empty string against an empty array has nothing to
        // compare and returns true.
        if (str.length != value.length()) {
            return false;
        } else {
            kotlin.ranges.IntProgression intRange = new kotlin.ranges.IntRange(0, str.length - 1);
            if (intRange instanceof Collection && ((Collection) intRange).isEmpty()) {
                return true;
            }

                Iterator iterator = intRange.iterator();
                int index = 0;
                while(true) {
                    if (!iterator.hasNext()) {
                        return true;
                    }

                    index = ((kotlin.collections.IntIterator) iterator).nextInt();
                    // The cast keeps only the low 8 bits of the char, so 'A' (0x41) and the char
                    // 0x141 both match byte 65.
                    if ((byte) value.charAt(index) != str[index]) {
                        break;
                    }
                }
                return false;
        }
    }
    public static final void checkHyphenAt(int index, String uuidString) {
        // index must lie inside uuidString, or charAt throws StringIndexOutOfBoundsException
        // before any message is built.
        if (uuidString.charAt(index) != '-') {
            StringBuilder message = new StringBuilder();
            message.append("Expected '-' (hyphen) at index ")
                    .append(index)
                    .append(", but was '")
                    .append(uuidString.charAt(index))
                    .append('\'');
            String messageText = message.toString();
            throw new IllegalArgumentException(messageText.toString());
        } else {
            return;
        }
    }
    public static String bytesToLatin1String(byte[] bytes) {
        StringBuilder result = new StringBuilder();
        // b & 0xFF undoes sign extension, so each byte maps to the char of its unsigned value,
        // ISO-8859-1 style; byte -1 becomes char 0xFF.
        for (int b : bytes) result.append((char)(b & 0xFF));
        String text = result.toString();
        return text;
    }

    public static void skipFourBytes(InputStream stream) {
        try {
            // A read at end of stream returns -1, which is dropped like any other byte;
            // IOException is rethrown unchecked.
            stream.read();
            stream.read();
            stream.read();
            stream.read();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    // Reads the frame size of a lossy VP8 chunk, or null without its start code
    public static kotlin.Pair readVp8Size(InputStream stream) {
        try {
            // Seven bytes are skipped before the three start-code bytes, which must be 157, 1 and
            // 42 in that order.
            stream.skip(7L);
            int first = stream.read() & 255;
            int second = stream.read() & 255;
            int third = stream.read() & 255;
            if (first != 157 || second != 1 || third != 42)
                return null;
            // Both dimensions are little-endian 16-bit values, low byte first; for example, bytes
            // 0x80 0x02 give 640.
            int width = (stream.read() & 255) | (stream.read() & 255) << 8;
            int low = stream.read() & 255;
            int height = (stream.read() & 255) << 8 | low;
            return new kotlin.Pair(width, height);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    // Reads the 14-bit width and height of a lossless VP8L chunk, or null without its signature
    public static kotlin.Pair readVp8lSize(InputStream stream) {
        try {
            // Four bytes come before the signature byte, which must be 47.
            skipFourBytes(stream);
            int signature = stream.read() & 255;
            if (signature != 47) return null;
            else {
                int mFirstByte = stream.read() & 255;
                int mSecondByte = stream.read();
                int mThirdByte = stream.read() & 255;
                int mFourthByte = stream.read();
                // Width is bits 0 to 13 plus one, built from the first byte and the low 6 bits of
                // the second. Height takes the second byte's top 2 bits, the third byte and the
                // low 4 bits of the fourth, plus one. Bytes FF C3 FF 00 give 1024 by 1024.
                int width = (mFirstByte | (mSecondByte & 63) << 8) + 1;
                int height = ((mFourthByte & 15) << 10 | mThirdByte << 2 | (mSecondByte & 192) >> 6) + 1;
                return new kotlin.Pair(width, height);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The unchecked cast lets a checked exception leave without a throws clause, since T is
     * inferred as RuntimeException. The RuntimeException return type lets callers write throw
     * sneakyThrow(e) to end a branch.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
