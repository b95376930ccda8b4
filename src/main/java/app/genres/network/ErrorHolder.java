package app.genres.network;

/**
 * Marker type for the presenter's view; callers cast it to GenreListFragment.
 */
public interface ErrorHolder {
}
