/*
 * Stand-in for the face-effects renderer SDK (native, served by no registry here): the formats of the image buffers it takes.
 */
package com.faceunity.core.enumeration;

public enum FUInputBufferEnum {
    FU_FORMAT_NV21_BUFFER
}
