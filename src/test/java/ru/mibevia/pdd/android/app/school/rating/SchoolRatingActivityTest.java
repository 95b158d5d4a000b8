package ru.mibevia.pdd.android.app.school.rating;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ru.mibevia.pdd.android.app.R;

/** Job 16 (driving schools): the rating screen opens the rating page of the city it is given to a signed-in user. */
@RunWith(RobolectricTestRunner.class)
public class SchoolRatingActivityTest {

    @Test
    public void aCityIdOpensThatCitysRatingPage() {
        // A signed-in user (the portal's ring cookie): the page opens without the sign-in dialog.
        CookieManager.getInstance().setCookie("https://portal.example", "ring=r1");
        // The intent as schools.SchoolRatingAction builds it from the profile's city.
        SchoolRatingActivity activity = open(new Intent().putExtra("city_id", 54));

        assertFalse(activity.isFinishing());
        assertEquals(activity.getString(R.string.schools_rating), String.valueOf(activity.getTitle()));
        assertEquals("https://www.portal.example/pdd/avtoshkola/city/54", shadowOf(find(activity.getWindow().getDecorView())).getLastLoadedUrl());
    }

    private static SchoolRatingActivity open(Intent extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SchoolRatingActivity.class).putExtras(extras);
        SchoolRatingActivity activity = Robolectric.buildActivity(SchoolRatingActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return activity;
    }

    private static WebView find(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
