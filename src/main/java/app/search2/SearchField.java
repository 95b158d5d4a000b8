package app.search2;

/**
 * The part of a rule in which a search phrase was found: its title or its text. Parcelled by
 * {@link #name()}, so the constant names must stay.
 */
public enum SearchField {
    TITLE,
    TEXT
}
