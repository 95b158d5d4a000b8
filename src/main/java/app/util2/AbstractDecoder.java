/*
 * Static helpers and a base decoder share one class, without sharing any state. The helpers cover
 * byte and stream copying, tagged logging, AES/CBC string encryption that hides the hex IV inside
 * the hex cipher text, picking an image decode sample size, and building screen-replay nodes with
 * visibility and mask flags. The rest convert camera parameters, orientations and media types, and
 * pass push intents on to a display step. The decoder half treats structures as no-ops: each
 * element read drops its descriptor and index and calls the matching value read, and untyped reads
 * throw. The public static sharedState is not read or written by any code in this class.
 */
package app.util2;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.VectorDrawable;
import android.hardware.Camera;
import android.os.Build;
import android.os.Bundle;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import com.huawei.hms.push.o_2;
import com.huawei.hms.push.p_2;
import com.huawei.hms.push.r_2;
import com.huawei.hms.support.log.HMSLog;

import io.sentry.SentryOptions;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import kotlinx.serialization.SerializationException;

import ru.mibevia.pdd.android.app.R;

import app.autoupdate.papers.SyncAction;
import app.camera.ui.FeedbackScreen;
import app.codec.Codec;
import app.codec3.CompositeDecoder;
import app.codec3.Decoder;
import camera.settings.FpsRange;
import camera.settings.Resolution;
import camera.settings.Zoom;
import capabilities.CameraCapabilities;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import chars.CharUtils;
import collections.CollectionsKt;
import common.ResizeOptions;
import common.RotationOptions;
import converters.CameraConverters;
import kotlin.Pair;
import kotlin.Lazy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import display.Orientation;
import exif.ByteOrderedInputStream;
import exif.ByteOrderedOutputStream;
import formats.ImageFormats;
import functions.Mapper;
import hex.HexCodec;
import holders.ValueHolder;
import image.EncodedImage;
import logging.LogSettings;
import logging.LogWriter;
import okhttp3.MediaType;
import orientations.HorizontalOrientation;
import orientations.VerticalOrientation;
import random.RandomBytes;
import ranges.IntegerRange;
import reflection.KotlinClasses;
import serialinternal.ElementDescriptor;
import state.SharedState;
import text.regex.GroupCollection;
import text.regex.MatchGroup;
import text.regex.StringUtils;
import textutil.HashUtils;

/**
 * Acts as both Decoder and CompositeDecoder on one instance, so nested structures are read by the
 * same object. Subclasses must supply decodeShort, decodeInt, decodeLong and decodeByte, plus the
 * four state hooks at the end. Every other value read fails through throwUntypedError unless a
 * subclass overrides it.
 */
public abstract class AbstractDecoder implements Decoder, CompositeDecoder {
    /**
     * Public, mutable and static, so one value is seen by every instance and subclass; no method
     * here touches it.
     */
    public static SharedState sharedState;

    /**
     * Maps a capacity and an overflow policy to a channel (kotlinx.coroutines' Channel factory:
     * -2 buffered, -1 conflated, 0 rendezvous, Integer.MAX_VALUE unlimited). Setting bit 2 of mask
     * forces SUSPEND whatever policy was passed.
     */
    public static Channel createChannel(int capacity, int mask, BufferOverflow onBufferOverflow) {
        // Only the bit with value 2 is tested; for example mask 3 or 2 forces SUSPEND, while mask
        // 1 or 0 keeps the policy the caller passed.
        if ((mask & 2) != 0) {
            onBufferOverflow = BufferOverflow.SUSPEND;
        }
        // The null third argument means no callback runs for elements that are dropped or never
        // delivered.
        return ChannelKt.Channel(capacity, onBufferOverflow, null);
    }

    /**
     * A null argument does nothing. Unchecked exceptions thrown by close propagate, and only
     * checked ones such as IOException are swallowed.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (RuntimeException e) {
                // This catch comes before the general Exception catch so that programming errors
                // from close are not silently hidden.
                throw e;
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * An int[] is widened element by element into a new array, so {1, -2} becomes {1L, -2L}. A
     * long[] is returned as the same object, and any other type, including null, gives null.
     */
    public static long[] toLongArray(Serializable serializable) {
        if (serializable instanceof int[]) {
            int[] ints = (int[]) serializable;
            long[] longs = new long[ints.length];
            for (int i = 0; i < ints.length; i++) {
                longs[i] = ints[i];
            }
            return longs;
        }
        if (serializable instanceof long[]) {
            return (long[]) serializable;
        }
        return null;
    }

    /**
     * Copies exactly remaining bytes in chunks of at most 8192, so 10000 bytes go as 8192 and then
     * 1808. A zero or negative count copies nothing.
     */
    public static void copyBytesLimited(ByteOrderedInputStream in, ByteOrderedOutputStream out, int remaining) throws IOException {
        byte[] buffer = new byte[8192];
        while (remaining > 0) {
            int min = Math.min(remaining, 8192);
            // A read that returns fewer bytes than asked fails at once instead of retrying, so the
            // source must fill each chunk in a single read. The check runs before the write, so a
            // failed chunk never reaches out.
            if (in.read(buffer, 0, min) != min) {
                throw new IOException("Failed to copy the given amount of bytes from the inputstream to the output stream.");
            }
            remaining -= min;
            out.write(buffer, 0, min);
        }
    }

    /**
     * Copies until read returns -1 (end of stream). A read of 0 bytes writes nothing and loops
     * again, and neither stream is flushed or closed here.
     */
    public static void copyStream(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        while (true) {
            int read = in.read(buffer);
            if (read != -1) {
                out.write(buffer, 0, read);
            } else {
                return;
            }
        }
    }

