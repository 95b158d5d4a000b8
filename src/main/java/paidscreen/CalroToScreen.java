package paidscreen;

/**
 * Marks the paid theme solving screen, whose question screens get the paid hint listener.
 */
public interface CalroToScreen {
}
