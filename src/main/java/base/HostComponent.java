package base;

import androidx.fragment.app.Fragment;

import android.content.Context;

import app.base.BaseFragment;

import scope.ComponentOwner;
import scope.ContextOwner;

import storage.AppSettings;

/**
 * A fragment that hosts a screen component: the component reads its arguments, activity,
 * context and settings from it.
 */
public abstract class HostComponent extends BaseFragment implements ComponentOwner, ContextOwner {

    @Override
    public Fragment getFragment() {
        return this;
    }

    @Override
    public AppSettings getSettings() {
        Context context = requireContext();
        return AppSettings.of(context);
    }
}