    /**
     * The tag is "TRuntime." followed by component, and level 3 is Log.DEBUG. The message is
     * formatted only when debug logging is enabled for that tag; message is a format string that
     * takes the single argument obj.
     */
    public static void logDebug(String component, String message, Object obj) {
        String tag = "TRuntime.".concat(component);
        if (Log.isLoggable(tag, 3)) {
            Log.d(tag, String.format(message, obj));
        }
    }

    /**
     * Reverses the layout made by encryptContent: it pulls the hex IV out of str, rejoins the
     * remaining hex as cipher text, and decrypts both with key using AES/CBC. key must be at least
     * 16 bytes. The checks here and the cipher errors in aesDecrypt are logged under the tag CBC
     * and turned into an empty string rather than thrown.
     */
    public static String decryptContent(String str, byte[] key) {
        if (TextUtils.isEmpty(str)) {
            Log.e("CBC", "decrypt 2 content is null");
            return "";
        }
        if (key == null) {
            Log.e("CBC", "decrypt 2 key is null");
            return "";
        }
        if (key.length < 16) {
            Log.e("CBC", "decrypt 2 key error: 2 key length less than 16 bytes.");
            return "";
        }
        // The hex IV is interleaved with the cipher text at fixed offsets
        String mixIv = "";
        if (!TextUtils.isEmpty(str)) {
            try {
                // The IV is read from positions 6–11, 16–25 and 32–47, which is 6 + 10 + 16 = 32
                // characters. An input shorter than 48 characters makes substring throw, which
                // leaves mixIv empty and ends the method at the check below.
                mixIv = str.substring(6, 12) + str.substring(16, 26) + str.substring(32, 48);
            } catch (Exception e) {
                Log.e("CBC", "getIv exception : " + e.getMessage());
            }
        }
        String mixIv2 = "";
        if (!TextUtils.isEmpty(str)) {
            try {
                // The cipher text is everything not taken for the IV: positions 0–5, 12–15, 26–31,
                // then 48 to the end. For an input of exactly 48 characters the last piece is
                // empty.
                mixIv2 = str.substring(0, 6) + str.substring(12, 16) + str.substring(26, 32) + str.substring(48);
            } catch (Exception e2) {
                Log.e("CBC", "get encryptword exception : " + e2.getMessage());
            }
        }
        if (TextUtils.isEmpty(mixIv)) {
            Log.e("CBC", "decrypt 2 iv is null");
            return "";
        }
        if (TextUtils.isEmpty(mixIv2)) {
            Log.e("CBC", "decrypt 2 encrypt content is null");
            return "";
        }
        // The decoded IV must have at least 16 bytes or the method returns the empty string below.
        byte[] iv = HexCodec.fromHex(mixIv);
        if (TextUtils.isEmpty(mixIv2)) {
            Log.e("CBC", "decrypt 4 content is null");
            return "";
        }
        if (key.length < 16) {
            Log.e("CBC", "decrypt 4 key error: 4 key length less than 16 bytes.");
            return "";
        }
        if (iv.length < 16) {
            Log.e("CBC", "decrypt 4 iv error: 4 iv length less than 16 bytes.");
            return "";
        }
        try {
            // aesDecrypt reports failure with an empty array, and that array decodes to the empty
            // string, the same result the early returns above give.
            return new String(aesDecrypt(HexCodec.fromHex(mixIv2), key, iv), "UTF-8");
        } catch (UnsupportedEncodingException e3) {
            Log.e("CBC", " cbc decrypt data error" + e3.getMessage());
            return "";
        }
    }

