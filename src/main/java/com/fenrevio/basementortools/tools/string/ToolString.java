package com.fenrevio.basementortools.tools.string;

public class ToolString {

    /**
     * The text without surrounding blanks and line breaks; null stays null.
     */
    public static String refina(String value) {
        return value == null ? null : value.replaceAll("[\\r\\n\\t]", "").trim();
    }

    /**
     * The text without the characters that are not valid in UTF-8 XML/JSON (control characters
     * and lone surrogates).
     */
    public static String clearInvalidUTF8Char(String value) {
        return value == null ? null : value.replaceAll("[\\x00-\\x08\\x0B\\x0C\\x0E-\\x1F\\uD800-\\uDFFF\\uFFFE\\uFFFF]", "");
    }
}
