package com.fenrevio.basementortools.tools.string;

public class ToolString {

    /**
     * The text without surrounding blanks and line breaks; null stays null.
     */
    public static String refina(String value) {
        // Tabs and line breaks are removed everywhere, not only at the ends: "a\nb" gives "ab".
        return value == null ? null : value.replaceAll("[\\r\\n\\t]", "").trim();
    }

    /**
     * The text without the characters that are not valid in UTF-8 XML/JSON (control characters
     * and lone surrogates).
     */
    public static String clearInvalidUTF8Char(String value) {
        // Tab, line feed and carriage return are kept.
        return value == null ? null : value.replaceAll("[\\x00-\\x08\\x0B\\x0C\\x0E-\\x1F\\uD800-\\uDFFF\\uFFFE\\uFFFF]", "");
    }

    /**
     * The text without the characters that XML would read as markup (&, <, >, quotes), nor those
     * that are not valid in it; null stays null.
     */
    public static String clearSpecialCharacXMLFile(String value) {
        return value == null ? null : clearInvalidUTF8Char(value).replaceAll("[&<>\"']", "");
    }

    /**
     * The text filled with zeros up to the size, on the left or on the right: ("42", 6, true)
     * gives "000042".
     */
    public static String completaZeros(String value, int size, boolean esquerda) {
        StringBuilder zeros = new StringBuilder();
        // Text already at or over the size comes back unchanged and is never cut. A null value
        // fails.
        for (int i = value.length(); i < size; i++) {
            zeros.append('0');
        }
        return esquerda ? zeros + value : value + zeros;
    }
}
