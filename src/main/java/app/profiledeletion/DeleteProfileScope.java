package app.profiledeletion;

import app.component.ComponentFactory;
import app.di6.ServiceRegistration;

/**
 * The delete-profile scope of the app graph: the screen factory of its UI and the registration the
 * app start-up builds from it.
 */
public class DeleteProfileScope {
    public ServiceRegistration registration;
    public ComponentFactory deleteProfileUiFactory;
}
