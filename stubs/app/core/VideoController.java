package app.core;

/** STAND-IN, with ExoPlayer, for the app's controller of a media3 player: plays on the player. */
public class VideoController {
    public final ExoPlayer player;

    public VideoController(ExoPlayer player) {
        this.player = player;
    }

    public void play() {
        player.play();
    }

    /** The clip is loaded: playback starts. */
    public void onReady() {
        play();
    }
}
