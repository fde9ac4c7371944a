/*
 * Stand-in for the RTC SDK's GL filter that draws an OES texture into an RGB one. There is no GL
 * here: the filter only owns an output texture id, made in init, and hands it back for each draw.
 */
package cn.rongcloud.rtc.core;

public class OesToRgbFilter {

    private static int sLastTextureId = 0;

    private int mOutputTexture;

    public void init() {
        mOutputTexture = ++sLastTextureId;
    }

    public void onSizeChanged(int width, int height) {
        // No GL: there is no output texture to resize.
    }

    public int drawTexture(int inputTexture, float[] transformMatrix) {
        return mOutputTexture;
    }

    public void destroy() {
        mOutputTexture = 0;
    }
}
