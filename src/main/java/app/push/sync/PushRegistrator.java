/*
 * Brings the device's push registration on the server in line with local state: the push system in
 * use, its current token, the current credentials and the enabled channel names.
 * syncPushRegistration is the synchronized entry point. It calls registerWithCredentials, which
 * first runs a one-time migration of legacy preferences, then picks a push system and either
 * registers from scratch, updates a changed token or diffs channels in reconcileChannels. Server
 * outcomes are mapped to PushRegistrationSuccess or PushRegistrationFailure. The registration
 * store is saved or cleared after each successful call, so a later run resumes from what the
 * server already holds.
 */
package app.push.sync;

import android.content.Context;
import android.content.SharedPreferences;

import app.auth3.AnonymousAuth;

import channels.ChannelMapTypeToken;

import com.norlavia.android.pushclient.migration.MigrationException;
import com.norlavia.android.pushclient.migration.v1.PushChannel;
import com.norlavia.android.pushclient.sync.api.norlavia.UnsubscribeMethod;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huawei.hms.common.ApiException;

import app.queue.ConnectivityChecker;

import cookies.CookieStore;

import credentials.CredentialsUtils;

import app.identity.IdentifierProvider;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.di8.DashboardLogger;

import migration.MigrationDependencies;

import network.response.BaseController;

import org.json.JSONException;

import outcome.Failure;
import outcome.OperationState;
import outcome.Outcome;
import outcome.RegisterOutcome;
import outcome.UpdateOutcome;

import app.sync3.PurchaseHolder;

import app.push3.PushConfig;
import app.push3.PushSettingsList;
import app.push3.PushSystem;
import app.push3.PushToken;

import app.push2.PushRegistrationData;
import app.push2.PushRegistrationStore;

import sync.session.UserSessionManager;

import app.text.TextBuffer;

import tokens.TokenProvider;

public final class PushRegistrator {
    /**
     * Supplies current credentials, and on an auth error the session manager, token provider and
     * identifier provider used to build anonymous credentials.
     */
    public final ConnectivityChecker credentialsProvider;
    public final TextBuffer channelSource;
    /**
     * Holds the last registration the server accepted (credentials, token and channel set); a null
     * load means nothing is registered.
     */
    public final PushRegistrationStore pushSyncStorage;
    public final PushSettingsList pushSystemsProvider;
    public final PurchaseHolder pushClient;
    public final DashboardLogger logger;
    public final MigrationDependencies migrationDependencies;

    /**
     * Only the store, systems provider and logger are null-checked here; the other dependencies
     * are used later without a check.
     */
    public PushRegistrator(ConnectivityChecker credentialsProvider, TextBuffer channelSource, PushRegistrationStore pushSyncStorage, PushSettingsList pushSystemsProvider, PurchaseHolder pushClient, DashboardLogger logger, MigrationDependencies migrationDependencies) {
        Intrinsics.checkNotNullParameter(pushSyncStorage, "pushSyncStorage");
        Intrinsics.checkNotNullParameter(pushSystemsProvider, "pushSystemsProvider");
        Intrinsics.checkNotNullParameter(logger, "logger");
        this.credentialsProvider = credentialsProvider;
        this.channelSource = channelSource;
        this.pushSyncStorage = pushSyncStorage;
        this.pushSystemsProvider = pushSystemsProvider;
        this.pushClient = pushClient;
        this.logger = logger;
        this.migrationDependencies = migrationDependencies;
    }

