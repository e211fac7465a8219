/*
 * Declares the contract a fiscal coupon client syncs through. It covers consumption card lookups,
 * new version queries, and pre-sales: generating them from commerce orders, marking them done,
 * fetching one in full and listing the open ones. It also covers sync data moving in both
 * directions. Most methods report failure as ExceptionPreVenda, while the data exchange methods
 * declare JDOM, I/O, reflection, parse or reduction Z exceptions.
 */
package com.fenrevio.basementorwebservices.service.interfaces;

import com.fenrevio.basementorexceptions.exceptions.impl.ioexception.ExceptionIO;
import com.fenrevio.basementorexceptions.exceptions.impl.jdom.ExceptionJDom;
import com.fenrevio.basementorexceptions.exceptions.impl.parse.ExceptionParseObject;
import com.fenrevio.basementorexceptions.exceptions.impl.prevenda.ExceptionPreVenda;
import com.fenrevio.basementorexceptions.exceptions.impl.reducaoz.ExceptionReducaoZ;
import com.fenrevio.basementorexceptions.exceptions.impl.reflection.ExceptionReflection;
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

import java.util.List;

public interface ServiceWEBSincronizaCupomFiscal {

    List<WebResCupomInfoCartaoCons> solicitaInfoCartaoConsumo(WebSolCupomInfoCartaoCons cupomInfoCartaoCons) throws ExceptionPreVenda;

    /**
     * The argument and the result share the request type that gerarPreVendaFromPedidoComercio
     * accepts, so the returned request can be passed straight to that method.
     */
    WebSolCupomGerPreVendaPedCom fecharCartoesValoresZerados(WebSolCupomGerPreVendaPedCom solicitacao) throws ExceptionPreVenda;

    WebResNovasVersoes solicitaNovasVersoes(WebSolNovasVersoes solicitacao) throws ExceptionPreVenda;

    WebResCupomGerPreVendaPedCom gerarPreVendaFromPedidoComercio(WebSolCupomGerPreVendaPedCom cupomGerPreVendaPedCom) throws ExceptionPreVenda;

    WebResCupomGerPreVendaPedCom setPreVendaRealizado(WebSolCupomPreVenda solCupomPreVenda) throws ExceptionPreVenda;

    WebResCupomPreVenda getPreVendaSelecionadaCompleta(WebSolCupomPreVenda solCupomPreVenda) throws ExceptionPreVenda;

    /**
     * This is the only method in the contract with no checked exception.
     */
    List<WebResCupomInfoPreVendasAbertas> getPreVendasAbertas(WebSolCupomInfoPreVendasAbertas solCupomInfoPreVendasAbertas);

    List<Object> getDadosSincronizacao(WebSolDadosSincronizar webSolDadosSincronizar) throws ExceptionJDom, ExceptionIO;

    /**
     * The raw dados string becomes a List<Object>, which is the same type salvarDadosVindosCupom
     * accepts, so its result can be handed straight to that method.
     */
    List<Object> processarDadosVindosCupom(String dados) throws ExceptionJDom, ExceptionReflection, ExceptionParseObject, ExceptionIO;

    /**
     * Declares ExceptionReducaoZ as its only failure, unlike the parsing step, which declares
     * JDOM, reflection, parse and I/O failures.
     */
    void salvarDadosVindosCupom(List<Object> objs) throws ExceptionReducaoZ;

}
