/*
 * Declares one boolean check for implementers to evaluate on demand.
 */
package conditions;

public interface ConditionCheck {
    boolean check();
}
