package onboarding;

/**
 * The onboarding state that the app graph hands between its parts.
 */
public class OnboardingState {
}
