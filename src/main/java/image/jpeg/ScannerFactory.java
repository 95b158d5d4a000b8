package image.jpeg;

import common.b_2;
import n5.a_2;
import com.facebook.imagepipeline.image.EncodedImage;
import n5.h_2;

/**
 * Builds a scanner over a source, starting at a given scan offset.
 */
public interface ScannerFactory
{
	a_2 createScanner(
		EncodedImage source,
		int scanOffset,
		h_2 finalizationHandler,
		b_2 callback);
}
