package unnamed;

import android.graphics.Movie;

/**
 * A decoded animated GIF: its frames and timing, as the platform's Movie.
 */
public class GifImage {

    private final Movie mMovie;

    private GifImage(Movie movie) {
        mMovie = movie;
    }

    /** The GIF in bytes, or null when they are no GIF. */
    public static GifImage decode(byte[] bytes) {
        if (bytes.length < 6 || bytes[0] != 'G' || bytes[1] != 'I' || bytes[2] != 'F') {
            return null;
        }
        Movie movie = Movie.decodeByteArray(bytes, 0, bytes.length);
        return movie == null ? null : new GifImage(movie);
    }

    public Movie getMovie() {
        return mMovie;
    }

    @Override
    public String toString() {
        return "GifImage " + mMovie.width() + "x" + mMovie.height() + " " + mMovie.duration()
                + "ms";
    }
}
