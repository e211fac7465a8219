/*
 * Saves checklists sent from the mobile app and answers with a mapping from each mobile id to its
 * server id. storeData parses the JSON package into CheckListLocal objects, sincronizaCheckList
 * saves them one by one through getCheckList, and the resulting list is serialized back to JSON.
 * getCheckList updates the checklist already stored for the same user and mobile id, or creates a
 * new one, and replaces its items. It calls setCheckinout before saving, so the visit record is
 * saved before the checklist that points to it.
 */
package com.fenrevio.basementorwebservices.service.impl.mobilestoredata.impl;

import com.fenrevio.basementor.model.vo.CheckInOutVisita;
import com.fenrevio.basementor.model.vo.CheckList;
import com.fenrevio.basementor.model.vo.CheckListItem;
import com.fenrevio.basementor.model.vo.LocalCheckinout;
import com.fenrevio.basementor.model.vo.ModeloCheckList;
import com.fenrevio.basementor.model.vo.ModeloCheckListItem;
import com.fenrevio.basementor.model.vo.ModeloCheckListItemOpcao;
import com.fenrevio.basementor.model.vo.OrigemCheckList;
import com.fenrevio.basementor.model.vo.TipoCheckInOutVisita;
import com.fenrevio.basementor.model.vo.Usuario;
import com.fenrevio.basementorbinary.model.ArqFotosCheckinoutVisita;
import com.fenrevio.basementorexceptions.exceptions.impl.ioexception.ExceptionIO;
import com.fenrevio.basementorexceptions.exceptions.impl.mobile.ExceptionMobile;
import com.fenrevio.basementorservice.dao.interfaces.DaoCheckInOutVisita;
import com.fenrevio.basementorservice.dao.interfaces.DaoCheckList;
import com.fenrevio.basementorservice.dao.interfaces.DaoEmpresa;
import com.fenrevio.basementorservice.dao.interfaces.DaoLocalCheckinout;
import com.fenrevio.basementorservice.dao.interfaces.DaoModeloCheckList;
import com.fenrevio.basementorservice.dao.interfaces.DaoModeloCheckListItem;
import com.fenrevio.basementorservice.dao.interfaces.DaoModeloCheckListItemOpcao;
import com.fenrevio.basementorservice.dao.interfaces.DaoOrigemCheckList;
import com.fenrevio.basementorservice.dao.interfaces.DaoTipoCheckInOutVisita;
import com.fenrevio.basementorservice.dao.interfaces.DaoUsuario;
import com.fenrevio.basementorservice.service.interfaces.ServiceCheckInOutVisita;
import com.fenrevio.basementorservice.service.interfaces.ServiceCheckList;
import com.fenrevio.basementorspringcontext.ConfApplicationContext;
import com.fenrevio.basementortools.tools.json.ToolJson;
import com.fenrevio.basementorwebservices.model.sincronizacaomobile.data.receive.CheckListItemLocal;
import com.fenrevio.basementorwebservices.model.sincronizacaomobile.data.receive.CheckListLocal;
import com.fenrevio.basementorwebservices.model.sincronizacaomobile.data.receive.CheckinoutLocal;
import com.fenrevio.basementorwebservices.service.impl.mobilestoredata.SincMobileStoreData;
import com.fenrevio.touchvomodel.webservices.PackObjectsSinc;

import java.math.BigInteger;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

import org.hibernate.Session;

public class SincCheckList extends SincMobileStoreData<CheckList> {

    /**
     * All DAOs and services are fetched from the application context when the instance is
     * constructed, so the context must be available by then.
     */
    private DaoUsuario daoUsuario = ConfApplicationContext.getBean(DaoUsuario.class);
    private DaoEmpresa daoEmpresa = ConfApplicationContext.getBean(DaoEmpresa.class);
    private DaoOrigemCheckList daoOrigemCheckList = ConfApplicationContext.getBean(DaoOrigemCheckList.class);
    private DaoModeloCheckList daoModeloCheckList = ConfApplicationContext.getBean(DaoModeloCheckList.class);
    private DaoModeloCheckListItemOpcao daoModeloCheckListItemOpcao = ConfApplicationContext.getBean(DaoModeloCheckListItemOpcao.class);
    private DaoModeloCheckListItem daoModeloCheckListItem = ConfApplicationContext.getBean(DaoModeloCheckListItem.class);

