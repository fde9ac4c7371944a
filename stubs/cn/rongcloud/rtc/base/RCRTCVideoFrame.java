/*
 * Stand-in for the RTC SDK (the host that loads this plug-in): a camera frame, as a texture or as
 * NV21 bytes, that the plug-in may change in place.
 */
package cn.rongcloud.rtc.base;

public class RCRTCVideoFrame {

    public enum Type {
        OES,
        RGB
    }

    private final int width;
    private final int height;
    private int textureId;
    private Type textureType;
    private final float[] transformMatrix;
    private byte[] data;

    public RCRTCVideoFrame(int width, int height, int textureId, Type textureType, float[] transformMatrix, byte[] data) {
        this.width = width;
        this.height = height;
        this.textureId = textureId;
        this.textureType = textureType;
        this.transformMatrix = transformMatrix;
        this.data = data;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getTextureId() {
        return textureId;
    }

    public void setTextureId(int textureId) {
        this.textureId = textureId;
    }

    public Type getTextureType() {
        return textureType;
    }

    public void setTextureType(Type textureType) {
        this.textureType = textureType;
    }

    public float[] getTransformMatrix() {
        return transformMatrix;
    }

    public byte[] getData() {
        return data;
    }

    public void setData(byte[] data) {
        this.data = data;
    }
}
