package ru.mibevia.pdd.android.app.papers.interact;

import app.delegates2.Component;

/**
 * The legacy papers interactor that the older screens (tutorial, school review) look up through
 * App.get and hand to their own interactors; it is registered once in the app's scope registry.
 */
public class PapersInteractor implements Component {
}
