/*
 * Exposes mobile GET endpoints for a customer's financial and commercial statistics, and for two
 * product lists for that customer: products without turnover and products never bought. Each
 * public endpoint delegates to a private helper that turns the string path variables into Long or
 * Integer values and calls a service. The endpoint then adds the version and OK status. On any
 * Throwable, including NumberFormatException from a bad number, it logs the error and returns the
 * response with the error status and message.
 */
package com.fenrevio.basementorwebservices.webservices.mobile;

import com.fenrevio.basementor.model.impl.EstatisticasPessoa;
import com.fenrevio.basementor.model.impl.TempVOInfoProdCliente;
import com.fenrevio.basementorservice.service.interfaces.ServiceCliente;
import com.fenrevio.basementorservice.service.interfaces.ServiceEstatisticiasFinancComercPessoa;
import com.fenrevio.basementorwebservices.constants.ConstantsMobile;
import com.fenrevio.basementorwebservices.model.sincronizacaomobile.webservice.DataCliente;
import com.fenrevio.basementorwebservices.model.sincronizacaomobile.webservice.DataInfoVendaProd;
import com.fenrevio.basementorwebservices.webservices.BaseWebService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class WebServiceInfoCliente extends BaseWebService {

    @Autowired
    ServiceEstatisticiasFinancComercPessoa serviceEstatisticasFinancComPessoa;
    @Autowired
    ServiceCliente serviceCliente;

    /**
     * Reports the mobile synchronization version, the same value the endpoints write into each
     * response.
     */
    @Override
    public int getVersao() {
        return ConstantsMobile.VERSAO_SISTEMA_SINCRONIZACAO;
    }

    @RequestMapping(value = "/rest/mobile/getInfoCliente/{idPessoaCliente}&{idEmpresa}", method = RequestMethod.GET)
    public DataCliente getInfoCliente(@PathVariable("idPessoaCliente") String idPessoaCliente, @PathVariable("idEmpresa") String idEmpresa) {
        // If the helper throws, this empty DataCliente is what goes back, carrying only the error
        // status and message.
        DataCliente data = new DataCliente();
        try {
            data = getInfoCliente(idPessoaCliente);
            data.setVersao(ConstantsMobile.VERSAO_SISTEMA_SINCRONIZACAO);
            data.setCodStatus(ConstantsMobile.COD_STATUS_OK);
            return data;
        } catch (Throwable t) {
            error(t);
            data.setCodStatus(ConstantsMobile.COD_STATUS_ERROR);
            data.setObservacao(t.getMessage());
            return data;
        }
    }

    /**
     * Builds a fresh DataCliente from the EstatisticasPessoa found for the parsed customer id. A
     * non-numeric id throws NumberFormatException from new Long before the service is called.
     */
    private DataCliente getInfoCliente(String idPessoaCliente) {
        Long idPessoaClienteL = new Long(idPessoaCliente);
        EstatisticasPessoa est = serviceEstatisticasFinancComPessoa.findEstatisticasPessoa(idPessoaClienteL, (short) 1);
        DataCliente data = new DataCliente();
        data.setAtrasoMedio(est.getAtrasoMedio());
        data.setDataLiberacao(est.getDataLiberacao());
        // The largest, first and last invoices may be absent, so their dates and values are copied
        // only when the invoice object exists. The remaining fields are copied without a check.
        if (est.getMaiorFatura() != null) {
            data.setDataMaiorFatura(est.getMaiorFatura().getData());
            data.setValorMaiorFatura(est.getMaiorFatura().getValor());
        }
        if (est.getPrimeiraFatura() != null) {
            data.setDataPrimeiraCompra(est.getPrimeiraFatura().getData());
        }
        if (est.getUltimaFatura() != null) {
            data.setDataUltimaFatura(est.getUltimaFatura().getData());
            data.setValorUltimaFatura(est.getUltimaFatura().getValor());
        }
        data.setDiasValidade(est.getDiasVigorLimite());
        data.setDataValidadeLimite(est.getDataValidadeLimite());
        data.setMaiorAtraso(est.getMaiorAtraso());
        data.setNrTitulosProtestados(est.getNumTitulosProtestados());
        data.setPercTitulosAtraso(est.getPorcentagem());
        data.setSaldoTitulosVencAberto(est.getSaldoTitulosVencidosAbertos());
        data.setSaldoTitulosVencerAberto(est.getSaldoTitulosAVencer());
        data.setValorChequesDevolvidos(est.getValorChequesDevolvidos());
        data.setValorChequesNaoComp(est.getValorChequesNaoCompensados());
        data.setValorLimite(est.getValorLimiteCredito());
        data.setValorLimiteDisponivel(est.getValorLimiteDisponivel());
        data.setValorPedidosAberto(est.getValorPedidosAbertos());
        data.setValorTitulosAtraso(est.getSaldoTitulosVencidosAbertos());
        data.setValorMedioCompra(est.getValorMedioPedido());
        return data;
    }

    /**
     * Path variables are split by ampersands within one segment, in the order customer, company,
     * days, maximum records, species, subspecies.
     */
    @RequestMapping(value = "/rest/mobile/getProdutosSemGiro/{idCliente}&{idEmpresa}&{numeroDias}&{numeroMaxReg}&{idEspecie}&{idSubespecie}", method = RequestMethod.GET)
    public DataInfoVendaProd getProdutosSemGiro(@PathVariable("idCliente") String idCliente, @PathVariable("idEmpresa") String idEmpresa, @PathVariable("numeroDias") String numeroDias, @PathVariable("numeroMaxReg") String numeroMaxReg, @PathVariable("idEspecie") String idEspecie, @PathVariable("idSubespecie") String idSubespecie) {
        DataInfoVendaProd data = new DataInfoVendaProd();
        try {
            List<TempVOInfoProdCliente> found = getProdutosSemGiroCliente(idCliente, idEmpresa, numeroDias, numeroMaxReg, idEspecie, idSubespecie);
            data.setItens(found);
            data.setVersao(ConstantsMobile.VERSAO_SISTEMA_SINCRONIZACAO);
            data.setCodStatus(ConstantsMobile.COD_STATUS_OK);
            return data;
        } catch (Throwable t) {
            error(t);
            data.setCodStatus(ConstantsMobile.COD_STATUS_ERROR);
            data.setObservacao(t.getMessage());
            return data;
        }
    }

    /**
     * The service takes the arguments in a different order than the URL. For the path
     * 5&1&30&50&2&3, the call receives customer 5, company 1, species 2, subspecies 3, days 30 and
     * maximum records 50. Any part that is not a valid number throws NumberFormatException, which
     * the endpoint catches.
     */
    private List<TempVOInfoProdCliente> getProdutosSemGiroCliente(String idCliente, String idEmpresa, String numeroDias, String numeroMaxReg, String idEspecie, String idSubespecie) {
        return serviceCliente.getProdutosSemGiroCliente(new Long(idCliente), new Long(idEmpresa), new Long(idEspecie), new Long(idSubespecie), new Integer(numeroDias), new Integer(numeroMaxReg));
    }

    @RequestMapping(value = "/rest/mobile/getProdutosNuncaComprados/{idCliente}&{idEmpresa}&{numeroMaxReg}&{idEspecie}&{idSubespecie}", method = RequestMethod.GET)
    public DataInfoVendaProd getProdutosNuncaComprados(@PathVariable("idCliente") String idCliente, @PathVariable("idEmpresa") String idEmpresa, @PathVariable("numeroMaxReg") String numeroMaxReg, @PathVariable("idEspecie") String idEspecie, @PathVariable("idSubespecie") String idSubespecie) {
        DataInfoVendaProd data = new DataInfoVendaProd();
        try {
            List<TempVOInfoProdCliente> found = getProdutosNuncaCompradosCliente(idCliente, idEmpresa, numeroMaxReg, idEspecie, idSubespecie);
            data.setItens(found);
            data.setVersao(ConstantsMobile.VERSAO_SISTEMA_SINCRONIZACAO);
            data.setCodStatus(ConstantsMobile.COD_STATUS_OK);
            return data;
        } catch (Throwable t) {
            error(t);
            data.setCodStatus(ConstantsMobile.COD_STATUS_ERROR);
            data.setObservacao(t.getMessage());
            return data;
        }
    }

    /**
     * Same reordering as the turnover query but without a day count: for 5&1&50&2&3 the call gets
     * customer 5, company 1, species 2, subspecies 3 and maximum records 50.
     */
    private List<TempVOInfoProdCliente> getProdutosNuncaCompradosCliente(String idCliente, String idEmpresa, String numeroMaxReg, String idEspecie, String idSubespecie) {
        return serviceCliente.getProdutosNuncaCompradosCliente(new Long(idCliente), new Long(idEmpresa), new Long(idEspecie), new Long(idSubespecie), new Integer(numeroMaxReg));
    }

}
