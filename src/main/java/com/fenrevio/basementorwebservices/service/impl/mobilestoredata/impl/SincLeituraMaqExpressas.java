/*
 * Receives a JSON batch of machine readings from the mobile app and stores each one as a
 * LeituraProdAtivos, then returns a JSON list that maps each stored server identifier to the
 * mobile identifier. storeData parses the pack and hands it to sincronizaLeituras. That method
 * reuses a reading already stored for the same user and mobile id, or starts a new one, and then
 * fills it from the rental contract, the contract's asset stock centre and the items. Each item is
 * resolved against the asset's stock items, a manufacturing lot, the current stock balance and the
 * contract's price table before the whole reading is saved.
 */
package com.fenrevio.basementorwebservices.service.impl.mobilestoredata.impl;

import com.fenrevio.basementor.constants.enums.centroestoque.EnumConstCentroEstDisponibilidade;
import com.fenrevio.basementor.constants.enums.centroestoque.EnumConstCentroEstTipoPropTerc;
import com.fenrevio.basementor.constants.enums.sadoestoque.EnumConstSaldoEstTipoCarregQtdeVlr;
import com.fenrevio.basementor.constants.enums.sadoestoque.EnumConstSaldoEstTipoSaldo;
import com.fenrevio.basementor.constants.enums.sadoestoque.EnumConstSaldoEstTipoSaldoQtde;
import com.fenrevio.basementor.model.impl.SaldoEstoqueGeral;
import com.fenrevio.basementor.model.vo.AtivoCentroEstoque;
import com.fenrevio.basementor.model.vo.CentroEstoque;
import com.fenrevio.basementor.model.vo.ContratoLocMaqExpressas;
import com.fenrevio.basementor.model.vo.ContratoLocacaoBem;
import com.fenrevio.basementor.model.vo.Empresa;
import com.fenrevio.basementor.model.vo.GradeCor;
import com.fenrevio.basementor.model.vo.ItemAtivoCentroEstoque;
import com.fenrevio.basementor.model.vo.LeituraProdAtivos;
import com.fenrevio.basementor.model.vo.LeituraProdAtivosITSaida;
import com.fenrevio.basementor.model.vo.LoteFabricacao;
import com.fenrevio.basementor.model.vo.Pedido;
import com.fenrevio.basementor.model.vo.PrecosProdMaqExpressas;
import com.fenrevio.basementor.model.vo.Usuario;
import com.fenrevio.basementorexceptions.exceptions.impl.ioexception.ExceptionIO;
import com.fenrevio.basementorexceptions.exceptions.impl.mobile.ExceptionMobile;
import com.fenrevio.basementorexceptions.exceptions.impl.objectnotfound.EnumExcepObjectNotFound;
import com.fenrevio.basementorexceptions.exceptions.impl.objectnotfound.ExceptionObjectNotFound;
import com.fenrevio.basementorservice.dao.interfaces.DaoAtivoCentroEstoque;
import com.fenrevio.basementorservice.dao.interfaces.DaoCentroEstoque;
import com.fenrevio.basementorservice.dao.interfaces.DaoContratoLocacaoBem;
import com.fenrevio.basementorservice.dao.interfaces.DaoEmpresa;
import com.fenrevio.basementorservice.dao.interfaces.DaoGradeCor;
import com.fenrevio.basementorservice.dao.interfaces.DaoLeituraProdAtivos;
import com.fenrevio.basementorservice.dao.interfaces.DaoUsuario;
import com.fenrevio.basementorservice.service.interfaces.ServiceLoteFabricacao;
import com.fenrevio.basementorservice.service.interfaces.ServiceSaldoEstoque;
import com.fenrevio.basementorspringcontext.ConfApplicationContext;
import com.fenrevio.basementortools.tools.json.ToolJson;
import com.fenrevio.basementorwebservices.model.sincronizacaomobile.data.receive.LeituraMaqExpressasItemLocal;
import com.fenrevio.basementorwebservices.model.sincronizacaomobile.data.receive.LeituraMaqExpressasLocal;
import com.fenrevio.basementorwebservices.service.impl.mobilestoredata.SincMobileStoreData;
import com.fenrevio.touchvomodel.webservices.PackObjectsSinc;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.hibernate.Session;

public class SincLeituraMaqExpressas extends SincMobileStoreData<Pedido> {

