/*
 * Lazy iterator over the lines of a string, splitting at \n, \r or \r\n and leaving the breaks
 * out. hasNext finds the next line end and caches it as state 1, so repeated calls do not rescan.
 * next consumes that line and resets state to 0. State 2 marks the end. Text ending in a break
 * yields a final empty line, and empty text yields one empty line.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class LineSplitIterator implements Iterator, KMappedMarker {
    public final String text;
    public int state;
    public int start;
    public int end;
    // length of the line break after the current line, -1 once the text is used up
    public int delimiterLength;

    public LineSplitIterator(String text) {
        this.text = text;
    }

    @Override
    public final boolean hasNext() {
        int currentState = this.state;
        if (currentState != 0) {
            return currentState == 1;
        }
        int previousDelimiter = this.delimiterLength;
        // The break is assumed to be \r\n, which is 2 chars. It drops to 1 for a lone \n or \r.
        int nextDelimiter = 2;
        if (previousDelimiter < 0) {
            this.state = 2;
            return false;
        }
        String text = this.text;
        int lineEnd = text.length();
        int position = this.start;
        int textLength = text.length();
        while (true) {
            if (position >= textLength) {
                // No break was found, so the line runs to the end of the text. The -1 marks it as
                // the last line.
                nextDelimiter = -1;
                break;
            }
            char ch = text.charAt(position);
            if (ch != '\n' && ch != '\r') {
                position++;
                continue;
            }
            int after;
            if (ch != '\r' || (after = position + 1) >= text.length() || text.charAt(after) != '\n') {
                nextDelimiter = 1;
            }
            lineEnd = position;
            break;
        }
        this.state = 1;
        this.delimiterLength = nextDelimiter;
        this.end = lineEnd;
        return true;
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        this.state = 0;
        int lineEnd = this.end;
        int lineStart = this.start;
        // Skips past the break. Example: for a\r\nb the first line ends at 1 with length 2, so
        // start becomes 3 and the next call returns b.
        this.start = this.delimiterLength + lineEnd;
        return this.text.subSequence(lineStart, lineEnd).toString();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
