/*
 * Scans the RFC 2253 string form of an X.500 principal over the chars array, keeping one shared
 * read index in pos. readAttributeType consumes an attribute name and its '=' and leaves pos on
 * the first non-space character of the value. readEscapedChar expects pos on a backslash and
 * decodes the escape that follows, using readHexPair for two-digit hex bytes. Because pos,
 * tokenStart and tokenEnd are shared, calls must follow the order of the text being parsed.
 */
package app.ssl;

import javax.security.auth.x500.X500Principal;

public final class DnParser
{

    public DnParser(X500Principal x500principal)
    {
        // RFC 2253 output marks special characters with a backslash and writes bytes as hex pairs,
        // which the readers below decode.
        dn = x500principal.getName("RFC2253");
        length = dn.length();
    }

    public final int readHexPair(int i)
    {
        int j = i + 1;
        // Both hex digits must lie inside the string, so i may be at most length - 2.
        if (j >= length)
        {
            throw new IllegalStateException(new StringBuilder("Malformed DN: ").append(dn).toString());
        }
        int k = chars[i];
        // ASCII ranges: 48-57 are '0'-'9'; 97-102 are 'a'-'f', and subtracting 87 gives 10-15;
        // 65-70 are 'A'-'F', and subtracting 55 gives 10-15.
        if (k >= 48 && k <= 57)
        {
            i = k - 48;
        } else
        if (k >= 97 && k <= 102)
        {
            i = k - 87;
        } else
        if (k >= 65 && k <= 70)
        {
            i = k - 55;
        } else
        {
            throw new IllegalStateException(new StringBuilder("Malformed DN: ").append(dn).toString());
        }
        k = chars[j];
        if (k >= 48 && k <= 57)
        {
            j = k - 48;
        } else
        if (k >= 97 && k <= 102)
        {
            j = k - 87;
        } else
        if (k >= 65 && k <= 70)
        {
            j = k - 55;
        } else
        {
            throw new IllegalStateException(new StringBuilder("Malformed DN: ").append(dn).toString());
        }
        // The high digit is shifted four bits and the low digit added; e.g. "C3" gives (12 << 4) +
        // 3 = 195.
        return j + (i << 4);
    }

    // Reads an escaped character; hex escapes are decoded as UTF-8 sequences
    public final char readEscapedChar()
    {
        // Steps past the backslash, which pos must point at on entry.
        pos = pos + 1;
        if (pos == length)
        {
            throw new IllegalStateException(new StringBuilder("Unexpected end of DN: ").append(dn).toString());
        }
        int i = chars[pos];
        switch (i)
        {
        default:
            // A character outside the special list is taken as the first of two hex digits; pos
            // ends on the second digit.
            i = readHexPair(pos);
            pos = pos + 1;
            break;

        case 32: // ' '
        case 35: // '#'
        case 37: // '%'
        case 42: // '*'
        case 43: // '+'
        case 44: // ','
        case 59: // ';'
        case 60: // '<'
        case 61: // '='
        case 62: // '>'
        case 92: // '\\'
        case 95: // '_'
        case 34: // '"'
            // A special character escaped literally is returned as is, with pos left on it.
            return (char)i;
        }
        // A decoded byte below 128 is a complete one-byte UTF-8 character.
        if (i < 128)
        {
            return (char)i;
        }
        // Bytes 128-191 are continuation bytes and 248 and above are not lead bytes, so both give
        // '?'.
        if (i < 192 || i > 247)
        {
            return '?';
        }
        char c;
        int j;
        // The lead byte range sets how many continuation bytes follow and how many payload bits to
        // keep: 192-223 gives one byte and 5 bits, 224-239 gives two and 4 bits, 240-247 gives
        // three and 3 bits.
        if (i <= 223)
        {
            j = 1;
            i &= 31;
        }
        else
        if (i <= 239)
        {
            j = 2;
            i &= 15;
        } else
        {
            j = 3;
            i &= 7;
        }
        for (int k = 0; k < j; k++)
        {
            pos += 1;
            // Each continuation byte must be another backslash plus a hex pair. Otherwise decoding
            // stops and returns '?'.
            if (pos == length || chars[pos] != '\\')
            {
                return '?';
            }
            pos += 1;
            c = (char)readHexPair(pos);
            pos += 1;
            // A continuation byte must have the bit form 10xxxxxx.
            if ((c & 192) != 128)
            {
                return '?';
            }
            // Appends six payload bits; e.g. for \C3\A9, 0xC3 & 31 = 3, then (3 << 6) + (0xA9 &
            // 63) = 192 + 41 = 233.
            i = (i << 6) + (c & 63);
        }

        return (char)i;
    }

    public final String readAttributeType()
    {
        char c;
        int i;
        int j;
        // Skips leading spaces before the attribute name.
        do
        {
            i = pos;
            j = length;
            if (i >= j || chars[i] != ' ')
            {
                break;
            }
            pos = i + 1;
        } while (true);
        // Returns null when only spaces remain, which means there are no more attributes.
        if (i == j)
        {
            return null;
        }
        tokenStart = i;
        pos = i + 1;
        do
        {
            i = pos;
            j = length;
            // The name runs until '=' or a space; reaching the end first means the '=' is absent,
            // which throws.
            if (i >= j || (c = chars[i]) == '=' || c == ' ')
            {
                break;
            }
            pos = i + 1;
        } while (true);
        if (i >= j)
        {
            throw new IllegalStateException(new StringBuilder("Unexpected end of DN: ").append(dn).toString());
        }
        tokenEnd = i;
        // Spaces between the name and '=' are skipped, and anything other than '=' after them is
        // rejected.
        if (chars[i] == ' ')
        {
            i = pos;
            do
            {
                j = length;
                if (i >= j || (c = chars[i]) == '=' || c != ' ')
                {
                    break;
                }
                i++;
                pos = i;
            } while (true);
            if (chars[i] != '=' || i == j)
            {
                throw new IllegalStateException(new StringBuilder("Unexpected end of DN: ").append(dn).toString());
            }
        }
        // Moves past '=' and skips spaces, so pos rests on the value's first character.
        pos = pos + 1;
        i = pos;
        for (j = length; i < j && chars[i] == ' '; j = length)
        {
            pos = i + 1;
            i = pos;
        }

        // Drops an "OID." prefix from the attribute type
        if (tokenEnd - tokenStart > 4 && chars[tokenStart + 3] == '.' && (chars[tokenStart] == 'O' || chars[tokenStart] == 'o') && (chars[tokenStart + 1] == 'I' || chars[tokenStart + 1] == 'i') && (chars[tokenStart + 2] == 'D' || chars[tokenStart + 2] == 'd'))
        {
            tokenStart += 4;
        }
        return new String(chars, tokenStart, tokenEnd - tokenStart);
    }

    /**
     * Current index into chars, advanced by every reader.
     */
    public int pos;
    /**
     * tokenStart and tokenEnd bound the latest attribute name, with the end exclusive.
     */
    public int tokenStart;
    public int tokenEnd;
    public int cursor;
    public char chars[];
    public final String dn;
    public final int length;
}
