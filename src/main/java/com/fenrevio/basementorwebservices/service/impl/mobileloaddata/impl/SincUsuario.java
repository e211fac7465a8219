/*
 * Supplies user records to the mobile load-data sync as UsuarioLocal objects, one page at a time.
 * getSize counts the users that getData can return, using the same inner joins to pessoa and login
 * so the count and the pages agree. getData reads one page ordered by identifier, then fills in
 * each user's data from their representative through two services taken from the Spring context.
 */
package com.fenrevio.basementorwebservices.service.impl.mobileloaddata.impl;

import com.fenrevio.basementor.model.vo.Representante;
import com.fenrevio.basementor.model.vo.Usuario;
import com.fenrevio.basementorservice.service.interfaces.ServiceRepresentante;
import com.fenrevio.basementorservice.service.interfaces.ServiceVerbaVendaRepItem;
import com.fenrevio.basementorspringcontext.ConfApplicationContext;
import com.fenrevio.basementorwebservices.model.sincronizacaomobile.data.send.UsuarioLocal;
import com.fenrevio.basementorwebservices.service.impl.mobileloaddata.SincMobileEntity;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.ProjectionList;
import org.hibernate.criterion.Projections;
import org.hibernate.sql.JoinType;

public class SincUsuario extends SincMobileEntity<UsuarioLocal> {

    /**
     * Both services are looked up from the application context when an instance is built, so the
     * context must be ready by then.
     */
    private final ServiceRepresentante serviceRepresentante = ConfApplicationContext.getBean(ServiceRepresentante.class);
    private final ServiceVerbaVendaRepItem serviceVerbaRepItem = ConfApplicationContext.getBean(ServiceVerbaVendaRepItem.class);

    @Override
    public long getSize(Long lastSinc, Session s) {
        Criteria c = s.createCriteria(Usuario.class);
        c.createAlias("pessoa", "p");
        c.createAlias("login", "l");
        // uniqueResult yields null when there is nothing to count, and that case is mapped to zero
        // below.
        c.setProjection(Projections.countDistinct("identificador"));
        Long ret = (Long) c.uniqueResult();
        if (ret == null) {
            ret = 0L;
        }
        return ret.intValue();
    }

    @Override
    public List<UsuarioLocal> getData(Long lastSinc, Integer registroInicial, Integer nrRegistros, Session s) {
        Criteria c = s.createCriteria(Usuario.class);
        c.createAlias("pessoa", "p");
        c.createAlias("login", "l");
        // Left outer join, so users with no mobile group still appear, with a null group
        // identifier at data[6].
        c.createAlias("grupoUsuariosMobile", "g", JoinType.LEFT_OUTER_JOIN);

        ProjectionList fields = Projections.projectionList();
        fields.add(Projections.distinct(Projections.property("identificador")));
        fields.add(Projections.property("p.nome"));
        fields.add(Projections.property("l.login"));
        fields.add(Projections.property("l.senha"));
        fields.add(Projections.property("p.ativo"));
        fields.add(Projections.property("p.identificador"));
        fields.add(Projections.property("g.identificador"));
        fields.add(Projections.property("percDescontoPedido"));
        fields.add(Projections.property("valorLibetacaoOrdemCompra"));

        c.setProjection(fields);
        // Ordering by identifier keeps paging stable; without it, setFirstResult and setMaxResults
        // could repeat or skip users between pages.
        c.addOrder(Order.asc("identificador"));
        c.setFirstResult(registroInicial);
        c.setMaxResults(nrRegistros);

        List<Object[]> res = c.list();
        List<UsuarioLocal> toRet = new ArrayList<>();
        // Each row follows the projection order above, from index 0 (the user id) to index 8 (the
        // order-release value). Name and login pass through the UTF-8 cleanup, while the password
        // is copied as is.
        for (Object[] data : res) {
            UsuarioLocal user = new UsuarioLocal();
            user.setIdentificador((Long) data[0]);
            user.setNome(clearInvalidUTF8Char((String) data[1]));
            user.setLogin(clearInvalidUTF8Char((String) data[2]));
            user.setSenha((String) data[3]);
            user.setAtivo((Short) data[4]);
            user.setIdPessoa((Long) data[5]);
            user.setIdentificadorGrupo((Long) data[6]);
            user.setPercDescontoPedido((Double) data[7]);
            user.setValorLiberacaoOC((Double) data[8]);
            // One representative lookup runs per user. The sales budget is filled only when the
            // person is a representative, and the stock centre only when that representative also
            // has one set.
            Representante rep = getRepresentanteUsuario(user.getIdPessoa());
            if (rep != null) {
            	user.setValorVerbaRep(getValorVerba(rep));
            }
            if (rep != null && rep.getCentroEstoque() != null) {
				user.setIdCentroEstoque(rep.getCentroEstoque().getIdentificador());
			}
            toRet.add(user);
        }
        return toRet;
    }
    
    private Representante getRepresentanteUsuario(Long idPessoa){
    	return serviceRepresentante.findByIdPessoa(idPessoa);
    }
    
    private Double getValorVerba(Representante rep) {
		return serviceVerbaRepItem.pesquisarVerbasVendaRepGeral(rep);
	}

    @Override
    public String getKey() {
        return "usuario";
    }

}
