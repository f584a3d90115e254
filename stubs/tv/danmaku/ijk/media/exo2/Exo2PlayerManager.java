/*
 * Stand-in for GSYVideoPlayer's exo2 module (tv.danmaku.ijk.media.exo2): the ExoPlayer engine
 * class, named only as the argument of PlayerFactory.setPlayManager. The stand-in plays through
 * android.media.MediaPlayer, so this class has no members.
 */
package tv.danmaku.ijk.media.exo2;

public class Exo2PlayerManager {
}
