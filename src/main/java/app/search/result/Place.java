package app.search.result;

/**
 * Where a dictionary result was opened from; passed to the quiz screen as the "extra_place"
 * Serializable extra.
 */
public enum Place {
    SEARCH,
    ALL_LIST,
    OUR_LOCATION,
    POPULAR
}
