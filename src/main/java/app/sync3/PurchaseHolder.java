/*
 * Bundles many small, unrelated services behind one class. Each constructor sets a kind tag and
 * fills two untyped slots, first and second. Each method casts those slots to the types it needs,
 * so an instance must come from the constructor that matches the method being called. The push
 * methods build a request object, send it through the ComponentHolder in first, parse the JSON
 * reply with parseApiResponse, and map the HTTP status and the result field onto Outcome values.
 * Other members handle saved-state bookkeeping, Sentry logging, a measurement operator table, a
 * serial task executor, preference-backed values, and dialog, share and picker intents.
 */
package app.sync3;

import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.e0_2;

import com.norlavia.android.httpbox.exception.HttpException;
import com.norlavia.android.pushclient.sync.api.norlavia.RegisterMethod;
import com.norlavia.android.pushclient.sync.api.norlavia.SubscribeMethod;
import com.norlavia.android.pushclient.sync.api.norlavia.UnregisterMethod;
import com.norlavia.android.pushclient.sync.api.norlavia.UpdateTokenMethod;
import com.google.android.gms.internal.measurement.f3_2;
import com.google.android.gms.internal.measurement.OperatorTableAccess;
import com.google.android.gms.internal.measurement.zzat;
import com.google.android.gms.internal.measurement.zzaq;
import com.google.android.gms.internal.measurement.zzay;
import com.google.android.gms.internal.measurement.zzbv;
import com.google.android.gms.internal.measurement.zzg;
import com.google.android.gms.internal.measurement.zzhn;

import app.images.MultiRoleAdapter;
import alert.DialogParams;
import app.cache.QuestionFactory;
import app.menu.ImageChooser;
import app.db.theme2.DbQueryHandler;
import app.dialog.DialogProvider;
import app.dispatch2.Analytics;
import app.dispatch2.SwitchHolder;
import network.HttpRequest;
import app.holder.ComponentHolder;
import app.holder.RequestExecutor;
import app.interop.ComponentWrapper;
import outcome.Failure;
import outcome.RegisterOutcome;
import outcome.Outcome;
import outcome.OperationState;
import outcome.UpdateOutcome;
import app.permission.PermissionQuery;
import app.permission.PermissionSetFactory;
import app.permission.PermissionStatus;
import app.main.MixedTaskHandler;
import app.tasks.AppServices;
import app.network4.AppSettingsProvider;
import app.sync.SharedTaskHolder;
import app.values.ValueSource;
import app.util3.LayoutInflater2;
import collections.ArrayUtils;
import collections.CollectionsKt;
import kotlin.collections.EmptySet;
import collections.MapUtils;
import app.resource.ConnectionHolder;
import core.Delegate;
import credentials.CredentialsUtils;
import database.WrappingOpenHelper;
import dialog.DialogFactory;
import result.presenter.MistakesResultHelper;
import androidx.emoji2.viewsintegration.EmojiEditTextHelper;
import exchange.BodyReadable;
import exchange.BodyWritable;
import app.userlocation.UserLocationResolver;
import app.auth3.AnonymousAuth;
import lottie.cache.ContextHelper;
import app.decoration.DecorationSpec;
import app.images2.HttpResponse;
import app.timer.Intrinsics;
import listeners.HolderListener;
import navigation.NavigationController;
import app.prefs.PrimitivePreference;
import app.push.sync.NorlaviaPushProject;
import app.push.ApiResponse;
import app.push3.PushToken;
import app.push3.PushConfig;
import app.paper.ResultShareController;
import savedstate.SavedStateAttacher;
import share.ShareAction;
import sharing.TrackingListener;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import state.Recreator;
import androidx.savedstate.SavedStateRegistry.SavedStateProvider;
import stream.DataSink;
import stream.DataSource;
import stream.Duplex;
import network.response.BaseController;
import tasks.TaskRequest;
import tasks.TaskRunnable;
import app.settings3.PushSettingsTracker;
import ui.widget.EmptyWidget;
import ui.widget.Widget;
import startup.Initializer;

import io.sentry.ILogger;
import io.sentry.f6_2;
import io.sentry.SentryOptions;
import io.sentry.SentryLevel;

import java.io.BufferedInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.json.JSONException;
import org.json.JSONObject;

import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.android.app.core.App;
import ru.mibevia.pdd.android.app.core.dictionary.SingleParentSelectActivity;

public final class PurchaseHolder implements Initializer, SupportSQLiteOpenHelper.Factory, RequestExecutor, Widget, Duplex, DialogProvider, DialogFactory, ShareAction, PermissionSetFactory, ValueSource, remote.RemoteValuesProvider, ILogger, io.sentry.internal.debugmeta.IDebugMetaLoader {
   /**
    * Lazily created shared instance of kind 0 with both slots null, handed out by getInstance.
    */
   public static PurchaseHolder instance;
   // Selects the behaviour served by this instance.
   public final int kind;
   /**
    * The meaning of first and second depends on the constructor that filled them; each method
    * reads them under its own cast.
    */
   public Object first;
   public Object second;

   /**
    * Leaves both slots null and ignores the boolean; getInstance builds its singleton through this
    * constructor.
    */
   public PurchaseHolder(int kind, boolean unused) {
      this.kind = kind;
   }

