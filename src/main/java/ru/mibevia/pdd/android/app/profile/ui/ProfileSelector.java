package ru.mibevia.pdd.android.app.profile.ui;

import android.app.Activity;
import android.content.Intent;

import com.norlavia.android.alrevio.router.activity.ActivityRequestFactory;
import com.norlavia.android.alrevio.router.activity.ActivityRouter;

import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.android.app.core.dictionary.SingleParentSelectActivity;
import ru.mibevia.pdd.android.app.school.data.School;
import ru.mibevia.pdd.android.app.school.select.SchoolSelectActivity;

/**
 * Opens the city picker and the school list of the profile screen for a result and hands the
 * picks to the listeners: the city as its region and city ids ("extra_parent_id",
 * "extra_child_id"), the school as the "school" extra of the school list.
 */
public class ProfileSelector {

    /** Hears a picked city, by its region id and its city id. */
    public interface OnCitySelectListener {
        void onCitySelected(int regionId, int cityId);
    }

    /** Hears a picked school. */
    public interface OnSchoolSelectListener {
        void onSchoolSelected(School school);
    }

    private final ActivityRouter router;
    private final ActivityRequestFactory requestFactory;
    private OnCitySelectListener citySelectListener;
    private OnSchoolSelectListener schoolSelectListener;

    public ProfileSelector(ActivityRouter router, ActivityRequestFactory requestFactory) {
        this.router = router;
        this.requestFactory = requestFactory;
    }

    public void setOnCitySelectListener(OnCitySelectListener listener) {
        this.citySelectListener = listener;
    }

    public void setOnSchoolSelectListener(OnSchoolSelectListener listener) {
        this.schoolSelectListener = listener;
    }

    public void showCities() {
        Intent intent = new Intent(router.getContext(), SingleParentSelectActivity.class);
        intent.putExtra("extra_is_geo_banner_flow", false);
        intent.putExtra("extra_toolbar_subtitle", R.string.city_picker_hint);
        requestFactory.start(intent, (resultCode, data) -> {
            if (resultCode != Activity.RESULT_OK || data == null || citySelectListener == null) {
                return;
            }
            int regionId = data.getIntExtra("extra_parent_id", -1);
            int cityId = data.getIntExtra("extra_child_id", -1);
            if (regionId != -1 && cityId != -1) {
                citySelectListener.onCitySelected(regionId, cityId);
            }
        });
    }

    /** The school list of the city; without a city there is nothing to pick from. */
    public void showSchools(Integer cityId) {
        if (cityId == null) {
            return;
        }
        Intent intent = new Intent(router.getContext(), SchoolSelectActivity.class);
        intent.putExtra("city_id", cityId.intValue());
        requestFactory.start(intent, (resultCode, data) -> {
            if (resultCode != Activity.RESULT_OK || data == null || schoolSelectListener == null) {
                return;
            }
            school.data.School picked = data.getParcelableExtra("school");
            if (picked != null) {
                schoolSelectListener.onSchoolSelected(new School(picked.id, picked.name, picked.cityId));
            }
        });
    }

    /** Forgets the picks still waiting for a result. */
    public void reset() {
        requestFactory.clear();
    }

    /** Forgets the waiting picks and closes the profile screen. */
    public void close() {
        requestFactory.clear();
        router.close();
    }
}
