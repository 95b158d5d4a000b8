/*
 * Hosts the profile-deletion screen by handing the Kotlin class of DatabaseUpdatePresenter to the
 * ComponentHostActivity constructor.
 */
package ru.mibevia.pdd.android.app.settings.ui.delete;

import app.settings2.DatabaseUpdatePresenter;

import runtime.Reflection;

import host.ComponentHostActivity;

/**
 * Запрос удаления профиля пользователя
 */
public final class DeleteProfileActivity extends ComponentHostActivity {

    public static final int STABILITY = 0;

    public DeleteProfileActivity() {
        super(Reflection.getOrCreateKotlinClass(DatabaseUpdatePresenter.class));
    }
}
