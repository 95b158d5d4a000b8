package services;

/** Whether a service is running. */
public interface ServiceState {
    boolean isActive();
}
