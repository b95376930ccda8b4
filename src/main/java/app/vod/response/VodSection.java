package app.vod.response;

import io.buildrelease.test.livetv.models.VODResponse;

import java.util.List;

public class VodSection {
    /**
     * No fields are kept; all three arguments are discarded.
     */
    public VodSection(boolean isVod, boolean isMovie, List<VODResponse> video) {
    }
}
