package unnamed;

import android.media.MediaCodecInfo;

/**
 * A selector of {@link MediaCodecInfo decoders}.
 */
public interface CodecSelector {

    /**
     * @return The number of decoders.
     */
    int getCodecCount();

    /**
     * @param index The index of the desired decoder.
     * @return The info of the decoder at the given position in the list of available decoders.
     */
    MediaCodecInfo getCodecInfo(int index);

    boolean isFeatureSupported(String feature, String mimeType, MediaCodecInfo.CodecCapabilities capabilities);

    boolean secureDecodersExplicit();

    boolean isFeatureRequired(String feature, String mimeType, MediaCodecInfo.CodecCapabilities capabilities);

}
