/*
 * Encodes bytes as standard, padded Base64 text with no line breaks.
 */
package com.fenrevio.basementortools.tools.base64;

import java.util.Base64;

public class ToolBase64 {

    public static String encodeBase64(byte[] data) {
        return Base64.getEncoder().encodeToString(data);
    }
}
