/*
 * Reads a whole file into memory in one call; any IOException, such as a missing file, is wrapped
 * in ExceptionIO.
 */
package com.fenrevio.basementortools.tools.file;

import com.fenrevio.basementorexceptions.exceptions.impl.ioexception.ExceptionIO;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

public class ToolFile {

    public static byte[] getBytesFromFile(File file) throws ExceptionIO {
        try {
            return Files.readAllBytes(file.toPath());
        } catch (IOException e) {
            throw new ExceptionIO(e);
        }
    }
}
