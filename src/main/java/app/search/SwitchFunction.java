/*
 * A single Function1 whose invoke does one of six unrelated jobs, chosen by kind, with the four
 * captured objects as inputs. Kind 0 builds a RecommendationsViewModel. Kind 1 handles a quiz car
 * click. Kind 2 fills a NotificationBuilder. Kind 3 records a hash in a capped recent-items
 * preference store. Kind 4 applies, saves and reports a Theme. Any other kind registers component
 * factories on a DiBuilder. Each branch casts the fields and the argument to its own types, so the
 * captured objects must match the kind.
 */
package app.search;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.Window;

import app.analytics5.Analytic;
import app.autoupdate.papers.MultiTask;
import app.car.CarComponent;
import app.background.DebouncedClickAction;
import injection.DiBuilder;
import app.core2.TypedWrapper;
import app.di12.NoOpScopeFactory;
import app.di3.AnalyticsContainerDelegate;
import app.di5.AppModule;
import app.dispatch2.SwitchHolder;
import analytics.event.AnalyticsEvent;
import g50.FavoriteResultNavigator;
import app.helpers.ContextHelper;
import app.network2.ValueFactory;
import app.notification.stub.NotificationStubs;
import survey.nps.NpsScreenComponent;
import packages.PackageChecker;
import app.profile.ProfileComponent;
import app.sync3.PurchaseHolder;
import app.recent.RecentItemsStore;
import app.recommendations.RecommendationsEnabledProvider;
import app.recommendations.RecommendationsViewModel;
import screens.ScreenData;
import app.survey.SurveyVocComponent;
import app.tasks3.TaskRunner;
import search.SearchSource;
import app.tracking.PddArticleUrlBuilder;
import app.util.Utils;

import com.google.android.gms.internal.measurement.f3_2;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import launcher.ActivityLauncher;

import notification.NotificationBuilder;
import notification.NotificationTag;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

import quiz.result.ui.QuizCarClickHandler;

import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.android.app.core.notification.util.DummyNotificationModel;
import ru.mibevia.pdd.android.app.settings.ui.SettingsActivity;
import ru.mibevia.pdd.core.ui.theme.Theme;

import store.SliceFactory;
import store.StoreSlice;

public final class SwitchFunction implements Function1
{
	/**
	 * Selects the branch in invoke: 0 to 4 have their own branches, and any other value takes the
	 * registration branch.
	 */
	public final int kind;
	/**
	 * first to fourth are untyped and reread per kind; for kind 3 they are the store, the content
	 * hash, the url and the preference key.
	 */
	public final Object first;
	public final Object second;
	public final Object third;
	public final Object fourth;

	public SwitchFunction(Object first, Object second, Object third, Object fourth, int kind)
	{
		this.kind = kind;
		this.first = first;
		this.second = second;
		this.third = third;
		this.fourth = fourth;
	}

