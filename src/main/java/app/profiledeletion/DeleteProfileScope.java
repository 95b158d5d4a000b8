package app.profiledeletion;

import app.component.ComponentFactory;
import app.di6.ServiceRegistration;

/**
 * The delete-profile scope of the app graph: the screen factory of its UI and the registration the
 * app start-up builds from it. The screen's parts (ComponentFactory kind 3, which hands them to the
 * deletion screen, app.settings2.DatabaseUpdatePresenter) are cached from their provided values
 * under the names the factory reads: the async bag, the ring provider ({@code lessonRepository}),
 * the ring updater ({@code jobScheduler}), the web views' cookie store ({@code timeSource}) and the
 * theme source of the page ({@code measurementClient}).
 */
public class DeleteProfileScope {
    public ServiceRegistration registration;
    public ComponentFactory deleteProfileUiFactory;

    public app.shared.SlotHolder slotHolder;
    public app.shared.SlotHolder providedSlotHolder;
    public rings.RingProvider lessonRepository;
    public rings.RingProvider providedLessonRepository;
    public app.sync.LearningToolbarWidget jobScheduler;
    public app.sync.LearningToolbarWidget providedJobScheduler;
    public cookies.CookieStore timeSource;
    public cookies.CookieStore providedTimeSource;
    public com.google.android.gms.internal.measurement.f3_2 measurementClient;
    public com.google.android.gms.internal.measurement.f3_2 providedMeasurementClient;
}
