/*
 * Keeps the profile form's name, city and school in persistent values, loads the server profile
 * through ProfileRepository and saves the form back to it. The constructor restores the form from
 * those values, wires the selector, field and menu callbacks, and subscribes to repository load
 * and save events. It then registers itself on the lifecycle, whose ON_CREATE starts the load. The
 * userChangedProfile flag guards between the two sources of data: once any edit sets it, load
 * events no longer replace form contents or hide the form.
 */
package ru.mibevia.pdd.android.app.profile.ui;

import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.norlavia.android.alrevio.dialog.DialogView;
import com.norlavia.android.alrevio.state.LifecycleBinder;
import com.norlavia.android.alrevio.state.PersistentBoolean;
import com.norlavia.android.alrevio.state.PersistentInteger;
import com.norlavia.android.alrevio.state.PersistentString;
import com.norlavia.android.alrevio.state.PersistentValue;
import com.norlavia.android.alrevio.toast.Toaster;
import com.norlavia.android.alrevio.widget.loading.LoadingWidget;
import com.norlavia.android.dictionary.bulls.Child;
import com.norlavia.android.dictionary.bulls.DictionaryBulls;

import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.android.app.core.analytics.AnalyticsTracker;
import ru.mibevia.pdd.android.app.profile.data.ProfileLoadListener;
import ru.mibevia.pdd.android.app.profile.data.ProfileRepository;
import ru.mibevia.pdd.android.app.profile.data.ProfileSaveListener;
import ru.mibevia.pdd.android.app.profile.model.Profile;
import ru.mibevia.pdd.android.app.school.data.School;

public class ProfileController implements LifecycleObserver {

    /**
     * These four values are registered with the state registry in the constructor, and saveProfile
     * reads the name, city id and school from them rather than from the views.
     */
    private final PersistentString nickNamePref = new PersistentString("nick_name");
    private final PersistentInteger cityIdPref = new PersistentInteger("city_id");
    private final PersistentValue<School> schoolPref = new PersistentValue<>("school");
    /**
     * Set by every name, city or school edit and never cleared here; while true, a finished load
     * keeps the form as the user left it.
     */
    private final PersistentBoolean userChangedProfile = new PersistentBoolean("user_changed_profile");

    private final NameInputController nameInput;
    private final CityField cityField;
    private final SchoolField schoolField;
    private final LoadingWidget loadingView;
    private final DialogView progressDialog;
    private final ProfileMenu contentState;
    private final Toaster toaster;
    private final ProfileSelector profileSelector;
    private final DictionaryBulls dictionary;
    private final ProfileRepository profileRepository;
    private final AnalyticsTracker eventTracker;

    public ProfileController(
            LifecycleBinder stateRegistry, NameInputController nameInput,
            CityField cityField, SchoolField schoolField, LoadingWidget loadingView,
            DialogView progressDialog, ProfileMenu contentState, Toaster toaster,
            ProfileSelector profileSelector, DictionaryBulls dictionary,
            ProfileRepository profileRepository,
            Lifecycle lifecycle,
            AnalyticsTracker eventTracker
    ) {
        this.nameInput = nameInput;
        this.cityField = cityField;
        this.schoolField = schoolField;
        this.loadingView = loadingView;
        this.progressDialog = progressDialog;
        this.contentState = contentState;
        this.toaster = toaster;
        this.profileSelector = profileSelector;
        this.dictionary = dictionary;
        this.profileRepository = profileRepository;
        this.eventTracker = eventTracker;

        stateRegistry.register(nickNamePref);
        stateRegistry.register(cityIdPref);
        stateRegistry.register(schoolPref);
        stateRegistry.register(userChangedProfile);

        contentState.setOnSaveClickListener(() -> saveProfile(profileRepository));

        profileSelector.setOnCitySelectListener((cityId, schoolId) -> onCitySelected(cityId, schoolId));
        profileSelector.setOnSchoolSelectListener(schoolItem -> onSchoolSelected(schoolItem));

        nameInput.setOnNameChangeListener(name -> updateNickName(name));
        // Restores a stored city by dictionary lookup; an id the dictionary no longer knows is
        // dropped, so the city stays empty and the school field stays disabled.
        if (cityIdPref.hasValue()) {
            final Child city = dictionary.getCity(cityIdPref.get());
            if (city == null) {
                cityIdPref.set(null);
            } else {
                cityField.setValue(city.title);
            }
        }
        cityField.setOnClickListener(view -> openCitySelector(profileSelector, view));

        // A school can only be picked inside a city, so the school field is enabled only when a
        // city id is stored.
        schoolField.setEnabled(cityIdPref.hasValue());
        if (schoolPref.hasValue()) {
            schoolField.setValue(schoolPref.get().getName());
        }
        schoolField.setOnClickListener(v -> openSchoolList(profileSelector, v));
        schoolField.setOnFeedbackClickListener(v -> onSchoolFeedbackClick(eventTracker, profileSelector, v));

        profileRepository.addLoadListener(profileLoadCallback);
        profileRepository.addSaveListener(profileSaveCallback);

        lifecycle.addObserver(this);
    }

