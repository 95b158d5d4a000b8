/*
 * Drives the themes screen. On each resume it loads the themes for the category stored in
 * preferences and keeps either all of them or only the untagged ones, depending on a config value.
 * It stores that list in a delegate tied to the saved-state registry and pushes row models to the
 * list widget. The constructor wires the row tap to ThemeActionDispatcher kind 0, whose dialog
 * looks up the tapped theme through findTheme, and wires the dialog buttons to ThemeAction objects
 * that use the ThemeRouter. Until the first onResume stores a list, it is empty and findTheme
 * matches nothing.
 */
package app.theme;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import app.analytics5.Analytic;
import app.auth.ActionHandler;
import app.core2.TypedDelegate;
import app.fragment.ComponentHolder;
import app.images.MultiRoleAdapter;
import app.result.di.ImageAttachmentAdapter;
import app.settings3.AppPreferences;
import app.theme3.ThemeSummary;
import app.ui.theme.AppComponents;

import base.LazyValue;

import category.CategoryInteractor;

import com.google.android.gms.internal.measurement.f3_2;

import analytics.event.ScreenEvent;

import intrinsics.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import java.util.ArrayList;
import java.util.Iterator;

import pager.PagerHolder;

import calribex.presenter.ContentManager;

import parcel.ParcelItem;

import kotlin.reflect.KProperty;

import widget.list.ListRenderTarget;


import ru.mibevia.pdd.android.app.R;

import savedstate2.RootSavedStateRegistry;

import app.delegates2.ScopeRegistry;

import cookies.CookieStore;

import subthemes.SubthemesEnabledProvider;

public final class ThemeListPresenter implements DefaultLifecycleObserver {
	/** The class's companion (the Kotlin original's static holder; it holds nothing). */
	public static final Object Companion = new Object();
	/**
	 * Holds the property reference for themes, which is the key passed to every get and set on the
	 * themes delegate.
	 */
	public static final KProperty[] themeProperties;
	/**
	 * Receives the row-tap and secondary actions at construction. On resume, the render target in
	 * its cookieStore gets the new rows.
	 */
	public final PagerHolder navigator;
	public final CategoryInteractor categoryInteractor;
	public final ContentManager themesRepository;
	public final Analytic analytics;
	public final SubthemesEnabledProvider subthemesEnabledProvider;
	/**
	 * The visible themes as ParcelItems, built with the key "themes" and the saved-state registry,
	 * and starting as an empty ArrayList.
	 */
	public final TypedDelegate themes;

	static {
		KProperty themesProperty = new MutablePropertyReference1Impl(ThemeListPresenter.class, "themes", "getThemes()Ljava/util/ArrayList;", 0);
		runtime.Reflection.factory.getClass();
		themeProperties = new KProperty[]{themesProperty};
	}

	public ThemeListPresenter(ThemeRouter themeRouter, ImageAttachmentAdapter imageAttachmentAdapter, PagerHolder pagerHolder, CategoryInteractor categoryInteractor, ContentManager themesRepository, Analytic analytics, SubthemesEnabledProvider subthemesEnabledProvider, Lifecycle lifecycle, RootSavedStateRegistry rootSavedStateRegistry) {
		Intrinsics.checkNotNullParameter(categoryInteractor, "categoryInteractor");
		Intrinsics.checkNotNullParameter(themesRepository, "themesRepository");
		Intrinsics.checkNotNullParameter(analytics, "analytics");
		Intrinsics.checkNotNullParameter(subthemesEnabledProvider, "subthemesEnabledProvider");
		Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
		this.navigator = pagerHolder;
		this.categoryInteractor = categoryInteractor;
		this.themesRepository = themesRepository;
		this.analytics = analytics;
		this.subthemesEnabledProvider = subthemesEnabledProvider;
		ArrayList initialThemes = new ArrayList();
		Intrinsics.checkNotNullParameter(themeProperties[0], "property");
		themes = new TypedDelegate(26, new ComponentHolder(Reflection.getOrCreateKotlinClass(ParcelItem.class), "themes", rootSavedStateRegistry, initialThemes).buildListDelegate());
		// These two actions are what the dialog buttons call. ThemeDialogClickListener mode 0 runs
		// fullAction, the ThemeAction built with 1, and mode 1 runs trainingAction, the
		// ThemeAction built with 0.
		imageAttachmentAdapter.trainingAction = new ThemeAction(this, themeRouter, 0);
		imageAttachmentAdapter.fullAction = new ThemeAction(this, themeRouter, 1);
		// Row taps open the full-or-training dialog through dispatcher kind 0, which needs this
		// presenter for findTheme and the adapter for the button actions.
		pagerHolder.itemAction = new ThemeActionDispatcher(this, 0, imageAttachmentAdapter);
		pagerHolder.secondaryAction = new ThemeAction(this, themeRouter, 2);
		// Registered last. If the lifecycle is already resumed, onResume can be dispatched during
		// addObserver, and it needs every field above to be set.
		lifecycle.addObserver(this);
	}