    /**
     * Diffs the enabled channel names against the stored registered set and sends only the
     * difference, subscribing first and then unsubscribing, with a save after each success.
     * Example: registered {a, b} and required {b, c} give subscribe {c}, saved as {a, b, c}, then
     * unsubscribe {a}, saved as {b, c}. A failed subscribe returns before any unsubscribe is sent.
     */
    public final PushRegistrationResult reconcileChannels(BaseController credentials, PushToken token) {
        OperationState loading = OperationState.loading;
        OperationState empty = OperationState.empty;
        PushRegistrationData registration = this.pushSyncStorage.loadRegistration();
        // A missing registration counts as no channels, so every required channel is subscribed.
        Set registered = registration != null ? registration.channels : EmptySet.INSTANCE;
        Set required = this.channelSource.getEnabledChannelNames();
        // Set equality ignores order, so the common up-to-date case ends here without a network
        // call.
        if(registered.equals(required)) {
            this.logger.log("Actual channels == registered: " + registered);
            this.logger.log("Everything is up-to-date. Bye!");
            return PushRegistrationSuccess.INSTANCE;
        }

        this.logger.log("Required channels: " + required);
        this.logger.log("Registered channels: " + registered);
        this.logger.log("Looks like they are different. Let\'s fix this!");
        // Collects channels that are required but not yet registered.
        ArrayList added = new ArrayList();
        Iterator requiredIterator = required.iterator();
        while(true) {
            boolean hasNext = requiredIterator.hasNext();
            if(!hasNext) {
                break;
            }

            Object channel = requiredIterator.next();
            if(!registered.contains(((String) channel))) {
                added.add(channel);
            }
        }

        Set toSubscribe = CollectionsKt.toSet(added);
        // Collects channels that are registered but no longer required.
        ArrayList removed = new ArrayList();
        Iterator registeredIterator = registered.iterator();
        while(true) {
            boolean hasNext = registeredIterator.hasNext();
            if(!hasNext) {
                break;
            }

            Object channel = registeredIterator.next();
            if(!required.contains(((String) channel))) {
                removed.add(channel);
            }
        }

        Set toUnsubscribe = CollectionsKt.toSet(removed);
        if(toSubscribe.isEmpty()) {
            this.logger.log("No new channels to subscribe to!");
        }
        else {
            this.logger.log("Subscribing to channels: " + toSubscribe);
            Outcome subscribeResult;
            try {
                // Exceptions become a Failure outcome so they follow the same mapping as errors
                // reported by the server.
                subscribeResult = this.pushClient.subscribeTags(credentials, token, toSubscribe);
            }
            catch(Exception e) {
                subscribeResult = new Failure(e);
            }

            // The empty state is treated as success; the store then holds old plus new channels
            // even if the unsubscribe step fails afterwards.
            if(Intrinsics.areEqual(subscribeResult, empty)) {
                registered = SetsKt.plus(registered, toSubscribe);
                this.pushSyncStorage.saveRegistration(credentials, token, registered);
                this.logger.log("Success!");
            }
            else {
                // The loading state marks a network error and is reported as recoverable; a
                // Failure is not recoverable.
                if(Intrinsics.areEqual(subscribeResult, loading)) {
                    return new PushRegistrationFailure("NetworkError", true);
                }

                if(subscribeResult instanceof Failure) {
                    return new PushRegistrationFailure(((Failure) subscribeResult).exception, false);
                }
            }
        }

        if(!toUnsubscribe.isEmpty()) {
            this.logger.log(("Unsubscribing from channels: " + toUnsubscribe));
            // The config selects the system whose client key is resolved for the request and
            // supplies the dev flag sent with it.
            PushConfig config = token.config;
            Outcome unsubscribeResult;
            if(toUnsubscribe.isEmpty()) {
                unsubscribeResult = empty;
            }
            else {
                try {
                    String tokenValue = token.value;
                    String clientKey = this.pushClient.resolveSystemValue(config);
                    String authToken = credentials.getAuthToken();
                    Integer userId = CredentialsUtils.getUserId(credentials);
                    boolean isDev = config.isDev;
                    unsubscribeResult = this.pushClient.sendRequest(new UnsubscribeMethod(tokenValue, clientKey, toUnsubscribe, authToken, userId, isDev));
                }
                catch(Exception e) {
                    unsubscribeResult = new Failure(e);
                }
            }

            if(unsubscribeResult.equals(empty)) {
                // This subtracts from the set saved after subscribing, so the channels just added
                // are kept.
                this.pushSyncStorage.saveRegistration(credentials, token, SetsKt.minus(registered, toUnsubscribe));
                this.logger.log("Success!");
            }
            else {
                if(unsubscribeResult.equals(loading)) {
                    return new PushRegistrationFailure("NetworkError", true);
                }

                if(unsubscribeResult instanceof Failure) {
                    return new PushRegistrationFailure(((Failure) unsubscribeResult).exception, false);
                }
            }
        }
        else {
            this.logger.log("No channels to unsubscribe from!");
        }

        this.logger.log("Nothing more to do. Bye!");
        return PushRegistrationSuccess.INSTANCE;

    }

