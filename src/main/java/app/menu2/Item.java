package app.menu2;

/**
 * A menu item made from a quiz summary: a {@link PlainItem} or a {@link TitledItem}.
 */
public interface Item {
}
