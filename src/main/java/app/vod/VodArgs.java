/*
 * Both constructors take their arguments and keep nothing.
 */
package app.vod;

import data.api.ApiMarker;

public class VodArgs {
    public VodArgs(ApiMarker currentMovie) {
    }
}
