package player;

/**
 * One song of the list
 */
public class Song {
    public final String title;
    // Position of the song's file in MainActivity.songFiles
    public final int index;
    // Drawable id of the song's image
    public final int image;

    public Song(String title, int index, int image) {
        this.title = title;
        // Not checked here; an index outside songFiles fails only when the row is tapped.
        this.index = index;
        this.image = image;
    }
}
