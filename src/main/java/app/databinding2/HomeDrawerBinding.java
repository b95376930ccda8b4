/*
 * Abstract base for the home screen's drawer layout binding, exposing the drawer, bottom
 * navigation, side navigation view and toolbar as non-null fields. The constructor also receives a
 * FrameLayout fragment host but stores only the other four views.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;

public abstract class HomeDrawerBinding extends ViewDataBinding {
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final BottomNavigationView bottomNavigation;
    @NonNull
    public final NavigationView navigationView;
    @NonNull
    public final MaterialToolbar toolbar;
    
    public HomeDrawerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DrawerLayout drawerLayout, FrameLayout flFragmentHost, BottomNavigationView navigation
        , NavigationView navigationView, MaterialToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.drawerLayout = drawerLayout;
        // The navigation argument is kept under the name bottomNavigation, so callers reach the
        // BottomNavigationView through that field.
        this.bottomNavigation = navigation;
        this.navigationView = navigationView;
        this.toolbar = toolbar;
    }
}
