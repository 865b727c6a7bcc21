package app.animation;

/**
 * The last start and end values that a ValueCallback was asked for.
 */
public final class FrameInfo<T> {
    /**
     * Both fields start null and hold only the last recorded pair.
     */
    public Object startValue;
    public Object endValue;
}
