package userprops;

import app.queue.ConnectivityChecker;

import kotlin.Pair;

import profile.model.SiteUser;

import providers.ValueProvider;

/**
 * The user properties the analytics send, read from the auth storage: the signed-in user's id
 * (null while signed out) and the "DrivingCategory" property (the category the storage's category
 * gate holds; null while none is chosen).
 */
public final class AuthUserProperties implements UserPropertiesRepository, UserPropertiesRepository.UserIdSource {
    public final ConnectivityChecker authStorage;

    public AuthUserProperties(ConnectivityChecker authStorage) {
        this.authStorage = authStorage;
    }

    @Override
    public Pair<String, ValueProvider> getProperty() {
        ValueProvider category = () -> authStorage.drivingCategory == 0 ? null : String.valueOf(authStorage.drivingCategory);
        return new Pair<>("DrivingCategory", category);
    }

    @Override
    public UserIdSource getUserIdSource() {
        return this;
    }

    @Override
    public ValueProvider getProvider() {
        return () -> {
            Object user = authStorage.isConnected() ? authStorage.sessionUser : null;
            return user == null ? null : ((SiteUser) user).id;
        };
    }
}
