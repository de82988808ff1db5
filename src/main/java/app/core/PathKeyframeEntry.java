/*
 * Extends a keyframe with an Android Path that a position animation follows from the start point
 * to the end point. The path stays null until createPath() is called. It also stays null when
 * either point is missing or when both points are equal, so readers must handle a null path.
 */
package app.core;

import android.graphics.Path;
import android.graphics.PointF;
import android.view.animation.Interpolator;

import com.airbnb.lottie.utils.Utils;

/** Lottie's PathKeyframe: a position keyframe moving along a path between its two points. */
public class PathKeyframeEntry extends KeyframeEntry {
    public Path path;

    public PathKeyframeEntry(AnimationComposition composition, PointF startValue, PointF endValue,
                             Interpolator interpolator, float startFrame) {
        super(composition, startValue, endValue, interpolator, startFrame);
    }

    /** Builds the path once both points are known and differ; control points may be null. */
    public void createPath() {
        PointF start = (PointF) startValue;
        PointF end = (PointF) endValue;
        // equals(x, y) compares coordinates. For example, a start of (3,4) and an end of (3,4)
        // build no path, and a path built earlier is left as it was.
        if (start != null && end != null && !start.equals(end.x, end.y)) {
            path = Utils.createPath(start, end, pathCp1, pathCp2);
        }
    }
}
