/*
 * Activity whose only code passes the PublicationActivityDelegate Kotlin class to its
 * ScreenHostActivity base constructor.
 */
package ru.mibevia.publications.ui.screens.web;

import app.publication.PublicationActivityDelegate;

import host.ScreenHostActivity;

import kotlin.jvm.internal.Reflection;

public final class PublicationsWebActivity extends ScreenHostActivity {
    public PublicationsWebActivity() {
        super(Reflection.getOrCreateKotlinClass(PublicationActivityDelegate.class));
    }
}
