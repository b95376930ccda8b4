/*
 * Creates activity-bound objects from the Activity held since construction, returning a new
 * instance on every call. ScreenComponent feeds the result of createRepository into
 * createViewModelFactory.
 */
package app.di.module;

import android.app.Activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.prefs.PrefsStore;

import app.ui.WalkthroughLauncher;
import app.vod.VodArgs;
import app.viewmodel.AccountViewModel;
import app.viewmodel.VodViewModel;
import app.viewmodel.ViewModelFactory;

import data.api.ApiMarker;

public class ActivityModule {
    public Activity activity;

    public ActivityModule(Activity activity) {
        this.activity = activity;
    }

    public PrefsStore createPrefsStore() {
        return new PrefsStore(activity);
    }

    public LinearLayoutManager createLayoutManager() {
        return new LinearLayoutManager(activity);
    }

    public WalkthroughLauncher createWalkthroughLauncher() {
        return new WalkthroughLauncher();
    }

    public VodArgs createRepository(ApiMarker apiService) {
        return new VodArgs(apiService);
    }

    /**
     * The VodViewModel receives the application object rather than the activity, while the
     * AccountViewModel takes no arguments; both are created anew on each call.
     */
    public ViewModelFactory createViewModelFactory(VodArgs repository) {
        return new ViewModelFactory(new AccountViewModel(), new VodViewModel(repository, activity.getApplication()));
    }

}
