/*
 * An empty marker interface for answer rows that declares no methods.
 */
package app.solving;

public interface AnswerRow {
}