    /**
     * Called when the server rejects credentials. It logs the session out, builds anonymous
     * credentials from the token provider's token and the device id, and registers from scratch
     * with them. Anonymous credentials are never retried, so a second auth error ends in a
     * non-recoverable failure and the recursion with registerFromScratch stops after one retry.
     */
    public final PushRegistrationResult handleAuthError(BaseController credentials, PushToken token, Set set) {
        if(credentials instanceof AnonymousAuth) {
            return new PushRegistrationFailure("Auth error from Anon credentials: " + credentials, false);
        }

        ConnectivityChecker provider = this.credentialsProvider;
        ((UserSessionManager) provider.sessionManager).logout();
        String authToken = ((TokenProvider) provider.tokenProvider).getToken();
        AnonymousAuth newCredentials;
        // With no token after logout the run ends as a success and the store is not written,
        // leaving the next sync to try again.
        if(authToken == null) {
            newCredentials = null;
        }
        else {
            String deviceId = ((IdentifierProvider) provider.identifierProvider).getDeviceId();
            Intrinsics.checkNotNullExpressionValue(deviceId, "getDeviceId(...)");
            newCredentials = new AnonymousAuth(authToken, deviceId);
        }

        if(newCredentials == null) {
            this.logger.log("Auth error, no new credentials provided, halting");
            return PushRegistrationSuccess.INSTANCE;
        }

        this.logger.log(credentials + " produced auth error, retrying with " + newCredentials);
        return this.registerFromScratch(newCredentials, token, set);
    }

    /**
     * Registers credentials, token and channels in one call and, on success, replaces the stored
     * registration with exactly these values. The outcome is read as follows: empty is success,
     * initial is an auth error passed to handleAuthError, loading is a recoverable network error
     * and a Failure is a non-recoverable error.
     */
    public final PushRegistrationResult registerFromScratch(BaseController credentials, PushToken token, Set channels) {
        DashboardLogger logger = this.logger;
        logger.log("Registering from zero...");
        logger.log("Credentials: " + credentials);
        logger.log("Token: " + token);
        logger.log(("Channels: " + channels));

        RegisterOutcome result;
        try {
            result = this.pushClient.registerDevice(credentials, token, channels);
        }
        catch(Exception e) {
            result = new Failure(e);
        }

        if(result.equals(OperationState.empty)) {
            this.pushSyncStorage.saveRegistration(credentials, token, channels);
            logger.log("Phew, registration was successful! Bye!");
            return PushRegistrationSuccess.INSTANCE;
        }

        if(result.equals(OperationState.initial)) {
            return this.handleAuthError(credentials, token, channels);
        }

        if(result.equals(OperationState.loading)) {
            return new PushRegistrationFailure("NetworkError", true);
        }

        // Any other outcome throws NoWhenBranchMatchedException, which syncPushRegistration turns
        // into a non-recoverable failure.
        if(!(result instanceof Failure)) {
            throw new NoWhenBranchMatchedException();
        }

        return new PushRegistrationFailure(((Failure) result).exception, false);

    }

    /**
     * Synchronized so that overlapping syncs on one instance run one after another, since each
     * reads and rewrites the shared registration store. Credentials are read again inside
     * registerWithCredentials after the migration, and a null value there yields success instead
     * of failure.
     */
    public final synchronized PushRegistrationResult syncPushRegistration() {
        BaseController credentials = this.credentialsProvider.getCredentials();
        if(credentials == null) {
            this.logger.log("PushCredentials is null. Bye!");
            return new PushRegistrationFailure("No push credentials", false);

        }
        PushRegistrationResult result;
        // Catching Throwable turns migration errors, unknown-system errors and unmatched outcomes
        // into a non-recoverable failure instead of letting them reach the caller.
        try {
            result = this.registerWithCredentials(credentials);
        } catch (Throwable e1) {
            result = new PushRegistrationFailure(e1, false);
        }
        return result;
    }

