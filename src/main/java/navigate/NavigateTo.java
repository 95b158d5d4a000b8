package navigate;

/**
 * The dashboard section a category choice leads to once the driving category is saved.
 */
public enum NavigateTo {
    NAVIGATE_TO_THEMES,
    NAVIGATE_TO_PAPERS,
    NAVIGATE_TO_MARATHON,
    NAVIGATE_TO_EXAM,
    NAVIGATE_TO_VIDEO_COURSE
}
