package dorneno;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

import app.calroto.CalriBex;
import campaign.CampaignType;
import ru.mibevia.pdd.paid.solving.ui.CalriBexSolvingActivity;

/**
 * Routes the paid themes flow; {@link #starter} is what it starts the solving and result screens
 * from (an activity starter with a context). Navigation asked for before the flow's screen is set
 * up waits in {@link #pendingNavigation} until the screen runs it
 * ({@link #performPendingNavigation()}).
 */
public final class CalriBexRouter {
    public final Object starter;
    public final ArrayDeque<Runnable> pendingNavigation = new ArrayDeque<>();

    public CalriBexRouter(Object starter) {
        this.starter = starter;
    }

    public boolean hasPendingNavigation() {
        return !pendingNavigation.isEmpty();
    }

    /** Runs the queued navigation steps, in order, and forgets them. */
    public void performPendingNavigation() {
        Runnable navigation;
        while ((navigation = pendingNavigation.poll()) != null) {
            navigation.run();
        }
    }

    /** Closes the paid themes flow: the screen it is started from is finished. */
    public void close() {
        if (starter instanceof Activity) {
            ((Activity) starter).finish();
        } else if (starter instanceof routing.ActivityRouter) {
            ((routing.ActivityRouter) starter).close();
        }
    }

    /** Opens the solving screen of the theme, with the whole list for moving on to the next one. */
    public void openTheme(CalriBex theme, List<CalriBex> allThemes) {
        Context context = context();
        Intent intent = new Intent(context, CalriBexSolvingActivity.class);
        intent.putExtra("current_theme", theme);
        // putParcelableArrayListExtra accepts only an ArrayList, whatever List type arrived.
        intent.putParcelableArrayListExtra("all_themes", new ArrayList<>(allThemes));
        app.screen.ScreenUtils.putStartTimeExtra(intent);
        startActivity(intent);
    }

    /** As {@link #openTheme(CalriBex, List)}; the campaign the list was sold under goes along. */
    public void openTheme(CalriBex theme, List<CalriBex> allThemes, CampaignType campaignType) {
        Context context = context();
        Intent intent = new Intent(context, CalriBexSolvingActivity.class);
        intent.putExtra("current_theme", theme);
        intent.putParcelableArrayListExtra("all_themes", new ArrayList<>(allThemes));
        intent.putExtra("campaign_type", campaignType);
        app.screen.ScreenUtils.putStartTimeExtra(intent);
        startActivity(intent);
    }

    /** Opens the NPS survey under the slug, with the extra info the survey sends along. */
    public void openNps(String slug, String info) {
        Intent intent = new Intent(context(), com.norlavia.android.survey.ui.nps.NpsActivity.class)
                .putExtra("extra_slug_key", slug)
                .putExtra("extra_info", info)
                .putExtra("extra_is_on_close_send_enabled", false);
        startActivity(intent);
    }

    /** Leaves the survey answer (slug and info) as the flow's result for the screen that started it. */
    public void setResult(String slug, String info) {
        if (starter instanceof Activity) {
            Intent data = new Intent().putExtra("extra_slug_key", slug).putExtra("extra_info", info);
            ((Activity) starter).setResult(Activity.RESULT_OK, data);
        }
    }

    private Context context() {
        if (starter instanceof navigation.ActivityStarter) {
            return ((navigation.ActivityStarter) starter).getContext();
        }
        return (Context) starter;
    }

    private void startActivity(Intent intent) {
        if (starter instanceof navigation.ActivityStarter) {
            ((navigation.ActivityStarter) starter).startActivity(intent);
        } else {
            ((Context) starter).startActivity(intent);
        }
    }
}
