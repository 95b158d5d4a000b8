package app.shared;

import java.util.HashSet;
import java.util.LinkedHashMap;

/**
 * Holder of a few related objects, merged from several small app holders: the constructor
 * arguments are kept in order in {@code first..ninth}, and some under the names their readers use.
 */
public class SlotHolder extends account.AccountHolder implements component.ComponentProvider {

    public final int kind;

    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public Object fifth;
    public Object sixth;
    public Object seventh;
    public Object eighth;
    public Object ninth;

    public Object router;
    public Object launcher;
    public Object callback;
    public Object firstCallback;
    public Object secondCallback;
    public Object scope;
    public Object value;
    /** Extra parameters sent with each event. */
    public Object params = new HashSet<>();
    /** Handlers by step id. */
    public Object handlers = new LinkedHashMap<>();
    /** Address of the request being built. */
    public String url;
    public int count;

    /** An empty holder of the given kind; {@code flags} is unused. */
    public SlotHolder(int kind, byte flags) {
        this.kind = kind;
    }

    public SlotHolder(Object a, Object b) {
        this(2, a, b, null, null, null, null, null, null, null);
    }

    public SlotHolder(Object a, Object b, Object c) {
        this(3, a, b, c, null, null, null, null, null, null);
        this.router = a;
    }

    public SlotHolder(Object a, Object b, Object c, Object d) {
        this(4, a, b, c, d, null, null, null, null, null);
    }

    public SlotHolder(Object a, Object b, Object c, Object d, Object e) {
        this(5, a, b, c, d, e, null, null, null, null);
    }

    /** Five providers of one component and its kind. */
    public SlotHolder(Object a, Object b, Object c, Object d, Object e, int kind) {
        this(kind, a, b, c, d, e, null, null, null, null);
    }

    public SlotHolder(Object a, Object b, Object c, Object d, Object e, Object f) {
        this(6, a, b, c, d, e, f, null, null, null);
    }

    public SlotHolder(Object a, Object b, Object c, Object d, Object e, Object f, Object g) {
        this(7, a, b, c, d, e, f, g, null, null);
    }

    public SlotHolder(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h) {
        this(8, a, b, c, d, e, f, g, h, null);
    }

    public SlotHolder(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h, Object i) {
        this(9, a, b, c, d, e, f, g, h, i);
    }

    private SlotHolder(int kind, Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h,
            Object i) {
        this.kind = kind;
        this.first = a;
        this.second = b;
        this.third = c;
        this.fourth = d;
        this.fifth = e;
        this.sixth = f;
        this.seventh = g;
        this.eighth = h;
        this.ninth = i;
    }

    public final void setUrl(String url) {
        this.url = url;
    }

    /** Keeps the new count. */
    public final void save(int count) {
        this.count = count;
    }
}
