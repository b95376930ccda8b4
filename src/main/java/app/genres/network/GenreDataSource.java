package app.genres.network;

/**
 * Marker interfaces only; callers cast implementations back to their concrete classes.
 */
public interface GenreDataSource {

    public interface FiltersPresenterHandle { }

    public interface GenreListCallback {  }

    public interface GenrePresenterHolder  {  }
}
