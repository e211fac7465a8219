/*
 * Extends DAOGeneric with getTabelaDescontoItem, which selects one TabelaDescFinancProduto from
 * three inputs: a ClassificacaoClientes, a Produto and a Date.
 */
package com.fenrevio.basementorservice.service.interfaces;

import com.fenrevio.basementor.model.vo.ClassificacaoClientes;
import com.fenrevio.basementor.model.vo.Produto;
import com.fenrevio.basementor.model.vo.TabelaDescFinancProduto;
import com.fenrevio.basementorservice.dao.DAOGeneric;

import java.util.Date;

public interface ServiceTabelaDescFinanceiro extends DAOGeneric {

    TabelaDescFinancProduto getTabelaDescontoItem(ClassificacaoClientes classificacao, Produto produto, Date data);
}
