/*
 * Wraps a GenrePresenterImpl so FiltersDataCallback can reach the presenter's current view through
 * the filters handle.
 */
package app.genres.network;

public class FiltersPresenterRef implements GenreDataSource.FiltersPresenterHandle {

    public final GenrePresenterImpl presenter;

    public FiltersPresenterRef(GenrePresenterImpl presenterImpl) {
        this.presenter = presenterImpl;
    }
}
