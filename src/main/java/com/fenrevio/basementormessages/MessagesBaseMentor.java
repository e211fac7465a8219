package com.fenrevio.basementormessages;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Resolves the message keys of the program from the bundle messages.properties.
 */
public class MessagesBaseMentor {

    /**
     * Loaded once when the class is initialised. A missing bundle makes that initialisation fail,
     * and every later use of the class then throws NoClassDefFoundError.
     */
    private static final ResourceBundle BUNDLE = ResourceBundle.getBundle("messages");

    public static String getMsg(String key, Object... args) {
        String text;
        try {
            text = BUNDLE.getString(key);
        } catch (MissingResourceException e) {
            // A missing key returns the key itself instead of failing.
            return key;
        }
        // Without args, the text skips MessageFormat, so quotes and braces stay as written. With
        // args, a literal single quote must be doubled.
        return args == null || args.length == 0 ? text : MessageFormat.format(text, args);
    }

    public static String getDefMsg(String key, Object... args) {
        return getMsg(key, args);
    }

    /**
     * The message of an error, by the name of its constant.
     */
    public static String getErrorMsg(String key, Object... args) {
        return getMsg(key, args);
    }

    public static String getTextDetailsMsg(String key, Object... args) {
        return getMsg(key, args);
    }
}
