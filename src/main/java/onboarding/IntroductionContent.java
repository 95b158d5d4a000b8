package onboarding;

import java.util.List;

/**
 * What the introduction's vehicle-choice screen shows: the title, the "next" button text (the
 * presenter's description) and the vehicles to choose from (vehicles.VehicleModel).
 */
public final class IntroductionContent {
    public final String title;
    public final String description;
    public final List vehicles;

    public IntroductionContent(String title, String description, List vehicles) {
        this.title = title;
        this.description = description;
        this.vehicles = vehicles;
    }
}
