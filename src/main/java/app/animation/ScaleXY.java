/*
 * Holds a mutable pair of horizontal and vertical scale factors, with 1 by 1 as the default.
 * toString prints scaleX 2 and scaleY 3 as "2.0x3.0".
 */
package app.animation;

public final class ScaleXY {
    public float scaleX;
    public float scaleY;

    public ScaleXY(float scaleX, float scaleY) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }

    public ScaleXY() {
        this(1.0F, 1.0F);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(this.scaleX).append("x").append(this.scaleY);
        return builder.toString();
    }
}
