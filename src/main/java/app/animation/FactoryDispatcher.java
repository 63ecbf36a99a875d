/*
 * Packs twelve single-method callback roles for media playback, image loading and script maps into
 * one class. Where a role has more than one behaviour, the int kind chooses it. Callers create an
 * instance with a kind and hand it to whichever interface consumes it. accept, evaluate,
 * fromBundle and getConstructor switch on kind, while the other methods ignore it. An instance
 * given to a role whose switch does not list its kind runs that switch's default branch.
 */
package app.animation;

import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.media3.common.Bundleable;
import androidx.media3.common.FlagSet;
import androidx.media3.common.Format;
import androidx.media3.common.Player;
import androidx.media3.common.Rating;
import androidx.media3.common.StarRating;
import androidx.media3.common.ThumbRating;
import androidx.media3.common.Timeline;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.TrackSelectionOverride;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;
import androidx.media3.common.text.Cue;
import androidx.media3.common.text.CueGroup;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.cache.CacheKeyFactory;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.analytics.PlayerId;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.media3.exoplayer.drm.DrmSessionManager;
import androidx.media3.exoplayer.image.BitmapFactoryImageDecoder;
import androidx.media3.exoplayer.source.chunk.ChunkExtractor;
import androidx.media3.exoplayer.source.chunk.MediaParserChunkExtractor;
import androidx.media3.extractor.DefaultExtractorsFactory;
import androidx.media3.extractor.TrackOutput;
import androidx.media3.extractor.metadata.id3.Id3Decoder;
import androidx.media3.extractor.mp3.Mp3Extractor;

import coil.EventListener;
import coil.request.ImageRequest;

import com.whl.quickjs.wrapper.MapCreator;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class FactoryDispatcher implements Bundleable.Creator, ListenerSet.Event, CacheKeyFactory, ListenerSet.IterationFinishedEvent, Consumer, DrmSessionManager.DrmSessionReference, BitmapFactoryImageDecoder.BitmapDecoder, ChunkExtractor.Factory, DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier, Id3Decoder.FramePredicate, EventListener.Factory, MapCreator {
    /**
     * Fixed at construction. It selects branches in the four switching methods and has no effect
     * on the rest.
     */
    public final int kind;

    public FactoryDispatcher(final int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(final Object o) {
        // Kind 18 calls drmKeysRestored and kind 19 calls drmKeysRemoved on the dispatcher, and
        // any other kind falls to drmKeysLoaded. The argument must be a
        // DrmSessionEventListener.EventDispatcher or the cast throws.
        switch (this.kind) {
            default: {
                ((DrmSessionEventListener.EventDispatcher)o).drmKeysLoaded();
                return;
            }
            case 19: {
                ((DrmSessionEventListener.EventDispatcher)o).drmKeysRemoved();
                return;
            }
            case 18: {
                ((DrmSessionEventListener.EventDispatcher)o).drmKeysRestored();
                return;
            }
        }
    }

    @Override
    public final String buildCacheKey(final DataSpec dataSpec) {
        // Delegates the whole key computation to CacheKeyFactory.a, regardless of kind.
        return CacheKeyFactory.a(dataSpec);
    }

    @Override
    public final EventListener create(final ImageRequest imageRequest) {
        return EventListener.Factory.b(imageRequest);
    }

    @Override
    public final ChunkExtractor createProgressiveMediaExtractor(final int n, final Format format, final boolean b, final List list, final TrackOutput trackOutput, final PlayerId playerId) {
        return MediaParserChunkExtractor.a(n, format, b, list, trackOutput, playerId);
    }

    @Override
    public final Bitmap decode(final byte[] array, final int n) {
        // The helper takes the int first and the array second, the reverse of the order of
        // decode's parameters.
        return BitmapFactoryImageDecoder.Factory.a(n, array);
    }

    @Override
    public final boolean evaluate(final int n, final int n2, final int n3, final int n4, final int n5) {
        // Kind 26 uses Id3Decoder.a as the predicate, and every other kind uses Mp3Extractor.b.
        // The five ints are forwarded in order either way.
        switch (this.kind) {
            default: {
                return Mp3Extractor.b(n, n2, n3, n4, n5);
            }
            case 26: {
                return Id3Decoder.a(n, n2, n3, n4, n5);
            }
        }
    }

    @Override
    public final Bundleable fromBundle(final Bundle bundle) {
        // Each listed kind maps to one Media3 type's fromBundle, from 0 for Player.PositionInfo up
        // to 14 for Cue. Kind 2 is not listed, so like every unlisted kind it lands in the default
        // and rebuilds a CueGroup.
        switch (this.kind) {
            default: {
                return CueGroup.fromBundle(bundle);
            }
            case 14: {
                return Cue.fromBundle(bundle);
            }
            case 13: {
                return VideoSize.fromBundle(bundle);
            }
            case 12: {
                return Tracks.Group.fromBundle(bundle);
            }
            case 11: {
                return Tracks.fromBundle(bundle);
            }
            case 10: {
                return TrackSelectionParameters.fromBundle(bundle);
            }
            case 9: {
                return TrackSelectionOverride.fromBundle(bundle);
            }
            case 8: {
                return TrackGroup.fromBundle(bundle);
            }
            case 7: {
                return Timeline.Window.fromBundle(bundle);
            }
            case 6: {
                return Timeline.Period.fromBundle(bundle);
            }
            case 5: {
                return Timeline.fromBundle(bundle);
            }
            case 4: {
                return ThumbRating.fromBundle(bundle);
            }
            case 3: {
                return StarRating.fromBundle(bundle);
            }
            case 1: {
                return Rating.fromBundle(bundle);
            }
            case 0: {
                return Player.PositionInfo.fromBundle(bundle);
            }
        }
    }

    @Override
    public final Map get() {
        // A fresh HashMap is made on each call, so maps built for separate callers are never
        // shared.
        return new HashMap();
    }

    @Override
    public final Constructor getConstructor() {
        // Kind 24 supplies DefaultExtractorsFactory.b, and every other kind supplies
        // DefaultExtractorsFactory.c.
        switch (this.kind) {
            default: {
                return DefaultExtractorsFactory.c();
            }
            case 24: {
                return DefaultExtractorsFactory.b();
            }
        }
    }

    /**
     * As a ListenerSet.Event, tells the Player.Listener passed in that the first frame was
     * rendered, whatever the kind.
     */
    @Override
    public final void invoke(final Object o) {
        ((Player.Listener)o).onRenderedFirstFrame();
    }

    @Override
    public final void invoke(final Object o, final FlagSet set) {
        // As a ListenerSet.IterationFinishedEvent, hands the AnalyticsListener and the collected
        // event flags to DefaultAnalyticsCollector.bq.
        DefaultAnalyticsCollector.bq((AnalyticsListener)o, set);
    }

    @Override
    public final void release() {
        // Release delegates to DrmSessionManager.DrmSessionReference.c and touches no state of
        // this object.
        DrmSessionManager.DrmSessionReference.c();
    }
}
