/*
 * Selects Titulo records that have pagRec equal to 0, a dataAtualizacao at or after lastSinc and
 * no linked liberacaoTitulos entry, and turns them into TituloLocal objects. getSize counts the
 * distinct identificador values of that set. getData pages through the same set in identificador
 * order and adds fields from the person, the person's complemento and the document type. Those are
 * reached by left outer joins, so a title that lacks any of them still appears. Dates are sent as
 * epoch milliseconds.
 */
package com.fenrevio.basementorwebservices.service.impl.mobileloaddata.impl;

import com.fenrevio.basementor.model.vo.Titulo;
import com.fenrevio.basementorwebservices.model.sincronizacaomobile.data.send.TituloLocal;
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
import org.hibernate.sql.JoinType;

public class SincTitulos extends SincMobileEntity<TituloLocal> {

    @Override
    public String getKey() {
        return "titulo";
    }

    @Override
    public long getSize(Long lastSinc, Session s) {

        Criteria c = s.createCriteria(Titulo.class);
        // A left outer join keeps the titles with no release; isNull below leaves only those.
        c.createAlias("liberacaoTitulos", "l", JoinType.LEFT_OUTER_JOIN);
        c.setProjection(Projections.countDistinct("identificador"));
        c.add(Restrictions.or(
                Restrictions.ge("dataAtualizacao", new Date(lastSinc))
        ));
        // Only titles whose pagRec is 0 are counted, and getData applies the same test.
        c.add(Restrictions.eq("pagRec", Short.valueOf("0")));
        c.add(Restrictions.isNull("l.identificador"));
        Long ret = (Long) c.uniqueResult();
        if (ret == null) {
            ret = 0l;
        }
        return ret.intValue();
    }

    @Override
    public List<TituloLocal> getData(Long lastSinc, Integer registroInicial, Integer nrRegistros, Session s) {
        Criteria c = s.createCriteria(Titulo.class);
        // The same release join and isNull test as getSize keep the count and the pages over the
        // same titles.
        c.createAlias("liberacaoTitulos", "l", JoinType.LEFT_OUTER_JOIN);
        // These left outer joins only supply display columns; an inner join here would drop titles
        // that have no person, complemento or document type.
        c.createAlias("pessoa", "p", JoinType.LEFT_OUTER_JOIN);
        c.createAlias("p.complemento", "co", JoinType.LEFT_OUTER_JOIN);
        c.createAlias("tipoDoc", "td", JoinType.LEFT_OUTER_JOIN);
        ProjectionList fields = Projections.projectionList();
        {
            // The distinct applies to the whole selected row, so joined rows that repeat the same
            // values collapse into one.
            fields.add(Projections.distinct(Projections.property("identificador")));
            fields.add(Projections.property("co.cnpj"));
            fields.add(Projections.property("dataCompetencia"));
            fields.add(Projections.property("dataEmissao"));
            fields.add(Projections.property("dataVencimento"));
            fields.add(Projections.property("p.nome"));
            fields.add(Projections.property("observacao"));
            fields.add(Projections.property("td.descricao"));
            fields.add(Projections.property("valor"));
        }
        c.setProjection(fields);
        c.add(Restrictions.or(
                Restrictions.ge("dataAtualizacao", new Date(lastSinc))
        ));
        c.add(Restrictions.eq("pagRec", Short.valueOf("0")));
        c.add(Restrictions.isNull("l.identificador"));
        // Ordering by identificador fixes the row order between calls, so paging with
        // registroInicial and nrRegistros neither skips nor repeats titles while the data stays
        // unchanged.
        c.addOrder(Order.asc("identificador"));
        c.setFirstResult(registroInicial);
        c.setMaxResults(nrRegistros);
        List<Object[]> res = c.list();
        List<TituloLocal> toRet = new ArrayList<>();
        Date dataCompetencia, dataEmissao, dataVencimento;
        TituloLocal tit;
        for (Object[] data : res) {
            dataCompetencia = ((Date) data[2]);
            dataEmissao = ((Date) data[3]);
            dataVencimento = ((Date) data[4]);
            tit = new TituloLocal();
            tit.setIdentificador((Long) data[0]);
            // The CPF/CNPJ field is filled from the cnpj column of the person's complemento,
            // passed through clearInvalidUTF8Char.
            tit.setCpfCnpjPessoa(clearInvalidUTF8Char((String) data[1]));
            // Each date becomes epoch milliseconds, and a null date stays null. For example, a
            // title without dataCompetencia sends null instead of failing on getTime.
            tit.setDataCompetencia(dataCompetencia != null ? dataCompetencia.getTime() : null);
            tit.setDataEmissao(dataEmissao != null ? dataEmissao.getTime() : null);
            tit.setDataVencimento(dataVencimento != null ? dataVencimento.getTime() : null);
            tit.setNomePessoa((String) data[5]);
            tit.setObservacao((String) data[6]);
            tit.setTipoDocumento((String) data[7]);
            // valor must come back from the query as a Double for this cast.
            tit.setValor((Double) data[8]);
            toRet.add(tit);
        }
        return toRet;
    }

}