    /**
     * Decrypts with AES/CBC/PKCS5Padding. SecretKeySpec uses the whole key, so only 16, 24 or 32
     * bytes form a valid AES key; other lengths of 16 or more fail inside the try as
     * InvalidKeyException. CBC needs an IV of exactly 16 bytes, so a longer iv ends as
     * InvalidAlgorithmParameterException. Every failure logs and returns an empty array.
     */
    public static byte[] aesDecrypt(byte[] content, byte[] key, byte[] iv) {
        if (content.length == 0) {
            Log.e("CBC", "decrypt 6 content length is 0");
            return new byte[0];
        }
        if (key == null) {
            Log.e("CBC", "decrypt 6 key is null");
            return new byte[0];
        }
        if (key.length < 16) {
            Log.e("CBC", "decrypt 6 key error: 6 key length less than 16 bytes.");
            return new byte[0];
        }
        if (iv == null) {
            Log.e("CBC", "decrypt 6 iv is null");
            return new byte[0];
        }
        if (iv.length < 16) {
            Log.e("CBC", "decrypt 6 iv error: 6 iv length less than 16 bytes.");
            return new byte[0];
        }
        SecretKeySpec secretKeySpec = new SecretKeySpec(key, "AES");
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            // Mode 2 is Cipher.DECRYPT_MODE.
            cipher.init(2, secretKeySpec, new IvParameterSpec(iv));
            // doFinal removes the PKCS5 padding. A wrong key or altered cipher text usually shows
            // up as the BadPaddingException caught below.
            return cipher.doFinal(content);
        } catch (NoSuchAlgorithmException e) {
            Log.e("CBC", "NoSuchAlgorithmException: " + e.getMessage());
            return new byte[0];
        } catch (NoSuchPaddingException e2) {
            Log.e("CBC", "NoSuchPaddingException: " + e2.getMessage());
            return new byte[0];
        } catch (InvalidKeyException e3) {
            Log.e("CBC", "InvalidKeyException: " + e3.getMessage());
            return new byte[0];
        } catch (InvalidAlgorithmParameterException e4) {
            Log.e("CBC", "InvalidAlgorithmParameterException: " + e4.getMessage());
            return new byte[0];
        } catch (IllegalBlockSizeException e5) {
            Log.e("CBC", "IllegalBlockSizeException: " + e5.getMessage());
            return new byte[0];
        } catch (BadPaddingException e6) {
            Log.e("CBC", "BadPaddingException: " + e6.getMessage());
            Log.e("CBC", "key is not right");
            return new byte[0];
        } catch (NullPointerException e7) {
            Log.e("CBC", "NullPointerException: " + e7.getMessage());
            return new byte[0];
        }
    }

    /**
     * Chooses a decode sample size in three steps. First it takes a scale ratio by comparing the
     * requested size with the rotation-corrected image size. Then it picks a sample size from that
     * ratio, JPEG in powers of two and other formats in whole steps. Last, it raises the sample
     * size until the longer image side fits the cap. An invalid image returns 1. Missing resize
     * options, a non-positive requested side, or a zero image side all leave the ratio at 1.0.
     */
    public static final int calculateInSampleSize(RotationOptions rotationOptions, ResizeOptions resizeOptions, EncodedImage encodedImage, int maxBitmapSize) {
        float ratio;
        if (!EncodedImage.isValid(encodedImage)) {
            return 1;
        }
        if (!EncodedImage.isValid(encodedImage)) {
            throw new IllegalStateException("Check failed.");
        }
        if (resizeOptions != null) {
            int requestedWidth = resizeOptions.width;
            int requestedHeight = resizeOptions.height;
            if (requestedHeight > 0 && requestedWidth > 0) {
                // parseMetadataIfNeeded runs before each read of width, height, rotation or
                // format, so those fields are filled before they are used.
                encodedImage.parseMetadataIfNeeded();
                if (encodedImage.width != 0) {
                    encodedImage.parseMetadataIfNeeded();
                    if (encodedImage.height != 0) {
                        encodedImage.parseMetadataIfNeeded();
                        int rotation = encodedImage.rotationAngle;
                        // Only right-angle rotations are accepted; any other angle throws
                        // IllegalStateException.
                        if (rotation != 0 && rotation != 90 && rotation != 180 && rotation != 270) {
                            throw new IllegalStateException("Check failed.");
                        }
                        // A rotation of 90 or 270 swaps the axes, so a 4000x3000 image rotated by
                        // 90 is treated as 3000x4000.
                        boolean swapped = rotation == 90 || rotation == 270;
                        int rotatedWidth;
                        if (swapped) {
                            encodedImage.parseMetadataIfNeeded();
                            rotatedWidth = encodedImage.height;
                        } else {
                            encodedImage.parseMetadataIfNeeded();
                            rotatedWidth = encodedImage.width;
                        }
                        int rotatedHeight;
                        if (swapped) {
                            encodedImage.parseMetadataIfNeeded();
                            rotatedHeight = encodedImage.width;
                        } else {
                            encodedImage.parseMetadataIfNeeded();
                            rotatedHeight = encodedImage.height;
                        }
                        float widthRatio = (float) requestedWidth / rotatedWidth;
                        float heightRatio = (float) requestedHeight / rotatedHeight;
                        // The larger of the two ratios is kept so neither side falls below the
                        // request. For example, a 1000x1000 request against 4000x2000 gives 0.25
                        // and 0.5, and 0.5 is used.
                        ratio = widthRatio < heightRatio ? heightRatio : widthRatio;
                        Object[] values = {requestedWidth, requestedHeight, rotatedWidth, rotatedHeight, widthRatio, heightRatio, ratio};
                        // Level 2 is verbose; the format call runs only when verbose logging is
                        // enabled.
                        if (LogSettings.logger.isLoggable(2)) {
                            LogWriter.println(2, "DownsampleUtil", String.format(null, "Downsample - Specified size: %dx%d, image size: %dx%d ratio: %.1f x %.1f, ratio: %.3f", values));
                        }
                    } else {
                        ratio = 1.0f;
                    }
                } else {
                    ratio = 1.0f;
                }
            } else {
                ratio = 1.0f;
            }
        } else {
            ratio = 1.0f;
        }
        encodedImage.parseMetadataIfNeeded();
        int sampleSize = 1;
        int candidate = 2;
        // Any ratio above two thirds keeps sampleSize at 1. Otherwise the JPEG loop picks the
        // smallest power of two s (starting at 2) with 1/s <= 1.5 × ratio, so the decoded scale
        // may fall up to a third below the request. For example, ratio 0.5 gives 2, and ratio 0.3
        // gives 4 because 1/2 > 0.45 but 1/4 <= 0.45.
        if (encodedImage.imageFormat == ImageFormats.JPEG) {
            // JPEG sample sizes are powers of two
            if (!(ratio > 0.6666667f)) {
                double compression;
                do {
                    sampleSize = candidate;
                    candidate = sampleSize * 2;
                    compression = 1.0d / candidate;
                } while (!(0.33333334f * compression + compression <= ratio));
            }
        } else if (!(ratio > 0.6666667f)) {
            // For other formats, candidate c rises from 2 until 1/c + (1/3)/(c² − c) <= ratio, and
            // the result is c − 1. For ratio 0.5: c = 2 gives 0.667 and c = 3 gives 0.389, so the
            // result is 2. For ratio 0.3: c = 3 gives 0.389 and c = 4 gives 0.278, so the result
            // is 3.
            while (true) {
                double size = candidate;
                if (1.0d / (Math.pow(size, 2.0d) - size) * 0.33333334f + 1.0d / size <= ratio) {
                    sampleSize = candidate - 1;
                    break;
                }
                candidate++;
            }
        }
        encodedImage.parseMetadataIfNeeded();
        int imageHeight = encodedImage.height;
        encodedImage.parseMetadataIfNeeded();
        int maxDimension = Math.max(imageHeight, encodedImage.width);
        // When resize options are present the cap is fixed at 2048 and maxBitmapSize is ignored.
        float maxSize = resizeOptions != null ? 2048.0f : maxBitmapSize;
        // Uses integer division. For a 5000 px side, sample size 2 gives 2500, which is over 2048;
        // JPEG then moves to 4 (1250) and other formats to 3 (1666).
        while (maxDimension / sampleSize > maxSize) {
            encodedImage.parseMetadataIfNeeded();
            if (encodedImage.imageFormat == ImageFormats.JPEG) {
                sampleSize *= 2;
            } else {
                sampleSize++;
            }
        }
        return sampleSize;
    }

    /**
     * Level 6 is Log.ERROR. Only when error logging is enabled for the "TRuntime."-prefixed tag
     * are tag, message and exception passed to g0_2.d.
     */
    public static void logError(String component, String message, Exception exception) {
        String tag = "TRuntime.".concat(component);
        if (Log.isLoggable(tag, 6)) {
            io.sentry.android.core.g0_2.d(tag, message, exception);
        }
    }

    /**
     * Encrypts the UTF-8 bytes of str under key with a new random 16-byte IV. It then hex-encodes
     * the IV and the cipher text and places the IV pieces inside the cipher hex at fixed
     * positions, which decryptContent reads back. Because the IV is new on each call, the same
     * text and key give a different result each time. Every failure logs under CBC and returns the
     * empty string.
     */
    public static String encryptContent(String str, byte[] key) {
        if (TextUtils.isEmpty(str)) {
            Log.e("CBC", "encrypt 2 content is null");
            return "";
        }
        if (key == null) {
            Log.e("CBC", "encrypt 2 key is null");
            return "";
        }
        if (key.length < 16) {
            Log.e("CBC", "encrypt 2 key error: 2 key length less than 16 bytes.");
            return "";
        }
        byte[] iv = RandomBytes.generate(16);
        byte[] cbcEncryptData = null;
        if (TextUtils.isEmpty(str)) {
            Log.e("CBC", "encrypt 5 content is null");
        } else if (key.length < 16) {
            Log.e("CBC", "encrypt 5 key error: 5 key length less than 16 bytes.");
        } else if (iv.length < 16) {
            Log.e("CBC", "encrypt 5 iv error: 5 iv length less than 16 bytes.");
        } else {
            try {
                cbcEncryptData = aesEncrypt(str.getBytes("UTF-8"), key, iv);
            } catch (UnsupportedEncodingException e) {
                Log.e("CBC", " cbc encrypt data error" + e.getMessage());
            }
        }
        // An empty array from aesEncrypt means the cipher failed, so it is treated the same as no
        // result.
        if (cbcEncryptData == null || cbcEncryptData.length == 0) {
            return "";
        }
        String ivString = HexCodec.toHex(iv);
        String encryptedContent = HexCodec.toHex(cbcEncryptData);
        if (TextUtils.isEmpty(ivString) || TextUtils.isEmpty(encryptedContent)) {
            return "";
        }
        // Interleave the hex IV into the cipher text at fixed offsets
        try {
            // The output order is cipher[0,6), iv[0,6), cipher[6,10), iv[6,16), cipher[10,16),
            // iv[16,end), cipher[16,end). The IV pieces land at positions 6–11, 16–25 and 32–47,
            // the ranges decryptContent extracts. If either hex string is too short, substring
            // throws and the catch returns empty.
            return encryptedContent.substring(0, 6) + ivString.substring(0, 6) + encryptedContent.substring(6, 10) + ivString.substring(6, 16) + encryptedContent.substring(10, 16) + ivString.substring(16) + encryptedContent.substring(16);
        } catch (Exception e2) {
            Log.e("CBC", "mix exception: " + e2.getMessage());
            return "";
        }
    }

    /**
     * Mirrors aesDecrypt, with the same checks and the same empty-array result on failure. PKCS5
     * padding always adds 1 to 16 bytes, so 5 bytes of input encrypt to 16 and 16 bytes encrypt to
     * 32.
     */
    public static byte[] aesEncrypt(byte[] content, byte[] key, byte[] iv) {
        if (content == null) {
            Log.e("CBC", "encrypt 6 content is null");
            return new byte[0];
        }
        if (content.length == 0) {
            Log.e("CBC", "encrypt 6 content length is 0");
            return new byte[0];
        }
        if (key == null) {
            Log.e("CBC", "encrypt 6 key is null");
            return new byte[0];
        }
        if (key.length < 16) {
            Log.e("CBC", "encrypt 6 key error: 6 key length less than 16 bytes.");
            return new byte[0];
        }
        if (iv.length < 16) {
            Log.e("CBC", "encrypt 6 iv error: 6 iv length less than 16 bytes.");
            return new byte[0];
        }
        SecretKeySpec secretKeySpec = new SecretKeySpec(key, "AES");
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            // Mode 1 is Cipher.ENCRYPT_MODE.
            cipher.init(1, secretKeySpec, new IvParameterSpec(iv));
            return cipher.doFinal(content);
        } catch (NoSuchAlgorithmException e) {
            Log.e("CBC", "NoSuchAlgorithmException: " + e.getMessage());
            return new byte[0];
        } catch (NoSuchPaddingException e2) {
            Log.e("CBC", "NoSuchPaddingException: " + e2.getMessage());
            return new byte[0];
        } catch (InvalidKeyException e3) {
            Log.e("CBC", "InvalidKeyException: " + e3.getMessage());
            return new byte[0];
        } catch (InvalidAlgorithmParameterException e4) {
            Log.e("CBC", "InvalidAlgorithmParameterException: " + e4.getMessage());
            return new byte[0];
        } catch (IllegalBlockSizeException e5) {
            Log.e("CBC", "IllegalBlockSizeException: " + e5.getMessage());
            return new byte[0];
        } catch (BadPaddingException e6) {
            Log.e("CBC", "BadPaddingException: " + e6.getMessage());
            return new byte[0];
        } catch (NullPointerException e7) {
            Log.e("CBC", "NullPointerException: " + e7.getMessage());
            return new byte[0];
        }
    }

    /**
     * Applies mapper to each list item in order and drops null results. The kept results go into a
     * Set, so equal mapped values appear once.
     */
    public static final Set mapNotNullToSet(List list, Mapper mapper) {
        ArrayList mapped = new ArrayList<>();
        for (Object item : list) {
            Object result = mapper.invoke(item);
            if (result != null) {
                mapped.add(result);
            }
        }
        return CollectionsKt.toSet(mapped);
    }

    /**
     * Builds one replay node for view in three steps. It first works out whether the view is
     * visible and its on-screen rectangle, then whether it should be masked. It then returns a
     * text node, an image node or a generic node, carrying its size, its elevation plus the
     * parent's c, the parent and a mask flag.
     */
    public static io.sentry.android.replay.viewhierarchy.f_2 buildViewHierarchyNode(View view, io.sentry.android.replay.viewhierarchy.f_2 parent, SentryOptions options) {
        boolean attachedToWindow = view.isAttachedToWindow();
        Pair visibility;
        visibilityCheck: {
            // The view is not visible when it is detached or its window visibility is not VISIBLE
            // (0). Otherwise it is also hidden if it or any ancestor has zero alpha, zero
            // transition alpha, or a visibility other than VISIBLE.
            if (attachedToWindow) {
                if (view.getWindowVisibility() == 0) {
                    View current;
                    // Any transparent or hidden ancestor hides the view
                    for (Object node = view; node instanceof View; node = current.getParent()) {
                        // getTransitionAlpha exists only from API 29; older versions treat the
                        // view as fully opaque here.
                        float transitionAlpha = Build.VERSION.SDK_INT >= 29 ? ((View) node).getTransitionAlpha() : 1.0f;
                        current = (View) node;
                        if (current.getAlpha() <= 0.0f || transitionAlpha <= 0.0f || current.getVisibility() != 0) {
                            visibility = new Pair(Boolean.FALSE, null);
                            break visibilityCheck;
                        }
                    }
                    Rect rect = new Rect();
                    // The boolean from getGlobalVisibleRect, false when the view is fully clipped,
                    // decides visibility. The filled rect travels with it into the node.
                    Boolean global = view.getGlobalVisibleRect(rect, new Point());
                    visibility = new Pair(global, rect);
                } else {
                    visibility = new Pair(Boolean.FALSE, null);
                }
            } else {
                visibility = new Pair(Boolean.FALSE, null);
            }
        }
        boolean booleanValue = (Boolean) visibility.getFirst();
        Rect visibleRect = (Rect) visibility.getSecond();
        boolean maskImage = false;
        boolean shouldMask;
        maskDecision: {
            unmasked: {
                // Invisible views are never masked. For a visible view the checks run in order: a
                // String tag containing "sentry-unmask" or a privacy tag of "unmask" unmasks.
                // Next, a tag containing "sentry-mask" or a privacy tag of "mask" masks. Then a
                // class-name match in set d unmasks and a match in set c masks. Anything else
                // stays unmasked.
                if (booleanValue) {
                    Object tag = view.getTag();
                    String tagText = tag instanceof String ? (String) tag : null;
                    if (tagText != null) {
                        // The tag is lowercased first, so the contains test with false is
                        // effectively case-insensitive; for example, "Sentry-UNMASK" matches.
                        String lowerCase = tagText.toLowerCase(Locale.ROOT);
                        if (StringUtils.contains(lowerCase, "sentry-unmask", false)) {
                            break unmasked;
                        }
                    }
                    if (!Objects.equals(view.getTag(R.id.sentry_privacy), "unmask")) {
                        Object tag2 = view.getTag();
                        String tagText2 = tag2 instanceof String ? (String) tag2 : null;
                        masked: {
                            if (tagText2 != null) {
                                String lowerCase2 = tagText2.toLowerCase(Locale.ROOT);
                                if (StringUtils.contains(lowerCase2, "sentry-mask", false)) {
                                    break masked;
                                }
                            }
                            if (!Objects.equals(view.getTag(R.id.sentry_privacy), "mask")) {
                                options.getSessionReplay().getClass();
                                if (view.getParent() != null) {
                                    options.getSessionReplay().getClass();
                                }
                                Class cls = view.getClass();
                                CopyOnWriteArraySet unmaskViewClasses = options.getSessionReplay().d;
                                // Walks from the view's class up through its superclasses, so a
                                // listed base-class name covers all its subclasses. The unmask set
                                // is checked first, so a view that matches both sets is unmasked.
                                for (; cls != null; cls = cls.getSuperclass()) {
                                    if (unmaskViewClasses.contains(cls.getName())) {
                                        break unmasked;
                                    }
                                }
                                Class cls2 = view.getClass();
                                CopyOnWriteArraySet maskViewClasses = options.getSessionReplay().c;
                                maskedClass: {
                                    for (; cls2 != null; cls2 = cls2.getSuperclass()) {
                                        if (maskViewClasses.contains(cls2.getName())) {
                                            break maskedClass;
                                        }
                                    }
                                    break unmasked;
                                }
                            }
                        }
                        // Reached either through a mask tag or a mask-set class match.
                        shouldMask = true;
                        break maskDecision;
                    }
                }
            }
            shouldMask = false;
        }
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            Layout layout = textView.getLayout();
            // getLayout is null before the text has been laid out; in that case the node gets no
            // layout holder.
            ValueHolder textLayout = layout != null ? new ValueHolder(21, layout) : null;
            // ORing in 0xff000000 sets full alpha, so a translucent text colour is recorded as
            // opaque.
            int textColor = textView.getCurrentTextColor() | 0xff000000;
            int totalPaddingLeft = textView.getTotalPaddingLeft();
            int totalPaddingTop;
            // If getTotalPaddingTop throws NullPointerException, the extended top padding is used
            // instead.
            try {
                totalPaddingTop = textView.getTotalPaddingTop();
            } catch (NullPointerException ignored) {
                totalPaddingTop = textView.getExtendedPaddingTop();
            }
            textView.getX();
            textView.getY();
            int width = textView.getWidth();
            int height = textView.getHeight();
            // At the root, where parent is null, only the view's own elevation counts.
            float parentElevation = parent != null ? parent.c : 0.0f;
            float elevation = textView.getElevation() + parentElevation;
            Integer num = textColor;
            return new io.sentry.android.replay.viewhierarchy.e_2(textLayout, num, totalPaddingLeft, totalPaddingTop, width, height, elevation, parent, shouldMask, visibleRect);
        }
        if (view instanceof ImageView) {
            ImageView imageView = (ImageView) view;
            imageView.getX();
            imageView.getY();
            int width = imageView.getWidth();
            int height = imageView.getHeight();
            float elevation2 = (parent != null ? parent.c : 0.0f) + imageView.getElevation();
            // An image is masked only if the view is masked and its drawable looks like real
            // content. Inset, colour, vector and gradient drawables do not count. A bitmap
            // drawable counts only if its bitmap exists, is not recycled, and is more than 10 px
            // on each side, so an 8x8 icon stays unmasked. Any other drawable type counts as
            // content.
            if (shouldMask) {
                Drawable drawable = imageView.getDrawable();
                if (drawable != null) {
                    boolean hasContent = !((drawable instanceof InsetDrawable) || (drawable instanceof ColorDrawable) || (drawable instanceof VectorDrawable) || (drawable instanceof GradientDrawable));
                    if (drawable instanceof BitmapDrawable) {
                        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                        hasContent = !(bitmap == null || bitmap.isRecycled() || bitmap.getHeight() <= 10 || bitmap.getWidth() <= 10);
                    }
                    if (hasContent) {
                        maskImage = true;
                    }
                }
            }
            // Image nodes carry maskImage rather than shouldMask, so a masked image view with no
            // drawable or only a plain drawable is not masked.
            return new io.sentry.android.replay.viewhierarchy.d_2(width, height, elevation2, parent, maskImage, visibleRect);
        }
        view.getX();
        view.getY();
        int width = view.getWidth();
        int height = view.getHeight();
        float elevation3 = (parent != null ? parent.c : 0.0f) + view.getElevation();
        // Views that are neither text nor image views get a generic node that uses the mask
        // decision unchanged.
        return new io.sentry.android.replay.viewhierarchy.c_2(width, height, elevation3, parent, shouldMask, visibleRect);
    }

    public static MediaType mediaType(String value) {
        // OkHttp's own parser: the same type/subtype and parameter rules and errors.
        return MediaType.get(value);
    }

    /**
     * Converts EXIF orientation codes: 3 gives 180, 6 gives 90 and 8 gives 270. Every other value,
     * including undefined 0, normal 1 and the mirrored codes 2, 4, 5 and 7, gives 0, so mirroring
     * is not reflected.
     */
    public static final int exifToDegrees(int orientation) {
        if (orientation != 0 && orientation != 1) {
            if (orientation == 3) {
                return 180;
            }
            if (orientation == 6) {
                return 90;
            }
            if (orientation == 8) {
                return 270;
            }
        }
        return 0;
    }

    /**
     * Reads Camera.Parameters once and wraps them in FeedbackScreen. Each of its Lazy fields is
     * computed on its first getValue and yields one capability value or list. Lists go through
     * mapNotNullToSet with a mapper, so entries the mapper maps to null are dropped, and sensor
     * sensitivities are turned into a set directly.
     */
    public static final CameraCapabilities mapCameraParameters(Camera camera) {
        Camera.Parameters parameters = camera.getParameters();
        FeedbackScreen feedbackScreen = new FeedbackScreen(parameters);
        Zoom zoom = (Zoom) ((Lazy) feedbackScreen.questionField).getValue();
        Set flashModes = mapNotNullToSet((List) ((Lazy) feedbackScreen.activity).getValue(), new SyncAction(21));
        Object focusModeList = ((Lazy) feedbackScreen.nameSection).getValue();
        Set focusModes = mapNotNullToSet((List) focusModeList, new SyncAction(22));
        int maxFocusAreas = ((Number) ((Lazy) feedbackScreen.imagesView).getValue()).intValue();
        boolean smoothZoomSupported = (Boolean) ((Lazy) feedbackScreen.customFieldView).getValue();
        int maxMeteringAreas = ((Number) ((Lazy) feedbackScreen.fieldListener).getValue()).intValue();
        IntegerRange jpegQualityRange = (IntegerRange) ((Lazy) feedbackScreen.messageView).getValue();
        IntegerRange exposureCompensationRange = (IntegerRange) ((Lazy) feedbackScreen.imagesSection).getValue();
        Set antiBandingModes = mapNotNullToSet((List) ((Lazy) feedbackScreen.messageSection).getValue(), CameraConverters.ANTI_BANDING);
        Set sensorSensitivities = CollectionsKt.toSet((Iterable) (List) ((Lazy) feedbackScreen.questionSection).getValue());
        Object fpsRangeList = ((Lazy) feedbackScreen.emailView).getValue();
        ArrayList fpsRanges = new ArrayList<>();
        // Each entry is a two-element int array holding the minimum and then the maximum of an FPS
        // range.
        for (int[] range : (Iterable<int[]>) (List) fpsRangeList) {
            int min = range[0];
            int max = range[1];
            fpsRanges.add(new FpsRange(min, max));
        }
        Set previewFpsRanges = CollectionsKt.toSet(fpsRanges);
        Object pictureSizes = ((Lazy) feedbackScreen.emailSection).getValue();
        // Picture and preview sizes are converted separately through toSizeSet.
        Set pictureResolutions = toSizeSet((Collection) (List) pictureSizes);
        Object previewSizes = ((Lazy) feedbackScreen.headerSection).getValue();
        Set previewResolutions = toSizeSet((Collection) (List) previewSizes);
        return new CameraCapabilities(zoom, flashModes, focusModes, smoothZoomSupported, maxFocusAreas, maxMeteringAreas, jpegQualityRange, exposureCompensationRange, previewFpsRanges, antiBandingModes, pictureResolutions, previewResolutions, sensorSensitivities);
    }

    /**
     * Looks up and calls the platform method by reflection. A missing class or method, any thrown
     * error, or a null result gives an empty set instead of an exception.
     */
    public static Set getEmojiConsistencySet() {
        try {
            Object result = Class.forName("android.text.EmojiConsistency").getMethod("getEmojiConsistencySet", new Class[0]).invoke(null, new Object[0]);
            if (result == null) {
                return Collections.emptySet();
            }
            Set set = (Set) result;
            Iterator iterator = set.iterator();
            // Only a set made entirely of code point arrays is usable
            while (iterator.hasNext()) {
                if (!(iterator.next() instanceof int[])) {
                    return Collections.emptySet();
                }
            }
            // The platform's own set is returned as is, without copying.
            return set;
        } catch (Throwable ignored) {
            return Collections.emptySet();
        }
    }

    /**
     * Accepts only the three listed push actions; other actions return at once. Both the
     * selfshow_info and selfshow_token byte extras must be present and non-empty before they go to
     * showSelfNotification. Runtime exceptions are logged with their stack trace, and other
     * exceptions only with a short message.
     */
    public static void handleSelfShowIntent(Context context, Intent intent) {
        try {
            if (intent == null) {
                HMSLog.d("PushSelfShowLog", "enter SelfShowReceiver receiver, context or intent is null");
                return;
            }
            String action = intent.getAction();
            if (!"com.huawei.intent.action.PUSH".equals(action) && !"com.huawei.push.msg.NOTIFY_MSG".equals(action) && !"com.huawei.intent.action.PUSH_DELAY_NOTIFY".equals(action)) {
                return;
            }
            byte[] byteArrayExtra = intent.getByteArrayExtra("selfshow_info");
            byte[] byteArrayExtra2 = intent.getByteArrayExtra("selfshow_token");
            if (byteArrayExtra != null && byteArrayExtra2 != null && byteArrayExtra.length != 0 && byteArrayExtra2.length != 0) {
                showSelfNotification(context, intent, byteArrayExtra, byteArrayExtra2);
            } else {
                HMSLog.i("PushSelfShowLog", "self show info or token is null.");
            }
        } catch (RuntimeException e) {
            HMSLog.e("PushSelfShowLog", "onReceive RuntimeException.", e);
        } catch (Exception ignored) {
            HMSLog.d("PushSelfShowLog", "onReceive Exception.");
        }
    }

    /**
     * Turns each Camera.Size into a Resolution with the same width and height. The list's starting
     * capacity is the collection's size when known, otherwise 10.
     */
    public static final Set toSizeSet(Collection collection) {
        ArrayList resolutions = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(collection, 10));
        for (Camera.Size size : (Iterable<Camera.Size>) collection) {
            resolutions.add(new Resolution(size.width, size.height));
        }
        return CollectionsKt.toSet(resolutions);
    }

    /**
     * Returns null instead of throwing when value is not a valid media type, for example "text"
     * with no subtype.
     */
    public static MediaType mediaTypeOrNull(String value) {
        try {
            return mediaType(value);
        } catch (IllegalArgumentException ignored) {
            return null;
        }
    }

    /**
     * Writes the surrounding text and selection into EditorInfo extras under the EditorInfoCompat
     * keys, creating the Bundle first if there is none. A non-null text is wrapped in a new
     * SpannableStringBuilder, and a null text is stored as null. start and end are stored without
     * any range check.
     */
    public static void putSurroundingText(EditorInfo editorInfo, CharSequence text, int start, int end) {
        if (editorInfo.extras == null) {
            editorInfo.extras = new Bundle();
        }
        editorInfo.extras.putCharSequence("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SURROUNDING_TEXT", text != null ? new SpannableStringBuilder(text) : null);
        editorInfo.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_HEAD", start);
        editorInfo.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_END", end);
    }

    /**
     * Returns false for a null prefix or when data is shorter than prefix, and true for an empty
     * prefix. For example, data {1,2,3} with prefix {1,2} gives true.
     */
    public static boolean startsWith(byte[] data, byte[] prefix) {
        if (prefix != null && data.length >= prefix.length) {
            for (int i = 0; i < prefix.length; i++) {
                if (data[i] != prefix[i]) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Maps 0 and 360 to PORTRAIT, 90 to LANDSCAPE, 180 to REVERSE_PORTRAIT and 270 to
     * REVERSE_LANDSCAPE. Any other value, such as 45 or -90, throws IllegalArgumentException.
     */
    public static final Orientation toOrientation(int degrees) {
        if (degrees != 0) {
            if (degrees == 90) {
                return HorizontalOrientation.LANDSCAPE;
            }
            if (degrees == 180) {
                return VerticalOrientation.REVERSE_PORTRAIT;
            }
            if (degrees == 270) {
                return HorizontalOrientation.REVERSE_LANDSCAPE;
            }
            if (degrees != 360) {
                throw new IllegalArgumentException(HashUtils.wrapNumber(degrees, "Cannot convert ", " to absolute Orientation."));
            }
        }
        return VerticalOrientation.PORTRAIT;
    }

    /**
     * Element reads ignore descriptor and index and read the next value directly, so they only
     * work where the matching value read is implemented.
     */
    @Override
    public char decodeCharElement(ElementDescriptor descriptor, int index) {
        return decodeChar();
    }

    @Override
    public float decodeFloat() {
        // throwUntypedError always throws, so the throw null after it is never reached; it only
        // ends the method without a return value.
        throwUntypedError();
        throw null;
    }

    @Override
    public int decodeEnum(SerialDescriptor enumDescriptor) {
        throwUntypedError();
        throw null;
    }

    @Override
    public double decodeDouble() {
        throwUntypedError();
        throw null;
    }

    /**
     * The message names the runtime Kotlin class of the concrete subclass, which shows which
     * decoder failed to read.
     */
    public void throwUntypedError() {
        throw new SerializationException(KotlinClasses.of(getClass()) + " can't retrieve untyped values");
    }

    /**
     * Nothing to undo, because beginStructure hands back this same instance.
     */
    @Override
    public void endStructure(SerialDescriptor descriptor) {
    }

    @Override
    public CompositeDecoder beginStructure(SerialDescriptor descriptor) {
        return this;
    }

    @Override
    public boolean decodeBoolean() {
        throwUntypedError();
        throw null;
    }

    @Override
    public double decodeDoubleElement(ElementDescriptor descriptor, int index) {
        return decodeDouble();
    }

    @Override
    public char decodeChar() {
        throwUntypedError();
        throw null;
    }

    @Override
    public Decoder decodeInlineElement(ElementDescriptor descriptor, int index) {
        // Gets the element's own descriptor by index and passes it to decodeInline, which in this
        // class returns this.
        return decodeInline(descriptor.getElementDescriptor(index));
    }

    @Override
    public float decodeFloatElement(SerialDescriptor descriptor, int index) {
        return decodeFloat();
    }

    /**
     * The deserializer drives the reading by calling back into this decoder's decode methods.
     */
    @Override
    public Object decodeSerializableValue(Codec deserializer) {
        return deserializer.deserialize(this);
    }

    @Override
    public String decodeStringElement(SerialDescriptor descriptor, int index) {
        return decodeString();
    }

    @Override
    public int decodeIntElement(SerialDescriptor descriptor, int index) {
        return decodeInt();
    }

    @Override
    public byte decodeByteElement(ElementDescriptor descriptor, int index) {
        return decodeByte();
    }

    @Override
    public String decodeString() {
        throwUntypedError();
        throw null;
    }

    @Override
    public Object decodeNullableSerializableElement(SerialDescriptor descriptor, int index, Codec deserializer, Object previousValue) {
        // Returns null only when the element type is not nullable and decodeNotNullMark is false.
        // Because the base decodeNotNullMark always returns true, this can happen only in a
        // subclass that overrides it. previousValue is ignored.
        if (!deserializer.getDescriptor().isNullable() && !decodeNotNullMark()) {
            return null;
        }
        return decodeSerializableValue(deserializer);
    }

    /**
     * The base decoder never reports a null marker.
     */
    @Override
    public boolean decodeNotNullMark() {
        return true;
    }

    @Override
    public Decoder decodeInline(SerialDescriptor descriptor) {
        return this;
    }

    /**
     * previousValue is ignored, so the element is always decoded fresh instead of merged.
     */
    @Override
    public Object decodeSerializableElement(SerialDescriptor descriptor, int index, Codec deserializer, Object previousValue) {
        return decodeSerializableValue(deserializer);
    }

    @Override
    public short decodeShortElement(ElementDescriptor descriptor, int index) {
        return decodeShort();
    }

    @Override
    public boolean decodeBooleanElement(SerialDescriptor descriptor, int index) {
        return decodeBoolean();
    }

    @Override
    public long decodeLongElement(SerialDescriptor descriptor, int index) {
        return decodeLong();
    }

    /**
     * Reads the notify id (defaulting to 0) and the event id, then builds o_2 from the two arrays
     * and stops if its y() is false. With no event id, a new p_2 is started only when r_2.a
     * accepts the h() value. Event id "1" runs r_2.c(), "2" only calls o(), and any other id is
     * logged.
     */
    private static void showSelfNotification(Context context, Intent intent, byte[] selfShowInfo, byte[] selfToken) {
        int intExtra = intent.getIntExtra("selfshow_notify_id", 0);
        String stringExtra = intent.getStringExtra("selfshow_event_id");
        HMSLog.i("PushSelfShowLog", "get notifyId:" + intExtra);
        o_2 msg = new o_2(selfShowInfo, selfToken);
        if (!msg.y()) {
            HMSLog.d("PushSelfShowLog", "parseMessage failed");
            return;
        }
        HMSLog.i("PushSelfShowLog", "onReceive the msg id = " + msg.o() + ",and cmd is " + msg.h() + ",and the eventId is " + stringExtra);
        if (stringExtra == null) {
            HMSLog.i("PushSelfShowLog", "receive a selfshow message, the cmd type is " + msg.h());
            if (r_2.a(msg.h())) {
                new p_2(context, msg).start();
                return;
            }
            return;
        }
        HMSLog.d("PushSelfShowLog", "receive a selfshow user handle message eventId = " + stringExtra);
        if ("1".equals(stringExtra)) {
            new r_2(context, msg).c();
            msg.o();
        } else if ("2".equals(stringExtra)) {
            msg.o();
        } else {
            HMSLog.d("PushSelfShowLog", "other event");
        }
    }

    /**
     * Subclasses supply these integer reads; the short, int, long and byte element reads above
     * delegate to them.
     */
    @Override
    public abstract short decodeShort();

    public abstract void setState(int value);

    public abstract boolean isEnabled();

    public abstract void setEnabled(boolean enabled);

    public abstract void setVisible(boolean visible);

    @Override
    public abstract int decodeInt();

    @Override
    public abstract long decodeLong();

    @Override
    public abstract byte decodeByte();
}
