/*
 * A WorkManager worker that takes a JSON profile from the "PROFILE_DATA" input entry and decodes
 * it with the app's Json instance. It then sends the nickname, city, school id and surname through
 * the profile component's manager. An HttpException from that call returns Retry so the work is
 * scheduled again. Any other exception, or missing input, returns Failure. Both component holders
 * are created in the constructor and resolved only when doWork runs.
 */
package ru.mibevia.pdd.android.app.profile.interact;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.norlavia.android.httpbox.exception.HttpException;

import app.ui.theme.AppComponents;

import kotlinx.serialization.json.Json;

import app.main.MixedTaskHandler;

import app.profile.ProfileComponent;

import profile.model.Profile;


public final class ProfileUpdateWorker extends Worker {
    public final MixedTaskHandler settingsHolder;
    public final MixedTaskHandler profileApiHolder;

    public ProfileUpdateWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
        this.settingsHolder = new MixedTaskHandler(AppComponents.class);
        this.profileApiHolder = new MixedTaskHandler(ProfileComponent.class);
    }

    @Override
    public final ListenableWorker.Result doWork() {
        Json jsonConverter = ((AppComponents) this.settingsHolder.resolveRepository()).json;
        String json = getInputData().getString("PROFILE_DATA");
        Profile profile = null;
        // With no input entry the decode step is skipped, the profile stays null and the worker
        // returns Failure at the end.
        if (json != null) {
            // Decoding runs outside the try below, so an exception thrown here is not turned into
            // Retry or Failure by that catch.
            profile = (Profile) jsonConverter.decodeFromString(com.facebook.imagepipeline.nativecode.b_2.q(Profile.Companion.serializer()), json);
        }
        if (profile != null) {
            // A profile with no school sends a null school id rather than skipping the call.
            try {
                ((ProfileComponent) this.profileApiHolder.resolveRepository()).profileManager.createAndStore(profile.nickName, profile.cityId, profile.school != null ? Integer.valueOf(profile.school.id) : null, profile.surname);
                return new ListenableWorker.Result.Success();
            } catch (Exception e) {
                // Only HTTP errors are retried. Every other exception ends the work as a Failure
                // with no further attempt.
                if (e instanceof HttpException) {
                    return new ListenableWorker.Result.Retry();
                }
                return new ListenableWorker.Result.Failure();
            }
        }
        return new ListenableWorker.Result.Failure();
    }
}
