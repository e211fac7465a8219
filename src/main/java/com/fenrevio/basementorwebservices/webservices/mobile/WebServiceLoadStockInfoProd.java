/*
 * Serves mobile clients two GET endpoints: a stock snapshot returned as a hex-encoded zip, and
 * details for one product (stock balance, technical sheet or images). getDataStockPackage calls
 * getDataStock, which parses its path values and picks one of two balance queries by consultation
 * type. It maps the balances to EstoqueLocal, writes them as JSON into a temp file, and zips that
 * under entry "dados_estoque" in a second temp file. It then returns the zip bytes as a hex
 * string. getEstoqueProduto parses the ids and fills a DataProduto according to tipoDado. Both
 * endpoints log any Throwable through error and answer with an error status and the message.
 */
package com.fenrevio.basementorwebservices.webservices.mobile;

import com.fenrevio.basementor.constants.enums.centroestoque.EnumConstCentroEstDisponibilidade;
import com.fenrevio.basementor.constants.enums.centroestoque.EnumConstCentroEstTipoPropTerc;
import com.fenrevio.basementor.constants.enums.sadoestoque.EnumConstSaldoEstTipoCarregQtdeVlr;
import com.fenrevio.basementor.constants.enums.sadoestoque.EnumConstSaldoEstTipoSaldo;
import com.fenrevio.basementor.constants.enums.sadoestoque.EnumConstSaldoEstTipoSaldoQtde;
import com.fenrevio.basementor.model.impl.SaldoEstoqueGeralBasico;
import com.fenrevio.basementor.model.impl.TempVOChaveValor;
import com.fenrevio.basementorexceptions.exceptions.impl.ioexception.ExceptionIO;
import com.fenrevio.basementorservice.service.interfaces.ServiceInfAdicionalProduto;
import com.fenrevio.basementorservice.service.interfaces.ServiceOpcoesSincMobileItem;
import com.fenrevio.basementorservice.service.interfaces.ServiceSaldoEstoque;
import com.fenrevio.basementortools.tools.file.ToolFile;
import com.fenrevio.basementorwebservices.constants.ConstantsMobile;
import com.fenrevio.basementorwebservices.model.sincronizacaomobile.data.send.EstoqueLocal;
import com.fenrevio.basementorwebservices.model.sincronizacaomobile.webservice.DataPackage;
import com.fenrevio.basementorwebservices.model.sincronizacaomobile.webservice.DataProduto;
import com.fenrevio.basementorwebservices.model.sincronizacaomobile.webservice.DataProdutoEstoque;
import com.fenrevio.basementorwebservices.model.sincronizacaomobile.webservice.DataProdutoImagem;
import com.fenrevio.basementorwebservices.service.interfaces.ServiceWEBMobileLoadData;
import com.fenrevio.basementorwebservices.webservices.BaseWebService;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.apache.commons.codec.binary.Hex;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class WebServiceLoadStockInfoProd extends BaseWebService {

    @Autowired
    ServiceOpcoesSincMobileItem service;
    @Autowired
    ServiceWEBMobileLoadData serviceLoadData;
    @Autowired
    ServiceSaldoEstoque serviceSaldoEstoque;
    @Autowired
    ServiceInfAdicionalProduto serviceInfAdicionalProduto;

    @Override
    public int getVersao() {
        return ConstantsMobile.VERSAO_SISTEMA_SINCRONIZACAO;
    }

    /**
     * The three variables are separated by '&' inside the path itself, not passed as a query
     * string, so a request looks like /rest/mobile/getDataStockPackage/1&5&3.
     */
    @RequestMapping(value = "/rest/mobile/getDataStockPackage/{tipoConsultaEstoque}&{idEmpresa}&{idCentroEstoque}", method = RequestMethod.GET)
    public DataPackage getDataStockPackage(
            @PathVariable(value = "tipoConsultaEstoque") String tipoConsultaEstoque,
            @PathVariable(value = "idEmpresa") String idEmpresa,
            @PathVariable(value = "idCentroEstoque") String idCentroEstoque) {

        DataPackage data = new DataPackage();
        try {

            // Status and version are set before the data is built; if getDataStock throws, the
            // catch overwrites the status with the error code, while timestamp and version stay.
            data.setDataAtualizacao(new Date().getTime());
            data.setCodStatus(ConstantsMobile.COD_STATUS_OK);
            data.setVersao(ConstantsMobile.VERSAO_SISTEMA_SINCRONIZACAO);
            // Note the argument order: center before company, while the URL lists company before
            // center.
            data.setZipFileData(getDataStock(tipoConsultaEstoque, idCentroEstoque, idEmpresa));

        } catch (Throwable t) {
            error(t);
            data.setCodStatus(ConstantsMobile.COD_STATUS_ERROR);
            data.setObservacao(t.getMessage());
        }
        return data;
    }

    public String getDataStock(String tipoConsultaEstoqueStr, String idCentroEstoqueStr, String idEmpresaStr) throws Exception {
        // A blank consultation type defaults to 2, which takes the available-stock branch below; a
        // non-numeric value throws and becomes an error status.
        Short tipoConsEstoque = 2;
        if (
                tipoConsultaEstoqueStr != null
                        &&
                        tipoConsultaEstoqueStr.trim().length() > 0
        ) {
            tipoConsEstoque = new Short(tipoConsultaEstoqueStr);
        }
        // A blank center id becomes 0 and is then used as both the minimum and maximum center
        // bound in consultaPorCentroEstoque.
        Long idCentroEstoque = 0l;
        if (
                idCentroEstoqueStr != null
                        &&
                        idCentroEstoqueStr.trim().length() > 0
        ) {
            idCentroEstoque = new Long(idCentroEstoqueStr);
        }
        Long idEmpresa = 0l;
        if (
                idEmpresaStr != null
                        &&
                        idEmpresaStr.trim().length() > 0
        ) {
            idEmpresa = new Long(idEmpresaStr);
        }

        List<EstoqueLocal> ret = null;
        // Types 0 and 1 query one specific stock center in every availability state; any other
        // value, including the default 2, queries only available own centers of the company and
        // ignores the center id.
        if (
                tipoConsEstoque.shortValue() == 1
                        ||
                        tipoConsEstoque.shortValue() == 0
        ) {
            ret = consultaPorCentroEstoque(idCentroEstoque, idEmpresa);

        } else {
            ret = consultaPorEstoqueDisponivel(idEmpresa);
        }

        // Two temp files are used: the JSON file is removed right after it is zipped, and this zip
        // file is removed by convertDataBytesFileToString after its bytes are read.
        File temp = File.createTempFile("send_update", ".zip");
        ZipOutputStream out = new ZipOutputStream(new FileOutputStream(temp));
        File aux = toFile(ret);

        addEntryToZipFile(out, aux, "dados_estoque");
        aux.delete();

        // The stream must be closed before the file is read, because closing writes the zip's
        // central directory; reading earlier would yield an incomplete archive.
        out.flush();
        out.close();

        // Hex encoding doubles the size, two characters per zip byte, so a 1000-byte zip becomes a
        // 2000-character string.
        return convertDataBytesFileToString(temp);
    }

    /**
     * Serialises the list with toJson and writes it to a new temp file; getBytes uses the platform
     * default charset.
     */
    private File toFile(List data) throws Exception {
        File temp = File.createTempFile("temp", ".txt");
        String str = toJson(data);
        FileOutputStream fout = new FileOutputStream(temp);
        fout.write(str.getBytes());
        fout.flush();
        fout.close();
        return temp;
    }

    /**
     * Copies the file into a new entry named by name in 1024-byte chunks; the entry is closed
     * later, when the caller closes out. The input stream is closed here, but the zip stream is
     * left open for the caller.
     */
    private void addEntryToZipFile(ZipOutputStream out, File entry, String name) throws IOException {
        FileInputStream in = new FileInputStream(entry);
        out.putNextEntry(new ZipEntry(name));
        byte[] b = new byte[1024];
        int count;
        // read returns -1 at end of file, so the loop stops there; a 2500-byte file is written as
        // 1024, 1024 and 452 bytes.
        while ((count = in.read(b)) > 0) {
            out.write(b, 0, count);
        }
        in.close();
    }

    private String convertDataBytesFileToString(File temp) throws ExceptionIO {
        byte[] bytes = ToolFile.getBytesFromFile(temp);
        char[] ch = Hex.encodeHex(bytes);
        // If immediate deletion fails, the file is scheduled for deletion when the JVM exits, so
        // the string is still returned.
        if (!temp.delete()) {
            temp.deleteOnExit();
        }
        return new String(ch);
    }

    /**
     * Passing idEmpresa as both minimum and maximum restricts the query to that one company. No
     * center bounds are given. Only centers marked available and own are included, and balances
     * are at grade level with quantities only.
     */
    private List<EstoqueLocal> consultaPorEstoqueDisponivel(Long idEmpresa) {
        List<SaldoEstoqueGeralBasico> saldos = serviceSaldoEstoque.
                findSaldoGradeCentroEstoqueLoteListaBasico(
                        null, //List<Long> idEmpresa
                        null, //List<Long> idProduto
                        null, //List<Long> idGrade
                        null, //List<Long> idCor
                        new Date(), //Date date
                        idEmpresa, //Long minEmpresa
                        idEmpresa, //Long maxEmpresa
                        null, //Long codNaturalInicial
                        null, //Long minCentroEstoque
                        null, //Long maxCentroEstoque
                        EnumConstCentroEstDisponibilidade.DISPON_TIPO_CENTRO_EST_DISPONIVEL, //Short disponivel
                        EnumConstCentroEstTipoPropTerc.TIPO_CENTRO_ESTOQUE_PROPRIO, //Short centroEstoqueTipo
                        null, //Short bloqueadoSped
                        EnumConstSaldoEstTipoSaldo.TIPO_SALDO_GRADE, //Short tipoSaldo
                        EnumConstSaldoEstTipoSaldoQtde.TIPO_SALDO_QTQ_TUDO, //Short quantidade
                        EnumConstSaldoEstTipoCarregQtdeVlr.TIPO_SALDO_QTQ_VLR_SOMENTE_QTD //Short carregarQtdeValor
                );
        // Each balance becomes one EstoqueLocal with grade-color id, product id, quantity and
        // value; the mapping is identical in consultaPorCentroEstoque.
        List<EstoqueLocal> ret = new LinkedList<EstoqueLocal>();
        for (SaldoEstoqueGeralBasico saldo : saldos) {
            EstoqueLocal est = new EstoqueLocal();
            est.setIdGradeCor(saldo.getIdGradeCor());
            est.setIdProduto(saldo.getIdProduto());
            est.setQuantidade(saldo.getQuantidade());
            est.setValorEstoque(saldo.getValor());
            ret.add(est);
        }
        return ret;
    }

    /**
     * Unlike consultaPorEstoqueDisponivel, this bounds the center to exactly idCentroEstoque and
     * includes centers in every availability state; a blank center id from getDataStock makes the
     * bounds 0 to 0.
     */
    private List<EstoqueLocal> consultaPorCentroEstoque(Long idCentroEstoque, Long idEmpresa) {
        List<SaldoEstoqueGeralBasico> saldos = serviceSaldoEstoque.
                findSaldoGradeCentroEstoqueLoteListaBasico(
                        null, //List<Long> idEmpresa
                        null, //List<Long> idProduto
                        null, //List<Long> idGrade
                        null, //List<Long> idCor
                        new Date(), //Date date
                        idEmpresa, //Long minEmpresa
                        idEmpresa, //Long maxEmpresa
                        null, //Long codNaturalInicial
                        idCentroEstoque, //Long minCentroEstoque
                        idCentroEstoque, //Long maxCentroEstoque
                        EnumConstCentroEstDisponibilidade.DISPON_TIPO_CENTRO_EST_TODOS, //Short disponivel
                        EnumConstCentroEstTipoPropTerc.TIPO_CENTRO_ESTOQUE_PROPRIO, //Short centroEstoqueTipo
                        null, //Short bloqueadoSped
                        EnumConstSaldoEstTipoSaldo.TIPO_SALDO_GRADE, //Short tipoSaldo
                        EnumConstSaldoEstTipoSaldoQtde.TIPO_SALDO_QTQ_TUDO, //Short quantidade
                        EnumConstSaldoEstTipoCarregQtdeVlr.TIPO_SALDO_QTQ_VLR_SOMENTE_QTD //Short carregarQtdeValor
                );

        List<EstoqueLocal> ret = new LinkedList<EstoqueLocal>();
        for (SaldoEstoqueGeralBasico saldo : saldos) {
            EstoqueLocal est = new EstoqueLocal();
            est.setIdGradeCor(saldo.getIdGradeCor());
            est.setIdProduto(saldo.getIdProduto());
            est.setQuantidade(saldo.getQuantidade());
            est.setValorEstoque(saldo.getValor());
            ret.add(est);
        }
        return ret;
    }

    /**
     * Five '&'-separated path variables; tipoConsultaEstoque is only parsed when tipoDado is "1".
     */
    @RequestMapping(value = "/rest/mobile/getEstoqueProduto/{idProduto}&{idCentroEstoque}&{idEmpresa}&{tipoDado}&{tipoConsultaEstoque}", method = RequestMethod.GET)
    public DataProduto getEstoqueProduto(
            @PathVariable(value = "idProduto") String idProduto,
            @PathVariable(value = "idCentroEstoque") String idCentroEstoque,
            @PathVariable(value = "idEmpresa") String idEmpresa,
            @PathVariable(value = "tipoDado") String tipoDado,
            @PathVariable(value = "tipoConsultaEstoque") String tipoConsultaEstoque
    ) {
        DataProduto data = new DataProduto();
        try {
            // On success the result replaces data; on failure the empty DataProduto created above
            // is returned with the error status.
            data = getEstoqueProdutoInternal(idProduto, idCentroEstoque, idEmpresa, tipoDado, tipoConsultaEstoque);
            data.setVersao(ConstantsMobile.VERSAO_SISTEMA_SINCRONIZACAO);
            data.setCodStatus(ConstantsMobile.COD_STATUS_OK);
        } catch (Throwable t) {
            error(t);
            data.setCodStatus(ConstantsMobile.COD_STATUS_ERROR);
            data.setObservacao(t.getMessage());
        }
        return data;
    }

    private DataProduto getEstoqueProdutoInternal(String idProduto, String idCentroEstoque, String idEmpresa, String tipoDado, String tipoConsultaEstoque) {
        // The literal text "null", in any case, means no product and gives 0; an empty string is
        // not treated specially and fails parsing.
        Long idProdutoL = 0l;
        if (
                idProduto != null && !idProduto.equalsIgnoreCase("null")
                ) {
            idProdutoL = new Long(idProduto);
        }
        Long idCentroEstoqueL = 0l;
        if (
                idCentroEstoque != null && !idCentroEstoque.equalsIgnoreCase("null")
                ) {
            idCentroEstoqueL = new Long(idCentroEstoque);
        }
        // The company id has no "null" guard, so the text "null" throws NumberFormatException and
        // becomes an error status.
        Long idEmpresaL = new Long(idEmpresa);
        DataProduto data = new DataProduto();

        // tipoDado "1" loads stock, "2" images and "3" the technical sheet. The checks are
        // independent, but only one can match a given value. Any other value returns only the
        // product id.
        if (tipoDado != null && tipoDado.equalsIgnoreCase("1")) {
            Short tipoConsultaEstoqueS = new Short(tipoConsultaEstoque);
            setEstoque(idProdutoL, idCentroEstoqueL, idEmpresaL, data, tipoConsultaEstoqueS);
        }

        if (tipoDado != null && tipoDado.equalsIgnoreCase("3")) {
            setFichaTecnica(data, idProdutoL);
        }

        if (tipoDado != null && tipoDado.equalsIgnoreCase("2")) {
            setImagens(data, idProdutoL);
        }

        // The product id is always set, 0 when the path gave "null", whatever tipoDado was.
        data.setIdProduto(idProdutoL);
        return data;
    }

    private void setEstoque(Long idProdutoL, Long idCentroEstoqueL, Long idEmpresaL, DataProduto data, Short tipoConsultaEstoque) {
        SaldoEstoqueGeralBasico saldo = null;
        // Same rule as getDataStock: 0 and 1 look in the given center across all availability
        // states, while other values look at available own centers of the company without the
        // center id.
        if (
                tipoConsultaEstoque.shortValue() != 1
                        &&
                        tipoConsultaEstoque.shortValue() != 0) {
            //procurar estoque disponivel
            saldo = serviceSaldoEstoque.
                    findSaldoProdutoBasico(
                            idProdutoL, //Long idProduto
                            idEmpresaL, //Long idEmpresa
                            new Date(), //Date date
                            EnumConstSaldoEstTipoSaldo.TIPO_SALDO_PRODUTO, //Short tipoSaldo
                            EnumConstSaldoEstTipoSaldoQtde.TIPO_SALDO_QTQ_TUDO, //Short quantidade
                            EnumConstSaldoEstTipoCarregQtdeVlr.TIPO_SALDO_QTQ_VLR_SOMENTE_QTD, //Short carregarQtdeValor
                            EnumConstCentroEstDisponibilidade.DISPON_TIPO_CENTRO_EST_DISPONIVEL, //Short disponivel
                            EnumConstCentroEstTipoPropTerc.TIPO_CENTRO_ESTOQUE_PROPRIO, //Short centroEstoqueTipo
                            null //GrupoProduto grupoProd
                    );
        } else {
            //procurar em todos os estoques (defeito, etc...)
            saldo = serviceSaldoEstoque.
                    findSaldoIdProdutoIdCentroEstoque(
                            idProdutoL, //Long idProduto
                            idEmpresaL, //Long idEmpresa
                            idCentroEstoqueL, //Long idCentroEstoque
                            new Date(), //Date date
                            EnumConstSaldoEstTipoSaldo.TIPO_SALDO_PRODUTO, //Short tipoSaldo
                            EnumConstSaldoEstTipoSaldoQtde.TIPO_SALDO_QTQ_TUDO, //Short quantidade
                            EnumConstSaldoEstTipoCarregQtdeVlr.TIPO_SALDO_QTQ_VLR_SOMENTE_QTD, //Short carregarQtdeValor
                            EnumConstCentroEstDisponibilidade.DISPON_TIPO_CENTRO_EST_TODOS, //Short disponivel
                            EnumConstCentroEstTipoPropTerc.TIPO_CENTRO_ESTOQUE_PROPRIO, //Short centroEstoqueTipo
                            null //GrupoProduto grupoProd
                    );
        }
        // The stock object is attached even when no balance is found, so the client then receives
        // it with unset quantity and values.
        DataProdutoEstoque est = new DataProdutoEstoque();
        data.setDataProdutoEstoque(est);
        if (saldo != null) {
            est.setQuantidade(saldo.getQuantidade());
            est.setValorMedio(saldo.getValorMedio());
            est.setValorTotal(saldo.getValor());
        }
    }

    /**
     * The service's key-value list is passed to the response unchanged.
     */
    private void setFichaTecnica(DataProduto data, Long idProdutoL) {
        List<TempVOChaveValor> itens = serviceInfAdicionalProduto.getInfoResumidaProduto(idProdutoL);
        data.setDataProdutoFichaTec(itens);
    }

    private void setImagens(DataProduto data, Long idProdutoL) {
        List<TempVOChaveValor> itens = serviceInfAdicionalProduto.getImagensProduto(idProdutoL);
        List<DataProdutoImagem> toSet = new LinkedList<DataProdutoImagem>();
        for (TempVOChaveValor t : itens) {
            DataProdutoImagem d = new DataProdutoImagem();
            // Each value is cast to byte[]; any other value type throws ClassCastException, which
            // the endpoint reports as an error status.
            d.setImagem((byte[]) t.getValor());
            toSet.add(d);
        }
        data.setDataProdutoImagem(toSet);
    }
}