    private DaoTipoCheckInOutVisita daoTipoCheckInOutVisita = ConfApplicationContext.getBean(DaoTipoCheckInOutVisita.class);
    private DaoLocalCheckinout daoLocalCheckinout = ConfApplicationContext.getBean(DaoLocalCheckinout.class);
    private DaoCheckInOutVisita daoCheckInOutVisita = ConfApplicationContext.getBean(DaoCheckInOutVisita.class);
    private DaoCheckList daoCheckList = ConfApplicationContext.getBean(DaoCheckList.class);

    private ServiceCheckList serviceCheckList = ConfApplicationContext.getBean(ServiceCheckList.class);
    private ServiceCheckInOutVisita serviceCheckInOutVisita = ConfApplicationContext.getBean(ServiceCheckInOutVisita.class);

    @Override
    public String storeData(String pack, Session session) throws ExceptionMobile {

        try {
            // An ExceptionIO from reading or writing the JSON is rethrown wrapped in
            // ExceptionMobile.
            List<CheckListLocal> checkLists = ToolJson.readJsonList(pack, CheckListLocal.class);
            List<PackObjectsSinc> data = sincronizaCheckList(checkLists);
            return ToolJson.toJson(data);

        } catch (ExceptionIO e) {
            throw new ExceptionMobile(e);
        }
    }

    @Override
    public String getKey() {
        return "check_list";
    }

    /**
     * Produces one PackObjectsSinc per input checklist, in input order. An empty list gives an
     * empty answer, and a failure on any element stops the loop without returning a result.
     */
    public List<PackObjectsSinc> sincronizaCheckList(List<CheckListLocal> pack) {
        List<PackObjectsSinc> checkSinc = new LinkedList<>();
        for (CheckListLocal ch : pack) {
            PackObjectsSinc pa = new PackObjectsSinc();
            // The mobile id goes through its string form, so it must print as a valid long; for
            // example, 42 becomes 42L.
            pa.setIdObjectMobile(new Long(ch.getIdMobile().toString()));
            CheckList checkList = getCheckList(ch);
            pa.setIdObjectMentor(checkList.getIdentificador());
            checkSinc.add(pa);
        }
        return checkSinc;
    }

    private CheckList getCheckList(CheckListLocal ch) {
        Usuario user = daoUsuario.get(ch.getIdUsuario());
        // Matches on user plus mobile id, so sending the same checklist again updates the stored
        // row instead of inserting a second one.
        CheckList vo = daoCheckList.getCheckList(user, ch.getIdMobile());
        if (vo == null) {
            vo = new CheckList();
        } else {
            // The stored items are emptied because the loop below rebuilds every item from the
            // package; keeping them would mix old and new items.
            vo.getItensCheckList().clear();
        }
        // The registration date is the sent epoch milliseconds when positive, otherwise the
        // current server time; for example, null or 0 both give the current time.
        if (ch.getDataCadastro() != null && ch.getDataCadastro() > 0l) {
            vo.setDataCadastro(new Date(ch.getDataCadastro()));
        } else {
            vo.setDataCadastro(new Date());
        }
        vo.setDataHoraCheckList(new Date(ch.getDataHoraCheckList()));
        vo.setEmpresa(daoEmpresa.get(ch.getIdEmpresa()));
        vo.setIdMobile(ch.getIdMobile());
        // Model and origin are assigned only for positive ids, so on an existing checklist a
        // missing or zero id leaves the stored relation as it was.
        if (ch.getIdModeloCheckList() != null && ch.getIdModeloCheckList() > 0l) {
            vo.setModeloCheckList((ModeloCheckList) daoModeloCheckList.get(ch.getIdModeloCheckList()));
        }
        if (ch.getIdOrigemCheckList() != null && ch.getIdOrigemCheckList() > 0l) {
            vo.setOrigemCheckList((OrigemCheckList) daoOrigemCheckList.get(ch.getIdOrigemCheckList()));
        }
        vo.setUsuario(user);
        vo.setObservacao(ch.getObservacao());

        // Runs before the items are built and before the final save, so the checklist already
        // references the saved visit when it is persisted.
        setCheckinout(vo, ch);

        List<CheckListItem> itens = new LinkedList<>();
        // Every item is a new CheckListItem linked back to this checklist; the model item and the
        // option are set only for positive ids.
        for (CheckListItemLocal chl : ch.getItensCheckList()) {
            CheckListItem item = new CheckListItem();
            item.setCheckList(vo);
            item.setInformadoFoto(chl.getInformadoFoto());
            if (chl.getIdModeloCheckListItem() != null && chl.getIdModeloCheckListItem() > 0l) {
                item.setModeloCheckListItem((ModeloCheckListItem) daoModeloCheckListItem.get(chl.getIdModeloCheckListItem()));
            }
            if (chl.getIdModeloCheckListItOpcao() != null && chl.getIdModeloCheckListItOpcao() > 0l) {
                item.setModeloCheckListItOpcao((ModeloCheckListItemOpcao) daoModeloCheckListItemOpcao.get(chl.getIdModeloCheckListItOpcao()));
            }
            item.setObservacao(chl.getObservacao());
            // Item mobile ids also go through their string form, here into a BigInteger.
            item.setIdMobile(new BigInteger(chl.getIdMobile().toString()));
            itens.add(item);
        }
        vo.setItensCheckList(itens);

        // The saved instance returned here supplies the server identifier used in the answer; an
        // empty map is passed as the second argument.
        return serviceCheckList.saveOrUpdate(vo, new HashMap<>());
    }

