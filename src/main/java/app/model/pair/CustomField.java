package app.model.pair;

import java.io.Serializable;

/**
 * One extra input of the feedback form: the form shows its title, hint and required mark, the
 * user's text goes to {@link #value}, and the request sends it under {@link #name}.
 */
public class CustomField implements Serializable {
    /** Key under which the feedback draft keeps this field; fields without a key are not kept. */
    public final String key;
    /** Parameter name the value is sent under. */
    public final String name;
    public final String title;
    public final String hint;
    public final boolean required;
    public final boolean enabled;
    /** Text the user entered. */
    public String value;

    public CustomField(String key, String name, String title, String hint, boolean required, boolean enabled, String value) {
        this.key = key;
        this.name = name;
        this.title = title;
        this.hint = hint;
        this.required = required;
        this.enabled = enabled;
        this.value = value;
    }

    @Override
    public String toString() {
        return "CustomField(key=" + key + ", name=" + name + ", value=" + value + ")";
    }
}