    private final DaoLeituraProdAtivos daoLeituraProdAtivos;
    private final DaoCentroEstoque daoCentroEstoque;
    private final DaoGradeCor daoGradeCor;
    private final DaoEmpresa daoEmpresa;
    private final DaoUsuario daoUsuario;
    private final DaoContratoLocacaoBem daoContratoLocacaoBem;
    private final DaoAtivoCentroEstoque daoAtivoCentroEstoque;
    private final ServiceLoteFabricacao serviceLoteFabricacao;
    private final ServiceSaldoEstoque serviceSaldoEstoque;

    /**
     * The collaborators are taken from the Spring context when the object is built, so it must be
     * created after that context is ready.
     */
    public SincLeituraMaqExpressas() {
        this.daoLeituraProdAtivos = ConfApplicationContext.getBean(DaoLeituraProdAtivos.class);
        this.daoCentroEstoque = ConfApplicationContext.getBean(DaoCentroEstoque.class);
        this.daoGradeCor = ConfApplicationContext.getBean(DaoGradeCor.class);
        this.daoEmpresa = ConfApplicationContext.getBean(DaoEmpresa.class);
        this.daoUsuario = ConfApplicationContext.getBean(DaoUsuario.class);
        this.daoContratoLocacaoBem = ConfApplicationContext.getBean(DaoContratoLocacaoBem.class);
        this.daoAtivoCentroEstoque = ConfApplicationContext.getBean(DaoAtivoCentroEstoque.class);
        this.serviceLoteFabricacao = ConfApplicationContext.getBean(ServiceLoteFabricacao.class);
        this.serviceSaldoEstoque = ConfApplicationContext.getBean(ServiceSaldoEstoque.class);
    }

    @Override
    public String storeData(String pack, Session session) throws ExceptionMobile {
        try {
            List<LeituraMaqExpressasLocal> leituras = ToolJson.readJsonList(pack, LeituraMaqExpressasLocal.class);
            List<PackObjectsSinc> data = sincronizaLeituras(leituras);
            return ToolJson.toJson(data);
        } catch (ExceptionObjectNotFound e) {
            throw new ExceptionMobile(e);
        } catch (ExceptionIO e) {
            throw new ExceptionMobile(e);
        }
    }

    @Override
    public String getKey() {
        return "leitura_maq_expressas";
    }

    /**
     * Readings are saved one at a time in list order. A missing contract, asset stock centre or
     * matching stock item throws and stops the loop, so readings after the failing one are not
     * processed. The returned list has one entry per saved reading, in input order.
     */
    public List<PackObjectsSinc> sincronizaLeituras(List<LeituraMaqExpressasLocal> pack) throws ExceptionObjectNotFound {
        List<PackObjectsSinc> ret = new ArrayList<>();
        for (LeituraMaqExpressasLocal leitura : pack) {
            Usuario user = getUsuario(leitura.getIdUsuario());
            // A reading is matched on both the user and the mobile id, so sending the same reading
            // again updates the stored row instead of creating a duplicate.
            LeituraProdAtivos pre = getLeituraExistente(user, leitura.getIdLeituraMaqExpressas());
            if (pre == null) {
                pre = new LeituraProdAtivos();
            }

            ContratoLocacaoBem cBem = getContratoLocacaoBem(leitura.getIdContratoLocacaoBem());
            if (cBem == null) {
                throw new ExceptionObjectNotFound(EnumExcepObjectNotFound.OBJETO_NAO_ENCONTRADO, new Object[]{"Nenhum contrato locacao bem " + leitura.getIdContratoLocacaoBem() + " encontrado para a leitura " + leitura.getIdLeituraMaqExpressas()});
            }
            // The contract and asset stock centre are set before the items are built, because
            // getItensLeitura reads the asset stock centre's items and its price table from this
            // reading.
            pre.setContratoLocacao(cBem.getItemContratoLocacao().getContratoLocacao());
            pre.setAtivoCentroEstoque(getAtivoCentroEstoque(cBem));
            pre.setUsuario(user);
            // The registration date is reset to now on every sync, including when an existing
            // reading is updated.
            pre.setDataCadastro(new Date());
            // Company and reading time must be set before getItensLeitura, because
            // getQuantidadeEstoque reads both from the reading to query the stock balance.
            pre.setEmpresa(getEmpresa(leitura.getIdEmpresa()));
            pre.setDataHoraLeitura(new Date(leitura.getDataHoraLeitura()));
            pre.setObservacao(leitura.getObservacao());
            pre.setIdLeituraMobile(leitura.getIdLeituraMaqExpressas());
            // The item list is rebuilt from the incoming items on each sync instead of being
            // merged with any stored items.
            pre.setItensLeitura(getItensLeitura(leitura.getItensLeitura(), pre));
            pre = daoLeituraProdAtivos.saveOrUpdate(pre);

            PackObjectsSinc pa = new PackObjectsSinc();
            pa.setIdObjectMentor(pre.getIdentificador());
            pa.setIdObjectMobile(pre.getIdLeituraMobile());
            ret.add(pa);
        }
        return ret;
    }

