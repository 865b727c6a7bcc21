/*
 * Stores one value, cast from the given drawable. getValue records the start and end values in
 * frameInfo and then returns that stored value unchanged.
 */
package app.animation;

import com.airbnb.lottie.LottieDrawable;

public final class ValueCallback<T> {
    public T value;
    public final FrameInfo<T> frameInfo = new FrameInfo<T>();

    public ValueCallback(LottieDrawable drawable) {
        this.value = (T) drawable;
    }

    public final Object getValue(Object startValue, Object endValue) {
        this.frameInfo.startValue = startValue;
        this.frameInfo.endValue = endValue;
        return this.value;
    }
}
