package com.brinobex.music.audio;

import android.content.Context;
import android.os.Handler;

import androidx.media3.common.audio.AudioProcessor;
import androidx.media3.exoplayer.DefaultRenderersFactory;
import androidx.media3.exoplayer.Renderer;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.audio.AudioSink;
import androidx.media3.exoplayer.audio.DefaultAudioSink;
import androidx.media3.exoplayer.audio.MediaCodecAudioRenderer;
import androidx.media3.exoplayer.mediacodec.MediaCodecSelector;

import java.util.ArrayList;

public final class AmplitudeRenderersFactory extends DefaultRenderersFactory {
    public static final int $stable = 8;
    private final AmplitudeAudioProcessor amplitudeProcessor;

    /**
     * The processor is kept by reference; each renderer build puts the same instance into a new
     * sink.
     */
    public AmplitudeRenderersFactory(Context context, AmplitudeAudioProcessor amplitudeProcessor) {
        super(context);
        this.amplitudeProcessor = amplitudeProcessor;
    }

    // Replaces the default audio renderers with one whose sink feeds the amplitude processor
    @Override
    public void buildAudioRenderers(
            Context context,
            int extensionRendererMode,
            MediaCodecSelector mediaCodecSelector,
            boolean enableDecoderFallback,
            AudioSink audioSink,
            Handler eventHandler,
            AudioRendererEventListener eventListener,
            ArrayList<Renderer> out
    ) {
        // Built here, so the audioSink passed in by the caller is never used; only this sink,
        // whose processor chain holds the equalizer and then the amplitude processor, receives decoded PCM.
        DefaultAudioSink sink = new DefaultAudioSink.Builder(context)
                .setAudioProcessors(new AudioProcessor[]{com.brinobex.music.MusicPlaybackServiceHelper.INSTANCE.getEqualizerProcessor(), amplitudeProcessor})
                .build();
        // Only one renderer is added and super is never called, so extension audio renderers are
        // dropped whatever extensionRendererMode asks for.
        out.add(new MediaCodecAudioRenderer(
                context,
                mediaCodecSelector,
                enableDecoderFallback,
                eventHandler,
                eventListener,
                sink
        ));
    }
}
