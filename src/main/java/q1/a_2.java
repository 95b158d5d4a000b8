package q1;

/**
 * The empty extras map (androidx.lifecycle's CreationExtras.Empty).
 */
public final class a_2 extends ExtrasMap {
    public static final a_2 b = new a_2();
}
