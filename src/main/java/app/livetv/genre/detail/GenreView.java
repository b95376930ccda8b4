/*
 * Empty view interface the fragment implements; the presenter and callbacks cast it back to
 * GenreDetailFragment.
 */
package app.livetv.genre.detail;

public interface GenreView {


}
