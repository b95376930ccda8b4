/*
 * Gives fragments the dependency-injection component of their host activity. It returns null when
 * the fragment is detached or its host is not a BaseActivity.
 */
package app.base;

import androidx.fragment.app.Fragment;

import app.di.component.ScreenComponent;

public abstract class BaseFragment extends Fragment {

    public ScreenComponent getInjector() {
        if (!(getActivity() instanceof BaseActivity)) {
            return null;
        }
        // A host component that is not a ScreenComponent throws ClassCastException here.
        return (ScreenComponent) ((BaseActivity) getActivity()).getComponent();
    }

    public ScreenComponent getComponent() {
        return getInjector();
    }

    public String getTitle() {
        return "";
    }
}