	/**
	 * Maps one ParcelItem to a row model. The colour depends on enabled and visible: both true
	 * gives the success colour, enabled alone gives the fail colour, and anything else gives the
	 * main text colour. A theme with a non-null tag shows its bare question count, while others
	 * get the plural form, so an offset of 20 gives "20" or the plural string formatted with 20.
	 */
	public static ThemeSummary toUiModel(ParcelItem theme) {
		Integer any = theme.tag;
		int countQuestion = theme.offset;
		boolean isTraining = theme.visible;
		boolean isFullModeTheme = any != null;
		boolean isPassed = theme.enabled;
		int color = isPassed && isTraining ? R.color.themes_success_color : isPassed && !isTraining ? R.color.themes_fail_color : R.color.themes_main_text_color;
		String s3;
		if (isFullModeTheme) {
			s3 = String.valueOf(countQuestion);
		} else {
			s3 = ((AppComponents) ScopeRegistry.resolve(AppComponents.class)).localeHolder.getPluralString(R.plurals.themes_question_count, countQuestion, countQuestion);
			Intrinsics.checkNotNull(s3);
		}
		return new ThemeSummary(theme.index, theme.name, s3, color, isFullModeTheme);
	}

	/**
	 * Searches the stored list linearly, comparing each index with the summary id. The first match
	 * wins, and null comes back when none matches, in which case dispatcher kind 0 shows no
	 * dialog.
	 */
	public final ParcelItem findTheme(ThemeSummary uiThemeItem) {
		KProperty property = themeProperties[0];
		Iterator iterator = ((ArrayList) themes.getValue(this, property)).iterator();
		while (iterator.hasNext()) {
			Object element = iterator.next();
			if (((ParcelItem) element).index == uiThemeItem.id) {
				return (ParcelItem) element;
			}
		}
		return null;
	}

	@Override
	public final void onResume(LifecycleOwner owner) {
		Intrinsics.checkNotNullParameter(owner, "owner");
		// Stays null unless a stored theme has index 29; if several do, the last one is kept.
		ThemeSummary mutableListOfFullThemes = null;
		ScreenEvent screenEvent = new ScreenEvent(R.string.ga_screen_themes, null, 126);
		analytics.track(screenEvent);
		// The category id read from preferences decides which themes buildItems returns.
		int fcId = ((AppPreferences) categoryInteractor.preferences).getPaperCategory2();
		ArrayList all = themesRepository.buildItems(fcId);
		ArrayList visibleThemes;
		// mode 2 lists subthemes too; otherwise only themes without a tag are shown
		if (((Number) ((LazyValue) ((MultiRoleAdapter) subthemesEnabledProvider.config.source).value).getValue()).intValue() == 2) {
			visibleThemes = new ArrayList(all);
		} else {
			ArrayList filtered = new ArrayList();
			for (Object element : all) {
				if (((ParcelItem) element).tag == null) {
					filtered.add(element);
				}
			}
			visibleThemes = new ArrayList(filtered);
		}
		KProperty property = themeProperties[0];
		TypedDelegate themes = this.themes;
		themes.setValue(this, property, visibleThemes);
		// Read back through the delegate, so the rows are built from exactly what was just stored.
		ArrayList storedThemes = (ArrayList) themes.getValue(this, themeProperties[0]);
		ArrayList uiThemes = new ArrayList(storedThemes.size());
		for (ParcelItem item : (ArrayList<ParcelItem>) storedThemes) {
			// theme 29 is passed on separately instead of being listed
			if (item.index == 29) {
				mutableListOfFullThemes = toUiModel(item);
				continue;
			}
			uiThemes.add(toUiModel(item));
		}
		// The theme rows and the full-themes header, as ActionHandler kind 9 reads them (a = rows, b = header).
		f3_2 eventLogger = new f3_2(uiThemes, mutableListOfFullThemes);
		PagerHolder navigator = this.navigator;
		// The theme list's widget, made by ThemesProvider's list store (pagerHolder.cookieStore).
		((ListRenderTarget) ((CookieStore) navigator.cookieStore).renderTarget).applyChanges(new ActionHandler(eventLogger, 9, navigator));
	}
}
