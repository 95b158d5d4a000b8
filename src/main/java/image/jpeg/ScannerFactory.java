package image.jpeg;

import com.facebook.imagepipeline.common.ImageDecodeOptions;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.image.EncodedImage;
import com.facebook.imagepipeline.image.QualityInfo;

/**
 * Builds a scanner over a source, starting at a given scan offset.
 * (Fresco's image-decoder shape: encoded image, length, quality info, decode options.)
 */
public interface ScannerFactory
{
	CloseableImage createScanner(
		EncodedImage source,
		int scanOffset,
		QualityInfo finalizationHandler,
		ImageDecodeOptions callback);
}
