/*
 * Wraps the typed, class-checked extra lookups of newer Android releases in static helpers, so
 * callers can read intent and bundle extras, register back callbacks and build package-query flags
 * in one place. Each extra getter pairs a fixed key string with the class the value must have. The
 * sender has to store the value under exactly that key, and a value that is missing or of another
 * class comes back as null. Results are returned as raw ArrayList, Object or Serializable, so
 * callers cast them back.
 */
package app.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import app.survey2.TextQuestion;

import com.norlavia.android.alrevio.notification.action.AlrevioNotificationActionData;

import java.io.Serializable;
import java.util.ArrayList;

import app.quiz3.QuizOrigin;

import app.model.FileRef;

import app.search4.SearchPhraseLocation;

import app.caption.ImageCaption;

import question.model.QuestionItem;

import media.UriPair;

public abstract class IntentExtras {

    public static ArrayList getAlbumImageDescriptions(Intent intent) {
        // The list's elements must be ImageCaption parcelables, and the key must match the one the
        // sending screen used.
        return intent.getParcelableArrayListExtra("album_image_descriptions",
                ImageCaption.class);
    }

    public static ArrayList getAlbumCroppedImages(Intent intent) {
        return intent.getParcelableArrayListExtra("album_cropped_images",
                UriPair.class);
    }

    public static ArrayList getAlbumSelectedImages(Intent intent) {
        return intent.getParcelableArrayListExtra("album_selected_images",
                Uri.class);
    }

    public static Object getResultImageUri(Intent intent) {
        // Returns a single Uri typed as Object, so the caller casts it back to Uri.
        return intent.getParcelableExtra("extra_result_image_uri", Uri.class);
    }

    public static ArrayList getResultSelectedImages(Intent intent) {
        return intent.getParcelableArrayListExtra("result_selected_images", Uri.class);
    }

    public static Object getSourceImageUri(Intent intent) {
        return intent.getParcelableExtra("extra_source_image_uri", Uri.class);
    }

    public static OnBackInvokedCallback asBackCallback(Object callback) {
        // The cast throws ClassCastException when the argument is not an OnBackInvokedCallback,
        // while a null argument passes through unchanged.
        return (OnBackInvokedCallback) callback;
    }

    public static void registerBackCallback(
        OnBackInvokedDispatcher dispatcher,
        OnBackInvokedCallback callback
    ) {
        // PRIORITY_OVERLAY places this callback ahead of callbacks registered with the default
        // priority, so it gets the back gesture first for as long as it stays registered.
        dispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_OVERLAY, callback);
    }

    public static PackageManager.PackageInfoFlags getPackageInfoFlags() {
        // Zero flags ask getPackageInfo for only the basic package fields, which is all the
        // existence check below needs.
        return PackageManager.PackageInfoFlags.of(0);
    }

    public static PackageManager.ApplicationInfoFlags getApplicationInfoFlags() {
        // GET_META_DATA makes the returned ApplicationInfo carry the manifest meta-data bundle,
        // which is left out without this flag.
        return PackageManager.ApplicationInfoFlags.of(PackageManager.GET_META_DATA);
    }

    public static void checkPackageInstalled(
        PackageManager packageManager,
        String packageName,
        PackageManager.PackageInfoFlags flags
    ) throws PackageManager.NameNotFoundException {
        // The returned PackageInfo is discarded. The answer is whether this call throws
        // NameNotFoundException, which happens when the package is not installed or not visible to
        // this app.
        packageManager.getPackageInfo(packageName, flags);
    }

    public static Object getOutputPhotoFileUri(Intent intent) {
        // Unlike the image URIs above, this value must be a FileRef parcelable rather than a Uri.
        return intent.getParcelableExtra("output_photo_file_uri", FileRef.class);
    }

    public static Serializable getQuestion(
        Bundle arguments
    ) {
        return arguments.getSerializable("QUESTION", QuestionItem.class);
    }

    public static Object getActionData(Intent intent) {
        return intent.getParcelableExtra("action_data", AlrevioNotificationActionData.class);
    }

    public static Serializable getOpenedFrom(Intent intent) {
        // This is a Serializable lookup, so the sender must put QuizOrigin into the intent as a
        // Serializable, not as a Parcelable.
        return intent.getSerializableExtra("EXTRA_OPENED_FROM", QuizOrigin.class);
    }

    public static Object getQuestionData(Bundle bundle) {
        return bundle.getParcelable("question_data", TextQuestion.class);
    }

    public static Object getSearchPhraseLocation(
        Bundle bundle
    ) {
        return bundle.getParcelable("search_phrase_location", SearchPhraseLocation.class);
    }
}
