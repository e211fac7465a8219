/*
 * Gives web service subclasses a set of shared helpers. These cover version checks against the
 * abstract getVersao, hex encoding and zip compression, JSON conversion, bean lookup and localized
 * messages. The codec helpers come in pairs: compressEncodeHexString zips the text and then
 * hex-encodes it, and decodeAndDecompressString undoes those steps in reverse order. Validation
 * accepts a request that is already parsed, or a JSON string that is first read into
 * RequicaoWebservice.
 */
package com.fenrevio.basementorwebservices.webservices;

import com.fenrevio.basementorexceptions.exceptions.impl.decoder.ExceptionDecodeHexString64;
import com.fenrevio.basementorexceptions.exceptions.impl.ioexception.ExceptionIO;
import com.fenrevio.basementorexceptions.exceptions.impl.webservice.EnumExcepWebService;
import com.fenrevio.basementorexceptions.exceptions.impl.webservice.ExceptionWebService;
import com.fenrevio.basementorexceptions.exceptions.impl.zip.ExceptionZip;
import com.fenrevio.basementormessages.MessagesBaseMentor;
import com.fenrevio.basementorspringcontext.ConfApplicationContext;
import com.fenrevio.basementortools.tools.hexadecimal.ToolHexString;
import com.fenrevio.basementortools.tools.json.ToolJson;
import com.fenrevio.basementortools.tools.zip.ToolZipUtils;
import com.fenrevio.basementorwebservices.model.RequicaoWebservice;
import com.fenrevio.basementorwebservices.model.WebServiceDataInput;

import org.apache.log4j.Logger;

/**
 * Todos webservice devem estender esta classe para utilizar a estrutura do
 * BaseMentor.
 */
public abstract class BaseWebService {

    /**
     * Because getClass is called on the instance, the logger is named after the concrete subclass.
     */
    private final Logger logger = Logger.getLogger(this.getClass());

    /**
     * These message keys are resolved by MessagesBaseMentor.getDefMsg together with a record count
     * in getSucessMessage and getErrorMessage.
     */
    private String SUCESS_MESSAGE_NR_REGISTROS = "dados_processados_sucesso";
    private String ERROR_MESSAGE = "erro_processar_dados";

    public abstract int getVersao();

    protected void error(Throwable t) {
        logger.error(this.getClass(), t);
    }

    protected String encodeStringHex(String text) {
        return ToolHexString.encodeToHex(text);
    }

    protected String encodeStringHex(byte[] data) {
        return ToolHexString.encodeToHex(data);
    }

    protected byte[] decodeStringHex(String hex) throws ExceptionDecodeHexString64 {
        return ToolHexString.decodeToByte(hex);
    }

    protected String decodeStringHexStr(String hex) throws ExceptionDecodeHexString64 {
        return new String(ToolHexString.decodeToStr(hex));
    }

    protected byte[] compressString(String text) throws ExceptionZip {
        return ToolZipUtils.compressStr(text);
    }

    protected String decompressString(byte[] data) throws ExceptionZip {
        return ToolZipUtils.decompress(data);
    }

    protected String toJson(Object obj) throws ExceptionIO {
        return ToolJson.toJson(obj);
    }

    protected <T> T toJsonObject(String json, Class<T> type) throws ExceptionIO {
        return (T) ToolJson.readJson(json, type);
    }

    /**
     * The text is zipped to bytes, and those bytes are written as hex, which gives a string that
     * decodeAndDecompressString turns back into the original text.
     */
    protected String compressEncodeHexString(String data) throws ExceptionZip {
        return encodeStringHex(compressString(data));
    }

    protected String decodeAndDecompressString(String mensagem) throws ExceptionZip, ExceptionDecodeHexString64 {
        return decompressString(decodeStringHex(mensagem));
    }

    /**
     * A null version is rejected first, so intValue never unboxes null. After that the version
     * must equal getVersao exactly: a service that returns 3 rejects 2 and passes both numbers to
     * the exception.
     */
    protected void isValidReqWebService(RequicaoWebservice s) throws ExceptionWebService {
        if (s.getVersao() == null) {
            throw new ExceptionWebService(EnumExcepWebService.VERSAO_NAO_INFORMADA);
        }
        if (s.getVersao().intValue() != getVersao()) {
            throw new ExceptionWebService(EnumExcepWebService.VERSAO_INVALIDA, getVersao(), s.getVersao());
        }
    }

    protected void isValidReqWebService(WebServiceDataInput s) throws ExceptionWebService {
        if (s.getVersao() == null) {
            throw new ExceptionWebService(EnumExcepWebService.VERSAO_NAO_INFORMADA);
        }
        if (s.getVersao().intValue() != getVersao()) {
            throw new ExceptionWebService(EnumExcepWebService.VERSAO_INVALIDA, getVersao(), s.getVersao());
        }
    }

    /**
     * The version arrives as a string. Null is rejected, and text that does not parse, such as
     * "abc", fails as VERSAO_INVALIDA carrying the raw text. Text such as "3" parses to 3 and must
     * then match getVersao.
     */
    protected void isValidRequisicao(String versao) throws ExceptionWebService {
        if (versao == null) {
            throw new ExceptionWebService(EnumExcepWebService.VERSAO_NAO_INFORMADA);
        }
        Integer codVersao = 0;
        try {
            codVersao = Integer.valueOf(versao);
        } catch (Exception e) {
            e.printStackTrace();
            throw new ExceptionWebService(EnumExcepWebService.VERSAO_INVALIDA, versao);
        }
        if (codVersao.intValue() != getVersao()) {
            throw new ExceptionWebService(EnumExcepWebService.VERSAO_INVALIDA, getVersao(), codVersao);
        }
    }

    /**
     * A JSON failure raises ExceptionIO before any version check runs, and the parsed request is
     * returned only after both steps succeed.
     */
    protected RequicaoWebservice isValidReqWebService(String msg) throws ExceptionIO, ExceptionWebService {
        RequicaoWebservice req = toJsonObject(msg, RequicaoWebservice.class);
        isValidReqWebService(req);
        return req;
    }

    /**
     * Delegates to ConfApplicationContext, so any subclass can fetch a bean by its type.
     */
    protected <T> T getBean(Class<T> aClass) {
        return ConfApplicationContext.getBean(aClass);
    }

    protected String getSucessMessage(int size) {
        return MessagesBaseMentor.getDefMsg(this.SUCESS_MESSAGE_NR_REGISTROS, size);
    }

    protected String getErrorMessage(int size) {
        return MessagesBaseMentor.getDefMsg(this.ERROR_MESSAGE, size);
    }

    /**
     * Unlike the other helpers this method is public, and it passes the moreInfo values to
     * MessagesBaseMentor.getMsg along with the code.
     */
    public String getMessage(String messageCode, Object... moreInfo) {
        return MessagesBaseMentor.getMsg(messageCode, moreInfo);
    }
}
