/*
 * Stores a BI file sent by a client as a new version, creating the import and the repository above
 * it when needed. The import is looked up by serial and saved first, and the saved instance
 * returned by saveOrUpdate is the one the repository and version are attached to. The repository
 * and version are only added to in-memory collections; no further save call follows in this class.
 */
package com.fenrevio.basementorwebservices.service.impl.repositoriobi;

import com.fenrevio.basementor.model.vo.ImportacaoBi;
import com.fenrevio.basementor.model.vo.Nodo;
import com.fenrevio.basementor.model.vo.Pessoa;
import com.fenrevio.basementor.model.vo.RepositorioBi;
import com.fenrevio.basementor.model.vo.VersaoRepositorioBI;
import com.fenrevio.basementorservice.service.interfaces.ServiceImportacaoBi;
import com.fenrevio.basementorservice.service.interfaces.ServiceNodo;
import com.fenrevio.basementorspringcontext.ConfApplicationContext;
import com.fenrevio.basementortools.tools.string.ToolString;
import com.fenrevio.basementorwebservices.service.impl.relpessoacontato.AuxRegistraUsuarioPessoa;
import com.fenrevio.touchvomodel.vo.VOPessoa;
import com.fenrevio.touchvomodel.webservices.touch.input.TEMPReceberSalvarBI;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

/*
 1   - Responsável por receber
 1.1 - Importação BI
 1.2 - Repositorios
 1.3 - Versões
 */
public class AuxReceiveProcessBI {

    private ServiceImportacaoBi serviceImportacaoBI = ConfApplicationContext.getBean(ServiceImportacaoBi.class);
    private ServiceNodo serviceNodo = ConfApplicationContext.getBean(ServiceNodo.class);

    /**
     * tipoAlteracao must not be null. The value 2 asks to reuse an existing repository of the
     * import; any other value, or no match, creates a new one.
     */
    public void receiveAndProcessBI(TEMPReceberSalvarBI msg) {
        RepositorioBi rep = null;
        /*
        1 - Importação BI
         */
        ImportacaoBi imp = getImportacaoBI(msg.getSerialLocalBI());
        // An existing import keeps its stored description and control number; only a new one takes
        // them from the message.
        if (imp == null) {
            imp = new ImportacaoBi();
            imp.setRepositorios(new LinkedList<>());
            imp.setSerialLocalBI(msg.getSerialLocalBI());
            imp.setNumeroControle(getNumeroControle());
            imp.setDescricao(msg.getDescricao());
        }
        imp = (ImportacaoBi) serviceImportacaoBI.saveOrUpdate(imp);
        /*
        2 - Repositorios
         */
        if (msg.getTipoAlteracao().shortValue() == 2) {
            rep = getRepositorioBI(msg.getNumeroVersaoRep(), imp);
        }
        // The same person is set on the version and, when a repository is created, on the
        // repository; an existing repository keeps its previous responsible person.
        Pessoa resp = getPessoaResponsavel(msg.getPessoaReponsavel());
        if (rep == null) {
            rep = new RepositorioBi();
            rep.setVersaosRepositorioBI(new LinkedList<>());
            rep.setNumeroVersao(1L);

            rep.setDescricao(msg.getDescricao());
            rep.setImportacaoBi(imp);
            rep.setNomeBi(msg.getNomeBI());
            rep.setPessoaResponsavel(resp);
            rep.setTipoBi(msg.getTipoBI());
            rep.setNodos(getNodos(msg.getNodos()));

            // The placeholder 1 set above is replaced here, before the new repository is added, so
            // it does not count toward the maximum.
            rep.setNumeroVersao(getVersaoRepositorio(imp));
            imp.getRepositorios().add(rep);
        }
        rep.setAlteracao(msg.getAlteracao());
        rep.setDataUltimaModificacao(new Date());
        /*
        3 - Versões
         */
        VersaoRepositorioBI ver = new VersaoRepositorioBI();
        ver.setConteudoBI(msg.getArquivoBI().getBytes());
        ver.setDescricaoAlteracoes(msg.getAlteracao());
        ver.setPessoaResponsavel(resp);
        ver.setRepositorioBI(rep);

        ver.setPublicado((short) 0);
        // The number is computed before this version is added to the list, so it is never counted
        // against itself.
        ver.setNumeroVersao(getProximoNrVersao(rep));
        ver.setDataEnvio(new Date());
        ver.setNrVersaoEstruturaBI(msg.getNumeroEstrutura());
        rep.getVersaosRepositorioBI().add(ver);
    }

    /**
     * Takes the highest stored control number plus one, or 1 when none exists, and passes it to
     * ToolString.completaZeros with length 6; for example, a maximum of 41 gives 42 before
     * padding.
     */
    private String getNumeroControle() {
        Long res = serviceImportacaoBI.getMaxNrControle();
        if (res == null) {
            res = 1L;
        } else {
            res = res + 1;
        }
        return ToolString.completaZeros(String.valueOf(res), 6, true);
    }

    /**
     * Starts from 1 and returns the largest number found plus one, so the result is at least 2. An
     * empty list gives 2, and numbers 2 and 5 give 6. getProximoNrVersao follows the same rule for
     * versions.
     */
    private Long getVersaoRepositorio(ImportacaoBi imp) {
        long max = 1;
        if (imp.getRepositorios() != null) {
            for (RepositorioBi v : imp.getRepositorios()) {
                if (v.getNumeroVersao() > max) {
                    max = v.getNumeroVersao();
                }
            }
        }
        return max + 1;
    }

    private Long getProximoNrVersao(RepositorioBi rep) {
        long max = 1;
        if (rep.getVersaosRepositorioBI() != null) {
            for (VersaoRepositorioBI v : rep.getVersaosRepositorioBI()) {
                if (v.getNumeroVersao() > max) {
                    max = v.getNumeroVersao();
                }
            }
        }
        return max + 1;
    }

    private RepositorioBi getRepositorioBI(Long numeroVersaoRep, ImportacaoBi imp) {
        for (RepositorioBi r : imp.getRepositorios()) {
            // Compared with equals on Long, so a null numeroVersaoRep never matches and a new
            // repository is created.
            if (r.getNumeroVersao().equals(numeroVersaoRep)) {
                return r;
            }
        }
        return null;
    }

    private ImportacaoBi getImportacaoBI(String serialLocalBI) {
        return serviceImportacaoBI.getBySerial(serialLocalBI);
    }

    private Pessoa getPessoaResponsavel(VOPessoa voPessoa) {
        return new AuxRegistraUsuarioPessoa().createPessoa(voPessoa);
    }

    /**
     * Looks up each node by id in list order, one call per node; a null list fails on iteration.
     */
    private List<Nodo> getNodos(List<TEMPReceberSalvarBI.TEMPNodo> nodos) {
        List<Nodo> ret = new ArrayList<>();
        for (TEMPReceberSalvarBI.TEMPNodo el : nodos) {
            Nodo nod = (Nodo) serviceNodo.get(el.getIdNodo());
            ret.add(nod);
        }
        return ret;
    }

}
