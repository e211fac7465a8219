/*
 * Extends DAOGeneric with four SaldoEstoque queries that share one set of filters: a Date,
 * EnumConstSaldoEstTipoSaldo, EnumConstSaldoEstTipoSaldoQtde, EnumConstSaldoEstTipoCarregQtdeVlr,
 * EnumConstCentroEstDisponibilidade and EnumConstCentroEstTipoPropTerc. The queries differ in
 * scope, from id lists down to one product in one CentroEstoque, and in result type,
 * SaldoEstoqueGeralBasico or SaldoEstoqueGeral.
 */
package com.fenrevio.basementorservice.service.interfaces;

import com.fenrevio.basementor.constants.enums.centroestoque.EnumConstCentroEstDisponibilidade;
import com.fenrevio.basementor.constants.enums.centroestoque.EnumConstCentroEstTipoPropTerc;
import com.fenrevio.basementor.constants.enums.sadoestoque.EnumConstSaldoEstTipoCarregQtdeVlr;
import com.fenrevio.basementor.constants.enums.sadoestoque.EnumConstSaldoEstTipoSaldo;
import com.fenrevio.basementor.constants.enums.sadoestoque.EnumConstSaldoEstTipoSaldoQtde;
import com.fenrevio.basementor.model.impl.SaldoEstoqueGeral;
import com.fenrevio.basementor.model.impl.SaldoEstoqueGeralBasico;
import com.fenrevio.basementor.model.vo.CentroEstoque;
import com.fenrevio.basementor.model.vo.Empresa;
import com.fenrevio.basementor.model.vo.GradeCor;
import com.fenrevio.basementor.model.vo.LoteFabricacao;
import com.fenrevio.basementor.model.vo.Produto;
import com.fenrevio.basementorservice.dao.DAOGeneric;

import java.util.Date;
import java.util.List;

public interface ServiceSaldoEstoque extends DAOGeneric {

    /**
     * List form: ids arrive as lists for empresa, produto, grade and cor. They come alongside min
     * and max bounds on empresa and centro de estoque, a codNaturalInicial and a Short
     * bloqueadoSped, and the result is a list of SaldoEstoqueGeralBasico.
     */
    List<SaldoEstoqueGeralBasico> findSaldoGradeCentroEstoqueLoteListaBasico(List<Long> idEmpresa, List<Long> idProduto, List<Long> idGrade, List<Long> idCor,
            Date date, Long minEmpresa, Long maxEmpresa, Long codNaturalInicial, Long minCentroEstoque, Long maxCentroEstoque,
            EnumConstCentroEstDisponibilidade disponivel, EnumConstCentroEstTipoPropTerc centroEstoqueTipo, Short bloqueadoSped,
            EnumConstSaldoEstTipoSaldo tipoSaldo, EnumConstSaldoEstTipoSaldoQtde quantidade, EnumConstSaldoEstTipoCarregQtdeVlr carregarQtdeValor);

    /**
     * Single-product form by idProduto and idEmpresa, with no centro de estoque id. grupoProd is
     * typed Object, so the values it accepts are not fixed by this signature.
     */
    SaldoEstoqueGeralBasico findSaldoProdutoBasico(Long idProduto, Long idEmpresa, Date date,
            EnumConstSaldoEstTipoSaldo tipoSaldo, EnumConstSaldoEstTipoSaldoQtde quantidade, EnumConstSaldoEstTipoCarregQtdeVlr carregarQtdeValor,
            EnumConstCentroEstDisponibilidade disponivel, EnumConstCentroEstTipoPropTerc centroEstoqueTipo, Object grupoProd);

    /**
     * Takes the same parameters as findSaldoProdutoBasico plus idCentroEstoque, which narrows the
     * single result to one centro de estoque.
     */
    SaldoEstoqueGeralBasico findSaldoIdProdutoIdCentroEstoque(Long idProduto, Long idEmpresa, Long idCentroEstoque, Date date,
            EnumConstSaldoEstTipoSaldo tipoSaldo, EnumConstSaldoEstTipoSaldoQtde quantidade, EnumConstSaldoEstTipoCarregQtdeVlr carregarQtdeValor,
            EnumConstCentroEstDisponibilidade disponivel, EnumConstCentroEstTipoPropTerc centroEstoqueTipo, Object grupoProd);

    /**
     * Object form: it takes Produto, GradeCor, Empresa, LoteFabricacao and CentroEstoque instances
     * instead of ids and returns a SaldoEstoqueGeral.
     */
    SaldoEstoqueGeral findSaldoGradeCentroEstoqueLote(Produto produto, GradeCor gradeCor, Date date, Empresa empresa, LoteFabricacao lote,
            CentroEstoque centroEstoque, EnumConstSaldoEstTipoSaldo tipoSaldo, EnumConstSaldoEstTipoSaldoQtde quantidade,
            EnumConstSaldoEstTipoCarregQtdeVlr carregarQtdeValor, EnumConstCentroEstDisponibilidade disponivel,
            EnumConstCentroEstTipoPropTerc centroEstoqueTipo, Object grupoProd);
}
