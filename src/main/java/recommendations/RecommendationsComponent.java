package recommendations;

/**
 * The push start-up component of the app push scope (app.notification3.AppComponent
 * .recommendations): built by the app bootstrap over the GMS and HMS push components and the sync
 * scope, and started on every app start.
 */
public interface RecommendationsComponent {

    /** Sets the push part going. */
    void start();
}
