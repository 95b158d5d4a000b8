package app.paper;

import solvingpager.SolvingPagerHolder;

/**
 * What a question-number strip reads from its screen: the screen's question pager (whose tabs
 * adapter marks the current cell) and the bound pager the cells switch.
 */
public final class PaperSettings {
    /** The question pager of the screen; its tabs adapter holds the current position. */
    public final SolvingPagerHolder screen;
    /** The bound question pager; a tapped cell moves its view pager. */
    public final SolvingPagerHolder binding;

    public PaperSettings(SolvingPagerHolder screen, SolvingPagerHolder binding) {
        this.screen = screen;
        this.binding = binding;
    }
}
