package app.di8;

import app.userlocation.UserLocationSubscriber;

/**
 * The dashboard's location part handed to its location-based loaders (the recommendations' filter
 * search reads the last known location through it): the user location subscriber, whose repository
 * keeps that location.
 */
public final class LocationComponent {

    public final UserLocationSubscriber locationSubscriber;

    public LocationComponent(UserLocationSubscriber locationSubscriber) {
        this.locationSubscriber = locationSubscriber;
    }
}
