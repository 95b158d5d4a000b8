package navigation;

import android.view.MenuItem;

import androidx.annotation.NonNull;

import app.holder.ComponentHolder;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import kotlin.jvm.functions.Function1;

/**
 * The item-selected listener of the dashboard's bottom navigation (app.holder.ComponentHolder
 * kind 5, kind 12 of this listener). A selection is handed to the callback the navigation's owner
 * stores in the holder's {@code second} slot (a Kotlin Function1 of the MenuItem; a Boolean result
 * false refuses the selection); with no callback set the item is simply selected.
 */
public final class NavigationListener implements BottomNavigationView.OnNavigationItemSelectedListener {
    public final int kind;
    public final ComponentHolder holder;

    public NavigationListener(int kind, ComponentHolder holder) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        Object callback = holder.second;
        if (callback instanceof Function1) {
            Object result = ((Function1<MenuItem, ?>) callback).invoke(item);
            return !(result instanceof Boolean) || (Boolean) result;
        }
        return true;
    }
}
