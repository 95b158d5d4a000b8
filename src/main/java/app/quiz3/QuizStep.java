/*
 * Common type for the QuizOutcome constants and for numbered StepIndex steps.
 */
package app.quiz3;

public interface QuizStep {}
