package ru.mibevia.pdd.android.app.core.mvp.base;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.android.app.core.mvp.activity.MvpActivity;
import ru.mibevia.pdd.android.app.core.toolbar.ToolbarHost;

/**
 * Base activity of the legacy chat screens (change name): the current chat user, the screen's
 * title (its label) and the toolbar set up with it.
 */
public abstract class BaseActivity extends MvpActivity {

    /** The screen's title: the activity's label, read in onCreate. */
    protected CharSequence toolbarTitle;

    protected CurrentUser currentUser;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toolbarTitle = getTitle();
        currentUser = new CurrentUser(this);
    }

    /** Sets the layout's toolbar (R.id.toolbar) up as the action bar, with the title and a back arrow. */
    protected void setupToolbar(CharSequence title) {
        Toolbar toolbar = findViewById(R.id.toolbar);
        if (toolbar == null) {
            return;
        }
        new ToolbarHost.ToolbarConfigurator(toolbar, this).build().setTitle(title);
    }
}
