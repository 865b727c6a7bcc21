/*
 * Describes one keyframe segment of a Lottie animation: a start value, an end value, an
 * interpolator and start and end frames. It turns those frames into progress fractions of the
 * whole composition. Both progress getters compute their result on first use and cache it, and
 * getEndProgress builds on getStartProgress. A keyframe built from a single value has no
 * composition and no interpolator, and it covers every frame.
 */
package app.animation;

import android.graphics.PointF;
import android.view.animation.Interpolator;

import com.airbnb.lottie.LottieComposition;

public class Keyframe<T> {
    public final LottieComposition composition;
    public final T startValue;
    public T endValue;
    public final Interpolator interpolator;
    public final float startFrame;
    /**
     * May be null; getEndProgress then treats the segment as running to the end of the
     * composition.
     */
    public Float endFrame;
    // Sentinel values mark entries that have not been computed yet.
    public float startValueFloat  = -3987645.8f;
    public float endValueFloat  = -3987645.8f;
    public int startValueInt = 784923401;
    public int endValueInt = 784923401;
    public float startProgress  = Float.MIN_VALUE;
    public float endProgress  = Float.MIN_VALUE;
    public PointF startCp = null;
    public PointF endCp = null;

    public Keyframe(LottieComposition composition, T startValue, T endValue, Interpolator interpolator, float startFrame, Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * Static keyframe: the frame bounds Float.MIN_VALUE and Float.MAX_VALUE span any frame, and
     * the null composition makes the progress getters return 0 and 1.
     */
    public Keyframe(T value) {
        this.composition = null;
        this.startValue = value;
        this.endValue = value;
        this.interpolator = null;
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.MAX_VALUE;
    }

    public final boolean hasNoInterpolator() {
        return this.interpolator == null;
    }

    public final float getStartProgress() {
        if (this.composition == null) {
            return 0.0F;
        } else {
            if (this.startProgress == Float.MIN_VALUE) {
                // Maps the frame into the composition's range. For example, composition frames 0
                // to 60 with startFrame 15 give (15 - 0) / 60 = 0.25.
                this.startProgress = (this.startFrame - this.composition.getStartFrame()) / (this.composition.getEndFrame() - this.composition.getStartFrame());
            }

            return this.startProgress;
        }
    }

    public final float getEndProgress() {
        if (this.composition == null) {
            return 1.0F;
        } else {
            if (this.endProgress == Float.MIN_VALUE) {
                if (this.endFrame == null) {
                    this.endProgress = 1.0F;
                } else {
                    // Adds the segment length as a fraction of the composition. Continuing the
                    // example with endFrame 30 gives 0.25 + (30 - 15) / 60 = 0.5.
                    this.endProgress = this.getStartProgress() + (this.endFrame - this.startFrame) / (this.composition.getEndFrame() - this.composition.getStartFrame());
                }
            }

            return this.endProgress;
        }
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("Keyframe{").append("startValue=").append(this.startValue).append(", endValue=").append(this.endValue).append(", startFrame=").append(this.startFrame).append(", endFrame=").append(this.endFrame).append(", interpolator=").append(this.interpolator).append('}');
        return builder.toString();
    }
}
