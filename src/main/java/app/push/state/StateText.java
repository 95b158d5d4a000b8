/*
 * Immutable text with an enabled flag and a kind; the two constructors differ only in argument
 * order.
 */
package app.push.state;

public final class StateText
{
    public final int kind;
    public final boolean enabled;
    public final String text;

    public StateText(String text, boolean enabled, int kind)
    {
        this.kind = kind;
        this.text = text;
        this.enabled = enabled;
    }

    public StateText(boolean enabled, String text, int kind)
    {
        this.kind = kind;
        this.enabled = enabled;
        this.text = text;
    }

    public String toString()
    {
    // Only kind 1 gets a custom form: text "Go" with enabled true prints as "{Go}true"; other
    // kinds fall back to Object's class-and-hash form.
    switch (kind)
    {
        case 1: {
            StringBuilder builder = new StringBuilder();
            builder.append('{');
            builder.append(this.text);
            builder.append('}');
            builder.append(this.enabled);
            return builder.toString();
    }
    default:
        return super.toString();
    }
    }
}
