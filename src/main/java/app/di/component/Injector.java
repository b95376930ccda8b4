/*
 * Single-method contract for components that have an initialization step.
 */
package app.di.component;

public interface Injector {
    void initialize();
}