	@Override
	public final Object invoke(Object obj)
	{
		switch (kind)
		{
			case 0:
			{
				PurchaseHolder purchaseHolder = (PurchaseHolder) this.first;
				RecommendationsPresenter recommendationsPresenter = (RecommendationsPresenter) this.second;
				io.sentry.internal.debugmeta.c_2 clickListener = (io.sentry.internal.debugmeta.c_2) this.third;
				ContextHelper contextHelper = (ContextHelper) this.fourth;

				SliceFactory factory = (SliceFactory) obj;
				Intrinsics.checkNotNullParameter(factory, "$this$createInteractor");

				// The slice pairs a MixedDispatcher with a TaskRunner bound to the presenter; the
				// view model also gets the presenter's view and its enabled config.
				StoreSlice storeSlice = factory.stateSlice(new MixedDispatcher(4), new TaskRunner(3, recommendationsPresenter));
				RecommendationsView recommendationsListener = recommendationsPresenter.view;
				RecommendationsEnabledProvider isEnabled = recommendationsPresenter.config;

				return new RecommendationsViewModel(storeSlice, purchaseHolder, recommendationsListener, clickListener, contextHelper, isEnabled);
			}
			case 1:
			{
				SwitchHolder switchHolder = (SwitchHolder) this.first;
				FavoriteResultNavigator favoritesNavigator = (FavoriteResultNavigator) this.second;
				TypedWrapper bundle = (TypedWrapper) third;
				PddArticleUrlBuilder pddArticleUrlBuilder = (PddArticleUrlBuilder) fourth;

				SwitchHolder packageChecker = switchHolder;
				// If the checked package is installed, the primary click handler runs, or a view
				// intent starts when there is no handler; otherwise the secondary handler supplies
				// a value for the tracking URL.
				if (((PackageChecker) packageChecker.tertiary).isInstalled("ru.norlavia.dromfilter"))
				{
					QuizCarClickHandler problemCarHandler3 = (QuizCarClickHandler) packageChecker.primary;

					if (problemCarHandler3 != null)
					{
						problemCarHandler3.invoke(obj);
					}
					else
					{
						Intent intent = new Intent("android.intent.action.VIEW");
						intent.setData(Uri.parse("exampleauto://app.example/"));
						intent.setFlags(268468224);
						// Launches through ActivityLauncher.startActivitySafely using the
						// navigation controller's context.
						ActivityLauncher.startActivitySafely(favoritesNavigator.navigationController.getContext(), intent);
					}
				}
				else
				{
					QuizCarClickHandler secondaryHandler = (QuizCarClickHandler) packageChecker.secondary;

					String value;
					// A missing secondary handler passes null into buildTrackingUrl.
					if (secondaryHandler != null)
					{
						value = (String) secondaryHandler.invoke(obj);
					}
					else
					{
						value = null;
					}
					String trackingUrl = pddArticleUrlBuilder.buildTrackingUrl(value);
					// Writes the tracking URL as the referrer on the captured wrapper; nothing is
					// launched on this path.
					bundle.setReferrer(trackingUrl);
				}

				return Unit.INSTANCE;
			}
			case 2:
			{
				String str = (String) first;
				String defaultTitle = (String) second;
				String title = (String) third;
				NotificationTag notificationTag = (NotificationTag) ((push.notification.PushMessageHandler) fourth).source;

				NotificationBuilder notificationBuilder = (NotificationBuilder) obj;
				Intrinsics.checkNotNullParameter(notificationBuilder, "builder");

				String trimmed;

				// A null or empty first string falls back to the default title; any other value is
				// used as is.
				if (str == null || str.length() == 0)
				{
					trimmed = defaultTitle;
				}
				else
				{
					trimmed = str;
				}

				notificationBuilder.setTitle(trimmed);
				// The third captured string becomes the body text.
				notificationBuilder.setText(title);
				notificationBuilder.applyStyle();
				DummyNotificationModel notificationModel = NotificationStubs.dummyModel;
				// The content and delete actions share the same dummy model and the tag taken from
				// the push handler's source.
				notificationBuilder.setContentAction(notificationModel, notificationTag);
				notificationBuilder.setDeleteAction(notificationModel, notificationTag);
				return notificationBuilder.build2();
			}
			case 3:
			{
				RecentItemsStore recentItemsStore = (RecentItemsStore) this.first;
				String contentHashCode = (String) this.second;
				String url = (String) this.third;
				Preferences.Key prefKey = (Preferences.Key) this.fourth;

				// Runs against a preferences edit: keyLast holds the most recently added hash,
				// keyCount the number of stored hashes, and the hashes live in string sets under
				// preference keys.
				MutablePreferences editor = (MutablePreferences) obj;
				Long zero = 0L;
				String str = (String) Utils.getValueOrDefault(editor, RecentItemsStore.keyLast, "");
				// Re-adding the last hash never changes the count; it only moves the hash to
				// prefKey when it currently sits under a key whose name differs from url.
				if (str.equals(contentHashCode))
				{
					Preferences.Key foundKey = recentItemsStore.find(editor, contentHashCode);
					if (foundKey != null && !foundKey.getName().equals(url))
					{
						// Holds the store's monitor, so other blocks synchronized on the same
						// store cannot interleave with this remove-and-add.
						synchronized (recentItemsStore)
						{
							recentItemsStore.remove(editor, contentHashCode);
							Collection currentBlock = (Collection) Utils.getValueOrDefault(editor, prefKey, new HashSet());
							// Builds a new HashSet and sets it back, rather than changing the set
							// read from preferences.
							Set updatedBlock = new HashSet(currentBlock);
							updatedBlock.add(contentHashCode);
							editor.set(prefKey, updatedBlock);
						}
					}
				}
				else
				{
					long count = ((Long) Utils.getValueOrDefault(editor, RecentItemsStore.keyCount, zero)).longValue();
					// Evicts only when the new count would be exactly 30. For example, with 29
					// stored the count drops to 28 and the add below brings it back to 29; with 28
					// stored there is no eviction and the count becomes 29.
					if (count + 1L == 30L)
					{
						synchronized (recentItemsStore)
						{
							// Re-reads the count inside the lock; its decrement also replaces
							// count, so the later increment restores it.
							long storedCount = ((Long) Utils.getValueOrDefault(editor, RecentItemsStore.keyCount, zero)).longValue();

							String blockName = "";
							Set currentBlock = new HashSet();
							String oldestId = null;

							for (Map.Entry entry : (Set<Map.Entry>) (Set) editor.asMap().entrySet())
							{
								if (entry.getValue() instanceof Set)
								{
									// find the smallest stored value and the set that holds it
									Set block = (Set) entry.getValue();
									Iterator i = block.iterator();
									while (i.hasNext())
									{
										String id = (String) i.next();
										// Keeps the lexicographically smallest id seen across all
										// set-valued entries, with the key name and set that hold
										// it; ties keep the first one found.
										if (oldestId == null || oldestId.compareTo(id) > 0)
										{
											blockName = ((Preferences.Key) entry.getKey()).getName();
											oldestId = id;
											currentBlock = block;
										}
									}
								}
							}
							Set updatedBlock = new HashSet(currentBlock);
							updatedBlock.remove(oldestId);
							// Writes the reduced set back under a string-set key rebuilt from the
							// holder's key name.
							editor.set(PreferencesKeys.stringSetKey(blockName), updatedBlock);
							count = storedCount - 1L;
							editor.set(RecentItemsStore.keyCount, count);
						}
					}
					// Adds the new hash to the prefKey set, then records the increased count and
					// marks the hash as last.
					Collection currentBlock = (Collection) Utils.getValueOrDefault(editor, prefKey, new HashSet());
					Set updatedBlock = new HashSet(currentBlock);
					updatedBlock.add(contentHashCode);
					editor.set(prefKey, updatedBlock);
					editor.set(RecentItemsStore.keyCount, count + 1L);
					editor.set(RecentItemsStore.keyLast, contentHashCode);
				}
				// Returns null; every change goes through editor.
				return null;
			}
			case 4:
			{
				Activity activity = (SettingsActivity) this.first;
				f3_2 zenbebexController = (f3_2) this.second;
				SearchSource searchSource = (SearchSource) this.third;
				Analytic sendEvent = (Analytic) this.fourth;

				Theme theme = (Theme) obj;
				Intrinsics.checkNotNullParameter(theme, "theme");

				Window window = activity.getWindow();
				// Sets the window animation style before the theme is saved.
				window.setWindowAnimations(R.style.Animation_Drom_FadeWindowTransition);

				zenbebexController.getClass();
				io.sentry.internal.debugmeta.c_2 themeStore = (io.sentry.internal.debugmeta.c_2) zenbebexController.b;
				// Keeps the chosen theme in the store's second field and writes its enum name to
				// SharedPreferences under "current_app_theme" with an asynchronous apply.
				themeStore.second = theme;
				((SharedPreferences) themeStore.first).edit().putString("current_app_theme", theme.name()).apply();

				// saveTheme is static; getClass only makes a null searchSource throw here.
				searchSource.getClass();
				SearchSource.saveTheme(theme);

				int labelRes;
				// Every Theme constant needs a label here; an unlisted one throws
				// NoWhenBranchMatchedException after the theme has already been saved.
				switch (theme)
				{
					case LIGHT:
						labelRes = R.string.ga_settings_dark_theme_off;
						break;
					case DARK:
						labelRes = R.string.ga_settings_dark_theme_on;
						break;
					case SYSTEM:
						labelRes = R.string.ga_settings_dark_theme_system;
						break;
					default:
						throw new NoWhenBranchMatchedException();
				}

				// The event carries resource ids for the settings category, the dark theme action
				// and the chosen label.
				AnalyticsEvent eventRecord = new AnalyticsEvent(Integer.valueOf(R.string.ga_settings), Integer.valueOf(R.string.ga_settings_dark_theme_action), Integer.valueOf(labelRes), null, null, null, 248);

				sendEvent.track(eventRecord);

				return Unit.INSTANCE;
			}
			default:
			{
				ValueFactory valueFactory = (ValueFactory) this.first;
				ScreenData carProfileScreenData = (ScreenData) this.second;
				ScreenData surveyScreenData = (ScreenData) this.third;
				NoOpScopeFactory noOpComponentFactory = (NoOpScopeFactory) this.fourth;

				// Registers four factories keyed by Kotlin class: ProfileComponent,
				// NpsScreenComponent, SurveyVocComponent and CarComponent, each wrapping one
				// captured object.
				DiBuilder registry = (DiBuilder) obj;
				Intrinsics.checkNotNullParameter(registry, "<this>");

				DebouncedClickAction uriHandlerFactory = new DebouncedClickAction(8, valueFactory);

				KClass profileComponentKey = Reflection.getOrCreateKotlinClass(ProfileComponent.class);
				registry.register(profileComponentKey, uriHandlerFactory);

				// The NPS and survey factories are both MultiTask with the same int argument and
				// differ only in the ScreenData they wrap; carProfileScreenData feeds the NPS
				// registration.
				MultiTask multiTask = new MultiTask(25, carProfileScreenData);
				KClass npsComponentKey = Reflection.getOrCreateKotlinClass(NpsScreenComponent.class);
				registry.register(npsComponentKey, multiTask);

				MultiTask multiTask2 = new MultiTask(25, surveyScreenData);
				KClass surveyVocComponentKey = Reflection.getOrCreateKotlinClass(SurveyVocComponent.class);
				registry.register(surveyVocComponentKey, multiTask2);

				// The captured no-op scope factory backs the CarComponent registration.
				DebouncedClickAction solComponentFactory = new DebouncedClickAction(12, noOpComponentFactory);

				KClass carComponentKey = Reflection.getOrCreateKotlinClass(CarComponent.class);
				registry.register(carComponentKey, solComponentFactory);

				return Unit.INSTANCE;
			}
		}
	}

	/**
	 * Fixes kind 4 for the theme branch; appModule is accepted but not stored.
	 */
	public SwitchFunction(SettingsActivity settingsActivity, f3_2 zenbebexController, SearchSource searchSource, AnalyticsContainerDelegate sendEvent, AppModule appModule)
	{
		this.kind = 4;
		this.first = settingsActivity;
		this.second = zenbebexController;
		this.third = searchSource;
		this.fourth = sendEvent;
	}
}