   /**
    * The method is synchronized, so two threads racing on the first call still end up sharing one
    * instance.
    */
   public static synchronized PurchaseHolder getInstance() {
      if(instance == null) {
         PurchaseHolder holder = new PurchaseHolder(0, false);
         holder.first = null;
         holder.second = null;
         instance = holder;
      }

      return instance;
   }

   /**
    * The body must be a JSON object with a string "result", otherwise getString throws
    * JSONException. "message" is read only when result is exactly "ERROR" (case-sensitive);
    * otherwise it stays null even if the reply carries one. For example,
    * {"result":"ok","message":"x"} gives ApiResponse("ok", null).
    */
   public static ApiResponse parseApiResponse(HttpResponse response) throws JSONException {
      JSONObject json = new JSONObject(response.body);
      String result = json.getString("result");
      boolean isError = kotlin.jvm.internal.Intrinsics.areEqual(result, "ERROR");
      Object message = null;
      if(isError) {
         message = json.getString("message");
      }

      return new ApiResponse(result, (String)message);
   }

   /**
    * Kind 13: the read side built in the ResultShareController constructor.
    */
   public final DataSource getStateHolder() {
      return (BodyReadable)this.first;
   }

   /**
    * Kind 24: merges the services' values with the String preferences copied into the
    * case-insensitive TreeMap in second.
    */
   public final Map getAllValues() {
      return MapUtils.plus(((AppServices)this.first).getAllValues(), (TreeMap)this.second);
   }

   /**
    * Kind 8. Each key can be consumed once, because it is removed after reading and a second call
    * returns null. When the last key is consumed, savedState becomes null, so every later call
    * returns null without a lookup. Calling this before the attacher is restored throws
    * IllegalStateException.
    */
   public final Bundle consumeRestoredState(String key) {
      SavedStateAttacher attacher = (SavedStateAttacher)this.first;
      if(!attacher.restored) {
         throw new IllegalStateException("You can 'consumeRestoredStateForKey' only after the corresponding component has moved to the 'CREATED' state");
      } else {
         Bundle savedState = attacher.savedState;
         if(savedState == null) {
            return null;
         } else {
            Bundle restored;
            if(savedState.containsKey(key)) {
               restored = LayoutInflater2.getRequiredBundle(savedState, key);
            } else {
               restored = null;
            }

            // Removing an absent key is harmless, so the removal runs on both branches.
            savedState.remove(key);
            if(savedState.isEmpty()) {
               attacher.savedState = null;
            }

            return restored;
         }
      }
   }

   /**
    * Kind 18: tasks go to the single-thread executor in first. Only futures of tracked requests
    * are kept in the list in second, and that list is pruned with the DbQueryHandler filter after
    * each submission, so the new future is tested too.
    */
   public final Future submitTask(TaskRequest request) {
      LinkedList futures = (LinkedList)this.second;
      Future future = ((ExecutorService)this.first).submit(new TaskRunnable(0, request));
      if(request.tracked) {
         futures.add(future);
      }

      CollectionsKt.removeAll(futures, new DbQueryHandler(this));
      Intrinsics.checkNotNull(future);
      return future;
   }

   /**
    * An HttpException is reported as OperationState.loading, and any result other than "ok" as an
    * Failure naming the response. A body that is not valid JSON throws JSONException.
    */
   public Outcome sendRequest(app.push.PushConfig method) throws JSONException {
      HttpResponse response;
      try {
         // The unreachable throw lets the checked HttpException be caught here.
         if(false) {
            throw (HttpException)null;
         }

         // Kind 4: the HTTP component in first performs the call. Only HttpException is turned
         // into an outcome; other exceptions propagate.
         response = ((ComponentHolder)this.first).buildRequest(method);
         Intrinsics.checkNotNull(response);
      } catch (HttpException e) {
         return OperationState.loading;
      }

      // This method does not check the status code, unlike registerDevice and updateToken, so a
      // 401 body goes straight to JSON parsing.
      ApiResponse apiResponse = parseApiResponse(response);
      if(!kotlin.jvm.internal.Intrinsics.areEqual(apiResponse.result, "ok")) {
         return new Failure(new Exception("Api response: " + apiResponse));
      }

      // The comparison with "ok" is case-sensitive, so a reply of "OK" becomes a Failure.
      return OperationState.empty;
   }

   /**
    * Looks up the push project by pushSystemId in the map in second, then returns its dev key when
    * config.isDev is set and its prod key otherwise. A missing id, or a null entry, throws
    * IllegalArgumentException. registerDevice, subscribeTags and updateToken let that exception
    * propagate; unregisterDevice turns it into a Failure.
    */
   public final String resolveSystemValue(PushConfig config) {
      NorlaviaPushProject project = (NorlaviaPushProject)((Map)this.second).get(config.pushSystemId);
      if(project != null) {
         String value;
         if(config.isDev) {
            value = project.clientKeyDev;
         } else {
            value = project.clientKeyProd;
         }

         return value;
      } else {
         throw new IllegalArgumentException("unknown system: " + config);
      }
   }

