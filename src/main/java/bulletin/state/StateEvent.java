package bulletin.state;

/**
 * What happened to the dashboard recommendations; {@link RecommendationsStateHolder#dispatch} moves
 * the list state on by it (by ordinal: clear, empty load, page loaded, failure).
 */
public enum StateEvent {
    /** Back to the first page, loading. */
    CLEAR_STATE,
    /** A load brought nothing new: the list keeps what it has and stops paging. */
    GOT_EMPTY_RECOMMENDATIONS,
    /** A page came in: the page counter moves on, up to the last page. */
    SUCCESSFULLY_LOADED_RECOMMENDATIONS,
    /** A load failed: the loaded pages stay, marked failed. */
    FAILED_TO_LOAD_RECOMMENDATIONS
}
