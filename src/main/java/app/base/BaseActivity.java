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
import app.di.component.DaggerScreenComponent;
import app.di.component.Injector;
import app.di.module.ActivityModule;
import app.di.module.FeatureModule;
import app.di.module.HttpModule;
import app.di.module.NetworkModule;
import app.model.FlagHolder;

import f.c.j.b;

import io.buildrelease.test.R;
import io.buildrelease.test.SecureTvApplication;

import java.util.concurrent.TimeUnit;

/**
 * Each subclass builds its own DaggerScreenComponent in onCreate and starts connectivity polling
 * on every onResume.
 */
public abstract class BaseActivity extends AppCompatActivity {

    public Injector component;
    public b connectivityDisposable;
    public Snackbar noInternetSnackbar;
    public Handler handler;

    public Injector getComponent() {
        return component;
    }

    /**
     * Subclasses may override this; a null return makes onCreate throw before component is
     * assigned.
     */
    public ComponentHolder createModule() {
        return new AppComponent(new NetworkModule(), new HttpModule(), null);
    }

    /**
     * component is set only here, so getComponent returns null if called before onCreate.
     */
    @SuppressLint("CheckResult")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handler = new Handler();
        ActivityModule activityModule = new ActivityModule(this);
        FeatureModule featureModule = new FeatureModule();
        ComponentHolder componentHolder = createModule();
        if (componentHolder == null) {
            throw new NullPointerException();
        }
        c.b.a.q.e_2.a(activityModule, ActivityModule.class);
        c.b.a.q.e_2.a(componentHolder, ComponentHolder.class);
        component = new DaggerScreenComponent(activityModule, featureModule, componentHolder, null);
    }

    @Override
    public void onPause() {
        super.onPause();
        // connectivityDisposable stays null until the first onResume; the null check covers a
        // pause before that.
        for (b disposable : new b[]{connectivityDisposable}) {
            if (disposable != null && !disposable.e()) {
                disposable.d();
            }
        }
    }

    @Override
    public void onResume() {

        ((SecureTvApplication) getApplication()).d().setCurrentScreen(this, getClass().getSimpleName(), null);
        String screenMessage = "setCurrentScreen: " + getClass().getSimpleName();

        // A new Snackbar is made on each resume; its Dismiss action reads the field at click time,
        // so it acts on whichever Snackbar is current.
        noInternetSnackbar = Snackbar
                .make(findViewById(android.R.id.content), "No Internet Connection", Snackbar.LENGTH_LONG)
                .setAction("Dismiss", v -> noInternetSnackbar.dismiss());

        // Poll a 204 endpoint to observe internet connectivity
        c.d.a.a.a.a.a.a.b.a errorHandler = new c.d.a.a.a.a.a.a.b.a();
        c.d.a.a.a.a.a.a.c.b strategy = new c.d.a.a.a.a.a.a.c.b();
        // These checks use the same values passed to the poll below: 2000 ms interval, port 80,
        // 2000 ms timeout, response 204. Keep both places in step when changing one.
        c.b.a.q.e_2.a(strategy, "strategy == null");
        c.b.a.q.e_2.a(2000, "intervalInMs is not a positive number");
        c.b.a.q.e_2.a(80, "port is not a positive number");
        c.b.a.q.e_2.a(2000, "timeoutInMs is not a positive number");
        c.b.a.q.e_2.a(errorHandler, "errorHandler is null");
        c.b.a.q.e_2.a(Integer.valueOf(204), "httpResponse is null");
        c.b.a.q.e_2.a(204, "httpResponse is not a positive number");
        // Negative delay or interval values would be clamped to 0 by Math.max below.
        long initialDelayMs = 0;
        long intervalMs = 2000;
        TimeUnit unit = TimeUnit.MILLISECONDS;
        // When hook s is set, its result replaces the default scheduler; the same rule is applied
        // to the subscribe scheduler below.
        f.c.h_2 intervalScheduler = f.c.n.b.a_4;
        f.c.k.d_2 intervalSchedulerHook = c.b.a.q.e_2.s;
        if (intervalSchedulerHook != null) {
            intervalScheduler = (f.c.h_2) c.b.a.q.e_2.b(intervalSchedulerHook, intervalScheduler);
        }
        f.c.l.b.b.a(unit, "unit is null");
        f.c.l.b.b.a(intervalScheduler, "scheduler is null");
        f.c.d_2<Boolean> connectivityObservable = c.b.a.q.e_2.a(new f.c.l.e.b.d_2(Math.max(0L, initialDelayMs), Math.max(0L, intervalMs), unit, intervalScheduler))
                .a(new c.d.a.a.a.a.a.a.c.a(strategy, "http://clients3.google.com/generate_204", 80, 2000, 204, errorHandler)).a();
        f.c.h_2 subscribeScheduler = f.c.n.b.a_4;
        f.c.k.d_2 subscribeSchedulerHook = c.b.a.q.e_2.s;
        f.c.d_2<Boolean> subscribedObservable = connectivityObservable.b(subscribeSchedulerHook != null
                ? (f.c.h_2) c.b.a.q.e_2.b(subscribeSchedulerHook, subscribeScheduler) : subscribeScheduler);
        f.c.h_2 mainThreadScheduler = f.c.i.a.a.a_4;
        // Fails at once if the main-thread scheduler is missing, before any subscription is made.
        if (mainThreadScheduler == null) {
            throw new NullPointerException("scheduler == null");
        }
        f.c.k.d_2 mainThreadSchedulerHook = c.b.a.q.e_2.l;

        connectivityDisposable = subscribedObservable
                .a(mainThreadSchedulerHook != null ? (f.c.h_2) c.b.a.q.e_2.a(mainThreadSchedulerHook, mainThreadScheduler) : mainThreadScheduler)
                .a(1L)
                .a(connected1 -> {
                    // A connected result clears every pending callback on handler, so an earlier
                    // delayed show cannot fire after it. Disconnected results leave older
                    // callbacks queued.
                    if (connected1) {
                        handler.removeCallbacksAndMessages(null);
                    }
                    // Each result takes effect 3000 ms after it arrives, not at once.
                    handler.postDelayed(() -> {
                        k.a.a.c_2.b().a(new FlagHolder(connected1));
                        if (connected1) {
                            noInternetSnackbar.dismiss();
                        } else noInternetSnackbar.show();
                    }, 3000);
                });
        super.onResume();

    }

    /**
     * Nothing happens when fragment is null, or when a back stack entry named after its class
     * already exists.
     */
    public void replaceFragment(FragmentManager fragmentManager, Fragment fragment, int containerId, boolean addToBackStack, boolean isFromRight, boolean isReOrder) {

        // With flag 0, popBackStackImmediate pops the entries above the named one and leaves it on
        // top. When it returns true, the passed fragment is not committed.
        if (fragment != null && !fragmentManager.popBackStackImmediate(fragment.getClass().getName(), 0)) {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            if (addToBackStack) {
                fragmentTransaction.addToBackStack(fragment.getClass().getName());
                // The order is enter, exit, popEnter, popExit; the two branches mirror each other.
                if (isFromRight) {
                    fragmentTransaction.setCustomAnimations(R.anim.slide_in_from_right, R.anim.slide_out_to_left, R.anim.slide_in_from_left, R.anim.slide_out_to_right);
                } else {
                    fragmentTransaction.setCustomAnimations(R.anim.slide_in_from_left, R.anim.slide_out_to_right, R.anim.slide_in_from_right, R.anim.slide_out_to_left);
                }
            } else {
                // popBackStack is queued, not immediate. It is queued before the commit below, so
                // it runs first.
                if (fragmentManager.getBackStackEntryCount() > 0) {
                    fragmentManager.popBackStack();
                }
            }

            fragmentTransaction.replace(containerId, fragment);
            fragmentTransaction.setReorderingAllowed(isReOrder);

            // commit is asynchronous and throws IllegalStateException if the activity state has
            // already been saved.
            fragmentTransaction.commit();
        }
    }
}
