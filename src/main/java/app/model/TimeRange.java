/*
 * Type constructed from two long time values; it exposes no state or methods.
 */
package app.model;

public class TimeRange {

    public TimeRange(long from, long to) {
    }
}
