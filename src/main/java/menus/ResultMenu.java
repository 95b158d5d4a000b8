package menus;

/** The toolbar menu of the quiz result screen (its items are added by the presenter). */
public final class ResultMenu {

    public final java.util.List<Object> items = new java.util.ArrayList<>();
}