    private LeituraProdAtivos getLeituraExistente(Usuario user, Long idMobile) {
        return daoLeituraProdAtivos.getPreLeituraAtivos(user, idMobile);
    }

    /**
     * The order of the setters matters. Stock centre and grade must be set first because the stock
     * item lookup and the lot use them. The lot and the back-reference to the reading must be set
     * before the stock quantity query, which reads them from the item.
     */
    private List<LeituraProdAtivosITSaida> getItensLeitura(List<LeituraMaqExpressasItemLocal> itensLeitura, LeituraProdAtivos pre) throws ExceptionObjectNotFound {
        List<LeituraProdAtivosITSaida> res = new ArrayList<>();

        for (LeituraMaqExpressasItemLocal itemLeitura : itensLeitura) {
            LeituraProdAtivosITSaida item = new LeituraProdAtivosITSaida();
            item.setCentroEstoque(getCentroEstoque(itemLeitura.getIdCentroEstoque()));
            item.setGradeCor(getGradeCor(itemLeitura.getIdGradeCorProduto()));
            item.setItemAtivoCentroEstoque(getItemAtivoCentroEstoque(pre, item));
            item.setLoteFabricacao(getLoteFabricacao(item));
            item.setLeituraProdAtivos(pre);
            item.setQuantidadeEstoque(getQuantidadeEstoque(item));
            item.setQuantidadeVendida(itemLeitura.getQuantidade());
            // A missing sold quantity becomes 0.0 so that the valorTotal multiplication below does
            // not unbox a null.
            if (item.getQuantidadeVendida() == null) {
                item.setQuantidadeVendida(0.0);
            }
            item.setQuantidadeMaxima(itemLeitura.getQuantidadeMaxima());
            item.setValorUnitario(getValorUnitario(pre.getAtivoCentroEstoque().getContratoLocMaqExpressas(), item));
            // Total = unit price times sold quantity. For example, 2.5 × 4 gives 10.0, and an item
            // with no price entry gets 0.0.
            item.setValorTotal(item.getValorUnitario() * item.getQuantidadeVendida());

            res.add(item);
        }


        return res;
    }

    /**
     * Returns the price of the first entry in the contract's price list whose grade equals the
     * item's grade. If there is no such entry, or the item has no grade, it returns 0, so the item
     * is stored with a zero value instead of failing.
     */
    private Double getValorUnitario(ContratoLocMaqExpressas contratoLocMaqExpressas, LeituraProdAtivosITSaida item) {
        for (PrecosProdMaqExpressas pr : contratoLocMaqExpressas.getPrecosProdMaqExpressas()) {
            if ((pr.getGradeCor() != null)
                    && (item.getGradeCor() != null)
                    && (pr.getGradeCor().equals(item.getGradeCor()))) {
                return pr.getValorUnitario();
            }
        }
        return 0d;
    }

    /**
     * Each of these lookups returns null for a null id without calling the DAO, so optional fields
     * from the mobile side stay empty.
     */
    private CentroEstoque getCentroEstoque(Long idCentroEstoque) {
        if (idCentroEstoque == null) {
            return null;
        }
        return daoCentroEstoque.get(idCentroEstoque);
    }

    private GradeCor getGradeCor(Long idGradeCorProduto) {
        if (idGradeCorProduto == null) {
            return null;
        }
        return daoGradeCor.get(idGradeCorProduto);
    }

    private Empresa getEmpresa(Long idEmpresa) {
        if (idEmpresa == null) {
            return null;
        }
        return daoEmpresa.get(idEmpresa);
    }

    private Usuario getUsuario(Long idUsuario) {
        if (idUsuario == null) {
            return null;
        }
        return daoUsuario.get(idUsuario);
    }

