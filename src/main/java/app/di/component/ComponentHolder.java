/*
 * Empty interface through which ScreenComponent holds the application component; ScreenComponent
 * casts it back to AppComponent.
 */
package app.di.component;

public interface ComponentHolder {

}
