/*
 * Adapts a WorkSpecDao relation loader to a one-argument function for a connection captured at
 * construction. The argument is cast to an ArrayMap and passed, with that connection, to
 * loadProgress when the stored index is 0 and to loadTags for any other index. Unit is returned
 * either way.
 */
package app.database.work;

import androidx.sqlite.SQLiteConnection;

import androidx.collection.ArrayMap;

import kotlin.Unit;

import xq.Intrinsics;

import kotlin.jvm.functions.Function1;

public final /* synthetic */ class RelationMapLambda implements Function1 {
    public final /* synthetic */ SQLiteConnection $_connection;
    public final /* synthetic */ int $switch_field;
    public final /* synthetic */ WorkSpecDao this$0;

    public /* synthetic */ RelationMapLambda(WorkSpecDao dataSource, SQLiteConnection connection, int index) {
        this.$switch_field = index;
        this.this$0 = dataSource;
        this.$_connection = connection;
    }

    @Override
    public final Object invoke(Object obj) {
        int switchField = this.$switch_field;
        ArrayMap tmpMap = (ArrayMap) obj;
        // Only 0 is tested, so every non-zero index, not just 1, loads tags.
        switch (switchField) {
            case 0:
                Intrinsics.e(tmpMap, "_tmpMap");
                this.this$0.loadProgress(this.$_connection, tmpMap);
                break;
            default:
                Intrinsics.e(tmpMap, "_tmpMap");
                this.this$0.loadTags(this.$_connection, tmpMap);
                break;
        }
        return Unit.INSTANCE;
    }
}
