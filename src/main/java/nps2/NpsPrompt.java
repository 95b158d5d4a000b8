/*
 * Decides whether to show a prompt and records when one was shown. The last-shown time is a long
 * in SharedPreferences under nps_last_shown, default 0, read and written through a TypedDelegate.
 * markShown flags the session resolver and stores the current time. shouldShow needs npsStorage to
 * report a fixed key, the session resolver to allow it, and 30 days since that time.
 */
package nps2;

import android.content.SharedPreferences;

import app.core2.TypedDelegate;
import app.support.ServiceHolder;

import kotlin.reflect.KProperty;

import java.util.concurrent.TimeUnit;

import nps.NpsCounterOwner;
import prompt.PromptState;

import app.prefs.DialogState;

import xq.j;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import xq.u_2;

public final class NpsPrompt implements NpsCounterOwner {
    /**
     * The property reference passed to the delegate's getValue and setValue; it must stay at index
     * 0.
     */
    public static final KProperty[] PROPERTIES = {new MutablePropertyReference1Impl(NpsPrompt.class, "lastShownDate", "getLastShownDate()J", 0)};
    public final PromptState sessionNpsResolver;
    public final ServiceHolder npsStorage;
    public final TypedDelegate lastShownStorage;

    public NpsPrompt(SharedPreferences sharedPreferences, ServiceHolder serviceHolder, PromptState promptState) {
        j.e(promptState, "sessionNpsResolver");
        j.e(serviceHolder, "npsStorage");
        this.sessionNpsResolver = promptState;
        this.npsStorage = serviceHolder;
        j.e(PROPERTIES[0], "<unused var>");
        this.lastShownStorage = new TypedDelegate(6, new DialogState(u_2.a(Long.class), "nps_last_shown", 0L, sharedPreferences).build());
    }

    @Override
    public final void markShown() {
        // The session flag is set before the time is stored.
        this.sessionNpsResolver.shown = true;
        KProperty[] kPropertyArr = PROPERTIES;
        this.lastShownStorage.setValue(this, kPropertyArr[0], Long.valueOf(System.currentTimeMillis()));
    }

    @Override
    public final boolean shouldShow() {
        // The prompt is offered again only after at least 30 days.
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        KProperty[] kPropertyArr = PROPERTIES;
        // toDays truncates, so 29.9 days gives 29 and fails. The default 0 counts from the epoch
        // and passes. A clock set back before the stored time gives a negative count and fails.
        boolean waitPassed = timeUnit.toDays(System.currentTimeMillis() - ((Number) this.lastShownStorage.getValue(this, kPropertyArr[0])).longValue()) >= 30;
        return this.npsStorage.hasNps("pdd_avtotest") && this.sessionNpsResolver.isAllowed() && waitPassed;
    }
}
