package cardlayout;

/**
 * Holds the objects it is built with and hands them out to the app graph.
 */
public class CardLayoutParams {
    public Object sizeCalculator;
    public Object innerPadding;
    public Object maxWidth;
    public Object horizontalPadding;

    public CardLayoutParams() {
    }
}
