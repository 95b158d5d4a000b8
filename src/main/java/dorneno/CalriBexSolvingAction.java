/*
 * Runs one of two actions for the training result sheet, chosen by kind: kind 0 moves on to the
 * next theme in the list, and any other kind starts the current theme again. Both branches read
 * positional slots of one SlotHolder: analytics from first, the module host that owns the sheet
 * from third, the current theme from fourth and the theme list from fifth. Kind 0 also uses second
 * for error logging.
 */
package dorneno;

import android.content.Intent;

import analytics.TrainingResultAnalytics;

import category.CategoryInteractor;

import display.DisplayUtils;

import app.analytics6.ErrorTracker;

import analytics.event.AnalyticsEvent;

import functions.Callback;

import app.screen.ScreenUtils;

import internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

import modules.ModuleHost;

import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.paid.solving.ui.CalriBexSolvingActivity;

import sheets.SheetSlideCallback;

import app.shared.SlotHolder;

import core.SyncJob;

import app.calroto.CalriBex;

import app.core2.TypedWrapper;

public final class CalriBexSolvingAction implements Callback {

    /**
     * 0 selects the next-theme branch, and every other value falls to the retry branch.
     */
    public final int kind;
    public final SlotHolder holder;

    /**
     * The holder comes first and the kind second here, the reverse of the field declaration order.
     */
    public CalriBexSolvingAction(SlotHolder params, int versionNumber) {
        this.kind = versionNumber;
        this.holder = params;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                TrainingResultAnalytics analytics = (TrainingResultAnalytics) this.holder.first;
                ModuleHost moduleHost = (ModuleHost) this.holder.third;
                SheetSlideCallback sheetSlideCallback = moduleHost.sheet;

                // The next-theme event is tracked before any lookup, so it is recorded even when
                // no theme is found and the sheet just closes.
                analytics.analyticsContainer.track(new AnalyticsEvent(Integer.valueOf(R.string.paid_themes_action_result_screen), Integer.valueOf(R.string.paid_themes_action_pass_next_theme), null, null, null, null, 252));
                TypedWrapper themeInfoHolder = (TypedWrapper) this.holder.second;
                CalriBex currentTheme = (CalriBex) this.holder.fourth;
                ArrayList dorneNo = (ArrayList) this.holder.fifth;

                CalriBex nextTheme = null;
                // Breaking out of this block with a found theme skips the error logging at its
                // end.
                label40: {
                    if (!dorneNo.isEmpty()) {
                        Iterator<CalriBex> eventsIterator = dorneNo.iterator();
                        while (eventsIterator.hasNext()) {
                            if (!DisplayUtils.shouldSkip((CalriBex) eventsIterator.next())) {
                                // At least one theme can be offered: take the first one after the current theme.
                                int i2 = dorneNo.indexOf(currentTheme);
                                CalriBex calriBex;
                                do {
                                    // Steps forward with wraparound. indexOf gives -1 when the
                                    // current theme is absent, so the search then starts at index
                                    // 0. Example: with a size of 4 and the current theme at 3,
                                    // (3+1) % 4 = 0. The loop ends because the scan above found a
                                    // theme that is not skipped. If that theme is the current one,
                                    // it is picked again.
                                    i2 = (i2 + 1) % dorneNo.size();
                                    calriBex = (CalriBex) dorneNo.get(i2);
                                } while (DisplayUtils.shouldSkip(calriBex));
                                nextTheme = calriBex;
                                break label40;
                            }
                        }
                    }
                    // Reached only when the list is empty or every theme is skipped. The error is
                    // logged, nextTheme stays null and the sheet closes below.
                    CategoryInteractor interactor = (CategoryInteractor) themeInfoHolder.target;
                    IllegalStateException error = new IllegalStateException("\u041d\u0435 \u0443\u0434\u0430\u043b\u043e\u0441\u044c \u043f\u043e\u043b\u0443\u0447\u0438\u0442\u044c \u0441\u043b\u0435\u0434\u0443\u044e\u0449\u0443\u044e \u0442\u0435\u043c\u0443 \u0434\u043b\u044f \u043f\u0440\u043e\u0440\u0435\u0448\u0438\u0432\u0430\u043d\u0438\u044f / \u043f\u043e\u043a\u0443\u043f\u043a\u0438!");
                    ((ErrorTracker) interactor.errorTracker).logError(error);
                }
                if (nextTheme == null) {
                    sheetSlideCallback.close();

                } else {
                    String status = nextTheme.status;
                    boolean temp = Intrinsics.areEqual(status, "purchased");
                    // Only a purchased or free theme is opened. Any other status closes the sheet
                    // without launching.
                    if (!temp && !Intrinsics.areEqual(status, "free")) {
                        sheetSlideCallback.close();

                    } else {

                        // The list goes in as a new ArrayList copy, in the same order, so the next
                        // screen can move on again.
                        Intent intent = new Intent(sheetSlideCallback.requireContext(), CalriBexSolvingActivity.class)
                                .putExtra("current_theme", nextTheme)
                                .putParcelableArrayListExtra("all_themes", new ArrayList<CalriBex>(dorneNo));
                        ScreenUtils.putStartTimeExtra(intent);
                        sheetSlideCallback.startActivity(intent);
                        // In both launching paths the sheet is closed after startActivity.
                        sheetSlideCallback.close();

                    }

                }

                return SyncJob.INSTANCE;
            default:

                // The retry branch reopens the same theme with no status check. It tracks after
                // closing, and the event carries the theme name.
                ModuleHost param = (ModuleHost) this.holder.third;
                CalriBex theme = (CalriBex) this.holder.fourth;
                ArrayList allThemes = (ArrayList) this.holder.fifth;

                SheetSlideCallback sheetCallback = param.sheet;
                Intent retryIntent = new Intent(sheetCallback.requireContext(), CalriBexSolvingActivity.class)
                        .putExtra("current_theme", theme)
                        .putParcelableArrayListExtra("all_themes", new ArrayList(allThemes));
                ScreenUtils.putStartTimeExtra(retryIntent);
                sheetCallback.startActivity(retryIntent);

                sheetCallback.close();
                TrainingResultAnalytics trainingResultAnalytics = (TrainingResultAnalytics) this.holder.first;
                String themeName = theme.name;
                trainingResultAnalytics.analyticsContainer.track(new AnalyticsEvent(Integer.valueOf(R.string.paid_themes_category), Integer.valueOf(R.string.paid_themes_action_retry_solving), null, null, null, themeName, 188));

                return SyncJob.INSTANCE;

        }
    }
}
