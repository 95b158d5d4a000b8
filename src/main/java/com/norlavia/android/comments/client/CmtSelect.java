/*
 * Builds the JSON field-selection array that the client sends as select. It walks a class's public
 * instance fields and recurses into fields marked SelectChildren.
 */
package com.norlavia.android.comments.client;

import com.norlavia.android.commons.reflect.TypeResolver;
import com.norlavia.android.comments.annotation.SelectChildren;
import com.norlavia.android.comments.annotation.Transient;
import com.google.gson.annotations.SerializedName;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CmtSelect {

    /**
     * The root class whose public fields are selected.
     */
    private final Class mCls;

    public CmtSelect(Class cls) {
        mCls = cls;
    }

    /**
     * Any exception during the walk is swallowed. The array collected up to that point is
     * returned, which is an empty "[]" if it fails at once.
     */
    public String build() {
        final JSONArray fields = new JSONArray();
        try {
            buildFields(mCls, fields);
        } catch (Exception ignored) {
        }
        return fields.toString();
    }

    private void buildFields(Class cls, JSONArray fields) throws JSONException {
        // getFields includes inherited public fields. Static fields and fields marked Transient
        // are skipped.
        for (Field field : cls.getFields()) {
            if (Modifier.isStatic(field.getModifiers()) || field.getAnnotation(Transient.class) != null) {
                continue;
            }

            boolean children = false;
            String name = null;
            // When both annotations are present, the one met last supplies the name, while
            // children stays true once SelectChildren has been seen.
            for (Annotation annotation : field.getAnnotations()) {
                if (SelectChildren.class.equals(annotation.annotationType())) {
                    name = ((SelectChildren) annotation).value();
                    children = true;
                } else if (SerializedName.class.equals(annotation.annotationType())) {
                    name = ((SerializedName) annotation).value();
                }
            }
            String fieldName = (name != null) ? name : field.getName();
            // Example: a field author with @SelectChildren("author"), whose type has public id,
            // adds {"author":["id"]}. A plain field adds just its name.
            if (children) {
                JSONArray childFields = new JSONArray();
                fields.put(new JSONObject().put(fieldName, childFields));
                // Array fields recurse into their component type. Other fields use TypeResolver to
                // resolve the field's type against cls.
                Class fieldCls = field.getType().isArray()
                        ? field.getType().getComponentType()
                        : (Class) TypeResolver.resolve(cls, field).type;
                buildFields(fieldCls, childFields);
            } else {
                fields.put(fieldName);
            }
        }
    }
}
