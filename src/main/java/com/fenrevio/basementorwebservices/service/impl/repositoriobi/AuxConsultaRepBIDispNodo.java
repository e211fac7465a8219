/*
 * Builds the three-level tree of BI imports, repositories and versions offered to one node. Each
 * import row for the node triggers one repository query, and each repository row triggers one
 * version query that takes the structure number from the request, so the number of queries grows
 * with the number of rows. Levels are pruned from the bottom up: a repository with no versions is
 * dropped, then an import left with no repositories. The responsible person is read from the
 * repository row itself, with no extra query.
 */
package com.fenrevio.basementorwebservices.service.impl.repositoriobi;

import com.fenrevio.basementorexceptions.exceptions.impl.ioexception.ExceptionIO;
import com.fenrevio.basementorexceptions.exceptions.impl.jdom.ExceptionJDom;
import com.fenrevio.basementorservice.service.interfaces.ServiceImportacaoBi;
import com.fenrevio.basementorservice.service.interfaces.ServiceRepositorioBi;
import com.fenrevio.basementorservice.service.interfaces.ServiceVersaoRepositorioBI;
import com.fenrevio.basementorspringcontext.ConfApplicationContext;
import com.fenrevio.touchvomodel.webservices.touch.input.TempConsultaImpBI;
import com.fenrevio.touchvomodel.webservices.touch.output.TEMPImportacaoBI;

import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/*
 1   - Responsável por receber
 1.1 - Importação BI
 1.2 - Repositorios
 1.3 - Versões
 2   - Tratar e preparar para enviar
 */
public class AuxConsultaRepBIDispNodo {

    private ServiceVersaoRepositorioBI serviceVersaoBi = ConfApplicationContext.getBean(ServiceVersaoRepositorioBI.class);
    private ServiceRepositorioBi serviceRepositorioBi = ConfApplicationContext.getBean(ServiceRepositorioBi.class);
    private ServiceImportacaoBi serviceImportacaoBi = ConfApplicationContext.getBean(ServiceImportacaoBi.class);

    /**
     * For example, a node may have two imports where only the first has a repository with versions
     * for the requested structure number. The list then holds that one import with just that
     * repository. An empty result means nothing matched, not an error.
     */
    public List<TEMPImportacaoBI> consultaImportacaoBISNodo(TempConsultaImpBI cons) throws ExceptionIO, ExceptionJDom {
        /*
        1 - Importação BI
         */
        List<Map<String, Object>> importacoes = getImportacaoBINodo(cons.getIdNodo());
        List<TEMPImportacaoBI> ret = new LinkedList<>();
        for (Map<String, Object> imp : importacoes) {
            // The structure number is passed down unchanged so that it reaches the version query
            // two levels below.
            TEMPImportacaoBI i = getElementImpBI(imp, cons.getNrEstruturaBI());
            if (i.getRespositorios().size() > 0) {
                ret.add(i);
            }
        }
        return ret;
    }

    private TEMPImportacaoBI getElementImpBI(Map<String, Object> imp, Integer nrVersaoEstruturaBI) {
        TEMPImportacaoBI importacao = new TEMPImportacaoBI();
        importacao.setDescricao((String) imp.get("DESCRICAO_BI"));
        importacao.setSerialBI((String) imp.get("SERIAL_LOCAL_BI"));
        Long idImportacaoBI = (Long) imp.get("ID_IMPORTACAO_BI");
        // ID_IMPORTACAO_BI is cast to Long, so the row must carry it as a Long; it is the key for
        // the repository lookup.
        for (Map<String, Object> obj : getRepositorios(idImportacaoBI)) {
            TEMPImportacaoBI.TempRepositorioBI rep = getElementRepositorio(obj, nrVersaoEstruturaBI);
            if (rep.getVersoes().size() > 0) {
                importacao.getRespositorios().add(rep);
            }
        }
        return importacao;
    }

    private TEMPImportacaoBI.TempRepositorioBI getElementRepositorio(Map<String, Object> vo, Integer nrVersaoEstruturaBI) {
        TEMPImportacaoBI.TempRepositorioBI repositorio = new TEMPImportacaoBI.TempRepositorioBI();

        repositorio.setNumeroVersao((Long) vo.get("NUMERO_VERSAO"));
        // Repository fields come from the repository row's own columns, including DATA_ULT_MOD and
        // the person columns read by getElementPessoa.
        repositorio.setDataUltimaModificacao((Date) vo.get("DATA_ULT_MOD"));
        repositorio.setDescricao((String) vo.get("DESCRICAO_BI"));
        repositorio.setNome((String) vo.get("NOME_BI"));
        repositorio.setPessoaResponsavel(getElementPessoa(vo));
        repositorio.setAlteracoes((String) vo.get("ALTERACAO"));
        Long idRepositorioBI = (Long) vo.get("ID_REPOSITORIO_BI");
        for (Map<String, Object> ver : getVersoes(idRepositorioBI, nrVersaoEstruturaBI)) {
            TEMPImportacaoBI.TempRepositorioVersao versao = getElementVersao(ver);
            // getElementVersao never returns null here, so this check keeps every row.
            if (versao != null) {
                repositorio.getVersoes().add(versao);
            }
        }
        return repositorio;
    }

    /**
     * Maps a version row; the version's description is taken from the ALTERACOES column and its
     * date from DATA_ENVIO.
     */
    private TEMPImportacaoBI.TempRepositorioVersao getElementVersao(Map<String, Object> ver) {
        TEMPImportacaoBI.TempRepositorioVersao versao = new TEMPImportacaoBI.TempRepositorioVersao();
        versao.setNumeroVersao((Long) ver.get("NR_VERSAO"));
        versao.setDataUltimaModificacao((Date) ver.get("DATA_ENVIO"));
        versao.setDescricao((String) ver.get("ALTERACOES"));
        return versao;
    }

    private TEMPImportacaoBI.TempPessoaResponsavel getElementPessoa(Map<String, Object> pessoa) {
        TEMPImportacaoBI.TempPessoaResponsavel responsavel = new TEMPImportacaoBI.TempPessoaResponsavel();
        responsavel.setNome((String) pessoa.get("NOME_PESSOA_RESP"));
        responsavel.setNomeFantasia((String) pessoa.get("NOME_FANT_PESSOA_RESP"));
        return responsavel;
    }

    /**
     * The structure number is applied only in this service call; this class adds no further filter
     * on versions.
     */
    private List<Map<String, Object>> getVersoes(Long idRepositorio, Integer nrVersaoEstruturaBI) {
        return serviceVersaoBi.getVersoesMap(idRepositorio, nrVersaoEstruturaBI);
    }

    private List<Map<String, Object>> getRepositorios(Long idImportacaoBI) {
        return serviceRepositorioBi.getRespositoriosMap(idImportacaoBI);
    }

    private List<Map<String, Object>> getImportacaoBINodo(Long idNodo) {
        return serviceImportacaoBi.getImportacaoBIMap(idNodo);
    }
}
