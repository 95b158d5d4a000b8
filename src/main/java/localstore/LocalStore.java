package localstore;

import android.content.SharedPreferences;

import progressdb.ProgressDao;
import purchasesdb.PurchasesDao;
import themesdb.ThemesDao;

/**
 * A local store: either the theme store over the themes, purchases and progress DAOs, or a
 * key-value store kept in one preferences file (the feedback answers).
 */
public class LocalStore {
    public final ThemesDao themesDao;
    public final PurchasesDao purchasesDao;
    public final ProgressDao progressDao;
    public final SharedPreferences preferences;

    public LocalStore(ThemesDao themesDao, PurchasesDao purchasesDao, ProgressDao progressDao) {
        this.themesDao = themesDao;
        this.purchasesDao = purchasesDao;
        this.progressDao = progressDao;
        this.preferences = null;
    }

    public LocalStore(SharedPreferences preferences) {
        this.themesDao = null;
        this.purchasesDao = null;
        this.progressDao = null;
        this.preferences = preferences;
    }
}
