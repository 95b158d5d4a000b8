package app.di3;

/**
 * The analytics part of the app graph, as the feature components receive it; the container
 * delegate is its implementation.
 */
public class AnalyticsComponent {
}
