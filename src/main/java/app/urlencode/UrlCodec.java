/*
 * Percent-decodes and percent-encodes a range of a string, writing into okio Buffers. Both methods
 * first scan the range. If no character needs changing, they return the plain substring without
 * allocating a buffer. Otherwise they copy the unchanged prefix and rebuild the rest code point by
 * code point. Flag bits 1 and 2 reset pos to 0 and limit to the string length. encode uses
 * isPercentEscapeAt to decide whether a '%' already starts a valid escape, and spells escaped
 * bytes with the upper-case HEX_DIGITS table.
 */
package app.urlencode;

import okio.Buffer;

import okhttp3.internal.Util;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public abstract class UrlCodec {
   /**
    * Indexed by a nibble from 0 to 15, so each escaped byte becomes '%' followed by two upper-case
    * hex digits.
    */
   public static final char[] HEX_DIGITS =
      new char[] {
         '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'
      };

   // Bits of flags select the default for the matching argument.
   public static String decode(String input, int pos, int limit, int flags) {
      if ((flags & 1) != 0) {
         pos = 0;
      }
      if ((flags & 2) != 0) {
         limit = input.length();
      }

      // Setting bit 4 stops '+' from meaning a space. With the bit clear, '+' decodes to ' '.
      boolean plusIsSpace = (flags & 4) == 0;
      Intrinsics.checkNotNullParameter(input, "<this>");

      for (int i = pos; i < limit; i++) {
         char c = input.charAt(i);
         if (c == '%' || c == '+' && plusIsSpace) {
            Buffer out = new Buffer();
            // The chars before i need no decoding, so they are copied verbatim before the slower
            // loop takes over at i.
            out.writeUtf8(input, pos, i);

            while (i < limit) {
               int codePoint = input.codePointAt(i);
               // A '%' needs two chars after it inside limit. For example, "%41" becomes byte
               // 0x41, so "a%41+b" decodes to "aA b". By contrast, "%4" at the end or "%zz" fails
               // this test and its '%' is copied literally below.
               if (codePoint == 37 && i + 2 < limit) {
                  int high = Util.parseHexDigit(input.charAt(i + 1));
                  int low = Util.parseHexDigit(input.charAt(i + 2));
                  if (high != -1 && low != -1) {
                     // Bytes are written raw, so "%C3%A9" becomes two bytes that readUtf8 later
                     // joins into a single character.
                     out.writeByte((high << 4) + low);
                     i += Character.charCount(codePoint) + 2;
                     continue;
                  }
               } else if (codePoint == 43 && plusIsSpace) {
                  out.writeByte(32);
                  i++;
                  continue;
               }

               out.writeUtf8CodePoint(codePoint);
               i += Character.charCount(codePoint);
            }

            return out.readUtf8();
         }
      }

      String result = input.substring(pos, limit);
      Intrinsics.checkNotNullExpressionValue(result, "substring(...)");
      return result;
   }

   // Bits of flags select the default for the matching argument.
   public static String encode(
      int pos, int limit, int flags, String input, String encodeSet
   ) {
      if ((flags & 1) != 0) {
         pos = 0;
      }
      if ((flags & 2) != 0) {
         limit = input.length();
      }

      // Each of bits 8, 16, 32 and 64 turns one option off; an option whose bit is clear stays on.
      boolean alreadyEncoded = (flags & 8) != 0 ? false : true;
      boolean strict = (flags & 16) != 0 ? false : true;
      boolean plusIsSpace = (flags & 32) != 0 ? false : true;
      boolean unicodeAllowed = (flags & 64) != 0 ? false : true;
      Intrinsics.checkNotNullParameter(input, "<this>");

      int codePoint;
      for (int i = pos; i < limit; i += Character.charCount(codePoint)) {
         codePoint = input.codePointAt(i);
         // Fast scan. Control chars, DEL, non-ASCII when unicode is off, members of encodeSet, a
         // '%' that must be escaped, and a space-meaning '+' each force the buffered path.
         if (codePoint < 32 || codePoint == 127 || codePoint >= 128 && !unicodeAllowed
            || StringsKt.contains(encodeSet, (char)codePoint, false)
            || codePoint == 37 && (!alreadyEncoded || strict && !isPercentEscapeAt(i, limit, input))
            || codePoint == 43 && plusIsSpace) {
            Buffer out = new Buffer();
            out.writeUtf8(input, pos, i);
            Buffer encodedCharBuffer = null;

            while (i < limit) {
               int next = input.codePointAt(i);
               // When input is treated as already encoded, tab, line feed, form feed and carriage
               // return are dropped rather than escaped.
               if (alreadyEncoded
                  && (next == 9 || next == 10 || next == 12 || next == 13)) {
                  i += Character.charCount(next);
               } else if (next == 32 && encodeSet == " !\"#$&'()+,/:;<=>?@[\\]^`{|}~") {
                  out.writeUtf8("+");
                  i += Character.charCount(next);
               } else if (next == 43 && plusIsSpace) {
                  // When input is already encoded, '+' is kept as is; otherwise it becomes "%2B".
                  out.writeUtf8(alreadyEncoded ? "+" : "%2B");
                  i += Character.charCount(next);
               } else if (next < 32
                  || next == 127
                  || next >= 128 && !unicodeAllowed
                  || StringsKt.contains(encodeSet, (char)next, false)
                  || next == 37 && (!alreadyEncoded || strict && !isPercentEscapeAt(i, limit, input))) {
                  // Created on first need and reused. Each use is drained completely, so no bytes
                  // carry over between code points.
                  if (encodedCharBuffer == null) {
                     encodedCharBuffer = new Buffer();
                  }

                  // The code point is expanded to its UTF-8 bytes, and each byte is escaped. For
                  // example, 'é' gives 0xC3 and 0xA9, which become "%C3%A9": 0xC3 >> 4 is 12,
                  // giving 'C', and 0xC3 & 15 is 3.
                  encodedCharBuffer.writeUtf8CodePoint(next);

                  while (!encodedCharBuffer.exhausted()) {
                     int octet;
                     try {
                        // readByte is called only after exhausted reports bytes left, and an
                        // EOFException from it is rethrown unchecked as IllegalStateException.
                        octet = encodedCharBuffer.readByte() & 255;
                     } catch (java.io.EOFException e) {
                        throw new IllegalStateException(e);
                     }
                     out.writeByte(37);
                     out.writeByte(HEX_DIGITS[octet >> 4 & 15]);
                     out.writeByte(HEX_DIGITS[octet & 15]);
                  }

                  i += Character.charCount(next);
               } else {
                  out.writeUtf8CodePoint(next);
                  i += Character.charCount(next);
               }
            }

            return out.readUtf8();
         }
      }

      String result = input.substring(pos, limit);
      Intrinsics.checkNotNullExpressionValue(result, "substring(...)");
      return result;
   }

   /**
    * True only when '%' at start is followed by two hex digits, all before end. "%2F" qualifies;
    * "%2" at the end and "%G1" do not.
    */
   public static final boolean isPercentEscapeAt(int start, int end, String input) {
      Intrinsics.checkNotNullParameter(input, "<this>");
      return start + 2 < end
         && input.charAt(start) == '%'
         && Util.parseHexDigit(input.charAt(start + 1)) != -1
         && Util.parseHexDigit(input.charAt(start + 2)) != -1;
   }
}
