package app.di.component;

import app.di.module.ActivityModule;
import app.di.module.ScreenModule;
import app.vod.VodArgs;
import app.viewmodel.ViewModelFactory;

import c.b.a.q.e_2;

import data.api.ApiMarker;

public final class ScreenComponent implements Injector {

    public final ScreenModule screenModule;

    public final ActivityModule activityModule;

    public final ComponentHolder appComponent;

    public ScreenComponent(ActivityModule activityModule, ScreenModule screenModule, ComponentHolder appComponent) {
        this.screenModule = screenModule;
        this.activityModule = activityModule;
        this.appComponent = appComponent;
    }

    public final ViewModelFactory getViewModelFactory() {
        AppComponent component = (AppComponent) appComponent;
        ApiMarker apiService = component.networkModule.createAuthService(component.apiRetrofit.get());
        e_2.b(apiService, "Cannot return null from a non-@Nullable @Provides method");
        e_2.b(apiService, "Cannot return null from a non-@Nullable component method");
        VodArgs repository = activityModule.createRepository(apiService);
        e_2.b(repository, "Cannot return null from a non-@Nullable @Provides method");
        ViewModelFactory factory = activityModule.createViewModel(repository);
        e_2.b(factory, "Cannot return null from a non-@Nullable @Provides method");
        return factory;
    }
}
