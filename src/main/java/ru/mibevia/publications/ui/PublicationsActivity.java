package ru.mibevia.publications.ui;

import host.ScreenHostActivity;

import kotlininternal.Reflection;

import publicationhost.PublicationsHost;

import app.publications.PublicationsScreen;

/**
 * Hosts the publications list screen and serves as its PublicationsHost.
 */
public final class PublicationsActivity extends ScreenHostActivity implements PublicationsHost {
    public PublicationsActivity() {
        super(Reflection.getOrCreateKotlinClass(PublicationsScreen.class));
    }
}
