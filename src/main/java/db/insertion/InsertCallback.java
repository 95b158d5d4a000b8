/*
 * Wraps one insert of a DbCalriBex entity as a Kotlin one-argument function over a
 * SQLiteConnection, returning Unit. The kind picks the target: 0 passes the entity to the
 * inserters' pool, and any other value passes it to the paid_theme adapter.
 */
package db.insertion;

import androidx.sqlite.SQLiteConnection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class InsertCallback implements Function1 {
    public final db.insertion.EntityInserters inserters;
    public final db.paid.DbCalriBex table;
    public final int kind;

    public InsertCallback(EntityInserters entityInserters, db.paid.DbCalriBex table, int insert) {
        this.kind = insert;
        this.inserters = entityInserters;
        this.table = table;
    }

    @Override
    public final Object invoke(Object obj) {
        int insert = this.kind;

        // The argument is cast to SQLiteConnection, so any other type throws ClassCastException
        // before the null check runs.
        SQLiteConnection connection = (SQLiteConnection)obj;
        switch (insert) {
            case 0:
            {
                Intrinsics.checkNotNullParameter(connection, "_connection");
                EntityInserters inserters = this.inserters;
                inserters.pool.insert(connection, this.table);
            }
            break;
            default:
            {
                Intrinsics.checkNotNullParameter(connection, "_connection");
                EntityInserters inserters = this.inserters;
                inserters.calriBexInserter.insert(connection, this.table);
            }
        }

        return Unit.INSTANCE;
    }
}
