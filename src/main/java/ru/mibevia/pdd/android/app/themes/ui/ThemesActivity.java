/*
 * Hosts the ThemesScreen component by handing its Kotlin class to the component host base at
 * construction.
 */
package ru.mibevia.pdd.android.app.themes.ui;

import themes.ThemesScreen;

import host.ComponentHostActivity;

import runtime.Reflection;

public final class ThemesActivity extends ComponentHostActivity{
    public ThemesActivity() {
        super(Reflection.getOrCreateKotlinClass(ThemesScreen.class));
    }
}
