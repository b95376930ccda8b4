package app.glide;

public interface PagedCallback {
}