   /**
    * The answer is cached in second on the first call, so the permission is checked once per
    * instance. A result of 0 is PackageManager.PERMISSION_GRANTED. The debug message (level 3 is
    * Log.DEBUG) is logged on every call while the permission is missing.
    */
   public boolean checkNetworkStatePermission(Context context) {
      if(this.second == null) {
         if(context.checkCallingOrSelfPermission("android.permission.ACCESS_NETWORK_STATE") == 0) {
            this.second = Boolean.TRUE;
         } else {
            this.second = Boolean.FALSE;
         }
      }

      if(!(Boolean)this.second && Log.isLoggable("FirebaseInstanceId", 3)) {
         Log.d("FirebaseInstanceId", "Missing Permission: android.permission.ACCESS_NETWORK_STATE this should normally be included by the manifest merger, but may needed to be manually added to your manifest");
      }

      return (Boolean)this.second;
   }

   /**
    * Same pattern as checkNetworkStatePermission, but cached in first, so one instance can hold
    * both answers without them overwriting each other.
    */
   public boolean checkWakeLockPermission(Context context) {
      if(this.first == null) {
         boolean granted;
         if(context.checkCallingOrSelfPermission("android.permission.WAKE_LOCK") == 0) {
            granted = true;
         } else {
            granted = false;
         }

         this.first = granted;
      }

      if(!(Boolean)this.first && Log.isLoggable("FirebaseInstanceId", 3)) {
         Log.d("FirebaseInstanceId", "Missing Permission: android.permission.WAKE_LOCK this should normally be included by the manifest merger, but may needed to be manually added to your manifest");
      }

      return (Boolean)this.first;
   }

   /**
    * Kind 16: launches SingleParentSelectActivity through the chooser in second, which the
    * constructor took from owner.g(). The subtitle extra carries the string resource id as an int,
    * not the text.
    */
   public final void openCityPicker() {
      ImageChooser chooser = (ImageChooser)this.second;
      Context context = ((app.navigation.ActivityLauncher)this.first).getContext();
      int index = SingleParentSelectActivity.defaultIndex;
      Intent intent = new Intent(context, SingleParentSelectActivity.class);
      intent.putExtra("extra_is_geo_banner_flow", false);
      intent.putExtra("extra_toolbar_subtitle", R.string.city_picker_hint);
      chooser.launch(intent);
   }

   /**
    * Register requests carry at most 50 tags. A larger set is replaced by an empty one, and after
    * an "ok" registration the full set goes through subscribeTags in batches. For example, 60 tags
    * register with none, then subscribe in batches of 50 and 10; exactly 50 tags are sent inline.
    */
   public final RegisterOutcome registerDevice(BaseController subscriber, PushToken pushSystem, Set tags) throws JSONException {
      Set sentTags;
      if(tags.size() > 50) {
         sentTags = EmptySet.INSTANCE;
      } else {
         sentTags = tags;
      }

      PushConfig config = pushSystem.config;
      // AnonymousAuth subscribers send null in place of their attachment string.
      RegisterMethod method = new RegisterMethod(pushSystem.value, this.resolveSystemValue(pushSystem.config), subscriber.getTitle(), subscriber instanceof AnonymousAuth? null:(String)subscriber.attachment, sentTags, subscriber.getName(), subscriber.getKey(), CredentialsUtils.getUserId(subscriber), config.isDev);
      HttpResponse response;
      try {
         if(false) {
            throw (HttpException)null;
         }

         response = ((ComponentHolder)this.first).buildRequest(method);
         Intrinsics.checkNotNull(response);
      } catch (HttpException e) {
         return OperationState.loading;
      }

      // A 401 is reported as OperationState.initial before the body is parsed, so an unauthorised
      // reply with a non-JSON body does not raise JSONException.
      if(response.head.statusCode == 401) {
         return OperationState.initial;
      }

      ApiResponse apiResponse = parseApiResponse(response);
      if(!kotlin.jvm.internal.Intrinsics.areEqual(apiResponse.result, "ok")) {
         return new Failure(new Exception("Api response: " + apiResponse));
      }

      // Tags are subscribed only after a successful registration, and the subscription's outcome
      // never changes the returned OperationState.empty.
      if(tags.size() > 50) {
         try {
            this.subscribeTags(subscriber, pushSystem, tags);
         } catch (Exception e) {
            // Failures while subscribing the full tag set are ignored.
         }
      }

      return OperationState.empty;
   }

   /**
    * Kind 8: registration is serialised on the registry object. A duplicate key throws instead of
    * replacing the existing provider, and a null provider is rejected before the lock is taken.
    */
   public void registerSavedStateProvider(String key, SavedStateProvider provider) {
      Intrinsics.checkNotNullParameter(provider, "provider");
      SavedStateAttacher attacher = (SavedStateAttacher)this.first;
      synchronized(attacher.registry) {
         if(!attacher.providers.containsKey(key)) {
            attacher.providers.put(key, provider);
         } else {
            throw new IllegalArgumentException("SavedStateProvider with the given key is already registered");
         }
      }
   }

