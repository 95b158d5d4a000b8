/*
 * A one-argument function whose body is chosen by the id fixed at construction: ids 0 to 28 each
 * have a case, and any other id, negative ones included, falls to the default. Many cases take an
 * androidx.sqlite connection, prepare one SQL statement, step it and close it in a finally block,
 * so the statement is released even when stepping throws. The other cases are character tests,
 * field getters, serialization and DataStore helpers and a trace update. Each case casts the
 * argument to its own expected type, so a wrong type throws ClassCastException, and return types
 * differ from case to case.
 */
package app.db.theme2;

import androidx.datastore.core.CorruptionException;

import binding.ResultBinding;

import com.norlavia.android.dictionary.bulls.BullsDictionary;

import com.norlavia.android.dictionary.bulls.Child;

import app.dictionary.cache.DictionaryRegistry;

import events.Event;

import io.sentry.android.core.g0_2;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineDispatcher;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Future;

import kotlin.coroutines.CoroutineContext;

import app.network.DeviceIdInterceptor;

import androidx.datastore.preferences.core.PreferencesFactory;

import app.sync3.PurchaseHolder;

import ru.mibevia.pdd.android.app.R;

import app.survey2.ThumbnailMultipleAnswerOption;

import app.trace.LaunchSource;

import tracing.TraceConfig;

import app.util.Utils;

import vehicles.VehicleModel;

import kotlin.jvm.functions.Function1;

import wr.c1_2;

import xq.j;

/* Each id selects a different single-argument function body. */
public final class DbQueryHandler implements Function1 {
    /**
     * Set once by a constructor; the PurchaseHolder constructor always selects 3, the Future
     * check.
     */
    public final int id;

