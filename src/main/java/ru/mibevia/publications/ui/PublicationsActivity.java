package ru.mibevia.publications.ui;

import host.ScreenHostActivity;

import kotlin.jvm.internal.Reflection;

import publicationhost.PublicationsHost;

import app.publications.PublicationsScreen;

/**
 * Hosts the publications list screen and serves as its PublicationsHost.
 */
public final class PublicationsActivity extends ScreenHostActivity implements PublicationsHost {
    public PublicationsActivity() {
        super(Reflection.getOrCreateKotlinClass(PublicationsScreen.class));
    }

    /**
     * The host builds its screen (its base, ComponentHostActivity, has no onCreate): the
     * publications list (app.publications.PublicationsFragment, what the screen's presenter shows)
     * fills the content view; after a recreation the restored fragment is kept.
     */
    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            app.publications.PublicationsFragment list = new app.publications.PublicationsFragment();
            list.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, list)
                    .commit();
        }
    }
}