   /**
    * Kind 8. The saved state must be started, otherwise this throws. The Recreator in second is
    * created once and reused. The reflection lookup fails fast with IllegalArgumentException when
    * the class has no no-argument constructor, and this happens before its name is recorded.
    * Because classNames is a LinkedHashSet, repeated calls add the name only once.
    */
   public final void enableSavedStateAutoRecreate() {
      if(((SavedStateAttacher)this.first).isStarted) {
         Recreator recreator = (Recreator)this.second;
         if(recreator == null) {
            recreator = new Recreator(this);
         }

         this.second = recreator;

         try {
            androidx.lifecycle.LegacySavedStateHandleController.OnRecreation.class.getDeclaredConstructor(new Class[0]);
         } catch (NoSuchMethodException e) {
            throw new IllegalArgumentException("Class " + androidx.lifecycle.LegacySavedStateHandleController.OnRecreation.class.getSimpleName() + " must have default constructor in order to be automatically recreated", e);
         }

         recreator = (Recreator)this.second;
         if(recreator != null) {
            String className = androidx.lifecycle.LegacySavedStateHandleController.OnRecreation.class.getName();
            ((LinkedHashSet)recreator.classNames).add(className);
         }

      } else {
         throw new IllegalStateException("Can not perform this action after onSaveInstanceState");
      }
   }

   /**
    * Only the last request's result is returned; results of earlier full batches are discarded. An
    * empty collection sends nothing and returns OperationState.empty.
    */
   public final Outcome subscribeTags(BaseController subscriber, PushToken pushSystem, Collection tags) throws JSONException {
      Outcome result = OperationState.empty;
      if(!tags.isEmpty()) {
         // Up to 50 tags, including exactly 50, go out in a single request whose outcome is
         // returned directly.
         if(tags.size() <= 50) {
            PushConfig config = pushSystem.config;
            return this.sendRequest(new SubscribeMethod(pushSystem.value, this.resolveSystemValue(pushSystem.config), tags, subscriber.getKey(), CredentialsUtils.getUserId(subscriber), config.isDev));
         }

         // Larger tag sets are subscribed in batches of 50.
         ArrayList batch = new ArrayList(50);
         Iterator iterator = tags.iterator();

         while(iterator.hasNext()) {
            String tag = (String)iterator.next();
            batch.add(tag);
            if(batch.size() == 50) {
               // Each full batch has exactly 50 entries, so the recursive call takes the
               // single-request branch; its outcome is discarded.
               this.subscribeTags(subscriber, pushSystem, batch);
               batch.clear();
            }
         }

         // Example: 120 tags send batches of 50, 50 and 20, and only the 20-tag request decides
         // the result. With exactly 100 tags no batch is left here, so OperationState.empty is
         // returned even if a batch failed.
         if(batch.size() > 0) {
            return this.subscribeTags(subscriber, pushSystem, batch);
         }
      }

      return result;
   }

   /**
    * Every exception, including an unknown push system or a JSON parse failure, comes back as an
    * Failure; nothing is thrown to the caller.
    */
   public final Outcome unregisterDevice(BaseController subscriber, PushToken pushSystem) {
      PushConfig config = pushSystem.config;

      try {
         String registrationId = pushSystem.value;
         String system = this.resolveSystemValue(config);
         String key = subscriber.getKey();
         Integer userId = CredentialsUtils.getUserId(subscriber);
         boolean isDev = config.isDev;
         return this.sendRequest(new UnregisterMethod(userId, registrationId, system, key, isDev));
      } catch (Exception e) {
         return new Failure(e);
      }
   }

   /**
    * updateToken maps a 401 to OperationState.failed, where registerDevice uses
    * OperationState.initial. A transport HttpException becomes OperationState.loading, and a
    * non-JSON body for any other status throws JSONException.
    */
   public final UpdateOutcome updateToken(BaseController subscriber, String registrationId, String newRegistrationId, PushConfig config) throws JSONException {
      UpdateTokenMethod method = new UpdateTokenMethod(this.resolveSystemValue(config), registrationId, newRegistrationId, subscriber.getTitle(), subscriber instanceof AnonymousAuth? null:(String)subscriber.attachment, subscriber.getKey(), CredentialsUtils.getUserId(subscriber), config.isDev);
      HttpResponse response;
      try {
         if(false) {
            throw (HttpException)null;
         }

         response = ((ComponentHolder)this.first).buildRequest(method);
         Intrinsics.checkNotNull(response);
      } catch (HttpException e) {
         return OperationState.loading;
      }

      if(response.head.statusCode == 401) {
         return OperationState.failed;
      }

      ApiResponse apiResponse = parseApiResponse(response);
      // This message is matched case-insensitively and before the result check, so such a reply
      // yields deviceNotFound rather than a generic Failure.
      if("Device not found".equalsIgnoreCase(apiResponse.message)) {
         return OperationState.done;
      } else if(!kotlin.jvm.internal.Intrinsics.areEqual(apiResponse.result, "ok")) {
         return new Failure(new Exception("Api response: " + apiResponse));
      } else {
         return OperationState.empty;
      }
   }

   /**
    * Only calls (zzat) are dispatched. The handler is looked up by name, names not in the table fall
    * back to the handler held in second, and any other value is returned unchanged.
    */
   public zzaq evaluate(AppServices services, zzaq value) {
      // Unwraps the measurement scope from the app services and dispatches through the other
      // overload.
      return this.evaluate(services.measurementScope(), value);
   }

   /** The operator handlers are the measurement library's own, so they run over its scope type. */
   public zzaq evaluate(com.google.android.gms.internal.measurement.zzh services, zzaq value) {
      // Kind-default instance: first is the name-to-handler map filled by registerOperators, and
      // second is the fallback handler. The handler receives the name, the scope and the call's
      // argument list as call.zzb() returns it.
      HashMap operators = (HashMap)this.first;
      zzg.zza(services);
      zzay handler;
      if(value instanceof zzat) {
         zzat call = (zzat)value;
         ArrayList arguments = call.zzb();
         String name = call.zza();
         if(operators.containsKey(name)) {
            handler = (zzay)operators.get(name);
         } else {
            handler = (zzay)this.second;
         }

         value = handler.zza(name, services, arguments);
      }

      return value;
   }