    @Override
    public final Object invoke(Object obj) {
        // Only case 0 reads this flag; it stays false when the query yields no row or 0.
        boolean z = false;
        switch (this.id) {
            case 0: {
                androidx.sqlite.SQLiteConnection _connection = (androidx.sqlite.SQLiteConnection) obj;
                j.e(_connection, "_connection");
                androidx.sqlite.SQLiteStatement _stmt = _connection.prepare("SELECT EXISTS (SELECT 1 FROM theme_result WHERE sync_date IS NULL LIMIT 1)");
                try {
                    // EXISTS yields 1 when at least one theme_result row has a null sync_date and
                    // 0 otherwise; LIMIT 1 lets the subquery stop at the first such row.
                    if (_stmt.step() && ((int) _stmt.getLong(0)) != 0) {
                        z = true;
                    }
                    return Boolean.valueOf(z);
                } finally {
                    _stmt.close();
                }
            }
            case 1:
                j.e((String) obj, "it");
                return Boolean.FALSE;
            case 2: {
                String it = (String) obj;
                j.e(it, "it");
                // Case 2 returns its string unchanged, while case 1 ignores its string and always
                // answers false.
                return it;
            }
            case 3: {
                Future it = (Future) obj;
                j.e(it, "it");
                // The double negation reduces to isCancelled() || isDone(): true once the future
                // has completed or been cancelled, false while it is still pending.
                return Boolean.valueOf(!(!it.isCancelled() && !it.isDone()));
            }
            case 4:
                // Cases 4 and 5 both test for a hyphen; case 4 boxes the result explicitly, case 5
                // relies on autoboxing of the boolean return.
                return Boolean.valueOf(((Character) obj).charValue() == '-');
            case 5: {
                char charValue = ((Character) obj).charValue();
                return charValue == '-';
            }
            case 6: {
                char charValue = ((Character) obj).charValue();
                // Accepts the letter T in either case and nothing else.
                return charValue == 'T' || charValue == 't';
            }
            case 7: {
                char charValue = ((Character) obj).charValue();
                // Cases 7 and 8 both match only a colon.
                return charValue == ':';
            }
            case 8: {
                char charValue = ((Character) obj).charValue();
                return charValue == ':';
            }
            case 9: {
                char charValue = ((Character) obj).charValue();
                // ':' is the character right after '9', so the range is exactly the ten ASCII
                // digits; for example, '9' passes, while ':' and '/' fail.
                return '0' <= charValue && charValue < ':';
            }
            case 10: {
                androidx.sqlite.SQLiteConnection _connection = (androidx.sqlite.SQLiteConnection) obj;
                j.e(_connection, "_connection");
                // Deletes every row of rule_image because there is no WHERE clause; the Unit
                // result carries no row count.
                androidx.sqlite.SQLiteStatement _stmt = _connection.prepare("DELETE FROM rule_image");
                try {
                    _stmt.step();
                    return Unit.INSTANCE;
                } finally {
                    _stmt.close();
                }
            }
            case 11: {
                androidx.sqlite.SQLiteConnection _connection = (androidx.sqlite.SQLiteConnection) obj;
                j.e(_connection, "_connection");
                // This is the same whole-table delete, applied to rules; case 12 does the same for
                // rules_fts and case 24 for full_theme_session.
                androidx.sqlite.SQLiteStatement _stmt = _connection.prepare("DELETE FROM rules");
                try {
                    _stmt.step();
                    return Unit.INSTANCE;
                } finally {
                    _stmt.close();
                }
            }
            case 12: {
                androidx.sqlite.SQLiteConnection _connection = (androidx.sqlite.SQLiteConnection) obj;
                j.e(_connection, "_connection");
                androidx.sqlite.SQLiteStatement _stmt = _connection.prepare("DELETE FROM rules_fts");
                try {
                    _stmt.step();
                    return Unit.INSTANCE;
                } finally {
                    _stmt.close();
                }
            }
            case 13: {
                CoroutineContext.Element outcome = (CoroutineContext.Element) obj;
                // Returns the element only when it is a CoroutineDispatcher and null otherwise, so
                // any context element can be probed.
                return outcome instanceof CoroutineDispatcher ? (CoroutineDispatcher) outcome : null;
            }
            case 14:
                // Maps an index to a string resource id: 0 gives ga_paper_category_ab, 1 gives
                // ga_paper_category_cd, and any other value, such as 2 or -1, gives
                // ga_paper_category_none.
                switch (((Integer) obj).intValue()) {
                    case 0:
                        return Integer.valueOf((int) R.string.ga_paper_category_ab);
                    case 1:
                        return Integer.valueOf((int) R.string.ga_paper_category_cd);
                    default:
                        return Integer.valueOf((int) R.string.ga_paper_category_none);
                }
            case 15: {
                // Casts the registry's dictionary to BullsDictionary and looks up the child with
                // the given id; the title is returned only when a child is found, otherwise null.
                Child findChild = ((BullsDictionary) DictionaryRegistry.getDictionary()).findChild(((Integer) obj).intValue());
                if (findChild != null) {
                    return findChild.title;
                }
                return null;
            }
            case 16: {
                CorruptionException ex = (CorruptionException) obj;
                j.e(ex, "ex");
                // The exception is logged and empty preferences returned instead of rethrowing.
                g0_2.q("FirebaseSessions", "CorruptionException in session configs DataStore", ex);
                return PreferencesFactory.createEmpty();
            }
            case 17: {
                androidx.sqlite.SQLiteConnection _connection = (androidx.sqlite.SQLiteConnection) obj;
                j.e(_connection, "_connection");
                androidx.sqlite.SQLiteStatement _stmt = _connection.prepare("SELECT bull_id FROM recommender_black_list");
                try {
                    ArrayList list = new ArrayList();
                    // Collects every bull_id in row order; an empty table gives an empty list, not
                    // null.
                    while (_stmt.step()) {
                        list.add(Long.valueOf(_stmt.getLong(0)));
                    }
                    return list;
                } finally {
                    _stmt.close();
                }
            }
            case 18: {
                androidx.sqlite.SQLiteConnection _connection = (androidx.sqlite.SQLiteConnection) obj;
                j.e(_connection, "_connection");
                androidx.sqlite.SQLiteStatement _stmt = _connection.prepare("SELECT COUNT(*) FROM recommender_black_list");
                try {
                    // COUNT(*) always yields one row, so the 0 fallback is reached only if step()
                    // returns false.
                    if (_stmt.step()) {
                        return Integer.valueOf((int) _stmt.getLong(0));
                    }
                    return 0;
                } finally {
                    _stmt.close();
                }
            }
            case 19: {
                List it = (List) obj;
                j.e(it, "it");
                // Hands the whole list to ResultBinding.bind and returns Unit, so the caller
                // receives no result.
                ResultBinding.bind(it);
                return Unit.INSTANCE;
            }
            case 20: {
                androidx.sqlite.SQLiteConnection _connection = (androidx.sqlite.SQLiteConnection) obj;
                j.e(_connection, "_connection");
                // Selects finished sessions with questions_mode 5 whose _id is not yet in
                // uploaded_marathon_session; each long id is narrowed to int, so values beyond the
                // int range would wrap.
                androidx.sqlite.SQLiteStatement _stmt = _connection.prepare("\n\t\tSELECT _id \n\t\tFROM session\n\t\tWHERE questions_mode = 5 \n\t\t\tAND finished \n\t\t\tAND _id NOT IN (\n\t\t\t\tSELECT _id \n\t\t\t\tFROM uploaded_marathon_session\n\t\t\t)\n\t");
                try {
                    ArrayList list = new ArrayList();
                    while (_stmt.step()) {
                        list.add(Integer.valueOf((int) _stmt.getLong(0)));
                    }
                    return list;
                } finally {
                    _stmt.close();
                }
            }
            case 21: {
                VehicleModel it = (VehicleModel) obj;
                j.e(it, "it");
                // Cases 21 and 22 each return one field of the argument: the vehicle model's name
                // and the answer option's label.
                return it.name;
            }
            case 22: {
                ThumbnailMultipleAnswerOption it = (ThumbnailMultipleAnswerOption) obj;
                j.e(it, "it");
                return it.label;
            }
            case 23: {
                kotlinx.serialization.json.JsonBuilder Json = (kotlinx.serialization.json.JsonBuilder) obj;
                j.e(Json, "$this$Json");
                // Sets three options of the builder and returns Unit.
                Json.setEncodeDefaults(false);
                Json.setIgnoreUnknownKeys(true);
                Json.setExplicitNulls(true);
                return Unit.INSTANCE;
            }
            case 24: {
                androidx.sqlite.SQLiteConnection _connection = (androidx.sqlite.SQLiteConnection) obj;
                j.e(_connection, "_connection");
                androidx.sqlite.SQLiteStatement _stmt = _connection.prepare("DELETE FROM full_theme_session");
                try {
                    _stmt.step();
                    return Unit.INSTANCE;
                } finally {
                    _stmt.close();
                }
            }
            case 25: {
                androidx.sqlite.SQLiteConnection _connection = (androidx.sqlite.SQLiteConnection) obj;
                j.e(_connection, "_connection");
                // Counts distinct top-level themes, those with a null parent_id, excluding the
                // theme whose _id is 29.
                androidx.sqlite.SQLiteStatement _stmt = _connection.prepare("\n\t\tSELECT COUNT(DISTINCT _id) \n\t\tFROM theme \n\t\tWHERE _id IS NOT 29\n\t\tAND parent_id IS NULL\n\t");
                try {
                    if (_stmt.step()) {
                        return Integer.valueOf((int) _stmt.getLong(0));
                    }
                    return 0;
                } finally {
                    _stmt.close();
                }
            }
            case 26: {
                kotlin.reflect.KClass descriptor = (kotlin.reflect.KClass) obj;
                j.e(descriptor, "it");
                // Looks up a serializer for the class through ss.a_2.G. Only when that yields null
                // and c1_2.h accepts the class is a PolymorphicSerializer built; otherwise null is
                // returned.
                kotlinx.serialization.KSerializer create = ss.a_2.G(descriptor);
                if (create == null) {
                    if (c1_2.h(descriptor)) {
                        create = new kotlinx.serialization.PolymorphicSerializer(descriptor);
                    } else {
                        create = null;
                    }
                }
                return create;
            }
            case 27: {
                kotlin.reflect.KClass it = (kotlin.reflect.KClass) obj;
                j.e(it, "it");
                kotlinx.serialization.KSerializer create = ss.a_2.G(it);
                if (create == null) {
                    if (c1_2.h(it)) {
                        create = new kotlinx.serialization.PolymorphicSerializer(it);
                    } else {
                        create = null;
                    }
                }
                // This is the same lookup as case 26, but a serializer that is found is passed
                // through b_2.q before being returned; null stays null.
                if (create != null) {
                    return com.facebook.imagepipeline.nativecode.b_2.q(create);
                }
                return null;
            }
            case 28: {
                okhttp3.Interceptor it = (okhttp3.Interceptor) obj;
                j.e(it, "it");
                // True only for DeviceIdInterceptor interceptors.
                return Boolean.valueOf(it instanceof DeviceIdInterceptor);
            }
            default: {
                TraceConfig configureTrace = (TraceConfig) obj;
                j.e(configureTrace, "$this$configureTrace");
                // Every id outside 0 to 28 lands here and sets the trace configuration's launch
                // source to NOTIFICATION_CLICK.
                Utils.updateSource(configureTrace, LaunchSource.NOTIFICATION_CLICK);
                return Unit.INSTANCE;
            }
        }
    }

    public DbQueryHandler(int i) {
        this.id = i;
    }

    public DbQueryHandler(PurchaseHolder purchaseHolder) {
        this.id = 3;
    }
}
