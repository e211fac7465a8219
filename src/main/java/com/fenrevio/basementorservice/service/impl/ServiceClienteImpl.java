/*
 * Both methods build HQL from one shared client-and-company condition plus an optional species
 * filter, then pass through list, which binds the parameters, caps the row count and maps each row
 * to a TempVOInfoProdCliente.
 */
package com.fenrevio.basementorservice.service.impl;

import com.fenrevio.basementor.model.impl.TempVOInfoProdCliente;
import com.fenrevio.basementor.model.vo.Cliente;
import com.fenrevio.basementorservice.service.ServiceGenericImpl;
import com.fenrevio.basementorservice.service.interfaces.ServiceCliente;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.hibernate.Query;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The products of a client's orders in a company. An especie or subespecie of 0 takes them all.
 */
@Service
@Transactional
public class ServiceClienteImpl extends ServiceGenericImpl<Cliente> implements ServiceCliente {

    /**
     * Uses the alias ped, so each query that includes it must name the order ped.
     */
    private static final String COMPRAS_CLIENTE = "ped.unidadeFatCliente.cliente.identificador = :cliente and ped.empresa.identificador = :empresa";

    /**
     * The products that the client bought, but not in the last numeroDias days, the most recently
     * bought first.
     */
    @Override
    public List<TempVOInfoProdCliente> getProdutosSemGiroCliente(Long idCliente, Long idEmpresa, Long idEspecie, Long idSubespecie, Integer numeroDias, Integer numeroMaxReg) {
        // Groups by product and keeps only those whose latest order date is before the limit.
        Query q = query("select p.identificador, p.nome, max(ped.dataEmissao) from ItemPedido i join i.pedido ped join i.produto p where "
                + COMPRAS_CLIENTE + filtroEspecie(idEspecie, idSubespecie)
                + " group by p.identificador, p.nome having max(ped.dataEmissao) < :limite order by max(ped.dataEmissao) desc");
        // The multiplication is in long, so large day counts do not overflow int: 30 days is
        // 2,592,000,000 ms before now; a null numeroDias throws when unboxed.
        q.setParameter("limite", new Date(System.currentTimeMillis() - numeroDias * 86400000L));
        return list(q, idCliente, idEmpresa, idEspecie, idSubespecie, numeroMaxReg);
    }

    /**
     * The products that the client never bought, by name.
     */
    @Override
    public List<TempVOInfoProdCliente> getProdutosNuncaCompradosCliente(Long idCliente, Long idEmpresa, Long idEspecie, Long idSubespecie, Integer numeroMaxReg) {
        // The species filter is appended after the subquery, so it applies to the outer product p.
        Query q = query("select p.identificador, p.nome from Produto p where p.identificador not in"
                + " (select i.produto.identificador from ItemPedido i join i.pedido ped where " + COMPRAS_CLIENTE + ")"
                + filtroEspecie(idEspecie, idSubespecie) + " order by p.nome");
        return list(q, idCliente, idEmpresa, idEspecie, idSubespecie, numeroMaxReg);
    }

    private String filtroEspecie(Long idEspecie, Long idSubespecie) {
        // Comparing a null id with 0 unboxes it and throws NullPointerException, so callers pass 0
        // and not null to skip a filter.
        return (idEspecie != 0 ? " and p.especie.identificador = :especie" : "")
                + (idSubespecie != 0 ? " and p.subEspecie.identificador = :subespecie" : "");
    }

    @SuppressWarnings("unchecked")
    private List<TempVOInfoProdCliente> list(Query q, Long idCliente, Long idEmpresa, Long idEspecie, Long idSubespecie, Integer numeroMaxReg) {
        // A null numeroMaxReg throws when unboxed for setMaxResults.
        q.setParameter("cliente", idCliente).setParameter("empresa", idEmpresa).setMaxResults(numeroMaxReg);
        // These tests mirror filtroEspecie, so a parameter is bound only when its placeholder was
        // added; the two must change together.
        if (idEspecie != 0) {
            q.setParameter("especie", idEspecie);
        }
        if (idSubespecie != 0) {
            q.setParameter("subespecie", idSubespecie);
        }
        List<TempVOInfoProdCliente> ret = new ArrayList<>();
        for (Object[] row : (List<Object[]>) q.list()) {
            // Only the first query selects a third column, the latest order date; rows from the
            // second query get a null date.
            ret.add(new TempVOInfoProdCliente((Long) row[0], (String) row[1], row.length > 2 ? (Date) row[2] : null));
        }
        return ret;
    }
}