    /**
     * Load events change only the menu and the loading widget, unless a load succeeds before the
     * user edits anything.
     */
    private ProfileLoadListener profileLoadCallback = new ProfileLoadListener() {
        @Override
        public void onStart() {
            // After an edit, a new load start or failure must not cover the form with a spinner or
            // an error screen.
            if (userChangedProfile.getOrDefault(false)) {
                return;
            }
            contentState.hideSaveItem();
            loadingView.showLoading();
        }

        @Override
        public void onError() {
            if (userChangedProfile.getOrDefault(false)) {
                return;
            }
            contentState.hideSaveItem();
            loadingView.showError();
        }

        @Override
        public void onSuccess(Profile profile) {
            // Content and the save item are shown on every success, even after edits, because the
            // flag check below protects only the field values.
            contentState.showSaveItem();
            loadingView.showContent();

            if (userChangedProfile.getOrDefault(false)) {
                // Пользователь уже правил форму — не затираем его изменения.
                return;
            }

            nameInput.setNickName(profile.nickName);
            nickNamePref.set(profile.nickName);

            // A profile without a city id, or with one the dictionary lacks, clears both city and
            // school, so a school is never kept without a resolved city.
            final Child city = profile.cityId != null
                    ? dictionary.getCity(profile.cityId)
                    : null;
            if (city != null) {
                cityIdPref.set(profile.cityId);
                schoolPref.set(profile.school);
                cityField.setValue(city.title);
                schoolField.setValue(profile.school != null ? profile.school.getName() : null);
                schoolField.setEnabled(true);
            } else {
                cityIdPref.set(null);
                schoolPref.set(null);
                cityField.setValue(null);
                schoolField.setValue(null);
                schoolField.setEnabled(false);
            }
        }
    };

    /**
     * The save dialog is dismissed on either outcome; only success resets the selector.
     */
    private ProfileSaveListener profileSaveCallback = new ProfileSaveListener() {
        @Override
        public void onStart() {
            progressDialog.show();
        }

        @Override
        public void onSuccess(Profile profile) {
            progressDialog.dismiss();
            profileSelector.reset();
            toaster.show(R.string.profile_save_success, Toaster.ToastDuration.SHORT);
        }

        @Override
        public void onError() {
            progressDialog.dismiss();
            toaster.show(R.string.profile_save_fail, Toaster.ToastDuration.LONG);
        }
    };

    private void saveProfile(ProfileRepository profileRepository) {
        // The school id comes from the stored School, or is null when none is chosen; for example,
        // a stored school with id 42 sends save(nickName, cityId, 42).
        final Integer schoolId = schoolPref.hasValue() ? schoolPref.get().getId() : null;
        profileRepository.save(nickNamePref.get(), cityIdPref.get(), schoolId);
    }

    /**
     * Every name change reported by the input counts as a user change, so later load results no
     * longer overwrite the form.
     */
    private void updateNickName(String nickName) {
        nickNamePref.set(nickName);
        userChangedProfile.set(true);
    }

    private static void openCitySelector(ProfileSelector profileSelector, View v) {
        profileSelector.showCities();
    }

    private void openSchoolList(ProfileSelector profileSelector, View v) {
        // The school list is requested for the stored city; the field is enabled only when one is
        // stored, so the id is normally present.
        profileSelector.showSchools(cityIdPref.get());
    }

    private static void onSchoolFeedbackClick(AnalyticsTracker eventTracker, ProfileSelector profileSelector, View v) {
        eventTracker.trackEvent(R.string.ga_school, R.string.ga_school_to_feedback);
        profileSelector.close();
    }

    /**
     * Fires when the lifecycle reaches the created state and starts the profile load, which this
     * controller requests only here.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        profileRepository.loadProfile();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        eventTracker.trackScreen(R.string.ga_screen_profile);
    }

    private void onCitySelected(int cityComplexId, int cityId) {
        // The city is looked up by both arguments; when the dictionary has no match, the selection
        // is ignored and nothing changes.
        final Child city = dictionary.getCity(cityComplexId, cityId);
        if (city != null) {
            eventTracker.trackEvent(R.string.ga_school, R.string.ga_school_city_select);
            // The dictionary's own city id is stored, and the previous school is cleared because
            // it belonged to the old city.
            cityIdPref.set(city.id);
            cityField.setValue(city.title);
            schoolField.setEnabled(true);
            schoolField.setValue(null);
            schoolPref.set(null);
            userChangedProfile.set(true);
        }
    }

    private void onSchoolSelected(School schoolItem) {
        eventTracker.trackEvent(R.string.ga_school, R.string.ga_school_select);
        // The chosen school replaces the stored one in full, so saveProfile later sends its id.
        schoolPref.set(schoolItem);
        schoolField.setValue(schoolItem.getName());
        userChangedProfile.set(true);
    }
}
