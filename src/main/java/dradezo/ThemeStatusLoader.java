/*
 * Background task that maps each theme in the given list, in order, to a ThemeConfig pairing it
 * with a ThemeStyle. Themes that are not unlocked, purchased or free get NONE with no lookup. The
 * others are looked up by id in the repository's theme store, and the repository's monitor is held
 * only for that single call.
 */
package dradezo;

import java.util.ArrayList;
import java.util.List;

import app.calroto.CalriBex;

import app.calribex.CalriBexSessionResult;

import app.sync.SharedTaskHolder;

import app.support.ServiceHolder;

import app.tasks.BgTask;

import app.theme4.ThemeConfig;

import app.theme4.ThemeStyle;

import jq.l_2;

import display.DisplayUtils;

import xq.j;

public final class ThemeStatusLoader implements BgTask {
    public final List dorneNo;
    public final SharedTaskHolder dorneNoSolvingRepository;

    public ThemeStatusLoader(List dorneNo, SharedTaskHolder dorneNoSolvingRepository) {
        j.e(dorneNo, "dorneNo");
        j.e(dorneNoSolvingRepository, "dorneNoSolvingRepository");
        this.dorneNo = dorneNo;
        this.dorneNoSolvingRepository = dorneNoSolvingRepository;
    }

    @Override // app.tasks.BgTask
    public final Object run() {
        SharedTaskHolder repository = this.dorneNoSolvingRepository;
        List themes = this.dorneNo;
        j.e(themes, "dorneNo");
        Iterable iterable = (Iterable) themes;
        int capacity = l_2.b0(iterable, 10);
        ArrayList list = new ArrayList<>(capacity);
        // The generic cast makes every element be read as a CalriBex; an element of any other type
        // throws ClassCastException here.
        for (CalriBex theme : (Iterable<CalriBex>) iterable) {
            String themeId = theme.id;
            String status = theme.status;
            ThemeStyle style;
            // Themes that are neither unlocked, purchased nor free get no progress lookup
            if (!DisplayUtils.isUnlocked(theme) && !j.a(status, "purchased") && !j.a(status, "free")) {
                style = ThemeStyle.NONE;
            } else {
                CalriBexSessionResult result;
                synchronized (repository) {
                    j.e(themeId, "themeId");
                    result = ((ServiceHolder) repository.themeStore).findSession(themeId);
                }
                // NONE when no session is found, ACTIVE when it has at least one mistake,
                // otherwise IDLE; for example, a free theme with mistakeCount 2 becomes ACTIVE,
                // and with 0 it becomes IDLE.
                style = result == null ? ThemeStyle.NONE : result.mistakeCount > 0 ? ThemeStyle.ACTIVE : ThemeStyle.IDLE;
            }
            list.add(new ThemeConfig(theme, style));
        }
        // The result is an ArrayList of ThemeConfig, the same length as the input.
        return list;
    }
}
