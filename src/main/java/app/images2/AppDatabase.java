package app.images2;

import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import observers.Listener;
import observers.Source;

/**
 * R8-merged holder: one name standing for several small app helpers (a listener source that
 * forwards to another source under a lock, a key/value store, an image map, a session timer
 * shown in a text view, a router pair). It keeps the fields, constructors and methods its
 * callers use.
 */
public class AppDatabase extends rating.RateAppResolver implements Source, ru.mibevia.pdd.android.app.timer.ui.TimerView, component.ComponentProvider, app.auth.component.WidgetDialogFactory {

    /** Guards the forwarding source. */
    public final Object lock = new Object();

    public Object first;
    public Object second;

    public Object app;
    public Object handleCache;
    public Object manager;
    public Object fragmentManager;
    public Object navigator;
    public Object sessionNavigator;
    public Object lessonHolder;
    public Object bankSetting;
    public Object taskSink;
    public Object slotHolder;
    public Object preferences;
    public Object eventCountPreference;
    public Object lastCountPreference;
    public Object current;
    public Object max;
    /** Images by id. */
    public Map cache = new HashMap();
    public Map values = new HashMap();

    /** Timer text view, and whether the timer counts down. */
    public TextView timerView;
    public boolean countdown;

    public AppDatabase() {
    }

    /** A source forwarding to {@code source}. */
    public AppDatabase(Object source) {
        this.first = source;
    }

    public AppDatabase(Object first, Object second) {
        this.first = first;
        this.second = second;
        // Lesson-catalog role (LessonFactory: (LessonHolder, MultiTask kind 24)): the lesson holder
        // and the question-bank setting LessonCatalog reads.
        this.lessonHolder = first;
        this.bankSetting = second;
        this.manager = second;
        this.fragmentManager = second;
        this.navigator = first;
    }

    public AppDatabase(TextView timerView, boolean countdown) {
        this.timerView = timerView;
        this.countdown = countdown;
    }

    @Override
    public Listener forKey(Object id) {
        synchronized (lock) {
            return ((Source) first).forKey(id);
        }
    }

    @Override
    public void subscribe(Object key, Listener listener) {
        synchronized (lock) {
            ((Source) first).subscribe(key, listener);
        }
    }

    @Override
    public void unsubscribe(Object key, Listener listener) {
        synchronized (lock) {
            ((Source) first).unsubscribe(key, listener);
        }
    }

    /** Lazy client role (over a ClientFactory): the HTTP client, built once on first use. */
    private okhttp3.OkHttpClient client;

    /** Lazy client role: the wrapped {@code ClientFactory}'s client, built on the first call. */
    public okhttp3.OkHttpClient getClient() {
        synchronized (lock) {
            if (client == null) {
                client = ((app.network2.ClientFactory) first).create();
            }
            return client;
        }
    }

    /** A copy of all stored values. */
    public Map getAllValues() {
        synchronized (lock) {
            return new HashMap(values);
        }
    }

    /** Drops all stored values. */
    public void reset() {
        synchronized (lock) {
            values.clear();
        }
    }

    /** Runs the wrapped update, when there is one. */
    public void update() {
        if (first instanceof Runnable) {
            ((Runnable) first).run();
        }
    }

    /** The cached image of each id, in order; ids without an image are skipped. */
    public ArrayList mapImages(List ids) {
        ArrayList images = new ArrayList();
        if (ids == null) {
            return images;
        }
        for (Object id : ids) {
            Object image = cache.get(id);
            if (image != null) {
                images.add(image);
            }
        }
        return images;
    }

    /** Timer view role: shows the remaining milliseconds as mm:ss. */
    @Override
    public void showRemaining(long remaining) {
        long totalSeconds = remaining / 1000L;
        updateTime(totalSeconds / 60L, totalSeconds % 60L);
    }

    /** Shows the time as mm:ss in the timer view. */
    public void updateTime(Long minutes, Long seconds) {
        if (timerView == null) {
            return;
        }
        long m = minutes == null ? 0L : minutes;
        long s = seconds == null ? 0L : seconds;
        timerView.setText(String.format(Locale.US, "%02d:%02d", m, s));
    }

    /**
     * Voc survey dialog role (SurveyProvider: (BaseActivity, ContextHelper), the widget-dialog
     * SwitchHolder's factory): a dialog over the activity showing the survey layout.
     */
    @Override
    public android.app.Dialog createDialog(handles.DialogHandle owner) {
        android.app.Dialog dialog = new android.app.Dialog((android.content.Context) first);
        dialog.setContentView(ru.mibevia.pdd.android.app.R.layout.survey_voc_activity);
        return dialog;
    }

    /** The handle that shows and hides the survey dialog. */
    @Override
    public handles.DialogHandle createHandle(final android.app.Dialog dialog, handles.DialogHandle owner) {
        return new handles.DialogHandle() {
            @Override
            public void show() {
                dialog.show();
            }

            @Override
            public void hideDialog() {
                dialog.dismiss();
            }
        };
    }
}
