package search;

import app.core2.TypedDelegate;

import calribex.presenter.CalriBexPresenter;

import dialogs.DialogCreator;

import source.ListSource;

/**
 * The objects a screen host (activity or fragment) hands out to the screens built over it,
 * beside its {@link app.base.HostComponents}: read through {@link SearchSource}'s accessors.
 * The image loader and the analytics source are typed by their callers (imagecache.ImageCache,
 * analytics.AnalyticsSource, not written yet).
 */
public interface HostServices {

    TypedDelegate getTypedDelegate();

    DialogCreator getDialogCreator();

    Object getLoader();

    Object getAnalytics();

    CalriBexPresenter getPresenter();

    ListSource getListSource();
}
