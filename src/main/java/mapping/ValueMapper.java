package mapping;

import android.preference.PreferenceManager;

import app.dictionary.cache.DictionaryRegistry;

import callback.Callback;

import prefs.Settings;

import ru.mibevia.pdd.android.app.core.App;

/**
 * A late lookup handed to the bulls dictionary's repository and cache serializer, which are built
 * before the cache they belong to: kind 27 gives that cache (registered as "dictionary_bulls"
 * once built), kind 26 the app's default settings.
 */
public final class ValueMapper implements Callback, Settings {
    public final int kind;

    public ValueMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 27:
                return DictionaryRegistry.caches.get("dictionary_bulls");
            default:
                return PreferenceManager.getDefaultSharedPreferences(App.getInstance());
        }
    }
}
