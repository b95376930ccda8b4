/*
 * Declares an empty public interface with no methods or constants.
 */
package data.api;

public interface ApiMarker {
}
