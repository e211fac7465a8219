package com.fenrevio.basementorservice.service.impl.buildbusinessintelligence.model;

import java.io.File;

/**
 * The file that a generated report was written to.
 */
public class DataOutputBI {

    /**
     * Set only in the constructor and final, so an instance always points at the same file.
     */
    private final File file;

    public DataOutputBI(File file) {
        this.file = file;
    }

    public File getFile() {
        return file;
    }
}
