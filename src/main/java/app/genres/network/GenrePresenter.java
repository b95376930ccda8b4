/*
 * Empty presenter type; GenrePresenterImpl holds the view and the data source.
 */
package app.genres.network;

public interface GenrePresenter {
}
