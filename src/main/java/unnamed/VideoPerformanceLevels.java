/*
 * Rates whether a codec's performance points cover a requested resolution and frame rate,
 * returning 0 when no rating can be made, 1 when points exist but none covers, and 2 when one
 * does. For a result of 1 it checks the AVC decoders' 720p60 rating once, stores a shared boolean,
 * and turns 1 into 0 whenever that stored value is true. queryAvcLevel and findCoveringPoint
 * supply the same three-value codes.
 */
package unnamed;

import android.media.MediaCodecInfo;
import android.os.Build;

import java.util.List;

public abstract class VideoPerformanceLevels {

    public static int queryMaxSupportedLevel(MediaCodecInfo.VideoCapabilities videoCapabilities, int width, int height, double frameRate) {
        List<MediaCodecInfo.VideoCapabilities.PerformancePoint> supportedPerformancePoints = videoCapabilities.getSupportedPerformancePoints();
        if (supportedPerformancePoints != null && !supportedPerformancePoints.isEmpty()) {
            // The frame rate is truncated, so 59.94 becomes 59.
            MediaCodecInfo.VideoCapabilities.PerformancePoint queryPoint = PerformancePoints.create(width, height, (int) frameRate);
            int coveringPointState = findCoveringPoint(supportedPerformancePoints, queryPoint);
            boolean supportsHw = true;

            // The cached decision is computed once from the AVC decoders' 720p60 coverage.
            if (coveringPointState == 1 && CapabilityCache.getCached() == null) {
                int sdkInt = Build.VERSION.SDK_INT;
                // Level 37 and up always stores false; below 35, false needs the non-flag decoder
                // query to return 2 and the flag query not to return 1. For example, on level 34
                // with both queries returning 2, false is stored, so a result of 1 stays 1.
                if (sdkInt < 37) {
                    int avcLevelWithBurst = queryAvcLevel(true);
                    if (sdkInt >= 35 ? avcLevelWithBurst != 1 : queryAvcLevel(false) == 2 && avcLevelWithBurst != 1) {
                        supportsHw = false;
                    }
                } else {
                    supportsHw = false;
                }

                CapabilityCache.setCached(supportsHw);
            }
            // The block above fills the cache whenever the state is 1, so the value read here is
            // set before it is unboxed.
            if (coveringPointState == 1 && CapabilityCache.getCached()) {
                return 0;
            }

            return coveringPointState;
        }
        return 0;
    }

    /**
     * Asks the AVC decoders about a 1280x720 stream at 60 fps; the flag is passed straight through
     * to CodecList.getDecoderInfos.
     */
    public static int queryAvcLevel(boolean isFake) {
        try {
            MediaFormatBuilder builder = new MediaFormatBuilder();
            builder.setSampleMimeType("video/avc");
            MediaFormat mediaFormat = builder.build();
            if (mediaFormat.sampleMimeType == null) {
                return 0;
            }
            List<CodecInfo> list = CodecList.getDecoderInfos(MediaType.DEFAULT, mediaFormat, isFake, false);
            // Only the first decoder with a non-empty performance point list decides the result;
            // later decoders are never checked.
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).codecCapabilities != null) {
                    MediaCodecInfo.VideoCapabilities videoCapabilities = list.get(i).codecCapabilities.getVideoCapabilities();
                    if (videoCapabilities != null) {
                        List<MediaCodecInfo.VideoCapabilities.PerformancePoint> supportedPerformancePoints = videoCapabilities.getSupportedPerformancePoints();
                        if (supportedPerformancePoints != null && !supportedPerformancePoints.isEmpty()) {
                            DecoderLogger.log();


                            return findCoveringPoint(supportedPerformancePoints, PerformancePoints.create(1280, 720, 60));
                        }
                    }
                }
            }
            // No decoder with points, or a DecoderException, gives 0, which never matches the
            // value 1 tested by the caller.
            return 0;
        } catch (DecoderException ignored) {
            return 0;
        }
    }

    /**
     * An empty list returns 1, the same as a list where no point covers.
     */
    public static int findCoveringPoint(List list, MediaCodecInfo.VideoCapabilities.PerformancePoint performancePoint) {
        for (int i = 0; i < list.size(); i++) {
            if (((MediaCodecInfo.VideoCapabilities.PerformancePoint) list.get(i)).covers(performancePoint)) {
                return 2;
            }
        }
        return 1;
    }
}
