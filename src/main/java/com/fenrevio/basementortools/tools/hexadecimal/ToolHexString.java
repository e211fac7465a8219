/*
 * Converts text or bytes to hexadecimal and back through Commons Codec, using UTF-8 for text;
 * decoding failures become ExceptionDecodeHexString64.
 */
package com.fenrevio.basementortools.tools.hexadecimal;

import com.fenrevio.basementorexceptions.exceptions.impl.decoder.ExceptionDecodeHexString64;

import java.nio.charset.StandardCharsets;

import org.apache.commons.codec.DecoderException;
import org.apache.commons.codec.binary.Hex;

public class ToolHexString {

    public static String encodeToHex(String value) {
        return encodeToHex(value.getBytes(StandardCharsets.UTF_8));
    }

    public static String encodeToHex(byte[] value) {
        // Gives two lowercase digits per byte: "A" becomes "41".
        return Hex.encodeHexString(value);
    }

    public static byte[] decodeToByte(String hex) throws ExceptionDecodeHexString64 {
        try {
            return Hex.decodeHex(hex);
        } catch (DecoderException | NullPointerException e) {
            throw new ExceptionDecodeHexString64(e);
        }
    }

    public static String decodeToStr(String hex) throws ExceptionDecodeHexString64 {
        return new String(decodeToByte(hex), StandardCharsets.UTF_8);
    }
}
