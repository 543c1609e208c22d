package json;

/**
 * A position in a JSON text with the small steps AssetJson's parser is built from. Every failure
 * throws IllegalStateException naming the index.
 */
public final class JsonCursor {
    public final String source;
    public int position;

    public JsonCursor(String source) {
        this.source = source;
    }

    public void skipWhitespace() {
        while (position < source.length() && Character.isWhitespace(source.charAt(position))) {
            position++;
        }
    }

    /** Consumes c, or throws when the next character is anything else. */
    public void expect(char c) {
        if (!tryConsume(c)) {
            throw new IllegalStateException("Expected '" + c + "' at index " + position);
        }
    }

    /** Consumes c when it is the next character and reports whether it was. */
    public boolean tryConsume(char c) {
        if (position < source.length() && source.charAt(position) == c) {
            position++;
            return true;
        }
        return false;
    }

    /** Reads a quoted string, decoding its escapes, and leaves the cursor after the closing quote. */
    public String readString() {
        expect('"');
        StringBuilder sb = new StringBuilder();
        while (true) {
            if (position >= source.length()) {
                throw new IllegalStateException("Unexpected end of JSON");
            }
            char c = source.charAt(position++);
            if (c == '"') {
                return sb.toString();
            }
            if (c != '\\') {
                sb.append(c);
                continue;
            }
            if (position >= source.length()) {
                throw new IllegalStateException("Unexpected end of JSON");
            }
            char escape = source.charAt(position++);
            switch (escape) {
                case '"':
                case '\\':
                case '/':
                    sb.append(escape);
                    break;
                case 'b':
                    sb.append('\b');
                    break;
                case 'f':
                    sb.append('\f');
                    break;
                case 'n':
                    sb.append('\n');
                    break;
                case 'r':
                    sb.append('\r');
                    break;
                case 't':
                    sb.append('\t');
                    break;
                case 'u':
                    if (position + 4 > source.length()) {
                        throw new IllegalStateException("Unexpected end of JSON");
                    }
                    int code = 0;
                    for (int i = 0; i < 4; i++) {
                        char h = source.charAt(position + i);
                        int digit = Character.digit(h, 16);
                        if (digit < 0 || h > 'f') {
                            throw new IllegalStateException("Invalid escape at index " + (position - 1));
                        }
                        code = code * 16 + digit;
                    }
                    sb.append((char) code);
                    position += 4;
                    break;
                default:
                    throw new IllegalStateException("Invalid escape at index " + (position - 1));
            }
        }
    }
}
