/*
 * Extends DAOGeneric with one getFirst that selects a ModeloFiscal from eight inputs: Produto,
 * CategoriaPessoa, UnidadeFederativa, NaturezaOperacao, the cnpj and inscEst Strings, a Short
 * habilitarSuframa and an Empresa. It returns one ModeloFiscal rather than a list.
 */
package com.fenrevio.basementorservice.service.interfaces;

import com.fenrevio.basementor.model.vo.CategoriaPessoa;
import com.fenrevio.basementor.model.vo.Empresa;
import com.fenrevio.basementor.model.vo.ModeloFiscal;
import com.fenrevio.basementor.model.vo.NaturezaOperacao;
import com.fenrevio.basementor.model.vo.Produto;
import com.fenrevio.basementor.model.vo.UnidadeFederativa;
import com.fenrevio.basementorservice.dao.DAOGeneric;

public interface ServiceModeloFiscal extends DAOGeneric {

    ModeloFiscal getFirst(Produto produto, CategoriaPessoa categoriaPessoa, UnidadeFederativa uf, NaturezaOperacao naturezaOperacao,
            String cnpj, String inscEst, Short habilitarSuframa, Empresa empresa);
}
