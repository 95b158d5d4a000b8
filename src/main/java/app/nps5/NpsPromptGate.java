package app.nps5;

import android.content.SharedPreferences;

import androidx.lifecycle.LifecycleCoroutineScope;

import app.core2.TypedDelegate;

import app.coroutine.LifecycleCoroutine;

import coroutines.CoroutineUtil;

import nps.NpsCounterOwner;
import app.nps.PromptState;

import app.provider.ContextHolder;

import app.quiz.ScopedFlowCollector;

import app.prefs.DialogState;

import app.support.ServiceHolder;

import app.util.HashUtils;

import com.norlavia.android.alrevio.state.delegate.exceptions.MisusingDelegateBuilderException;

import kotlin.reflect.KProperty;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import savedstate2.SavedStateRegistry;
import savedstate2.StateProperty;

import xq.j;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import xq.u_2;

/**
 * Decides whether the NPS prompt should be shown. All of these must hold:
 *
 * 1. The NPS storage allows it for "pdd_content" and the session resolver allows it.
 * 2. Publications have been loaded.
 * 3. At least 90 days have passed since the prompt was last shown.
 */
public final class NpsPromptGate implements NpsCounterOwner {
   public static final KProperty[] properties;
   /**
    * Shared preference holding the time the prompt was last shown,
    * used to calculate the cooldown.
    */
   public final TypedDelegate timeShown;
   public final PromptState sessionNpsResolver;
   public final ServiceHolder npsStorage;
   /**
    * Saved-state flag telling whether publications have been loaded.
    */
   public final TypedDelegate publicationsLoaded;

   /**
    * Initializes the gate with all necessary dependencies and sets up state observation.
    * Initially, no publications are marked as loaded.
    */
   public NpsPromptGate(
      ServiceHolder npsStorage,
      PromptState sessionNpsResolver,
      LifecycleCoroutineScope lifecycleOwner,
      ScopedFlowCollector stateFlow,
      SavedStateRegistry savedStateRegistry,
      SharedPreferences prefs) {
      j.e(npsStorage, "npsStorage");
      j.e(sessionNpsResolver, "sessionNpsResolver");
      j.e(prefs, "prefs");
      this.npsStorage = npsStorage;
      this.sessionNpsResolver = sessionNpsResolver;
      j.e(properties[0], "<unused var>");
      // Stored in preferences with a default of 0, so a prompt that was never shown counts as far
      // past the cooldown.
      this.timeShown = new TypedDelegate(6, new DialogState(u_2.a(Long.class), "nps_publications_shown_time", 0L, prefs).build());
      j.e(properties[1], "property");
      // Guards against using the plain builder for list-typed state; Boolean never equals
      // ArrayList, so this never throws here.
      if (u_2.a(Boolean.class).equals(u_2.a(ArrayList.class))) {
         throw new MisusingDelegateBuilderException(HashUtils.concat("Property(", "publicationsLoaded",
               ") Error: for ArrayList delegates use listStateProperty instead."));
      }
      // Kept in saved state, so it survives process recreation, and it starts as false.
      StateProperty savedProperty = new ContextHolder(u_2.a(Boolean.class), "publicationsLoaded", savedStateRegistry, false).build();
      this.publicationsLoaded = new TypedDelegate(26, savedProperty);

      // Observes the state flow only while the lifecycle owner is active.
      CoroutineUtil.observe(stateFlow, lifecycleOwner, new LifecycleCoroutine(8, this, null));
   }

   @Override
   public void markShown() {
      // Updates the session flag and the persisted time together, so both the session check and
      // the 90-day cooldown block the prompt again.
      this.sessionNpsResolver.shown = true;
      this.timeShown.setValue(this, properties[0], System.currentTimeMillis());
   }

   @Override
   public boolean shouldShow() {
      boolean hasContent = this.npsStorage.hasNps("pdd_content");
      boolean allowed = this.sessionNpsResolver.isAllowed();
      if (hasContent && allowed) {
         KProperty[] props = properties;
         // The absolute difference means a clock moved backwards still counts elapsed time. For
         // example, a gap of 7,776,000,000 ms is 90 days, which allows the prompt.
         if ((Boolean) this.publicationsLoaded.getValue(this, props[1]) && TimeUnit.MILLISECONDS.toDays(Math.abs(System.currentTimeMillis() - ((Number) this.timeShown.getValue(this, props[0])).longValue())) >= 90L) {
            return true;
         }
      }

      return false;
   }

   static {
      // The order of these entries must match the indexes used: 0 for timeShown and 1 for
      // publicationsLoaded.
      KProperty[] refs = new KProperty[]{(new MutablePropertyReference1Impl(NpsPromptGate.class, "timeShown", "getTimeShown()J", 0)), HashUtils.mutableProperty(u_2.a, NpsPromptGate.class, "publicationsLoaded", "getPublicationsLoaded()Z")};
      properties = refs;
   }
}
