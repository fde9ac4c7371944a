/*
 * Stand-in for the face-effects renderer SDK (native, served by no registry here): the kinds of texture it takes.
 */
package com.faceunity.core.enumeration;

public enum FUInputTextureEnum {
    FU_ADM_FLAG_COMMON_TEXTURE
}
