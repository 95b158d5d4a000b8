/*
 * Walks a JPEG byte stream one byte at a time with a state machine, counting start-of-scan (0xDA)
 * and end-of-image (0xD9) markers and skipping segments that carry a length. All progress lives in
 * the fields, so each scanFrom call reopens the image's stream, skips the bytes already consumed
 * and resumes from the saved state. scan returns true only when a new marker was counted during
 * that call and the scanner has not stopped.
 */
package image.jpeg;

import com.facebook.common.internal.Closeables;
import com.facebook.common.internal.Preconditions;
import com.facebook.common.internal.Throwables;
import com.facebook.common.memory.ByteArrayPool;
import com.facebook.common.memory.PooledByteArrayBufferedInputStream;
import com.facebook.common.util.StreamUtil;

import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;


import com.facebook.imagepipeline.image.EncodedImage;


public final class JpegMarkerScanner
{
	/**
	 * Supplies the 16384-byte buffer for each scanFrom stream.
	 */
	public final ByteArrayPool source;

	public int bytesRead;
	public int lastByte;
	public int scanCount;
	public int lastScanOffset;
	public int previousScanIndex;
	/**
	 * 0 expects 0xFF, 1 expects SOI 0xD8, 2 searches for 0xFF, 3 follows an 0xFF, 4 and 5 read the
	 * high and low length bytes, and 6 is final.
	 */
	public int state;
	public boolean endOfImage;

	public JpegMarkerScanner(ByteArrayPool source)
	{
		this.source = source;

		state = 0;
		previousScanIndex = 0;
		lastScanOffset = 0;
		scanCount = 0;
		lastByte = 0;
		bytesRead = 0;
	}

	public boolean scanFrom(EncodedImage data)
	{
		if (state == 6) return false;
		if (data.getSize() <= bytesRead) return false;

		InputStream unread = data.getInputStream();
		PooledByteArrayBufferedInputStream is = new PooledByteArrayBufferedInputStream(Objects.requireNonNull(unread), (byte[]) source.get(16384), source);
		try
		{
			StreamUtil.skip(is, bytesRead);
			return scan(is);
		}
		catch (IOException e)
		{
			Throwables.propagate(e);
			throw null;
		}
		finally
		{
			Closeables.closeQuietly(is);
		}
	}

	public boolean scan(PooledByteArrayBufferedInputStream is)
	{
		var initialScanIndex = previousScanIndex;
		int b;

		try
		{
			while (this.state != 6)
			{
				if ((b = is.read()) == -1)
				{
					break;
				}

				var currentByteOffset = bytesRead;
				bytesRead +=  1;

				// The first byte read after an end-of-image marker stops the scanner for good.
				if (endOfImage)
				{
					this.state = 6;
					endOfImage = false;
					return false;
				}

				switch (state)
				{
					case 0:
					{
						if (b == 0xFF)
						{
							state = 1;
						}
						else
						{
							state = 6;
						}
						break;
					}

					case 1:
					{
						if (b == 0xD8)
						{
							state = 2;
						}
						else
						{
							state = 6;
						}
						break;
					}

					case 2:
					{
						if (b == 0xFF)
						{
							state = 3;
						}
						break;
					}

					case 3:
					{
						if (b == 0xFF)
						{
							state = 3;
						}
						else if (b == 0x00)
						{
							// The pair 0xFF 0x00 is a stuffed data byte, not a marker.
							state = 2;
						}
						else if (b == 0xD9)
						{
							endOfImage = true;
							currentByteOffset -= 1;

							if (scanCount > 0)
							{
								// Only the second and later markers record an offset, so after the
								// first scan start lastScanOffset is still 0.
								lastScanOffset = currentByteOffset;
							}

							scanCount += 1;
							previousScanIndex = scanCount - 1;

							state = 2;
						}
						else
						{
							if (b == 0xDA)
							{
								// Step back to the 0xFF byte that starts the marker.
								currentByteOffset -= 1;

								if (scanCount > 0)
								{
									lastScanOffset = currentByteOffset;
								}

								scanCount += 1;
								previousScanIndex = scanCount - 1;
							}

							// Markers without a length field go back to searching; all others have
							// their two length bytes read next.
							if (b == 0x01 || (0xD0 <= b && b <= 0xD7) || b == 0xD9 || b == 0xD8)
							{
								state = 2;
							}
							else
							{
								state = 4;
							}
						}

						break;
					}

					case 4:
					{
						state = 5;
						break;
					}

					case 5:
					{
						// The length counts its own two bytes, so 0x00 0x11 gives 17 and 15
						// payload bytes are skipped; the skip bypasses the loop counter, so
						// bytesRead is advanced here.
						var segmentSize = (lastByte << 8) + b;
						var payloadSize = segmentSize - 2;

						StreamUtil.skip(is, payloadSize);
						bytesRead += payloadSize;

						state = 2;
						break;
					}

					default:
					{
						Preconditions.checkState(false);
					}
				}

				lastByte = b;
			}
		}
		catch (IOException e)
		{
			Throwables.propagate(e);
			throw null;
		}

		// From a fresh scanner, FF D8 FF DA sets previousScanIndex to 0, which is unchanged, so
		// the call returns false; only a second marker makes it 1 and returns true.
		return (this.state != 6) && (previousScanIndex != initialScanIndex);
	}
}