   /**
    * Reads one Gservices value (content://com.google.android.gsf.gservices) through the measurement library's
    * process-wide cache: zzhn.zza(resolver, key, null) keeps the cache, registers its content observer on the first
    * call and clears every cache when the observer fires (the z2_2/y2_2 statics R8 had inlined here).
    */
   public Object getGservicesString() {
      // source.a must hold a Context, because only its ContentResolver is used. The key comes from
      // second.
      f3_2 source = (f3_2)this.first;
      String key = (String)this.second;
      ContentResolver resolver = ((Context)source.a).getContentResolver();
      return zzhn.zza(resolver, key, null);
   }

   /**
    * Keys are the decimal string of each operator's code (zzbv.toString()). A code registered twice keeps the
    * last handler.
    */
   public final void registerOperators(zzay handler) {
      // Each code is put into the map, so when two handlers list the same code, the one registered
      // later wins. This makes the registration order in the constructor significant.
      Iterator iterator = OperatorTableAccess.operators(handler).iterator();

      while(iterator.hasNext()) {
         zzbv operator = (zzbv)iterator.next();
         String code = operator.toString();
         ((HashMap)this.first).put(code, handler);
      }

   }

   /**
    * Kinds 1 and 21: finishes through the NavigationController in first.
    */
   public final void close() {
      ((NavigationController)this.first).finish();
   }

   public final DataSink getWritable() {
      return (BodyWritable)this.second;
   }

   /**
    * Kind 23: the requested permissions are turned into a set, so repeated names count once. The
    * set is paired with the query and the request counter held in the slots.
    */
   public PermissionStatus createSet(String[] permissions) {
      Intrinsics.checkNotNullParameter(permissions, "permissions");
      return new Analytics((PermissionQuery)this.first, (ContextHelper)this.second, ArrayUtils.toSet(permissions));
   }

   @Override
   public void log(SentryLevel level, Throwable throwable, String message, Object... args) {
      // Forwards only when a delegate logger is present in second and isEnabled accepts the level;
      // otherwise the message is dropped silently.
      ILogger logger = (ILogger)this.second;
      if(logger != null && this.isEnabled(level)) {
         logger.log(level, throwable, message, args);
      }

   }

   /**
    * Kind 2 writes a device ID only when the stored one is null or empty, so an existing ID is
    * never replaced. Every other kind expects first to be the App and second activity lifecycle
    * callbacks (the PushSettingsTracker, or the start-up steps InitializerContentProvider builds
    * as kinds 17 and 24).
    */
   public void initialize() {
      // Kind 2 seeds the device ID. Every other kind registers the lifecycle callbacks in second
      // on the App in first, so calling this twice registers them twice.
      switch(this.kind) {
      case 2:
         DecorationSpec storage = (DecorationSpec)this.first;
         PrimitivePreference preference = (PrimitivePreference)storage.storage;
         // Reads the stored ID, falling back to the preference's cached default.
         String deviceId = (String)preference.readOrDefault(preference.cache);
         if(deviceId == null || deviceId.length() == 0) {
            String sharedId = ((ImageChooser)this.second).getSharedId();
            ((PrimitivePreference)storage.storage).write(sharedId);
         }

         return;
      default:
         ((App)this.first).registerActivityLifecycleCallbacks((android.app.Application.ActivityLifecycleCallbacks)this.second);
      }
   }

   public final void share() {
      Intent intent = new Intent();
      intent.setAction("android.intent.action.SEND");
      TrackingListener listener = (TrackingListener)this.second;
      intent.putExtra("android.intent.extra.TEXT", listener.getShareText());
      if(listener.getImageUri() != null) {
         intent.setType("image/*");
         intent.putExtra("android.intent.extra.STREAM", listener.getImageUri());
         intent.addFlags(1);
      } else {
         intent.setType("text/plain");
      }

      NavigationController router = (NavigationController)this.first;
      // The chooser title comes from a string resource of the router's context.
      Intent chooser = Intent.createChooser(intent, router.getContext().getResources().getText(R.string.training_result_toolbar_component_send_to));
      Intrinsics.checkNotNullExpressionValue(chooser, "createChooser(...)");
      router.startActivity(chooser);
   }

   @Override
   public void log(SentryLevel level, String message, Throwable throwable) {
      ILogger logger = (ILogger)this.second;
      if(logger != null && this.isEnabled(level)) {
         logger.log(level, message, throwable);
      }

   }

   /**
    * Kind 24: the copied preferences are checked first, case-insensitively, so "Theme" finds a
    * stored "theme". The services are asked only when no String value was stored under that key.
    */
   public final String getValue(String key) {
      String stored = (String)((TreeMap)this.second).get(key);
      String value = stored;
      if(stored == null) {
         value = ((AppServices)this.first).getValue(key);
      }

      return value;
   }

   /**
    * Ignores the holder and always builds a fresh progress dialog.
    */
   public Dialog onCreateDialog(SwitchHolder holder) {
      return this.createDialog();
   }

