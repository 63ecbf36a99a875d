/*
 * Forwards a decoder-initialized callback to each AnalyticsListener that a ListenerSet passes in,
 * choosing audio or video by variant. The constructor keeps the event time, the name and two long
 * values. invoke calls both overloads of the chosen callback: the three-argument one receives
 * positionMs, and the four-argument one receives durationMs and then positionMs.
 */
package app.animation;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

public final class AnalyticsEvent implements ListenerSet.Event {
    public final int variant;

    public final long positionMs;
    public final AnalyticsListener.EventTime eventTime;
    public final String eventName;
    public final long durationMs;
    public AnalyticsEvent(AnalyticsListener.EventTime eventTime, String eventName, long positionMs, long durationMs, int variant) {
        this.variant = variant;
        this.eventTime = eventTime; this.eventName = eventName; this.positionMs = positionMs; this.durationMs = durationMs; }

    @Override
    public final void invoke(Object object) {
        // Variant 0 selects the audio callbacks; every other value, such as 1, falls through to
        // the video ones.
        switch (this.variant) {
            case 0:
                ((AnalyticsListener) object).onAudioDecoderInitialized(this.eventTime, this.eventName, this.positionMs);
                ((AnalyticsListener) object).onAudioDecoderInitialized(this.eventTime, this.eventName, this.durationMs, this.positionMs);
                return;
            default:
                ((AnalyticsListener) object).onVideoDecoderInitialized(this.eventTime, this.eventName, this.positionMs);
                ((AnalyticsListener) object).onVideoDecoderInitialized(this.eventTime, this.eventName, this.durationMs, this.positionMs);
                return;
        }
    }
}
