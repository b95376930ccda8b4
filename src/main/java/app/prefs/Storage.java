/*
 * Empty interface implemented by PrefsStore; it declares no methods.
 */
package app.prefs;

public interface Storage {

}
