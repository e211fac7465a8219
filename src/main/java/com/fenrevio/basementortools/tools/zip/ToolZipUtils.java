/*
 * compressStr writes UTF-8 text as a single entry named "data". decompress reads back the text of
 * the first entry, whatever that entry is named.
 */
package com.fenrevio.basementortools.tools.zip;

import com.fenrevio.basementorexceptions.exceptions.impl.zip.ExceptionZip;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

/**
 * Text held as the one entry of a zip archive, as the mobile packages carry it.
 */
public class ToolZipUtils {

    public static byte[] compressStr(String text) throws ExceptionZip {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // try-with-resources closes the archive before toByteArray below, and closing writes the
        // archive's end records; reading the bytes inside the block would give a truncated zip.
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(new ZipEntry("data"));
            zip.write(text.getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        } catch (IOException e) {
            throw new ExceptionZip(e);
        }
        return out.toByteArray();
    }

    public static String decompress(byte[] data) throws ExceptionZip {
        try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(data))) {
            if (zip.getNextEntry() == null) {
                throw new ExceptionZip(new IOException("empty zip"));
            }
            // readAllBytes stops at the end of the current entry, so any later entries are
            // ignored.
            return new String(zip.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new ExceptionZip(e);
        }
    }
}
