package com.fenrevio.basementortools.tools.exception;

import java.io.PrintWriter;
import java.io.StringWriter;

public class ToolException {

    /**
     * The stack trace of the exception, with its causes, as text.
     */
    public static String getFullPrintStrack(Throwable t) {
        // The trace stays in memory and nothing is printed to the console.
        StringWriter out = new StringWriter();
        t.printStackTrace(new PrintWriter(out));
        return out.toString();
    }
}
