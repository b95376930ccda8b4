/*
 * Builds the per-screen ViewModelFactory by chaining the app-level network graph into the activity
 * module. A service created from the app component's api Retrofit becomes a VodArgs, and the
 * VodArgs becomes the factory. Nothing is cached here, so every factory request creates a new
 * service, repository and factory, while the Retrofit itself stays shared.
 */
package app.di.component;

import app.di.module.ActivityModule;
import app.di.module.FeatureModule;
import app.vod.VodArgs;
import app.viewmodel.ViewModelFactory;

import data.api.ApiMarker;

import java.util.Objects;

public final class ScreenComponent implements Injector {

    public final FeatureModule screenModule;

    public final ActivityModule activityModule;

    public final ComponentHolder appComponent;

    public ScreenComponent(ActivityModule activityModule, FeatureModule screenModule, ComponentHolder appComponent) {
        this.screenModule = screenModule;
        this.activityModule = activityModule;
        this.appComponent = appComponent;
    }

    public final ViewModelFactory getViewModelFactory() {
        // The cast requires the holder passed to the constructor to be an AppComponent; any other
        // ComponentHolder fails here with ClassCastException.
        AppComponent component = (AppComponent) appComponent;
        ApiMarker apiService = component.networkModule.createAuthService(component.apiRetrofit.get());
        Objects.requireNonNull(apiService, "Cannot return null from a non-@Nullable @Provides method");
        Objects.requireNonNull(apiService, "Cannot return null from a non-@Nullable component method");
        VodArgs repository = activityModule.createRepository(apiService);
        Objects.requireNonNull(repository, "Cannot return null from a non-@Nullable @Provides method");
        ViewModelFactory factory = activityModule.createViewModelFactory(repository);
        Objects.requireNonNull(factory, "Cannot return null from a non-@Nullable @Provides method");
        return factory;
    }

    public final ViewModelFactory viewModelFactory() {
        return getViewModelFactory();
    }

    @Override
    public void initialize() {
    }
}
