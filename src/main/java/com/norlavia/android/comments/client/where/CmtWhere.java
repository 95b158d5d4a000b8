package com.norlavia.android.comments.client.where;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Filter of a comments server query: field conditions, sent as a JSON object such as
 * {"threadType":"chat","id":{"$lt":10}}.
 */
public class CmtWhere<W extends CmtWhere<W>> {

    protected final JSONObject conditions = new JSONObject();

    @SuppressWarnings("unchecked")
    protected W put(String field, Object value) {
        try {
            conditions.put(field, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return (W) this;
    }

    /** Starts a condition on one field. */
    public Field<W> field(String name) {
        return new Field<>(this, name);
    }

    public String build() {
        return conditions.toString();
    }

    /** A condition on one field; each comparison returns the filter it belongs to. */
    public static final class Field<W extends CmtWhere<W>> {
        private final CmtWhere<W> where;
        private final String name;

        Field(CmtWhere<W> where, String name) {
            this.where = where;
            this.name = name;
        }

        public W eq(Object value) {
            return where.put(name, value);
        }

        public W lt(Object value) {
            return where.put(name, operator("$lt", value));
        }

        public W gt(Object value) {
            return where.put(name, operator("$gt", value));
        }

        private static JSONObject operator(String operator, Object value) {
            try {
                return new JSONObject().put(operator, value);
            } catch (JSONException e) {
                throw new IllegalArgumentException(e);
            }
        }
    }
}
