/*
 * Gives its subclasses dependency injection, connectivity watching and fragment swapping. onCreate
 * builds a ScreenComponent from an ActivityModule, a FeatureModule and the ComponentHolder
 * returned by the overridable createAppComponent. onResume reports the screen to analytics,
 * rebuilds the no-internet Snackbar and subscribes to connectivity changes. onPause disposes that
 * subscription, and onDestroy drops any delayed updates still queued on the shared handler. Each
 * connectivity change reaches other code as a FlagHolder event on the default EventBus.
 */
package app.base;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.snackbar.Snackbar;

import app.di.component.AppComponent;
import app.di.component.ComponentHolder;
import app.di.component.ScreenComponent;
import app.di.component.Injector;
import app.di.module.ActivityModule;
import app.di.module.FeatureModule;
import app.di.module.HttpModule;
import app.di.module.NetworkModule;
import app.model.FlagHolder;

import com.github.pwittchen.reactivenetwork.library.rx2.ReactiveNetwork;
import com.github.pwittchen.reactivenetwork.library.rx2.internet.observing.InternetObservingSettings;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import io.buildrelease.test.R;
import io.buildrelease.test.SecureTvApplication;
import io.buildrelease.test.jpr.BuildConfig;

import java.net.URI;

import org.greenrobot.eventbus.EventBus;

/**
 * Each subclass builds its own ScreenComponent in onCreate and starts connectivity polling
 * on every onResume.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Assigned in onCreate, so it is null before then; getScreenComponent casts it to
     * ScreenComponent.
     */
    public Injector component;
    public Disposable connectivityDisposable;
    public Snackbar noInternetSnackbar;
    public Handler handler;

    public Injector getComponent() {
        return component;
    }

    public ScreenComponent getScreenComponent() {
        return (ScreenComponent) component;
    }

    /**
     * Subclasses may override this to supply another holder; a null return makes onCreate throw
     * NullPointerException.
     */
    public ComponentHolder createAppComponent() {
        return new AppComponent(new NetworkModule(), new HttpModule());
    }

    @SuppressLint("CheckResult")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handler = new Handler();
        ActivityModule activityModule = new ActivityModule(this);
        FeatureModule featureModule = new FeatureModule();
        ComponentHolder componentHolder = createAppComponent();
        if (componentHolder == null) {
            throw new NullPointerException();
        }
        component = new ScreenComponent(activityModule, featureModule, componentHolder);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The array has one element, so only the connectivity subscription is disposed; the null
        // check covers a field never assigned.
        for (Disposable disposable : new Disposable[]{connectivityDisposable}) {
            if (disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
            }
        }
    }

    @Override
    public void onDestroy() {
        // Delayed connectivity updates still queued would otherwise run on, and hold, a destroyed
        // activity.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onResume() {

        ((SecureTvApplication) getApplication()).getAnalytics().setCurrentScreen(this, getClass().getSimpleName(), null);

        // Rebuilt on every resume over the content view; the action lambda reads the field when
        // tapped, so it dismisses whichever Snackbar the field then holds.
        noInternetSnackbar = Snackbar
                .make(findViewById(android.R.id.content), "No Internet Connection", Snackbar.LENGTH_LONG)
                .setAction("Dismiss", v -> noInternetSnackbar.dismiss());

        // Poll a 204 endpoint to observe internet connectivity; the flavor "local" polls the
        // stand-in server on this machine.
        InternetObservingSettings.Builder settings = InternetObservingSettings.builder();
        if (BuildConfig.FLAVOR.equals("local")) {
            URI base = URI.create(BuildConfig.localBaseUrl());
            // For a base URL with port 8000 and path /api, the host becomes the same scheme and
            // host with path /generate_204, on port 8000; a URL with no port makes getPort return
            // -1, so port 80 is used.
            settings.host(base.resolve("/generate_204").toString()).port(base.getPort() != -1 ? base.getPort() : 80);
        }
        connectivityDisposable = ReactiveNetwork.observeInternetConnectivity(settings.build())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .skip(1)
                .subscribe(connected -> {
                    if (connected) {
                        // A reconnect cancels every pending update, so a disconnect followed
                        // within 3000 ms by a reconnect never shows the Snackbar; a disconnect
                        // cancels nothing.
                        handler.removeCallbacksAndMessages(null);
                    }
                    // The first result, the state at subscription, is skipped: only changes are
                    // reported. Each takes effect 3000 ms after it arrives, not at once.
                    handler.postDelayed(() -> {
                        EventBus.getDefault().post(new FlagHolder(connected));
                        if (connected) {
                            noInternetSnackbar.dismiss();
                        } else noInternetSnackbar.show();
                    }, 3000);
                });
        super.onResume();

    }

    public void replaceFragment(FragmentManager fragmentManager, Fragment fragment, int containerId, boolean addToBackStack, boolean isFromRight, boolean isReOrder) {

        // If an entry named after this fragment's class is on the back stack, the entries above it
        // are popped and true is returned, so no transaction is made; a null fragment does
        // nothing.
        if (fragment != null && !fragmentManager.popBackStackImmediate(fragment.getClass().getName(), 0)) {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            if (addToBackStack) {
                fragmentTransaction.addToBackStack(fragment.getClass().getName());
                if (isFromRight) {
                    fragmentTransaction.setCustomAnimations(R.anim.slide_in_from_right, R.anim.slide_out_to_left, R.anim.slide_in_from_left, R.anim.slide_out_to_right);
                } else {
                    fragmentTransaction.setCustomAnimations(R.anim.slide_in_from_left, R.anim.slide_out_to_right, R.anim.slide_in_from_right, R.anim.slide_out_to_left);
                }
            } else {
                // Without adding to the back stack, a pop of the top entry is queued, so the
                // replacement takes that entry's place instead of stacking on it.
                if (fragmentManager.getBackStackEntryCount() > 0) {
                    fragmentManager.popBackStack();
                }
            }

            fragmentTransaction.replace(containerId, fragment);
            fragmentTransaction.setReorderingAllowed(isReOrder);

            fragmentTransaction.commit();
        }
    }
}
