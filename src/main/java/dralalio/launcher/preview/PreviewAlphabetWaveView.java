/*
 * A FrameLayout that paints an optional AlphabetWave over its own content and keeps the wave's
 * width equal to the view's width. setAlphabetWave pushes the current width and asks for a redraw,
 * onSizeChanged pushes each later width, and draw hands the canvas to the wave; every step skips a
 * null wave.
 */
package dralalio.launcher.preview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import core.AlphabetWave;

public final class PreviewAlphabetWaveView extends FrameLayout {
    public AlphabetWave alphabetWave;

    @Override
    public final void draw(Canvas canvas) {
        // The superclass draws first, so the wave lands on top of the background and children.
        super.draw(canvas);
        AlphabetWave alphabetWave = this.alphabetWave;
        if (alphabetWave != null) {
            alphabetWave.draw(canvas);
        }
    }

    public final AlphabetWave getAlphabetWave() {
        return this.alphabetWave;
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        AlphabetWave alphabetWave = this.alphabetWave;
        if (alphabetWave != null) {
            alphabetWave.setWidth(w);
        }
    }

    public final void setAlphabetWave(AlphabetWave alphabetWave) {
        this.alphabetWave = alphabetWave;
        // A view already laid out gets no onSizeChanged, so the wave takes the current width here.
        if (alphabetWave != null) {
            alphabetWave.setWidth(getWidth());
        }
        invalidate();
    }

    public PreviewAlphabetWaveView(Context context, AttributeSet attributeSet) {
        // 12 has the 2 bit clear, so the given attribute set is kept; the one-argument constructor
        // passes 14, which has it set.
        this(context, attributeSet, 12);
    }

    public PreviewAlphabetWaveView(Context context) {
        this(context, null, 14);
    }

    public PreviewAlphabetWaveView(Context context, AttributeSet attributeSet, int i) {
        // Bit 2 of the flags means the attribute set is left out.
        super(context, (i & 2) != 0 ? null : attributeSet, 0, 0);
        // A ViewGroup skips its own draw pass by default, so without this the wave would never be
        // painted.
        setWillNotDraw(false);
    }
}
