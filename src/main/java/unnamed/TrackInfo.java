/*
 * Plain mutable holder for the title, artist and playing flag of the current track; the fields
 * stay null and false until a setter fills them, and nothing here checks their values.
 */
package unnamed;

/** What a music player's broadcast says is playing. */
public class TrackInfo {

    private String title;
    private String artist;
    private boolean playing;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getArtist() {
        return artist;
    }

    public void setArtist(String artist) {
        this.artist = artist;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
    }
}
