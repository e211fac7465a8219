/*
 * A JAX-RS body writer that turns any RespostaWebService into XML text through ToolXtreamXML and
 * sends it as UTF-8 bytes. The runtime first asks isWriteable whether it handles a type, then
 * calls writeTo with the response headers and the output stream.
 */
package com.fenrevio.basementorwebservices.webservices;

import com.fenrevio.basementortools.tools.xtream.ToolXtreamXML;
import com.fenrevio.basementorwebservices.model.RespostaWebService;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

import javax.ws.rs.Produces;
import javax.ws.rs.core.HttpHeaders;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.MultivaluedMap;
import javax.ws.rs.ext.MessageBodyWriter;
import javax.ws.rs.ext.Provider;

/**
 * Writes the RespostaWebService of a JAX-RS web service as text: its XML in UTF-8, as the Spring MVC
 * web services answer it.
 */
@Provider
@Produces("text/plain")
public class RespostaWebServiceWriter implements MessageBodyWriter<RespostaWebService> {

    @Override
    public boolean isWriteable(Class<?> type, Type genericType, Annotation[] annotations, MediaType mediaType) {
        // isAssignableFrom also accepts subclasses of RespostaWebService, so they are written by
        // this same writer.
        return RespostaWebService.class.isAssignableFrom(type);
    }

    @Override
    public void writeTo(RespostaWebService r, Class<?> type, Type genericType, Annotation[] annotations, MediaType mediaType,
            MultivaluedMap<String, Object> httpHeaders, OutputStream out) throws IOException {
        // The charset goes into Content-Type before any byte is written, so clients decode the
        // body as UTF-8, the same charset the next line encodes with.
        httpHeaders.putSingle(HttpHeaders.CONTENT_TYPE, mediaType.withCharset(StandardCharsets.UTF_8.name()));
        out.write(ToolXtreamXML.toXML(r).getBytes(StandardCharsets.UTF_8));
    }
}
