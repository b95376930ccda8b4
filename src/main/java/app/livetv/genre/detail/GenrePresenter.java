/*
 * Empty presenter interface; every caller casts the fragment's presenter to GenrePresenterImpl.
 */
package app.livetv.genre.detail;

public interface GenrePresenter {

}
