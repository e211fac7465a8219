/*
 * Saves checklist item photos sent from the mobile app and answers with JSON that maps each
 * photo's mobile id to the stored file's id. Each photo is attached to the checklist item found
 * for the given item id and user. An existing file for that item and mobile id is updated;
 * otherwise a new one is created.
 */
package com.fenrevio.basementorwebservices.service.impl.mobilestoredata.impl;

import com.fenrevio.basementor.model.vo.CheckList;
import com.fenrevio.basementor.model.vo.CheckListItem;
import com.fenrevio.basementorbinary.model.ArqFotosItemCheckList;
import com.fenrevio.basementorbinary.service.interfaces.ServiceBinaryArqFotosItemCheckList;
import com.fenrevio.basementorexceptions.exceptions.impl.ioexception.ExceptionIO;
import com.fenrevio.basementorexceptions.exceptions.impl.mobile.ExceptionMobile;
import com.fenrevio.basementorservice.dao.interfaces.DaoCheckListItem;
import com.fenrevio.basementorspringcontext.ConfApplicationContext;
import com.fenrevio.basementortools.tools.json.ToolJson;
import com.fenrevio.basementorwebservices.model.sincronizacaomobile.data.receive.CheckListItemFotoLocal;
import com.fenrevio.basementorwebservices.service.impl.mobilestoredata.SincMobileStoreData;
import com.fenrevio.touchvomodel.webservices.PackObjectsSinc;

import java.math.BigInteger;
import java.util.LinkedList;
import java.util.List;

import org.hibernate.Session;

public class SincCheckListItemFoto extends SincMobileStoreData<CheckList> {

    private DaoCheckListItem daoCheckListItem = ConfApplicationContext.getBean(DaoCheckListItem.class);
    private ServiceBinaryArqFotosItemCheckList serviceBinaryArqFotosItemCheckList = ConfApplicationContext.getBean(ServiceBinaryArqFotosItemCheckList.class);

    @Override
    public String storeData(String pack, Session session) throws ExceptionMobile {

        // An ExceptionIO from reading or writing the JSON is rethrown wrapped in ExceptionMobile.
        try {
            List<CheckListItemFotoLocal> fotos = ToolJson.readJsonList(pack, CheckListItemFotoLocal.class);
            List<PackObjectsSinc> data = sincronizaCheckListItemfoto(fotos);
            return ToolJson.toJson(data);

        } catch (ExceptionIO e) {
            throw new ExceptionMobile(e);
        }
    }

    @Override
    public String getKey() {
        return "check_list_item_foto";
    }

    /**
     * Produces one PackObjectsSinc per photo, in input order. When no item matches the id and
     * user, the photo is not saved and its entry carries only the mobile id.
     */
    public List<PackObjectsSinc> sincronizaCheckListItemfoto(List<CheckListItemFotoLocal> pack) {
        List<PackObjectsSinc> checkSinc = new LinkedList<>();
        for (CheckListItemFotoLocal ch : pack) {
            PackObjectsSinc pa = new PackObjectsSinc();
            pa.setIdObjectMobile(new Long(ch.getIdMobile().toString()));
            CheckListItem item = getCheckListItem(ch.getIdCheckListItem(), ch.getIdUsuario());
            if (item != null) {
                // Looking up by item id and mobile id makes a photo that is sent again overwrite
                // its earlier file rather than add another.
                ArqFotosItemCheckList a = serviceBinaryArqFotosItemCheckList.getArqFotosItemCheckList(item.getIdentificador(), ch.getIdMobile());
                if (a == null) {
                    a = new ArqFotosItemCheckList();
                }
                a.setConteudoArquivo(ch.getFoto());
                a.setIdMobile(new BigInteger(ch.getIdMobile().toString()));
                a.setIdItemCheckList(item.getIdentificador());
                a = (ArqFotosItemCheckList) serviceBinaryArqFotosItemCheckList.saveOrUpdate(a);
                // The server-side id reported back is the saved file's idArquivamentoDoc, not the
                // item id.
                pa.setIdObjectMentor(a.getIdArquivamentoDoc());
            }
            checkSinc.add(pa);
        }
        return checkSinc;
    }

    /**
     * Delegates to the DAO; a null result makes the caller skip saving the photo.
     */
    private CheckListItem getCheckListItem(Long idCheckListItem, Long idUsuario) {
        return daoCheckListItem.getCheckListItem(idCheckListItem, idUsuario);
    }
}
