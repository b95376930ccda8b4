/*
 * Holds a GenrePresenterImpl reference behind the GenrePresenterHolder handle.
 */
package app.genres.network;

public class GenrePresenterRef implements GenreDataSource.GenrePresenterHolder {

    public final GenrePresenterImpl presenter;

    public GenrePresenterRef(GenrePresenterImpl presenterImpl) {
        this.presenter = presenterImpl;
    }
}
