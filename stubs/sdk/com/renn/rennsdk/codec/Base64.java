/*
 * Stand-in for the Renren SDK's Base64 codec (served by no registry), written for this project:
 * standard alphabet, '=' padding, no line breaks.
 */
package com.renn.rennsdk.codec;

public class Base64 {

    public static byte[] encodeBase64(byte[] binaryData) {
        return java.util.Base64.getEncoder().encode(binaryData);
    }
}
