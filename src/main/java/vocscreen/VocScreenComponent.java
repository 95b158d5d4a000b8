package vocscreen;

import component.ComponentProvider;

import di.Provider;

import navigation.NavigationController;

/**
 * The components of the VOC survey screen: the survey's slug, the provider of its stored model,
 * the screen's navigation and the provider of its dialog view model (built on first use).
 */
public final class VocScreenComponent implements ComponentProvider {
    public final String slug;
    public final Provider modelProvider;
    public final NavigationController navigationController;
    public final Provider viewModelProvider;

    public VocScreenComponent(String slug, Provider modelProvider, NavigationController navigationController,
            Provider viewModelProvider) {
        this.slug = slug;
        this.modelProvider = modelProvider;
        this.navigationController = navigationController;
        this.viewModelProvider = viewModelProvider;
    }
}
