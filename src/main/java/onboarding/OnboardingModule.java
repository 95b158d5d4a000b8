package onboarding;

/**
 * The onboarding module that the app graph hands between its parts.
 */
public class OnboardingModule {
}
