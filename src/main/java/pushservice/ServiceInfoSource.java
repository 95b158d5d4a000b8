package pushservice;

/** Tells which push service the app uses now; null while none is set up. */
public interface ServiceInfoSource {
    ServiceInfo current();
}
