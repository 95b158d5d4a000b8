package app.analytics.events;

// Marker interface
public interface EventMarker
{
}
