/*
 * Adds getPositionUs and getTrackIndex to TimedBase.
 */
package app.animation;

public interface TimedSource extends TimedBase {

    long getPositionUs();

    int getTrackIndex();
}
