/*
 * Runs one of two school reads on the SQLite connection handed to invoke, picked by queryType,
 * with argument bound as the only query parameter. Type 0 returns every school of city argument as
 * a list ordered by name without regard to case. Any other type returns the school whose _id is
 * argument, or null when no row matches. Each call prepares, steps and closes its own statement.
 */
package app.school.db;

import androidx.sqlite.SQLiteConnection;

import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;

import androidx.room.util.SQLiteStatementUtil;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import school.data.School;

public final class SchoolQuery implements Function1 {

    /**
     * A city id when queryType is 0, a school id otherwise.
     */
    public final int argument;
    public final int queryType;

    public SchoolQuery(int argument, int queryType) {
        this.queryType = queryType;
        this.argument = argument;

    }

    // queryType 0 lists the schools of a city, any other value loads one school by its id
    @Override
    public final Object invoke(Object object) {
        switch (this.queryType) {
            case 0 -> {
                int cityId = this.argument;
                SQLiteConnection _connection = (SQLiteConnection) object;
                Intrinsics.checkNotNullParameter(_connection, "_connection");
                // LOWER(name) makes sorting ignore case: plain ordering would put Berlin before
                // apple because uppercase codes are lower, while this gives apple, then Berlin.
                SQLiteStatement statement = _connection.prepare("\n\t\tSELECT * \n\t\tFROM school \n\t\tWHERE cityId = ? \n\t\tORDER BY LOWER(name) ASC\n\t");
                ArrayList list;
                try {
                    statement.bindLong(1, cityId);
                    // Indexes are looked up by name, since SELECT * leaves column order to the
                    // table; a missing column throws rather than reading the wrong one.
                    int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "_id");
                    int nameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
                    int cityIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "cityId");
                    list = new ArrayList();
                    while (statement.step()) {
                        // Columns are read as 64-bit values and narrowed to int, so anything
                        // outside int range would wrap.
                        int id = (int) statement.getLong(idIndex);
                        String name = statement.getText(nameIndex);
                        int schoolCityId = (int) statement.getLong(cityIdIndex);
                        School schoolEntity = new School(id, schoolCityId, name);
                        list.add(schoolEntity);
                    }
                } finally {
                    // Runs even when binding or reading throws, so the statement is closed on
                    // every path before the list is returned.
                    statement.close();
                }
                return list;
            }
            default -> {
                int schoolId = this.argument;
                SQLiteConnection _connection = (SQLiteConnection) object;
                Intrinsics.checkNotNullParameter(_connection, "_connection");
                SQLiteStatement statement = _connection.prepare("SELECT * FROM school WHERE _id = ?");
                long boundId = schoolId;
                School schoolEntity;
                try {
                    statement.bindLong(1, boundId);
                    int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "_id");
                    int nameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
                    int cityIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "cityId");
                    // Only the first row is read; with no row the result is null.
                    if (statement.step()) {
                        int id = (int) statement.getLong(idIndex);
                        String name = statement.getText(nameIndex);
                        int cityId = (int) statement.getLong(cityIdIndex);
                        schoolEntity = new School(id, cityId, name);
                    } else {
                        schoolEntity = null;
                    }
                } finally {
                    statement.close();
                }
                return schoolEntity;
            }
        }
    }

}
