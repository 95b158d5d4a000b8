package app.text;

/** Decides whether a character belongs to the run being read (e.g. an attribute value). */
public interface CharMatcher {

    boolean matches(char ch);
}
