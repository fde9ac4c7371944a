/*
 * Stand-in for the face-effects renderer SDK (native, served by no registry here): what the
 * renderer gives back for a frame, its output texture and its output image buffer.
 */
package com.faceunity.core.entity;

public class FURenderOutputData {

    private final Texture texture;
    private final Image image;

    public FURenderOutputData(Texture texture, Image image) {
        this.texture = texture;
        this.image = image;
    }

    public Texture getTexture() {
        return texture;
    }

    public Image getImage() {
        return image;
    }

    public static class Texture {
        private final int texId;

        public Texture(int texId) {
            this.texId = texId;
        }

        public int getTexId() {
            return texId;
        }
    }

    public static class Image {
        private final byte[] buffer;

        public Image(byte[] buffer) {
            this.buffer = buffer;
        }

        public byte[] getBuffer() {
            return buffer;
        }
    }
}