   /**
    * Asks the delegate factory in second for its helper on every call, then wraps it with the
    * database name from first and the callback's schema version.
    */
   public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration config) {
      return new WrappingOpenHelper(config.context, (String)this.first, config.callback.version, ((SupportSQLiteOpenHelper.Factory)this.second).create(config));
   }

   /**
    * Inflates the progress layout, with the message text taken from second. The dialog cannot be
    * cancelled, either by back or by a touch outside.
    */
   public Dialog createDialog() {
      Context context = (Context)this.first;
      View view = LayoutInflater.from(context).inflate(R.layout.alrevio_dialog_progress, null, false);
      ((TextView)view.findViewById(R.id.message)).setText((String)this.second);
      MistakesResultHelper builder = new MistakesResultHelper(context);
      DialogParams params = (DialogParams)builder.target;
      params.cancelable = false;
      params.view = view;
      // The layout resource id is reset, so only the inflated view is set on the parameters.
      params.viewLayoutResId = 0;
      Dialog dialog = builder.create();
      dialog.setCanceledOnTouchOutside(false);
      return dialog;
   }

   /**
    * Kind 27: returns a single-entry list with the properties read from the asset, or null on any
    * failure. FileNotFoundException must be caught before its parent IOException. It is logged at
    * INFO because a missing file is expected, while read errors and malformed content
    * (RuntimeException from Properties.load) are logged at ERROR. The try-with-resources closes
    * the stream on every path.
    */
   public List<Properties> loadDebugMeta() {
      ILogger logger = (ILogger)this.second;
      AssetManager assets = ((Context)this.first).getAssets();
      try {
         try (InputStream input = new BufferedInputStream(assets.open("sentry-debug-meta.properties"))) {
            Properties properties = new Properties();
            properties.load(input);
            return Collections.singletonList(properties);
         }
      } catch (FileNotFoundException e) {
         logger.log(SentryLevel.INFO, "%s file was not found.", "sentry-debug-meta.properties");
      } catch (IOException e) {
         logger.log(SentryLevel.ERROR, "Error getting Proguard UUIDs.", e);
      } catch (RuntimeException e) {
         logger.log(SentryLevel.ERROR, e, "%s file is malformed.", "sentry-debug-meta.properties");
      }

      return null;
   }

   @Override
   public void log(SentryLevel level, String message, Object... args) {
      ILogger logger = (ILogger)this.second;
      if(logger != null && this.isEnabled(level)) {
         logger.log(level, message, args);
      }

   }

   @Override
   public HttpResponse execute(Object method, HttpRequest request, helpers.RequestConverter responseConverter) {
      // Calls the logging path, which expects the converter to be a SharedTaskHolder.
      return executeLoggedRequest(method, request, (SharedTaskHolder) responseConverter);
   }

   /**
    * Logs start, then success or failure with the elapsed milliseconds, using the request's class
    * name. For example, a 120 ms call logs "request#success -> Name(120 ms)". An HttpException is
    * logged and then rethrown unchanged.
    */
   public final HttpResponse executeLoggedRequest(Object request, HttpRequest context, SharedTaskHolder canceler) {
      try {
         long startTime = System.currentTimeMillis();
         String name = request.getClass().getName();
         AppSettingsProvider logger = (AppSettingsProvider)this.second;
         logger.log("request#start -> " + name);

         HttpResponse response;
         try {
            if(false) {
               throw (HttpException)null;
            }

            response = ((MixedTaskHandler)this.first).executeHttpRequest(request, context, canceler);
         } catch (HttpException e) {
            logger.log("request#fail -> " + name + "(" + (System.currentTimeMillis() - startTime) + " ms)");
            throw e;
         }

         logger.log("request#success -> " + name + "(" + (System.currentTimeMillis() - startTime) + " ms)");
         return response;
      } catch (Throwable thrown) {
         // Rethrows checked exceptions without declaring them.
         throw rethrow(thrown);
      }
   }

   @Override
   public final boolean isEnabled(SentryLevel level) {
      // Returns false for a null level or when debug is off. Otherwise it compares enum ordinals
      // against the diagnostic level: with WARNING configured, ERROR passes and DEBUG is dropped.
      SentryOptions options = (SentryOptions)this.first;
      SentryLevel diagnosticLevel = options.getDiagnosticLevel();
      return level == null?false:(!options.isDebug()?false:level.ordinal() >= diagnosticLevel.ordinal());
   }

   /**
    * Kind 9 prints as first(second); for example, "a" and "b" give "a(b)".
    */
   public String toString() {
      switch(this.kind) {
      case 9:
         return (String)this.first + "(" + (String)this.second + ")";
      default:
         return super.toString();
      }
   }

   /**
    * Always returns the shared empty widget, whatever the dialog.
    */
   public Widget createDialogResult(Dialog dialog, SwitchHolder holder) {
      return EmptyWidget.INSTANCE;
   }

   /**
    * Generic constructor: stores both slots as given with no checks.
    */
   public PurchaseHolder(Object first, int kind, Object second) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   /**
    * Kind 18 gets a single-thread executor, so submitted tasks run one at a time in submission
    * order, plus the future list used by submitTask. Every other kind builds the operator table,
    * with the fallback handler (zzbq) in second serving names that have no registered handler.
    */
   public PurchaseHolder(int kind) {
      // Kind 18 builds the serial executor and its future list. Every other kind builds the
      // operator table.
      this.kind = kind;
      switch(kind) {
      case 18:
         ExecutorService service = Executors.newSingleThreadExecutor();
         Intrinsics.checkNotNullParameter(service, "executor");
         this.first = service;
         this.second = new LinkedList();
         break;
      default:
         this.first = new HashMap();
         // The real handlers: each one's constructor fills its operator list (the adds R8 had inlined
         // here); kinds as zzbb registers them (OperatorTableAccess): 0 bitwise, 1 comparison, 2 control, 3 logic,
         // 4 loops, 5 arithmetic, 7 assignment/objects; 6 serves names with no registered handler.
         this.second = OperatorTableAccess.handler(6);
         // Each later registration overwrites earlier entries for shared codes, so this order
         // decides which handler serves a code listed by more than one.
         this.registerOperators(OperatorTableAccess.handler(0));
         this.registerOperators(OperatorTableAccess.handler(1));
         this.registerOperators(OperatorTableAccess.handler(2));
         this.registerOperators(OperatorTableAccess.handler(3));
         this.registerOperators(OperatorTableAccess.handler(4));
         this.registerOperators(OperatorTableAccess.handler(5));
         this.registerOperators(OperatorTableAccess.handler(7));
      }

   }

   /**
    * Kind 29: the listener is registered with this before first is set, so first stays null until
    * the HashSet assignment that follows.
    */
   public PurchaseHolder(ContextHelper helper, MultiRoleAdapter adapter) {
      this.kind = 29;
      this.second = adapter;
      helper.registerEventListener(new HolderListener(0, this));
      this.first = new HashSet();
   }

   /**
    * Kind 15 (the recommendations' app-install status tracker): the checker that tells whether the
    * partner app is installed (recommendations.RecommendationsClickHandler reads it).
    */
   public Object installChecker;

   /**
    * Kind 15: first holds the storage. The install checker is built from the application instance,
    * not from a passed context.
    */
   public PurchaseHolder(Analytics storage) {
      this.kind = 15;
      Intrinsics.checkNotNullParameter(storage, "storage");
      this.first = storage;
      this.installChecker = new appinstall.InstalledAppChecker(ru.mibevia.pdd.android.app.core.App.getInstance());
   }

   /**
    * Kind 2: the storage and the shared-ID provider that initialize uses to seed the device ID
    * once.
    */
   public PurchaseHolder(DecorationSpec deviceIdStorage, ImageChooser sharedDeviceIdProvider) {
      this.kind = 2;
      Intrinsics.checkNotNullParameter(deviceIdStorage, "deviceIdStorage");
      Intrinsics.checkNotNullParameter(sharedDeviceIdProvider, "sharedDeviceIdProvider");
      this.first = deviceIdStorage;
      this.second = sharedDeviceIdProvider;
   }

   /**
    * Kind 21: router and listener for share.
    */
   public PurchaseHolder(NavigationController activityRouter, TrackingListener listener) {
      this.kind = 21;
      Intrinsics.checkNotNullParameter(activityRouter, "activityRouter");
      this.first = activityRouter;
      this.second = listener;
   }

   /**
    * Kind 1: the router stored directly as the NavigationController.
    */
   public PurchaseHolder(NavigationController activityRouter, ComponentWrapper wrapper) {
      this.kind = 1;
      Intrinsics.checkNotNullParameter(activityRouter, "activityRouter");
      this.first = activityRouter;
      this.second = wrapper;
   }

   /** Kind 1 for a screen whose router is its navigator (the publications screen). */
   public PurchaseHolder(navigation.Navigator router, ComponentWrapper wrapper) {
      this.kind = 1;
      Intrinsics.checkNotNullParameter(router, "activityRouter");
      // Its readers (close, AppController.openArticle) take the router as the activity's NavigationController.
      this.first = new NavigationController(router.activity);
      this.second = wrapper;
   }

   /**
    * Called by the publication controller (app.referrer.AppController.notifyChanged) when the
    * publication screen gets a successful activity result. The kind-1 router keeps no state of
    * its own that a result changes (the page reloads through its own listeners), and the other
    * kinds never reach this call, so there is nothing to refresh here.
    */
   public final void updateState() {
   }

   /**
    * Kind 29: a watched analytics event (listeners.HolderListener) goes to the connector listener
    * held in second.
    */
   public final void onMessageTriggered(int id, Bundle extras) {
      if(this.second instanceof com.google.firebase.analytics.connector.AnalyticsConnector.AnalyticsConnectorListener) {
         ((com.google.firebase.analytics.connector.AnalyticsConnector.AnalyticsConnectorListener)this.second).onMessageTriggered(id, extras);
      }
   }

   /** Kind 16, the learning hub's city picker (LearningHubActivity): see {@link #openCityPicker()}. */
   public PurchaseHolder(app.navigation.ActivityLauncher router, e0_2 owner, Object locationProvider, Object transactionRunner) {
      // Kind 16: second holds the chooser obtained from owner.g(), which openCityPicker launches.
      this.kind = 16;
      this.first = router;
      this.second = owner.g();
   }

   /**
    * Kind 24: copies only String values into the case-insensitive map, so other value types are
    * dropped. Keys that differ only in case collapse to one entry, and the one visited last wins.
    * For example, {"a":"x","b":5} keeps only a.
    */
   public PurchaseHolder(SharedPreferences preferences, AppServices services) {
      this.kind = 24;
      this.first = services;
      Intrinsics.checkNotNullParameter(services, "services");
      kotlin.text.StringsKt.getCASE_INSENSITIVE_ORDER(kotlin.jvm.internal.StringCompanionObject.INSTANCE);
      this.second = new TreeMap(String.CASE_INSENSITIVE_ORDER);
      Iterator iterator = preferences.getAll().entrySet().iterator();

      while(iterator.hasNext()) {
         Map.Entry entry = (Map.Entry)iterator.next();
         TreeMap values = (TreeMap)this.second;
         Object key = entry.getKey();
         Intrinsics.checkNotNullExpressionValue(key, "entry.key");
         Object value = entry.getValue();
         String text = null;
         if(value instanceof String) {
            text = (String)value;
         }

         if(text != null) {
            values.put(key, text);
         }
      }

   }

   /**
    * Kind 4: the HTTP component and the push-project map that resolveSystemValue reads.
    */
   public PurchaseHolder(ComponentHolder httpBox, Map pushProjects) {
      this.kind = 4;
      Intrinsics.checkNotNullParameter(httpBox, "httpBox");
      Intrinsics.checkNotNullParameter(pushProjects, "norlaviaPushProjects");
      this.first = httpBox;
      this.second = pushProjects;
   }

   /**
    * Kind 8: second stays null until enableSavedStateAutoRecreate creates the Recreator.
    */
   public PurchaseHolder(SavedStateAttacher attacher) {
      this.kind = 8;
      this.first = attacher;
   }

   /**
    * Kind 27: keeps the application context when one exists and falls back to the given context
    * when getApplicationContext returns null.
    */
   public PurchaseHolder(Context context, ILogger logger) {
      this.kind = 27;
      Context applicationContext = context.getApplicationContext();
      this.first = applicationContext != null ? applicationContext : context;
      this.second = logger;
   }

   /**
    * Kind 23: the permission query and the request counter used by createSet.
    */
   public PurchaseHolder(PermissionQuery query, ContextHelper requestCounter) {
      this.kind = 23;
      Intrinsics.checkNotNullParameter(requestCounter, "requestCounter");
      this.first = query;
      this.second = requestCounter;
   }

   /**
    * Kind 13: builds a reader and a writer over the two sides of the host connection, each with
    * the same controller.
    */
   public PurchaseHolder(ResultShareController controller) {
      this.kind = 13;
      this.first = new BodyReadable(controller, ((ConnectionHolder)controller.host).getConnection().getStateHolder(), -1L, true);
      this.second = new BodyWritable(controller, ((ConnectionHolder)controller.host).getConnection().getWritable(), -1L, true);
   }

   /**
    * Kind 19: the colours and stop positions are parallel lists. positions needs at least as many
    * entries as colors, otherwise get throws IndexOutOfBoundsException; any extra positions are
    * ignored.
    */
   public PurchaseHolder(ArrayList colors, ArrayList positions) {
      this.kind = 19;
      int size = colors.size();
      this.first = new int[size];
      this.second = new float[size];

      for(int index = 0; index < size; ++index) {
         ((int[])this.first)[index] = ((Integer)colors.get(index)).intValue();
         ((float[])this.second)[index] = ((Float)positions.get(index)).floatValue();
      }

   }

   /**
    * Two stops at 0 and 1.
    */
   public PurchaseHolder(int startColor, int endColor) {
      this.kind = 19;
      this.first = new int[]{startColor, endColor};
      this.second = new float[]{0.0F, 1.0F};
   }

   /**
    * Three evenly spaced stops: 0, 0.5 and 1.
    */
   public PurchaseHolder(int startColor, int centerColor, int endColor) {
      this.kind = 19;
      this.first = new int[]{startColor, centerColor, endColor};
      this.second = new float[]{0.0F, 0.5F, 1.0F};
   }

   /**
    * Emoji support for an EditText (kind 22): the real androidx.emoji2 EmojiEditTextHelper attaches its text watcher
    * before installing the shared editable factory (created once, double-checked, with the ChangeWatcher class looked
    * up without initialising it): the package-private EmojiTextWatcher/EmojiEditableFactory work R8 had inlined here.
    * second holds the helper (nothing reads the watcher itself).
    */
   public PurchaseHolder(EditText editText) {
      // Kind 22: first keeps the EditText, and second the helper created for it.
      this.kind = 22;
      this.first = editText;
      this.second = new EmojiEditTextHelper(editText);
   }

   /**
    * Kind 14: only second is set, and first stays null.
    */
   public PurchaseHolder(Delegate delegate) {
      this.kind = 14;
      this.second = delegate;
   }

   /**
    * Kind 26: the parameter names match the slots, so the first argument goes to second.
    */
   public PurchaseHolder(f6_2 second, f6_2 first) {
      this.kind = 26;
      this.second = second;
      this.first = first;
   }

   /**
    * The cast to T is erased at run time, and T is inferred as RuntimeException at the call site,
    * so a checked Throwable passes through undeclared. The method never returns; its return type
    * only lets callers write throw rethrow(t).
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
      throw (T)throwable;
   }
}
