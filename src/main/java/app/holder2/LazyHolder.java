/*
 * Holds three dependencies given at construction and lazily creates two shared helpers, a
 * SupportHelpers and a SheetSlideCallback, the first time each is asked for.
 */
package app.holder2;

import app.analytics5.Analytic;

import app.core.SupportHelpers;

import app.dispatch2.SwitchHolder;

import injection2.ErrorListener;

import sheet.SheetSlideCallback;

import screen.ScreenData;

public final class LazyHolder {
    public final Analytic primary;

    public final SwitchHolder secondary;

    public final ErrorListener tertiary;

    public volatile SwitchHolder source;

    public volatile Analytic cache;

    public volatile ErrorListener store;

    /**
     * Kept volatile so the double-checked locking in the getters publishes a fully built object to
     * other threads.
     */
    public volatile Object tracker;

    public volatile Object registry;

    public ScreenData policy;

    public LazyHolder(Analytic analytic, SwitchHolder switchHolder, ErrorListener errorListener) {
        this.primary = analytic;
        this.secondary = switchHolder;
        this.tertiary = errorListener;
    }

    public SupportHelpers getTracker() {
        // The unlocked check makes later calls cheap. The second check, under the lock on this,
        // stops two threads that both passed the first check from each creating an instance.
        if (tracker == null) {
            synchronized (this) {
                if (tracker == null) {
                    tracker = new SupportHelpers();
                }
            }
        }
        return (SupportHelpers) tracker;
    }

    public SheetSlideCallback getRegistry() {
        if (registry == null) {
            synchronized (this) {
                if (registry == null) {
                    registry = new SheetSlideCallback();
                }
            }
        }
        return (SheetSlideCallback) registry;
    }
}
