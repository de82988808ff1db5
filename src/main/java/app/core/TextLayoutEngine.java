/*
 * Describes a laid-out block of text queried by line and offset. It reports line count, tops,
 * starts and per-line info, width and height, and span checks, and it draws a line with decoration
 * spans.
 */
package app.core;

import java.util.List;

public interface TextLayoutEngine {
    int getLineTop(int i);

    boolean hasSpanAt(int i, long j);

    int indexOfLine(TextLine textLine);

    void invalidate();

    Object getTag();

    int getLineCount();

    /**
     * Returns false unless an implementation overrides it, so by default no relayout is requested.
     */
    default boolean shouldRelayout(long version, TextLayoutContext context, List spans) {
        return false;
    }

    void setScale(float scale);

    TextLine getLayout();

    boolean containsOffset(int i, long j);

    int findLineIndex(long offset, List spans);

    int getWidth();

    int lineStartOf(int i);

    int length();

    void setSelectable(boolean z);

    void flush();

    void drawLine(long j, long j2, long j3, List list, DecorationSpan[] decorationSpanArr);

    TextLine getLineInfo(int i);

    int getHeight();

    Paragraph getParagraph();

    /**
     * reset and clearCache do nothing unless overridden, so any engine accepts these calls.
     */
    default void reset() {
    }

    default void clearCache() {
    }

}
