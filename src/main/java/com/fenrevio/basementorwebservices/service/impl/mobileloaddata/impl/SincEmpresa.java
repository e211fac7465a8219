/*
 * Serves changed companies to the mobile sync under the key "empresa". getSize counts, and getData
 * pages, the companies whose company data, person or person complement was updated at or after
 * lastSinc, an epoch-millisecond instant. Both methods inner-join the same three associations and
 * apply the same OR filter, so the count matches the total rows the pages yield. getData then maps
 * each projected row to an EmpresaLocal.
 */
package com.fenrevio.basementorwebservices.service.impl.mobileloaddata.impl;

import com.fenrevio.basementor.model.vo.Empresa;
import com.fenrevio.basementorwebservices.model.sincronizacaomobile.data.send.EmpresaLocal;
import com.fenrevio.basementorwebservices.service.impl.mobileloaddata.SincMobileEntity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.ProjectionList;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;

public class SincEmpresa extends SincMobileEntity<EmpresaLocal> {

    @Override
    public String getKey() {
        return "empresa";
    }

    @Override
    public long getSize(Long lastSinc, Session s) {
        // These are inner joins, so a company lacking empresaDados, pessoa or a complemento is
        // neither counted nor sent. A null lastSinc fails unboxing in new Date with a
        // NullPointerException.
        Criteria c = s.createCriteria(Empresa.class);
        c.createAlias("empresaDados", "empDad");
        c.createAlias("pessoa", "pes");
        c.createAlias("pes.complemento", "comp");
        c.add(Restrictions.or(
                Restrictions.ge("empDad.dataAtualizacao", new Date(lastSinc)),
                Restrictions.ge("pes.dataAtualizacao", new Date(lastSinc)),
                Restrictions.ge("comp.dataAtualizacao", new Date(lastSinc))
                )
        );
        // countDistinct counts a company once even if the joins produce several rows for it. A
        // null result becomes zero.
        c.setProjection(Projections.countDistinct("identificador"));        
        Long ret = (Long) c.uniqueResult();
        if (ret == null) {
            ret = 0l;
        }
        return ret.intValue();
    }

    @Override
    public List<EmpresaLocal> getData(Long lastSinc, Integer registroInicial, Integer nrRegistros, Session s) {
        Criteria c = s.createCriteria(Empresa.class);
        c.createAlias("pessoa", "pes");
        c.createAlias("empresaDados", "empD");
        c.createAlias("pes.complemento", "comp");
        ProjectionList fields = Projections.projectionList();
        // The DISTINCT placed before the first column applies to the whole selected row, so
        // repeated joined rows collapse before paging.
        fields.add(Projections.distinct(Projections.property("identificador")));
        fields.add(Projections.property("pes.nome"));
        fields.add(Projections.property("pes.nomeFantasia"));
        fields.add(Projections.property("comp.inscEst"));
        fields.add(Projections.property("comp.cnpj"));
        fields.add(Projections.property("pes.identificador"));
        fields.add(Projections.property("pes.ativo"));
        c.add(Restrictions.or(
                Restrictions.ge("empD.dataAtualizacao", new Date(lastSinc)),
                Restrictions.ge("pes.dataAtualizacao", new Date(lastSinc)),
                Restrictions.ge("comp.dataAtualizacao", new Date(lastSinc))
                )
        );
        // nrRegistros is passed as the page size, not as an end index.
        c.setFirstResult(registroInicial);
        c.setMaxResults(nrRegistros);
        c.setProjection(fields);
        // Ordering by identificador keeps pages stable. With registroInicial 200 and nrRegistros
        // 100, the call returns the 201st to 300th matching company.
        c.addOrder(Order.asc("identificador"));

        List<Object[]> res = c.list();
        List<EmpresaLocal> toRet = new ArrayList<EmpresaLocal>();
        for (Object[] data : res) {            
            EmpresaLocal empresa = new EmpresaLocal();
            // Indexes follow the order in which the projections were added, so adding or moving a
            // property means shifting every index below it. Only the name fields go through
            // clearInvalidUTF8Char; inscEst and cnpj are copied as read.
            empresa.setIdentificador((Long) data[0]);
            empresa.setNome(clearInvalidUTF8Char((String) data[1]));
            empresa.setNomeFantasia(clearInvalidUTF8Char((String) data[2]));
            empresa.setInscEstadual((String) data[3]);
            empresa.setCnpj((String) data[4]);
            empresa.setIdPessoa((Long) data[5]);
            empresa.setAtivo((Short) data[6]);
            
            toRet.add(empresa);

        }
        return toRet;
    }
}
