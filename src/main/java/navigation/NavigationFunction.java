package navigation;

/** Decides which list items count as navigable for the shown-items tracker ({@code kind} 2: all). */
public final class NavigationFunction implements kotlin.jvm.functions.Function1<Object, Boolean> {

    public final int kind;

    public NavigationFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Boolean invoke(Object item) {
        return item != null;
    }
}
