package ru.mibevia.pdd.android.app.core.mvp.view;

/**
 * Base activity of the MVP screens under this package's name; presenters are added as in
 * {@link ru.mibevia.pdd.android.app.core.mvp.activity.MvpActivity}.
 */
public abstract class BaseActivity extends ru.mibevia.pdd.android.app.core.mvp.activity.MvpActivity {
}