    private ContratoLocacaoBem getContratoLocacaoBem(Long idContratoLocacaoBem) {
        if (idContratoLocacaoBem == null) {
            return null;
        }
        return daoContratoLocacaoBem.get(idContratoLocacaoBem);
    }

    /**
     * Unlike the other lookups, a missing asset stock centre throws, and the message names the
     * asset and the contract number.
     */
    private AtivoCentroEstoque getAtivoCentroEstoque(ContratoLocacaoBem cBem) throws ExceptionObjectNotFound {
        AtivoCentroEstoque at = daoAtivoCentroEstoque.getAtivoCentroEstoque(cBem);
        if (at == null) {
            throw new ExceptionObjectNotFound(EnumExcepObjectNotFound.OBJETO_NAO_ENCONTRADO, new Object[]{"Nenhum ativo centro estoque encontrado para " + cBem.getAtivo().getNome() + " - Contrato: " + cBem.getItemContratoLocacao().getContratoLocacao().getNumeroContrato()});
        }
        return at;
    }

    /**
     * Matches on the identifiers of both grade and stock centre. If the item has no grade or no
     * stock centre, the method returns null without throwing. It throws only when both are present
     * and no stock item of the asset matches.
     */
    private ItemAtivoCentroEstoque getItemAtivoCentroEstoque(LeituraProdAtivos lei, LeituraProdAtivosITSaida itemSaida) throws ExceptionObjectNotFound {
        ItemAtivoCentroEstoque found = null;
        for (ItemAtivoCentroEstoque item : lei.getAtivoCentroEstoque().getItemAtivoCentroEstoque()) {
            System.out.println(item.getCentroEstoque());
            if (item.getGradeCor() != null
                    && item.getCentroEstoque() != null
                    && itemSaida.getGradeCor() != null
                    && itemSaida.getCentroEstoque() != null
                    && item.getGradeCor().getIdentificador().equals(itemSaida.getGradeCor().getIdentificador())
                    && item.getCentroEstoque().getIdentificador().equals(itemSaida.getCentroEstoque().getIdentificador())) {
                found = item;
                break;
            }
        }
        if ((found == null) && ((itemSaida.getGradeCor() != null) && (itemSaida.getCentroEstoque() != null))) {
            throw new ExceptionObjectNotFound(EnumExcepObjectNotFound.OBJETO_NAO_ENCONTRADO, new Object[]{"Nenhum item Ativo Centro estoque encontrado para " + itemSaida.getGradeCor() + " / " + itemSaida.getCentroEstoque()});
        }
        return found;
    }

    /**
     * The lot comes from serviceLoteFabricacao.findOrCreateLoteUnico for the grade; an item
     * without a grade gets no lot.
     */
    private LoteFabricacao getLoteFabricacao(LeituraProdAtivosITSaida item) {
        if (item.getGradeCor() == null) {
            return null;
        }
        return serviceLoteFabricacao.findOrCreateLoteUnico(item.getGradeCor());
    }

    /**
     * Asks for the lot balance of the item's grade in its stock centre at the reading time, for
     * the reading's company. The query covers quantities only, all availabilities and own stock
     * centres. A missing grade or no balance row gives 0.
     */
    private Double getQuantidadeEstoque(LeituraProdAtivosITSaida item) {
        if (item.getGradeCor() == null) {
            return 0d;
        }
        SaldoEstoqueGeral found = serviceSaldoEstoque.findSaldoGradeCentroEstoqueLote(item.getGradeCor().getProdutoGrade().getProduto(), item.getGradeCor(), item.getLeituraProdAtivos().getDataHoraLeitura(), item.getLeituraProdAtivos().getEmpresa(), item.getLoteFabricacao(),
                item.getCentroEstoque(),
                EnumConstSaldoEstTipoSaldo.TIPO_SALDO_LOTE_FABRICACAO,
                EnumConstSaldoEstTipoSaldoQtde.TIPO_SALDO_QTQ_TUDO,
                EnumConstSaldoEstTipoCarregQtdeVlr.TIPO_SALDO_QTQ_VLR_SOMENTE_QTD,
                EnumConstCentroEstDisponibilidade.DISPON_TIPO_CENTRO_EST_TODOS,
                EnumConstCentroEstTipoPropTerc.TIPO_CENTRO_ESTOQUE_PROPRIO, null);
        if (found != null) {
            return found.getQuantidade();
        }
        return 0d;
    }

}
