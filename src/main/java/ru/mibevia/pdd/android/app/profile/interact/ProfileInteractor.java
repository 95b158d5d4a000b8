package ru.mibevia.pdd.android.app.profile.interact;

import app.delegates2.Component;

/**
 * The legacy profile interactor that the older screens (school review) look up through App.get and
 * hand to their own interactors; it is registered once in the app's scope registry.
 */
public class ProfileInteractor implements Component {
}
