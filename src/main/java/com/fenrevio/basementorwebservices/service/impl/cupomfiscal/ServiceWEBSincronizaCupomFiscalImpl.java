/*
 * Exposes the fiscal-coupon synchronization operations as a Spring service by handing each call to
 * a helper. Pre-sale and consumption-card requests go to a new UtilProcessaPreVendas, and outgoing
 * sync data goes to UtilProcessaEnvioDados. Incoming messages are parsed by
 * UtilProcessaRetornoEnvioDados and saved by UtilProcessaRegistros, while version queries go to
 * the injected UtilNovasVersoes. Beyond that injected helper the class holds no state. The
 * List<Object> that processarDadosVindosCupom returns has the same type that
 * salvarDadosVindosCupom accepts.
 */
package com.fenrevio.basementorwebservices.service.impl.cupomfiscal;

import com.fenrevio.basementorexceptions.exceptions.impl.ioexception.ExceptionIO;
import com.fenrevio.basementorexceptions.exceptions.impl.jdom.ExceptionJDom;
import com.fenrevio.basementorexceptions.exceptions.impl.parse.ExceptionParseObject;
import com.fenrevio.basementorexceptions.exceptions.impl.prevenda.ExceptionPreVenda;
import com.fenrevio.basementorexceptions.exceptions.impl.reducaoz.ExceptionReducaoZ;
import com.fenrevio.basementorexceptions.exceptions.impl.reflection.ExceptionReflection;
import com.fenrevio.basementorservice.service.ServiceGenericImpl;
import com.fenrevio.basementorwebservices.model.cupomfiscal.WebResCupomGerPreVendaPedCom;
import com.fenrevio.basementorwebservices.model.cupomfiscal.WebResCupomInfoCartaoCons;
import com.fenrevio.basementorwebservices.model.cupomfiscal.WebResCupomInfoPreVendasAbertas;
import com.fenrevio.basementorwebservices.model.cupomfiscal.WebResCupomPreVenda;
import com.fenrevio.basementorwebservices.model.cupomfiscal.WebResNovasVersoes;
import com.fenrevio.basementorwebservices.model.cupomfiscal.WebSolCupomGerPreVendaPedCom;
import com.fenrevio.basementorwebservices.model.cupomfiscal.WebSolCupomInfoCartaoCons;
import com.fenrevio.basementorwebservices.model.cupomfiscal.WebSolCupomInfoPreVendasAbertas;
import com.fenrevio.basementorwebservices.model.cupomfiscal.WebSolCupomPreVenda;
import com.fenrevio.basementorwebservices.model.cupomfiscal.WebSolDadosSincronizar;
import com.fenrevio.basementorwebservices.model.cupomfiscal.WebSolNovasVersoes;
import com.fenrevio.basementorwebservices.service.interfaces.ServiceWEBSincronizaCupomFiscal;

import java.sql.SQLException;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The class-level transaction covers each public method invoked through the Spring proxy;
 * rollbackFor adds ExceptionPreVenda to Spring's default rollback on unchecked exceptions and
 * errors.
 */
@Service
@Transactional(rollbackFor = ExceptionPreVenda.class)
public class ServiceWEBSincronizaCupomFiscalImpl extends ServiceGenericImpl implements ServiceWEBSincronizaCupomFiscal {

    /**
     * The only helper obtained by injection; the others are built with new on every call, so none
     * of their state carries over between requests.
     */
    @Autowired
    private UtilNovasVersoes utilNovasVersoes;

    @Override
    public List<WebResCupomInfoCartaoCons> solicitaInfoCartaoConsumo(WebSolCupomInfoCartaoCons sol) throws ExceptionPreVenda {
        return new UtilProcessaPreVendas().solicitaInformacoesCartaoConsumo(sol);
    }

    @Override
    public WebSolCupomGerPreVendaPedCom fecharCartoesValoresZerados(WebSolCupomGerPreVendaPedCom sol) throws ExceptionPreVenda {
        return new UtilProcessaPreVendas().solicitaFinalizaCartoesZerados(sol);
    }

    @Override
    public WebResNovasVersoes solicitaNovasVersoes(WebSolNovasVersoes sol) {
        try {
            return utilNovasVersoes.getNovasVersoesCupom(sol);
        } catch (ClassNotFoundException | SQLException ex) {
            // This method declares no checked exceptions, so these two are wrapped in an unchecked
            // IllegalStateException, which also marks the transaction for rollback.
            throw new IllegalStateException(ex);
        }
    }

    @Override
    public WebResCupomGerPreVendaPedCom gerarPreVendaFromPedidoComercio(WebSolCupomGerPreVendaPedCom sol) throws ExceptionPreVenda {
        return new UtilProcessaPreVendas().processaMensagemTransformarPedidoComercioEmPreVenda(sol);
    }

    @Override
    public WebResCupomGerPreVendaPedCom setPreVendaRealizado(WebSolCupomPreVenda sol) throws ExceptionPreVenda {
        return new UtilProcessaPreVendas().processaMensagemPreVendaRealizado(sol);
    }

    @Override
    public WebResCupomPreVenda getPreVendaSelecionadaCompleta(WebSolCupomPreVenda sol) throws ExceptionPreVenda {
        // Despite the getter name, this delegates to solicitaTravaPreVenda; it runs in the class
        // transaction, so an ExceptionPreVenda thrown here rolls that transaction back.
        return new UtilProcessaPreVendas().solicitaTravaPreVenda(sol);
    }

    @Override
    public List<WebResCupomInfoPreVendasAbertas> getPreVendasAbertas(WebSolCupomInfoPreVendasAbertas sol) {
        return new UtilProcessaPreVendas().getPreVendasEmAberto(sol);
    }

    @Override
    public List<Object> getDadosSincronizacao(WebSolDadosSincronizar sol) throws ExceptionJDom, ExceptionIO {
        return new UtilProcessaEnvioDados().processaMensagem(sol);
    }

    @Override
    public List<Object> processarDadosVindosCupom(String msg) throws ExceptionJDom, ExceptionReflection, ExceptionParseObject, ExceptionIO {
        return new UtilProcessaRetornoEnvioDados().processaRetorno(msg);
    }

    @Override
    public void salvarDadosVindosCupom(List<Object> dados) throws ExceptionReducaoZ {
        // ExceptionReducaoZ is not listed in rollbackFor, so whether it rolls the transaction back
        // depends on it being an unchecked exception.
        new UtilProcessaRegistros().processaRegistros(dados);
    }

}
