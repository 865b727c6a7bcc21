/*
 * Checks Keyframe's progress arithmetic against a real LottieComposition, and checks that
 * ValueCallback returns its fixed value and records the frame values it was asked for.
 */
package app.animation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class KeyframeTest {
    @Test
    public void progressFollowsTheCompositionsFrames() {
        // The composition runs from frame 0 (ip) to frame 120 (op) at 30 fps and has no layers;
        // that is all these checks need.
        LottieComposition composition = LottieCompositionFactory.fromJsonStringSync(
                "{\"v\":\"5.7.4\",\"fr\":30,\"ip\":0,\"op\":120,\"w\":10,\"h\":10,\"layers\":[]}", null).getValue();
        Keyframe<Float> keyframe = new Keyframe<>(composition, 0f, 1f, null, 30f, 60f);
        // Progress is the frame's share of 0..120, so frame 30 gives 30/120 = 0.25 and frame 60
        // gives 60/120 = 0.5.
        assertEquals(0.25f, keyframe.getStartProgress(), 1e-3f);
        assertEquals(0.5f, keyframe.getEndProgress(), 1e-3f);
        // A null end frame makes the end progress exactly 1.
        assertEquals(1f, new Keyframe<>(composition, 0f, 1f, null, 30f, null).getEndProgress(), 0f);
        // A keyframe built from a single value has no composition and covers the whole range, from
        // 0 to 1.
        Keyframe<Float> still = new Keyframe<>(2f);
        assertEquals(0f, still.getStartProgress(), 0f);
        assertEquals(1f, still.getEndProgress(), 0f);
    }

    @Test
    public void valueCallbackKeepsItsValueAndRecordsTheFrame() {
        LottieDrawable drawable = new LottieDrawable();
        ValueCallback<LottieDrawable> callback = new ValueCallback<>(drawable);
        assertSame(drawable, callback.getValue(1f, 2f));
        assertEquals(1f, callback.frameInfo.startValue);
        assertEquals(2f, callback.frameInfo.endValue);
        // A default ScaleXY prints both scales as 1.0.
        assertEquals("1.0x1.0", new ScaleXY().toString());
    }
}
