/*
 * Converts objects to and from JSON with one shared Jackson mapper. The mapper ignores unknown
 * properties when reading, so extra fields in the input do not cause a failure. Each Jackson
 * failure is rethrown as ExceptionIO.
 */
package com.fenrevio.basementortools.tools.json;

import com.fenrevio.basementorexceptions.exceptions.impl.ioexception.ExceptionIO;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.List;

public class ToolJson {

    private static final ObjectMapper MAPPER = new ObjectMapper()
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

    public static String toJson(Object obj) throws ExceptionIO {
        try {
            return MAPPER.writeValueAsString(obj);
        } catch (IOException e) {
            throw new ExceptionIO(e);
        }
    }

    public static <T> String toJsonList(List<T> list, Class<T> type) throws ExceptionIO {
        return toJson(list);
    }

    public static Object readJson(String json, Class<?> type) throws ExceptionIO {
        try {
            return MAPPER.readValue(json, type);
        } catch (IOException | IllegalArgumentException e) {
            throw new ExceptionIO(e);
        }
    }

    /**
     * Takes a TypeReference so that generic targets such as Map<String, List<Long>> keep their
     * element types.
     */
    public static Object readJson(String json, TypeReference<?> type) throws ExceptionIO {
        try {
            return MAPPER.readValue(json, type);
        } catch (IOException | IllegalArgumentException e) {
            throw new ExceptionIO(e);
        }
    }

    public static <T> List<T> readJsonList(String json, Class<T> type) throws ExceptionIO {
        try {
            // The collection type carries the element class, so items come back as instances of
            // type instead of generic maps.
            return MAPPER.readValue(json, MAPPER.getTypeFactory().constructCollectionType(List.class, type));
        } catch (IOException | IllegalArgumentException e) {
            throw new ExceptionIO(e);
        }
    }
}
