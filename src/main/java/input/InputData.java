package input;

import java.util.ArrayList;

/**
 * Input of the album picker as read from its intent, in intent order: title, subtitle, maximum
 * selection, camera allowed, new flow, long-click selection, selected, cropped and described
 * images, description shown, new camera.
 */
public class InputData {
    public final String a;
    public final String b;
    public final int c;
    public final boolean d;
    public final boolean e;
    public final boolean f;
    public final ArrayList g;
    public final ArrayList h;
    public final ArrayList i;
    public final boolean j;
    public final boolean k;

    public InputData(String a, String b, int c, boolean d, boolean e, boolean f, ArrayList g, ArrayList h, ArrayList i, boolean j, boolean k) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
    }
}