    /**
     * Does nothing when the package has no check-in; otherwise it fills and saves the visit and
     * stores the saved instance on the checklist.
     */
    private void setCheckinout(CheckList vo, CheckListLocal ch) {
        if (ch.getCheckinoutLocal() != null) {

            // The visit's user comes from the check-in data itself, which may differ from the
            // checklist's user.
            Usuario user = daoUsuario.get(ch.getCheckinoutLocal().getIdUsuario());

            CheckinoutLocal inoutLocal = ch.getCheckinoutLocal();

            // Reuses, in this order, the visit already linked to the checklist, the one stored for
            // this user and local identifier, or else a new one.
            CheckInOutVisita inout = vo.getCheckInOutVisita();
            if (inout == null) {
                inout = daoCheckInOutVisita.getCheckInOutVisita(user, inoutLocal.getIdentificador());
            }
            if (inout == null) {
                inout = new CheckInOutVisita();
            }

            // Dates and location fields are always overwritten from the package, while the type
            // and the local are replaced only for positive ids.
            inout.setDataCheckin(new Date(inoutLocal.getDataCheckin()));
            inout.setDataSaida(new Date(inoutLocal.getDataChekout()));
            inout.setLatitude(inoutLocal.getLatitude());
            inout.setLongitude(inoutLocal.getLongitude());
            inout.setDistanciaLocal(inoutLocal.getDistanciaLocal());
            inout.setTempoVisita(inoutLocal.getTempoVisita());
            if (inoutLocal.getIdTipoCheckInVisita() != null && inoutLocal.getIdTipoCheckInVisita() > 0l) {
                inout.setTipoCheckInVisita((TipoCheckInOutVisita) daoTipoCheckInOutVisita.get(inoutLocal.getIdTipoCheckInVisita()));
            }

            if (inoutLocal.getIdLocalCheckinout() != null && inoutLocal.getIdLocalCheckinout() > 0l) {
                inout.setLocalCheckinout((LocalCheckinout) daoLocalCheckinout.get(inoutLocal.getIdLocalCheckinout()));
            }

            inout.setIdMobile(new BigInteger(inoutLocal.getIdentificador().toString()));
            inout.setUsuario(user);
            vo.setCheckInOutVisita(inout);

            // The photo content travels in a new file object that is saved together with the
            // visit.
            ArqFotosCheckinoutVisita img = new ArqFotosCheckinoutVisita();
            img.setConteudoArquivo(inoutLocal.getFoto());

            inout = serviceCheckInOutVisita.saveOrUpdate(inout, img);

            // Replaces the reference with the instance returned by the save, which the later
            // checklist save then uses.
            vo.setCheckInOutVisita(inout);

        }
    }
}
