/*
 * Immutable value that RalvoZoResponseSerializer builds from a ten-element structure: two ids, a
 * school name, a recommendation flag, nullable text, url and price, and three integer marks. The
 * constructor takes a bitmask of the elements that were decoded and throws unless every one
 * arrived, so completeness is enforced in one place. equals, hashCode and toString cover all ten
 * fields in descriptor order.
 */
package app.review.api;

import kotlinx.serialization.Serializable;

import support.HashMixer;

import helpers.HashUtils;

import kotlinx.serialization.internal.PluginExceptionsKt;

import xq.Intrinsics;

@Serializable
public final class RalvoZoResponse
{
    /**
     * Entry point for getting this type's serializer through Companion.serializer().
     */
    public static final RalvoZoResponseCompanion Companion = new RalvoZoResponseCompanion();
    public final int id;
    public final boolean isRecommended;
    public final int managementMark;
    public final Integer price;
    public final int practiceMark;
    public final String schoolName;
    public final int schoolId;
    public final String text;
    public final int theoryMark;
    public final String url;

    /**
     * Bit i of seen marks that descriptor element i was decoded, so the argument order and the bit
     * positions must stay aligned with RalvoZoResponseSerializer's element indexes.
     */
    public RalvoZoResponse(int seen, int id, int schoolId, String schoolName, boolean isRecommended, String text, String url, int theoryMark, int practiceMark, int managementMark, Integer price)
    {
        // all ten fields are required
        if (1023 != (seen & 1023))
        {
            // For example, a payload without price leaves bit 9 clear, so seen is 511, 511 & 1023
            // is 511, and throwMissingFieldException reports the missing element using the
            // descriptor.
            PluginExceptionsKt.throwMissingFieldException(seen, 1023, RalvoZoResponseSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.schoolId = schoolId;
        this.schoolName = schoolName;
        this.isRecommended = isRecommended;
        this.text = text;
        this.url = url;
        this.theoryMark = theoryMark;
        this.practiceMark = practiceMark;
        this.managementMark = managementMark;
        this.price = price;
    }

    /**
     * Checks fields one by one in descriptor order and returns false at the first difference; it
     * reaches true only when all ten match.
     */
    public final boolean equals(Object object)
    {
        if (this == object)
        {
            return true;
        }
        if (!(object instanceof RalvoZoResponse))
        {
            return false;
        }
        RalvoZoResponse other = (RalvoZoResponse)object;
        if (id == other.id)
        {
            if (schoolId == other.schoolId)
            {
                if (Intrinsics.a(schoolName, other.schoolName))
                {
                    if (isRecommended == other.isRecommended)
                    {
                        if (Intrinsics.a(text, other.text))
                        {
                            if (Intrinsics.a(url, other.url))
                            {
                                if (theoryMark == other.theoryMark)
                                {
                                    if (practiceMark == other.practiceMark)
                                    {
                                        if (managementMark == other.managementMark)
                                        {
                                            if (Intrinsics.a(price, other.price))
                                            {
                                                return true;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        return false;
                    }
                }
            }
        }
        return false;
    }

    public final int hashCode()
    {
        // Starts from id times 31 and folds in each later field with the same multiplier,
        // following the field order of equals so that equal objects hash alike.
        int result = Integer.hashCode(id) * 31;
        int hash = HashMixer.mixBoolean(HashUtils.mixString(HashUtils.mixInt(schoolId, result, 31), 31, schoolName), 31, isRecommended);
        String text = this.text;
        // A null text or url adds 0 before the multiply.
        hash = (hash + (text == null ? 0 : text.hashCode())) * 31;
        String url = this.url;
        int intermediate3 = (hash + (url == null ? 0 : url.hashCode())) * 31;
        intermediate3 = HashUtils.mixInt(theoryMark, intermediate3, 31);
        intermediate3 = HashUtils.mixInt(practiceMark, intermediate3, 31);
        int intermediate4 = HashUtils.mixInt(managementMark, intermediate3, 31);
        Integer price = this.price;
        // The price term is added without a trailing multiply by 31, and a null price adds 0.
        int intermediate5 = (intermediate4 + (price != null ? price.hashCode() : 0));
        return intermediate5;
    }

    public final String toString()
    {
        return "RalvoZoResponse(id=" + id + ", schoolId=" + schoolId + ", schoolName=" + schoolName + ", isRecommended=" + isRecommended + ", text=" + text + ", url=" + url + ", theoryMark=" + theoryMark + ", practiceMark=" + practiceMark + ", managementMark=" + managementMark + ", price=" + price + ")";
    }
}
