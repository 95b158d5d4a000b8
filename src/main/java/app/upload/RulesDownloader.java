package app.upload;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import androidx.room.Room;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.List;

import app.autoupdate.ContentUpdater;
import app.db.rules.DBRule;
import app.db.rules.DBRuleImage;
import content.ContentMapper;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import loading.LoadResult;
import remote.RulesRemote;
import ru.mibevia.pdd.android.app.core.network.interact.BackgroundTaskHelper;
import ru.mibevia.pdd.content.autoupdate.data.rules.db.UpdatedRulesDatabase;

/**
 * The rules download of the content update (cookies.CookieStore.rulesDownloader, a
 * {@code suspend (Long) -> Unit}): {@link RulesLoader} loads the rules of the version from the
 * rules API, and their rows (rules, rule images; the rules_fts index follows the rules table by its
 * triggers) are written to that version's rules database, the file
 * {@link ContentUpdater#databaseName} names, which the updater puts into use at the next start.
 */
public final class RulesDownloader implements Function2<Long, Continuation<? super Unit>, Object> {
    public final Context context;
    public final RulesRemote api;

    public RulesDownloader(Context context, RulesRemote api) {
        this.context = context;
        this.api = api;
    }

    @Override
    public Object invoke(Long version, Continuation<? super Unit> completion) {
        long rulesId = version;
        RulesLoader loader = new RulesLoader(api, rulesId, new ContentMapper(), new BackgroundTaskHelper());
        Object loaded = loader.load(new Continuation<LoadResult>() {
            @Override
            public CoroutineContext getContext() {
                return completion.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                // Resumed only when the load suspended: write its rows, then resume the caller.
                try {
                    ResultKt.throwOnFailure(result);
                    write(rulesId, (LoadResult) result);
                    completion.resumeWith(Unit.INSTANCE);
                } catch (Throwable error) {
                    completion.resumeWith(ResultKt.createFailure(error));
                }
            }
        });
        if (loaded == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return loaded;
        }
        write(rulesId, (LoadResult) loaded);
        return Unit.INSTANCE;
    }

    /** Replaces the rows of the version's rules database with the loaded ones, in one transaction. */
    @SuppressWarnings("unchecked")
    public void write(long rulesId, LoadResult result) {
        Pair<List<DBRule>, List<DBRuleImage>> rows = (Pair<List<DBRule>, List<DBRuleImage>>) result.data;
        UpdatedRulesDatabase database = Room.databaseBuilder(context, UpdatedRulesDatabase.class,
                ContentUpdater.databaseName("rules", rulesId)).build();
        try {
            SupportSQLiteDatabase db = database.getOpenHelper().getWritableDatabase();
            db.beginTransaction();
            try {
                db.delete("rule_image", null, null);
                db.delete("rules", null, null);
                for (DBRule rule : rows.getFirst()) {
                    ContentValues values = new ContentValues();
                    values.put("id", rule.id);
                    values.put("parent_id", rule.parentId);
                    values.put("title", rule.title);
                    values.put("text", rule.text);
                    values.put("url", rule.url);
                    values.put("child_count", rule.childCount);
                    values.put("position", rule.position);
                    values.put("title_raw", rule.titleRaw);
                    values.put("text_raw", rule.textRaw);
                    db.insert("rules", SQLiteDatabase.CONFLICT_REPLACE, values);
                }
                for (DBRuleImage image : rows.getSecond()) {
                    ContentValues values = new ContentValues();
                    values.put("id", image.id);
                    values.put("rule_id", image.ruleId);
                    values.put("image", image.image);
                    values.put("position", image.position);
                    db.insert("rule_image", SQLiteDatabase.CONFLICT_REPLACE, values);
                }
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } finally {
            database.close();
        }
    }
}