    /**
     * Runs the one-time migration, then chooses a push system and its token and takes one of three
     * paths: register from scratch, update a changed token, or reconcile channels. The credentials
     * argument is only used to unregister a token whose system is gone or to drop a registration
     * when the token is null. The other paths use credentials read again from the provider.
     */
    public final PushRegistrationResult registerWithCredentials(BaseController credentials) throws MigrationException, ApiException, JSONException {
        OperationState loading = OperationState.loading;
        OperationState empty = OperationState.empty;
        MigrationDependencies migration = this.migrationDependencies;
        SharedPreferences versionPrefs = ((Context) migration.context).getSharedPreferences("push_client_version_prefs", 0);
        Intrinsics.checkNotNullExpressionValue(versionPrefs, "getSharedPreferences(...)");
        // The migration runs while the stored version is not 1. The version is written only at the
        // end, so an exception part-way leaves it unset and the migration runs again on the next
        // sync.
        if(versionPrefs.getInt("version", -1) != 1) {
            ((DashboardLogger) migration.logger).log("Running migrations, wish me luck!");
            CookieStore cookieStore = (CookieStore) migration.cookieStore;
            Map projects = (Map) cookieStore.projects;
            DashboardLogger migrationLogger = (DashboardLogger) cookieStore.logger;
            migrationLogger.log("[Migration] Running Migration1");
            Context context = (Context) cookieStore.context;
            SharedPreferences tokenPrefs = context.getSharedPreferences("gcm_token", 0);
            Intrinsics.checkNotNullExpressionValue(tokenPrefs, "getSharedPreferences(...)");
            SharedPreferences pushPrefs = context.getSharedPreferences("push_prefs", 0);
            Intrinsics.checkNotNullExpressionValue(pushPrefs, "getSharedPreferences(...)");
            SharedPreferences clientPrefs = context.getSharedPreferences("push_client_prefs", 0);
            Intrinsics.checkNotNullExpressionValue(clientPrefs, "getSharedPreferences(...)");
            String oldToken = tokenPrefs.getString("token", null);
            // A null or blank legacy token skips straight to deleting the legacy preference files.
            if(oldToken != null && !StringsKt.isBlank(oldToken)) {
                ArrayList systems = ((PushSettingsList) cookieStore.systems).getAvailableSystems();
                boolean isDev = pushPrefs.getBoolean("is_dev", false);
                Iterator systemIterator = systems.iterator();
                // Looks for the push system whose current token is the old stored one
                while(true) {
                    PushToken foundToken;
                    if(systemIterator.hasNext()) {
                        PushSystem system = (PushSystem) systemIterator.next();
                        String systemToken = system.getToken2();
                        if(!oldToken.equals(systemToken)) {
                            continue;
                        }
                        foundToken = new PushToken(systemToken, new PushConfig(system.getId(), isDev));
                    }
                    else {
                        foundToken = null;
                    }

                    // The old token belongs to no available system, so it is unregistered from
                    // every project, each time with the client key chosen by the stored dev flag.
                    if(foundToken == null) {
                        migrationLogger.log("[Migration] Couldn\'t find old token in available push systems (" + systems + "), unregistering (" + oldToken + ")");
                        for(NorlaviaPushProject project : (Collection<NorlaviaPushProject>) projects.values()) {
                            cookieStore.unregister(oldToken, isDev ? project.clientKeyDev : project.clientKeyProd, isDev);
                        }
                    }
                    else {
                        PushConfig foundConfig = foundToken.config;
                        boolean configIsDev = foundConfig.isDev;
                        String systemId = foundConfig.pushSystemId;
                        migrationLogger.log("[Migration] Using " + foundToken);
                        BaseController migrationCredentials = ((ConnectivityChecker) cookieStore.credentialsProvider).getCredentials();
                        if(migrationCredentials != null) {
                            migrationLogger.log("[Migration] Using " + migrationCredentials);
                            String authToken = pushPrefs.getString("auth_token", null);
                            String authProvider = pushPrefs.getString("auth_provider", null);
                            // A missing stored auth provider defaults to ANON.
                            if(authProvider == null) {
                                authProvider = "ANON";
                            }
                            Gson gson = (Gson) cookieStore.jsonMapper;
                            // Legacy channel names stored as a string set are first turned into a
                            // JSON map of channel name to enabled PushChannel and the old key is
                            // removed, so the steps below only read the JSON form.
                            if(pushPrefs.contains("channels")) {
                                HashMap channelMap = new HashMap();
                                Set<String> storedChannels = pushPrefs.getStringSet("channels", null);
                                Set emptySet = EmptySet.INSTANCE;
                                Set<String> channelNames = storedChannels == null ? emptySet : storedChannels;
                                for(String channel : new HashSet<String>(channelNames)) {
                                    Intrinsics.checkNotNull(channel);
                                    channelMap.put(channel, new PushChannel(channel, true, emptySet));
                                }

                                pushPrefs.edit().remove("channels").putString("push_channels", gson.toJson(channelMap)).apply();
                            }

                            // An absent JSON map defaults to "{}", which gives an empty channel
                            // set.
                            String channelsJson = pushPrefs.getString("push_channels", "{}");
                            Type channelMapType = new ChannelMapTypeToken().getType();
                            Intrinsics.checkNotNullExpressionValue(channelMapType, "getType(...)");
                            Object parsed = gson.fromJson(channelsJson, TypeToken.get(channelMapType));
                            Intrinsics.checkNotNullExpressionValue(parsed, "fromJson(...)");
                            Map parsedChannels = (Map) parsed;
                            // commit writes synchronously, so the new client preferences are
                            // stored before the legacy files are deleted below; only the channel
                            // names are carried over, not their flags.
                            clientPrefs.edit().putString("token", foundToken.value).putString("system_id", systemId).putBoolean("system_is_dev", configIsDev).putString("auth_provider", authProvider).putString("auth_token", authToken).putString("ring", migrationCredentials.getName()).putStringSet("channels", parsedChannels.keySet()).commit();
                            // Leaves the search loop; the loop handles at most one found token and
                            // then always exits.
                            break;
                        }

                        // Without credentials the registration cannot be carried over, so the old
                        // token is unregistered with the project found by system id. An unknown id
                        // throws, which aborts the sync before the version is saved.
                        migrationLogger.log("[Migration] Got empty push credentials, unregistering old token");
                        NorlaviaPushProject project = (NorlaviaPushProject) projects.get(systemId);
                        if(project == null) {
                            throw new IllegalArgumentException("unknown system: " + foundConfig);
                        }

                        cookieStore.unregister(oldToken, configIsDev ? project.clientKeyDev : project.clientKeyProd, isDev);
                    }
                    break;
                }
            }

            // Legacy files are deleted whether or not a token was found or migrated.
            context.deleteSharedPreferences("gcm_token");
            context.deleteSharedPreferences("push_prefs");
            migrationLogger.log("[Migration] Migration1 done!");
            versionPrefs.edit().putInt("version", 1).apply();

        }

        ArrayList availableSystems = this.pushSystemsProvider.getAvailableSystems();
        if(availableSystems.isEmpty()) {
            return new PushRegistrationFailure("No push systems are available", false);
        }

        PushRegistrationStore pushRegistrationStore = this.pushSyncStorage;
        PushRegistrationData registrationData = pushRegistrationStore.loadRegistration();
        PurchaseHolder pushClient = this.pushClient;
        DashboardLogger logger = this.logger;
        PushSystem pushSys;
        // An existing registration pins the push system: the available system whose id, as a
        // non-dev config, equals the registered config is reused.
        if(registrationData != null) {
            PushToken registeredToken = registrationData.token;
            PushConfig registeredConfig = registeredToken.config;
            Iterator systemIterator = availableSystems.iterator();
            Object obj;
            PushSystem candidate;
            do {
                if(!systemIterator.hasNext()) {
                    obj = null;
                    break;
                }
                obj = systemIterator.next();
                candidate = (PushSystem) obj;
            } while(!new PushConfig(candidate.getId(), false).equals(registeredConfig));

            // The registered system is no longer offered, so its token is unregistered with the
            // passed credentials and the store is cleared before falling back to the first
            // available system. registrationData is nulled so the rest runs as a fresh
            // registration.
            pushSys = (PushSystem) obj;
            if(pushSys == null) {
                logger.log("Token was registered in " + registeredConfig + " but it is not available anymore, unregistering");
                Outcome unregisterResult = pushClient.unregisterDevice(credentials, registeredToken);
                if(!unregisterResult.equals(empty)) {
                    if(unregisterResult.equals(loading)) {
                        return new PushRegistrationFailure("NetworkError", true);
                    }

                    if(!(unregisterResult instanceof Failure)) {
                        throw new NoWhenBranchMatchedException();
                    }

                    return new PushRegistrationFailure(((Failure) unregisterResult).exception, false);
                }

                pushRegistrationStore.clearState();
                logger.log("Unregistering went successfully");
                pushSys = (PushSystem) CollectionsKt.first(availableSystems);
                registrationData = null;
            }
        }
        else {
            pushSys = (PushSystem) CollectionsKt.first(availableSystems);
        }

        logger.log("Using " + pushSys + ". Available: " + availableSystems);
        // The token is read from the chosen system and wrapped with a non-dev config; a null token
        // means the system has none yet.
        String systemToken = pushSys.getToken2();
        PushToken actualToken;
        if(systemToken != null) {
            actualToken = new PushToken(systemToken, new PushConfig(pushSys.getId(), false));
        }
        else {
            actualToken = null;
        }

        // Without a token nothing can be registered, so any stored registration is unregistered
        // and cleared. The result is a recoverable failure so the caller can retry once a token
        // arrives, unless the unregister itself fails.
        if(actualToken == null) {
            if(registrationData != null) {
                PushToken registeredToken = registrationData.token;
                logger.log(pushSys + " returned null token, but we have one registered: " + registeredToken);
                logger.log("Unregistering...");
                Outcome unregisterResult = pushClient.unregisterDevice(credentials, registeredToken);
                if(unregisterResult.equals(empty)) {
                    pushRegistrationStore.clearState();
                    logger.log("Success! See you later, when token is not null -_-");
                }
                else {
                    if(unregisterResult.equals(loading)) {
                        return new PushRegistrationFailure("NetworkError", true);
                    }

                    if(unregisterResult instanceof Failure) {
                        return new PushRegistrationFailure(((Failure) unregisterResult).exception, false);
                    }
                }
            }
            else {
                logger.log(pushSys + " returned null token. See you later, when token is not null -_-");
            }

            return new PushRegistrationFailure(pushSys + " returned null token", true);
        }

        BaseController actualCredentials = this.credentialsProvider.getCredentials();
        if(actualCredentials == null) {
            logger.log("PushCredentials is null. Bye!");
            return PushRegistrationSuccess.INSTANCE;
        }

        // By the equals contract a comparison with null is false, so a missing registration always
        // takes the register-from-scratch path, and registrationData is non-null inside the branch
        // below.
        boolean sameCredentials = actualCredentials.equals(registrationData != null ? registrationData.credentials : null);
        TextBuffer channelSource = this.channelSource;
        if(sameCredentials) {
            logger.log("Actual credentials == registered: " + actualCredentials);
            PushToken registeredToken = registrationData.token;
            // Same credentials and same token, so only the channels can differ.
            if(actualToken.equals(registeredToken)) {
                logger.log("Actual token == registered: " + actualToken);
                return this.reconcileChannels(actualCredentials, actualToken);
            }

            logger.log("Actual token: " + actualToken);
            Set registeredChannels = registrationData.channels;
            logger.log("Registered token: " + registeredToken);
            logger.log("Trying to update it...");
            String oldToken = registeredToken.value;
            String newToken = actualToken.value;
            PushConfig newConfig = actualToken.config;
            Intrinsics.checkNotNullParameter(oldToken, "oldToken");
            Intrinsics.checkNotNullParameter(newToken, "newToken");
            UpdateOutcome updateResult;
            try {
                // The server swaps the token in place. On success the stored channels are kept
                // with the new token and then reconciled against the enabled channels.
                updateResult = pushClient.updateToken(actualCredentials, oldToken, newToken, newConfig);
            }
            catch(Exception e) {
                updateResult = new Failure(e);
            }

            PushRegistrationResult ext;
            if(updateResult.equals(empty)) {
                pushRegistrationStore.saveRegistration(actualCredentials, actualToken, registeredChannels);
                logger.log("Success! Checking channels...");
                ext = this.reconcileChannels(actualCredentials, actualToken);
            }
            else if(updateResult.equals(OperationState.failed)) {
                ext = this.handleAuthError(actualCredentials, actualToken, registeredChannels);
            }
            else if(updateResult.equals(OperationState.done)) {
                logger.log("Damn, looks like push service already forgot our token, let\'s just register a new one");
                pushRegistrationStore.clearState();
                ext = this.registerFromScratch(actualCredentials, actualToken, channelSource.getEnabledChannelNames());
            }
            else if(updateResult.equals(loading)) {
                ext = new PushRegistrationFailure("NetworkError", true);
            }
            else {
                if(!(updateResult instanceof Failure)) {
                    throw new NoWhenBranchMatchedException();
                }

                ext = new PushRegistrationFailure(((Failure) updateResult).exception, false);
            }

            return ext;
        }

        // Credentials changed or nothing was registered, so registration starts from scratch with
        // the enabled channels; the old registration is only logged, never unregistered.
        if(registrationData != null) {
            logger.log("Actual credentials: " + actualCredentials);
            logger.log(("Registered credentials: " + registrationData.credentials));
        }

        return this.registerFromScratch(actualCredentials, actualToken, channelSource.getEnabledChannelNames());
    }
}
