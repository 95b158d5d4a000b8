/*
 * Declares an empty abstract base type with no members or behavior.
 */
package app.text;

public abstract class TokenTypeMapping { }
