/*
 * Builds the profile editing screen by inflating the layout and wrapping its views in field and
 * input helpers. It hands those, a save-progress dialog, a ProfileRepository and the analytics
 * tracker to a ProfileController, which does all loading, editing and saving. The controller is
 * not kept in a field; it stays reachable through the lifecycle observer and the listeners it
 * registers. ProfileSelector is the only state the activity keeps, and it is built from the
 * activity's router and request factory. Creating the screen also turns chat off through
 * ChatPreferences.
 */
package ru.mibevia.pdd.android.app.profile;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.norlavia.android.alrevio.dialog.DialogView;
import com.norlavia.android.alrevio.dialog.MessageDialog;
import com.norlavia.android.alrevio.dialog.RegistryDialogView;
import com.norlavia.android.bg.BackgroundExecutors;
import com.norlavia.android.dictionary.Dictionaries;
import com.norlavia.android.dictionary.bulls.DictionaryBulls;

import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.android.app.core.App;
import ru.mibevia.pdd.android.app.core.analytics.AnalyticsTracker;
import ru.mibevia.pdd.android.app.core.toolbar.ToolbarHost;
import ru.mibevia.pdd.android.app.core.preferences.ChatPreferences;
import ru.mibevia.pdd.android.app.core.mvp.activity.MvpActivity;
import ru.mibevia.pdd.android.app.databinding.ActivityProfileBinding;
import ru.mibevia.pdd.android.app.profile.data.ProfileRepository;
import ru.mibevia.pdd.android.app.profile.ui.CityField;
import ru.mibevia.pdd.android.app.profile.ui.NameInputController;
import ru.mibevia.pdd.android.app.profile.ui.ProfileController;
import ru.mibevia.pdd.android.app.profile.ui.ProfileMenu;
import ru.mibevia.pdd.android.app.profile.ui.ProfileSelector;
import ru.mibevia.pdd.android.app.profile.ui.SchoolField;

public class ProfileActivity extends MvpActivity {

    public static Intent createIntent(Context context) {
        return new Intent(context, ProfileActivity.class);
    }

    private ProfileSelector profileSelector;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        profileSelector = new ProfileSelector(activityRouter(), countingActivityRequestFactory());
        final ActivityProfileBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_profile);
        final Toolbar toolbar = findViewById(R.id.toolbar);
        new ToolbarHost.ToolbarConfigurator(toolbar, this)
                .setNavigationIcon(0)
                .apply();

        final ProfileMenu contentState = new ProfileMenu();
        // ProfileMenu is registered as an options-menu item source, so the controller can show or
        // hide the save action while the profile loads.
        optionsMenuHost().add(contentState);
        final NameInputController nameInput = new NameInputController(binding.nameEdit, binding.nameLength);

        final CityField cityField = new CityField(
                binding.userCity.getRoot(), binding.userCity.title, binding.userCity.subtitle
        );
        cityField.setTitle(R.string.profile_city);
        cityField.setEmptyText(R.string.profile_city_empty);

        final SchoolField schoolField = new SchoolField(
                binding.userSchool.getRoot(), binding.userSchool.title, binding.userSchool.subtitle, binding.schoolDescription
        );
        schoolField.setTitle(R.string.profile_school);
        schoolField.setEmptyText(R.string.profile_school_empty);

        // The message dialog is shown through the dialog registry rather than directly; the
        // controller shows it while a save runs and dismisses it when the save ends.
        final DialogView progressDialog = new RegistryDialogView(dialogRegistry(), new MessageDialog(this, R.string.profile_save_progress));

        // The repository gets the activity lifecycle and background executors; the controller adds
        // its load and save listeners to it and starts the load itself.
        final ProfileRepository profileRepository = new ProfileRepository(
                App.get(BackgroundExecutors.class), getLifecycle()
        );
        // All views must already be bound before this call, since the controller fills them from
        // stored values immediately in its constructor.
        new ProfileController(
                stateRegistry(),
                nameInput,
                cityField,
                schoolField,
                binding.loadingView,
                progressDialog,
                contentState,
                toaster(),
                profileSelector,
                Dictionaries.get(DictionaryBulls.class),
                profileRepository,
                getLifecycle(),
                App.get(AnalyticsTracker.class)
        );

        // Chat is switched off every time this screen is created; nothing here turns it back on.
        App.get(ChatPreferences.class).setEnabled(false);

    }
}
