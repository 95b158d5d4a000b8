package app.image;

import com.facebook.imagepipeline.common.ImageDecodeOptions;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.image.EncodedImage;
import com.facebook.imagepipeline.image.QualityInfo;

import app.sync.SharedTaskHolder;

/**
 * The image decoder behind app.sync.SharedTaskHolder's decoder role (kind 7, over a Fresco
 * PlatformDecoder): as Fresco's default decoder, a custom decoder in the options decodes the image;
 * otherwise it is decoded as a static bitmap through the holder's platform decoder.
 */
public final class AppImageDecoder {
    public final SharedTaskHolder owner;

    public AppImageDecoder(SharedTaskHolder owner) {
        this.owner = owner;
    }

    public CloseableImage e(EncodedImage encodedImage, int length, QualityInfo qualityInfo, ImageDecodeOptions options) {
        if (options.customImageDecoder != null) {
            return options.customImageDecoder.decode(encodedImage, length, qualityInfo, options);
        }
        return owner.decodeSampledBitmap(encodedImage, options);
    }
}
