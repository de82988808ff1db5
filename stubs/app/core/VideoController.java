package app.core;

/** STAND-IN, with keBDQBdwSTtjomuPcR, for the app's controller of a media3 player: plays on the player. */
public class VideoController {
    public final keBDQBdwSTtjomuPcR player;

    public VideoController(keBDQBdwSTtjomuPcR player) {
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
