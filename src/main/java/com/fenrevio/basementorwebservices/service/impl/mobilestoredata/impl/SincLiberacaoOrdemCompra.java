/*
 * Receives a JSON batch of purchase order releases from the mobile app and stores each one as a
 * LiberacaoOrdemCompra linked to its purchase orders. The reply is a JSON list that maps each
 * server identifier to the mobile identifier. For each release, sincronizaLiberacaoOC loads the
 * release stored under the same mobile id, or creates one, and overwrites its date, mobile id,
 * company and user. It then attaches purchase orders that are not yet linked and saves the
 * release.
 */
package com.fenrevio.basementorwebservices.service.impl.mobilestoredata.impl;

import com.fenrevio.basementor.model.vo.Empresa;
import com.fenrevio.basementor.model.vo.LiberacaoOrdemCompra;
import com.fenrevio.basementor.model.vo.OrdemCompra;
import com.fenrevio.basementor.model.vo.Usuario;
import com.fenrevio.basementorexceptions.exceptions.impl.ioexception.ExceptionIO;
import com.fenrevio.basementorexceptions.exceptions.impl.mobile.ExceptionMobile;
import com.fenrevio.basementorservice.dao.interfaces.DaoEmpresa;
import com.fenrevio.basementorservice.dao.interfaces.DaoLiberacaoOrdemCompra;
import com.fenrevio.basementorservice.dao.interfaces.DaoOrdemCompra;
import com.fenrevio.basementorservice.dao.interfaces.DaoUsuario;
import com.fenrevio.basementorspringcontext.ConfApplicationContext;
import com.fenrevio.basementortools.tools.json.ToolJson;
import com.fenrevio.basementorwebservices.model.sincronizacaomobile.data.receive.LiberacaoOrdemCompraLocal;
import com.fenrevio.basementorwebservices.model.sincronizacaomobile.data.receive.OrdemCompraLibLocal;
import com.fenrevio.basementorwebservices.service.impl.mobilestoredata.SincMobileStoreData;
import com.fenrevio.touchvomodel.webservices.PackObjectsSinc;

import java.math.BigInteger;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

import org.hibernate.Session;

public class SincLiberacaoOrdemCompra extends SincMobileStoreData<LiberacaoOrdemCompra> {

    private final DaoLiberacaoOrdemCompra daoLiberacaoOrdemCompra;
    private final DaoOrdemCompra daoOrdemCompra;
    private final DaoEmpresa daoEmpresa;
    private final DaoUsuario daoUsuario;


    public SincLiberacaoOrdemCompra() {
        this.daoLiberacaoOrdemCompra = ConfApplicationContext.getBean(DaoLiberacaoOrdemCompra.class);
        this.daoOrdemCompra = ConfApplicationContext.getBean(DaoOrdemCompra.class);
        this.daoEmpresa = ConfApplicationContext.getBean(DaoEmpresa.class);
        this.daoUsuario = ConfApplicationContext.getBean(DaoUsuario.class);
    }


    @Override
    public String storeData(String pack, Session session) throws ExceptionMobile {
        try {
            List<LiberacaoOrdemCompraLocal> liberacoes = ToolJson.readJsonList(pack, LiberacaoOrdemCompraLocal.class);
            List<PackObjectsSinc> data = sincronizaLiberacaoOC(liberacoes);
            return ToolJson.toJson(data);
        } catch (ExceptionIO e) {
            throw new ExceptionMobile(e);
        }
    }

    @Override
    public String getKey() {
        return "liberacao_ordem_compra";
    }

    /**
     * Releases are processed and saved one by one in input order, and the reply has one entry per
     * release. The mobile id in the reply comes from the input rather than from the saved object.
     */
    public List<PackObjectsSinc> sincronizaLiberacaoOC(List<LiberacaoOrdemCompraLocal> liberacoes) {
        List<PackObjectsSinc> libSinc = new LinkedList<>();
        for (LiberacaoOrdemCompraLocal libLocal : liberacoes) {
            LiberacaoOrdemCompra vo = getLiberacaoOC(libLocal, libLocal.getIdentificadorMobile());
            addOrdemCompra(vo, libLocal);
            vo = saveLiberacao(vo);

            PackObjectsSinc pa = new PackObjectsSinc();
            pa.setIdObjectMentor(vo.getIdentificador());
            pa.setIdObjectMobile(libLocal.getIdentificadorMobile());
            libSinc.add(pa);
        }
        return libSinc;
    }

    private LiberacaoOrdemCompra saveLiberacao(LiberacaoOrdemCompra vo) {
        return daoLiberacaoOrdemCompra.saveOrUpdate(vo);
    }

    /**
     * Only adds orders and never removes them, so an order that is already linked stays linked
     * even if the mobile no longer sends it. Because each new order joins vo's list right away, an
     * id repeated in the same batch is attached once. For example, ids 5, 5 and 7 attach 5 and 7.
     */
    private void addOrdemCompra(LiberacaoOrdemCompra vo, LiberacaoOrdemCompraLocal libLocal) {
        for (OrdemCompraLibLocal oc : libLocal.getOrdensCompra()) {
            boolean achou = false;
            for (OrdemCompra ordem : vo.getOrdemCompra()) {
                if (ordem.getIdentificador().equals(oc.getIdentificadorOCMentor())) {
                    achou = true;
                    break;
                }
            }
            if (!achou) {
                OrdemCompra ordem = getOrdemCompra(oc.getIdentificadorOCMentor());
                // The back-reference is set on the order so that the link is stored from the
                // order's side as well as through the release's list.
                ordem.setLiberacaoOrdemCompra(vo);
                vo.getOrdemCompra().add(ordem);
            }
        }
    }

    private OrdemCompra getOrdemCompra(Long identificadorOCMentor) {
        return daoOrdemCompra.get(identificadorOCMentor);
    }

    /**
     * The release is found only by its mobile id. The stored fields are overwritten on every sync,
     * and the mobile release date (milliseconds for java.util.Date) becomes the registration date.
     */
    private LiberacaoOrdemCompra getLiberacaoOC(LiberacaoOrdemCompraLocal libLocal, Long identificadorMobile) {
        LiberacaoOrdemCompra lib = daoLiberacaoOrdemCompra.getByIdLiberacaoMobile(identificadorMobile);
        if (lib == null) {
            lib = new LiberacaoOrdemCompra();
        }
        lib.setDataCadastro(new Date(libLocal.getDataLiberacao()));
        // The Long mobile id is converted to BigInteger through its decimal text, so 42 becomes
        // BigInteger 42.
        lib.setIdentificadorLibMobile(new BigInteger(identificadorMobile.toString()));
        lib.setEmpresa(getEmpresa(libLocal.getIdEmpresa()));
        lib.setUsuario(getUsuario(libLocal.getIdUsuarioLiberacao()));
        return lib;
    }

    private Empresa getEmpresa(Long idEmpresa) {
        return daoEmpresa.get(idEmpresa);
    }

    private Usuario getUsuario(Long idUsuarioLiberacao) {
        return daoUsuario.get(idUsuarioLiberacao);
    }

}
