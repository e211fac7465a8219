/*
 * Receives a JSON list of client records sent from a mobile device and merges each one into the
 * server's client model, returning a JSON list that pairs server ids with mobile ids. storeData
 * parses the payload and hands it to sincronizaClientes, which for each record finds an existing
 * client by CNPJ (or an existing person), runs atualizaPessoa, atualizaCliente and
 * atualizaClienteUnidadeFat, saves the client, builds the reply pack and then generates an account
 * plan if the client lacks one. Missing values are filled from the company's mobile options, which
 * are looked up per record's company. Three maps on the instance cache company, mobile-option and
 * accounting-option lookups across all records handled by the same object.
 */
package com.fenrevio.basementorwebservices.service.impl.mobilestoredata.impl;

import com.fenrevio.basementor.model.vo.Cidade;
import com.fenrevio.basementor.model.vo.Cliente;
import com.fenrevio.basementor.model.vo.ClienteFaturamento;
import com.fenrevio.basementor.model.vo.ClienteFichaFinanceira;
import com.fenrevio.basementor.model.vo.ClienteFinanceiro;
import com.fenrevio.basementor.model.vo.Complemento;
import com.fenrevio.basementor.model.vo.CondicoesPagamento;
import com.fenrevio.basementor.model.vo.EmailPessoa;
import com.fenrevio.basementor.model.vo.Empresa;
import com.fenrevio.basementor.model.vo.Endereco;
import com.fenrevio.basementor.model.vo.OpcoesContabeis;
import com.fenrevio.basementor.model.vo.OpcoesMobile;
import com.fenrevio.basementor.model.vo.Pessoa;
import com.fenrevio.basementor.model.vo.PlanoConta;
import com.fenrevio.basementor.model.vo.Representante;
import com.fenrevio.basementor.model.vo.TipoFrete;
import com.fenrevio.basementor.model.vo.UnidadeFatCliente;
import com.fenrevio.basementorexceptions.exceptions.impl.ioexception.ExceptionIO;
import com.fenrevio.basementorexceptions.exceptions.impl.mobile.ExceptionMobile;
import com.fenrevio.basementorexceptions.exceptions.impl.objectnotfound.EnumExcepObjectNotFound;
import com.fenrevio.basementorexceptions.exceptions.impl.objectnotfound.ExceptionObjectNotFound;
import com.fenrevio.basementorservice.components.proxy.CompProxy;
import com.fenrevio.basementorservice.dao.interfaces.DaoCidade;
import com.fenrevio.basementorservice.dao.interfaces.DaoCliente;
import com.fenrevio.basementorservice.dao.interfaces.DaoCondicoesPagamento;
import com.fenrevio.basementorservice.dao.interfaces.DaoEmpresa;
import com.fenrevio.basementorservice.dao.interfaces.DaoOpcoesContabeis;
import com.fenrevio.basementorservice.dao.interfaces.DaoOpcoesMobile;
import com.fenrevio.basementorservice.dao.interfaces.DaoPessoa;
import com.fenrevio.basementorservice.dao.interfaces.DaoRepresentante;
import com.fenrevio.basementorservice.dao.interfaces.DaoTipoFrete;
import com.fenrevio.basementorservice.dao.interfaces.DaoUnidadeFatCliente;
import com.fenrevio.basementorservice.service.interfaces.ServicePlanoConta;
import com.fenrevio.basementorspringcontext.ConfApplicationContext;
import com.fenrevio.basementortools.tools.googlelocations.ToolGoogleLocations;
import com.fenrevio.basementortools.tools.googlelocations.model.GoogleAddress;
import com.fenrevio.basementortools.tools.googlelocations.model.GoogleGeographicPosition;
import com.fenrevio.basementortools.tools.json.ToolJson;
import com.fenrevio.basementorwebservices.model.sincronizacaomobile.data.receive.ClienteReceiveLocal;
import com.fenrevio.basementorwebservices.model.sincronizacaomobile.data.receive.UnidadeFatClienteReceiveLocal;
import com.fenrevio.basementorwebservices.service.impl.mobilestoredata.SincMobileStoreData;
import com.fenrevio.touchvomodel.webservices.PackObjectsSinc;
import com.fenrevio.touchvomodel.webservices.PackObjectsSincChild;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.Session;

public class SincCliente extends SincMobileStoreData<Cliente> {

    /**
     * Used only to record exceptions thrown by the Google location lookups, which are logged and
     * not rethrown.
     */
    private Logger logger = Logger.getLogger(SincCliente.class);

    /**
     * Keyed by the Empresa object itself; hits rely on getEmpresa returning the same cached
     * instance for the same id.
     */
    private HashMap<Empresa, OpcoesMobile> hashOpcoesMobile = new HashMap<Empresa, OpcoesMobile>();
    /**
     * Keyed by company id; only positive, non-null ids are ever stored, because getEmpresa queries
     * only for those.
     */
    private HashMap<Long, Empresa> hashEmpresa = new HashMap<Long, Empresa>();
    /**
     * Keyed by the company's identifier rather than the Empresa object.
     */
    private HashMap<Long, OpcoesContabeis> hashOpcoesContabeis = new HashMap<Long, OpcoesContabeis>();

    /**
     * Each DAO and service is resolved from the application context when the field is initialized,
     * that is, when an instance is constructed.
     */
    private DaoCliente daoCliente = ConfApplicationContext.getBean(DaoCliente.class);
    private DaoPessoa daoPessoa = ConfApplicationContext.getBean(DaoPessoa.class);
    private ServicePlanoConta servicePlanoConta = ConfApplicationContext.getBean(ServicePlanoConta.class);
    private DaoCondicoesPagamento daoCondicoesPagamento = ConfApplicationContext.getBean(DaoCondicoesPagamento.class);
    private DaoOpcoesMobile daoOpcoesMobile = ConfApplicationContext.getBean(DaoOpcoesMobile.class);
    private DaoTipoFrete daoTipoFrete = ConfApplicationContext.getBean(DaoTipoFrete.class);
    private DaoRepresentante daoRepresentante = ConfApplicationContext.getBean(DaoRepresentante.class);
    private DaoUnidadeFatCliente daoUnidadeFatCliente = ConfApplicationContext.getBean(DaoUnidadeFatCliente.class);
    private DaoCidade daoCidade = ConfApplicationContext.getBean(DaoCidade.class);
    private DaoEmpresa daoEmpresa = ConfApplicationContext.getBean(DaoEmpresa.class);
    private DaoOpcoesContabeis daoOpcoesContabeis = ConfApplicationContext.getBean(DaoOpcoesContabeis.class);

    @Override
    public String storeData(String pack, Session session) throws ExceptionMobile {
        try {
            List<ClienteReceiveLocal> clientes = ToolJson.readJsonList(pack, ClienteReceiveLocal.class);
            List<PackObjectsSinc> data = sincronizaClientes(clientes);
            return ToolJson.toJson(data);
        } catch (ExceptionIO e) {
            throw new ExceptionMobile(e);
        } catch (ExceptionObjectNotFound e) {
            throw new ExceptionMobile(e);
        }
    }

    @Override
    public String getKey() {
        // Fixed key "cliente" that identifies this synchronizer.
        return "cliente";
    }

    /**
     * Returns one PackObjectsSinc per received record, in input order; an exception on any record
     * stops the loop and no partial result is returned.
     */
    public List<PackObjectsSinc> sincronizaClientes(List<ClienteReceiveLocal> pack) throws ExceptionObjectNotFound{
        List<PackObjectsSinc> ret = new ArrayList<PackObjectsSinc>();
        for (ClienteReceiveLocal c : pack) {
            PackObjectsSinc pa = new PackObjectsSinc();
            // The company may be null when the record's company id is null or not positive (see
            // getEmpresa).
            Cliente cl = getClienteCnpj(c.getCnpj());
            Empresa emp = getEmpresa(c.getIdEmpresa());

            if(cl==null){
                cl = new Cliente();
            }

            // With no client found, an existing person with the same CNPJ, active first then
            // inactive, is attached before a new Pessoa is created.
            if(cl.getPessoa()==null){
                cl.setPessoa(getPessoa(c.getCnpj()));
            }

            if(cl.getPessoa()== null){
                Pessoa pes = new Pessoa();
                pes.setDataCadastro(new Date());
                cl.setPessoa(pes);
            }

            // Names are truncated to 60 characters; a 75-character name keeps only its first 60.
            cl.getPessoa().setNome(checkAndCutText(c.getNome(), 60));
            cl.getPessoa().setNomeFantasia(checkAndCutText(c.getNomeFantasia(), 60));
            cl.getPessoa().setObservacao(c.getObservacao());
            // The person's ativo flag is set to 0 on every sync, whatever it held before.
            cl.getPessoa().setAtivo((short) 0);

            // Person data must be filled first: the distance and coordinate lookups inside
            // atualizaCliente read the person's address, and gerarPlanoConta reads the CNPJ stored
            // in the person's complement.
            atualizaPessoa(cl.getPessoa(), c);
            atualizaCliente(cl, c, emp);
            // Sets the back-reference from each billing unit to the client, which
            // isMesmaUnidadeFat later reads through uc.getCliente().
            atualizaClienteUnidadeFat(cl);
            cl = daoCliente.saveOrUpdate(cl);

            pa.setIdObjectMentor(cl.getIdentificador());
            // The mobile id comes from the record's getIdClienteMentor and the record's own status
            // is echoed back.
            pa.setIdObjectMobile(c.getIdClienteMentor());
            pa.setStatus(c.getStatusCliente());

            addIdCnpjInsc(pa, cl, c);

            //Deve ser gerado plano de conta
            if (cl.getPlanoConta() == null) {
                // Runs after the save and after the reply pack is built; if it throws, the whole
                // batch fails even though this client was already saved.
                gerarPlanoConta(cl, emp);
            }

            ret.add(pa);
        }
        return ret;
    }

    /**
     * Uses the company's accounting options, which are mandatory; a missing client account plan
     * parent raises PLANO_CONTA_CLIENTE. The new plan is named after the person and keyed by the
     * CNPJ written by atualizaPessoa.
     */
    private void gerarPlanoConta(Cliente vo, Empresa emp) throws ExceptionObjectNotFound {
        OpcoesContabeis empCont = getEmpresaContabilidade(emp);

        PlanoConta planoContaCliente = empCont.getPlanoContaCliente();
        if (planoContaCliente == null) {
            throw new ExceptionObjectNotFound(EnumExcepObjectNotFound.PLANO_CONTA_CLIENTE, emp);
        }

        PlanoConta planoConta = servicePlanoConta.getNewPlanoConta(empCont.getPlanoContaCliente(), vo.getPessoa().getNome(), vo.getPessoa().getComplemento().getCnpj(), empCont);
        vo.setPlanoConta(planoConta);
    }

    /**
     * For each received billing unit, the first saved unit that matches adds one child with key
     * "unidade.fat.cliente"; the break limits each received unit to one child, and unmatched
     * received units get none.
     */
    private void addIdCnpjInsc(PackObjectsSinc pa, Cliente cl, ClienteReceiveLocal c) {
        for(UnidadeFatClienteReceiveLocal u : c.getUnidadeFatCliente()){
            for(UnidadeFatCliente uc : cl.getUnidadeFatClientes()){
                if(isMesmaUnidadeFat(cl, c, u, uc, pa)){
                    PackObjectsSincChild ch = new PackObjectsSincChild();
                    ch.setChave("unidade.fat.cliente");
                    ch.setIdObjectMentor(uc.getIdentificador());
                    ch.setIdObjectMobile(u.getIdentificador());
                    pa.getChildren().add(ch);
                    break;
                }
            }
        }
    }

    /**
     * When the client has exactly one saved unit every received unit matches it, so two received
     * units both map to that one server id. Otherwise the CNPJ must match ignoring case, and the
     * state registrations must be equal ignoring case, with two nulls counting as a match.
     */
    private boolean isMesmaUnidadeFat(Cliente cl, ClienteReceiveLocal c, UnidadeFatClienteReceiveLocal u, UnidadeFatCliente uc, PackObjectsSinc pa) {

        if(cl.getUnidadeFatClientes().size()==1){
            return true;
        }

        if(!c.getCnpj().equalsIgnoreCase(uc.getCliente().getPessoa().getComplemento().getCnpj())){
            return false;
        }
        if(u.getInscEstadual()== null){
            return uc.getInscricaoEstadual() == null;
        }
        return u.getInscEstadual().equalsIgnoreCase(uc.getInscricaoEstadual());
    }

    /**
     * Links each billing unit back to its client.
     */
    private void atualizaClienteUnidadeFat(Cliente c){
        for(UnidadeFatCliente unif : c.getUnidadeFatClientes()){
            unif.setCliente(c);
        }
    }

    /**
     * Throws ExceptionObjectNotFound when the company has no mobile options. Classification and
     * region are defaulted only when missing, while the company is overwritten on every sync.
     */
    private void atualizaCliente(Cliente cl, ClienteReceiveLocal c, Empresa emp) throws ExceptionObjectNotFound {
        OpcoesMobile op = getOpcoesMobile(emp);

        cl.setAtivo((short) 0);
        if (cl.getClassificacaoClientes() == null) {
            cl.setClassificacaoClientes(op.getClassificacaoClientes());
        }
        if (cl.getDataCadastro() == null) {
            cl.setDataCadastro(new Date());
        }
        cl.setEmpresa(emp);
        if(cl.getRegiao() == null){
            cl.setRegiao(op.getRegiao());
        }

        verificaClienteFinanceiro(cl, c, op, emp);
        verificaClienteFaturamento(cl, c, op, emp);
        verificaFichaFinanceira(cl, c, op, emp);
        verificaUnidadeFatCliente(cl, c);
    }

    /**
     * Creates an empty financial sheet linked both ways when the client has none; an existing
     * sheet is left unchanged.
     */
    private void verificaFichaFinanceira(Cliente cl, ClienteReceiveLocal c, OpcoesMobile op, Empresa emp) {
        ClienteFichaFinanceira ficha = cl.getFichaFinanceira();
        if(ficha==null){
            ficha = new ClienteFichaFinanceira();
            cl.setFichaFinanceira(ficha);
            ficha.setCliente(cl);
        }
    }

    /**
     * Most fields are defaulted only when null; the order observation is overwritten every sync,
     * and payment condition and freight type are recomputed by their getters.
     */
    private void verificaClienteFaturamento(Cliente cl, ClienteReceiveLocal c, OpcoesMobile op, Empresa emp) {
        ClienteFaturamento fat = cl.getFaturamento();
        if(fat==null){
            fat = new ClienteFaturamento();
            cl.setFaturamento(fat);
            fat.setCliente(cl);
        }
        if(fat.getCategoriaPessoa() == null){
            fat.setCategoriaPessoa(op.getCategoriaPessoa());
        }
        // The default is set here only when the record carries no condition id. Example: no
        // existing condition and id 5 yields condition 5 from the getter below; no existing
        // condition and no id keeps the default set here.
        if(fat.getCondicaoPagamento() == null && c.getIdCondPagamento() == null){
            fat.setCondicaoPagamento(op.getCondicoesPagamento());
        }
        fat.setObservacaoPedido(c.getObservacaoPedido());
        if(fat.getRamoAtividade() == null){
            fat.setRamoAtividade(op.getRamoAtividade());
        }
        fat.setCondicaoPagamento(getCondicoesPagamento(fat, c, op));
        fat.setTipoFrete(getTipoFrete(fat, c, op));
        // Distance and coordinates are recomputed on every sync; their failures are only logged.
        calcularDistancia(cl.getPessoa(), c, op, emp);
        calcularPontosCardeais(cl.getPessoa(), c, op, emp);
        // Precedence is the existing representative, then the one found by the received person id,
        // then the options' default.
        fat.setRepresentante(getRepresentanteByIdPessoa(fat, c.getIdPessoaRepresentante(), op));
        if(fat.getTipoFrete() == null){
            fat.setTipoFrete(op.getTipoFrete());
        }
        // The transport company is taken from the mobile options only when the client has none.
        if(fat.getTransportadora() == null){
            fat.setTransportadora(op.getTransportador());
        }
    }

    /**
     * Precedence is the client's existing freight type, then the received id, then the options'
     * default; a received id is ignored when the client already has one.
     */
    private TipoFrete getTipoFrete(ClienteFaturamento fat, ClienteReceiveLocal c, OpcoesMobile op){
        TipoFrete tipoFrete = fat.getTipoFrete();
        if(tipoFrete == null && c.getIdTipoFrete()!= null){
            tipoFrete = daoTipoFrete.get(c.getIdTipoFrete());
        }
        if(tipoFrete == null){
            tipoFrete = op.getTipoFrete();
        }
        return tipoFrete;
    }

    /**
     * Same precedence as getTipoFrete: existing condition, then received id, then the options'
     * default.
     */
    private CondicoesPagamento getCondicoesPagamento(ClienteFaturamento fat, ClienteReceiveLocal c, OpcoesMobile op) {
        CondicoesPagamento cond = fat.getCondicaoPagamento();
        if(cond == null && c.getIdCondPagamento()!= null){
            cond = daoCondicoesPagamento.get(c.getIdCondPagamento());
        }
        if(cond == null){
            cond = op.getCondicoesPagamento();
        }
        return cond;
    }

    /**
     * Measures from the company person's address to the client's address using the company's
     * Google key and proxy. Any exception, including a missing address, city or key, is logged and
     * leaves the stored distance unchanged.
     */
    private void calcularDistancia(Pessoa pes, ClienteReceiveLocal c, OpcoesMobile op, Empresa emp) {
        try {
            Endereco endOrig = emp.getPessoa().getEndereco();
            Endereco endDest = pes.getEndereco();
            double d = ToolGoogleLocations.getDistance(
                    emp.getEmpresaDados().getKeyAPIGoogle()
                    , new GoogleAddress(endOrig.getLogradouro(), endOrig.getNumero(), endOrig.getBairro(), endOrig.getCidade().getDescricao(), endOrig.getCidade().getUf().getSigla())
                    , new GoogleAddress(endDest.getLogradouro(), endDest.getNumero(), endDest.getBairro(), endDest.getCidade().getDescricao(), endDest.getCidade().getUf().getSigla())
                    , CompProxy.convert(emp.getEmpresaDados().getProxyHTTP()));
            pes.setDistanciaKm(d);
        } catch (Exception ex) {
            logger.error(ex.getClass(), ex);
        }
    }

    private void calcularPontosCardeais(Pessoa pes, ClienteReceiveLocal c, OpcoesMobile op, Empresa emp) {
        // Without a key the geocoding call is skipped entirely.
        if(emp.getEmpresaDados().getKeyAPIGoogle()==null){
            return;
        }
        try {
            Endereco end = pes.getEndereco();
            // Geocodes the client's address; on failure the previous longitude and latitude stay
            // as they were.
            GoogleGeographicPosition pos = ToolGoogleLocations.getGeographicPosition(emp.getEmpresaDados().getKeyAPIGoogle(), new GoogleAddress(end.getLogradouro(), end.getNumero(), end.getBairro(), end.getCidade().getDescricao(), end.getCidade().getUf().getSigla()), CompProxy.convert(emp.getEmpresaDados().getProxyHTTP()));
            pes.setLongitude(pos.getLongLat().getLongitude());
            pes.setLatitude(pos.getLongLat().getLatitude());
        } catch (Exception ex) {
            logger.error(ex.getClass(), ex);
        }
    }

    /**
     * The DAO is queried only when the billing record has no representative.
     */
    private Representante getRepresentanteByIdPessoa(ClienteFaturamento fat, Long idPessoaRepresentante, OpcoesMobile op) {
        Representante r = fat.getRepresentante();
        if(r == null){
            r = daoRepresentante.findByPessoa(idPessoaRepresentante);
        }
        if(r == null){
            r = op.getRepresentantePadrao();
        }
        return r;
    }

    /**
     * Credit defaults from the mobile options (purchase flag, limit, skip-evaluation flag,
     * validity days) and a release date of now are applied only when the financial record is
     * created. The observation is overwritten on every sync, truncated to 500 characters.
     */
    private void verificaClienteFinanceiro(Cliente cl, ClienteReceiveLocal c, OpcoesMobile op, Empresa emp) {
        ClienteFinanceiro fin = cl.getFinanceiro();
        if(fin==null){
            fin = new ClienteFinanceiro();
            cl.setFinanceiro(fin);
            fin.setCliente(cl);
            fin.setDataLiberacaoCredito(new Date());
            fin.setHabilParaCompra(op.getHabilitarClientesCompras());
            fin.setLimiteCredito(op.getValorLimite());
            fin.setNaoAvaliarFinanceiro(op.getNaoAvaliarFinanceiro());
            fin.setDiasVigorLimiteCred(op.getDiasAvaliacaoLimiteFin());
        }
        fin.setCliente(cl);
        fin.setObservacao(checkAndCutText(c.getObservacao(), 500));
    }

    /**
     * Billing units are created only when the client has none; an existing non-empty list is never
     * altered from the received data.
     */
    private void verificaUnidadeFatCliente(Cliente cl, ClienteReceiveLocal c) {
        if(cl.getUnidadeFatClientes()!=null){
            if(cl.getUnidadeFatClientes().size()>0){
                return;
            }
        }
        List<UnidadeFatCliente> ret = new ArrayList<UnidadeFatCliente>();
        for(UnidadeFatClienteReceiveLocal aux : c.getUnidadeFatCliente()){
            UnidadeFatCliente unid = new UnidadeFatCliente();
            // Description is cut to 100 characters and state registration to 18.
            unid.setDescricao(checkAndCutText(aux.getNome(), 100));
            unid.setInscricaoEstadual(checkAndCutText(aux.getInscEstadual(), 18));
            // Every created unit is flagged as default with 1 and not used as delivery address.
            unid.setUnidadeFatPadrao((short) 1);
            unid.setUsarComoEnderecoEnt((short) 0);
            unid.setEndereco(new Endereco());
            // The unit's address is filled from the client-level address fields of the record, not
            // from the received unit.
            normalizeEndereco(unid.getEndereco(), c);
            // Each unit is saved on its own before the client is saved; its back-reference to the
            // client is set later by atualizaClienteUnidadeFat.
            unid = daoUnidadeFatCliente.saveOrUpdate(unid);
            ret.add(unid);
            // The same list object is set on each pass, so after the loop the client holds every
            // created unit.
            cl.setUnidadeFatClientes(ret);
            PackObjectsSincChild child = new PackObjectsSincChild();
            child.setChave("unidade_fat_cliente");
            child.setIdObjectMentor(unid.getIdentificador());
            child.setIdObjectMobile(aux.getIdentificador());
        }
    }

    /**
     * Address and complement are created when missing; the first e-mail entry is added only when
     * the complement is created. Contact fields are overwritten each sync with truncation.
     */
    private void atualizaPessoa(Pessoa pessoa, ClienteReceiveLocal c) {
        if (pessoa.getEndereco() == null) {
            pessoa.setEndereco(new Endereco());
        }
        if (pessoa.getComplemento() == null) {
            pessoa.setComplemento(new Complemento());
            EmailPessoa e = new EmailPessoa();
            e.setAtivo((short) 1);
            e.setDescricao(checkAndCutText(c.getEmail(), 300));
            e.setEmail(checkAndCutText(c.getEmail(), 300));
            e.setComplemento(pessoa.getComplemento());
            pessoa.getComplemento().getEmails().add(e);
        }
        normalizeEndereco(pessoa.getEndereco(), c);
        Complemento comp = pessoa.getComplemento();
        comp.setCel1(checkAndCutText(c.getCelular(),14));
        comp.setCnpj(checkAndCutText(c.getCnpj(), 18));
        comp.setEmailPrincipal(checkAndCutText(c.getEmail(), 300));
        comp.setFone1(checkAndCutText(c.getTelefone(),14));
        comp.setInscEst(checkAndCutText(c.getInscEstadual(),18));
        comp.setPessoa(pessoa);
        if (pessoa.getComplemento().getEmails()!= null) {
            // With exactly one e-mail entry its address follows the principal e-mail; with
            // several, none is changed.
            if (pessoa.getComplemento().getEmails().size()==1) {
                pessoa.getComplemento().getEmails().get(0).setEmail(comp.getEmailPrincipal());
            }
        }
    }

    /**
     * Overwrites every address field from the record, truncating each (CEP to 9, number to 10,
     * others to 60), and resolves the city by its id.
     */
    private void normalizeEndereco(Endereco end, ClienteReceiveLocal c) {
        end.setBairro(checkAndCutText(c.getBairro(), 60));
        end.setCep(checkAndCutText(c.getCep(), 9));
        end.setCidade(findCidade(c.getIdCidade()));
        end.setComplemento(checkAndCutText(c.getComplemento(), 60));
        end.setLogradouro(checkAndCutText(c.getEndereco(), 60));
        end.setNumero(checkAndCutText(c.getNumero(), 10));
    }

    private Cidade findCidade(Long idCidade) {
        return daoCidade.get(idCidade);
    }

    /**
     * An active person with the CNPJ is preferred; an inactive one is used only when no active one
     * exists.
     */
    private Pessoa getPessoa(String cnpj) {
        Pessoa pes = daoPessoa.getByCPFCNPJAtiva(cnpj);
        if(pes == null){
            pes = daoPessoa.getByCPFCNPJInativa(cnpj);
        }
        return pes;
    }

    private Cliente getClienteCnpj(String cnpj) {
        return daoCliente.getClienteCpfCpnj(cnpj);
    }

    /**
     * Looks up the cache first; a miss queries the DAO, and a missing record raises OPCOES_MOBILE
     * without being cached, so a later call queries again.
     */
    private OpcoesMobile getOpcoesMobile(Empresa empresa) throws ExceptionObjectNotFound {
        OpcoesMobile found = hashOpcoesMobile.get(empresa);
        if (found == null) {
            found = daoOpcoesMobile.getByEmpresa(empresa);
            if (found == null) {
                throw new ExceptionObjectNotFound(EnumExcepObjectNotFound.OPCOES_MOBILE, empresa);
            }
            hashOpcoesMobile.put(empresa, found);
        }
        return found;
    }

    /**
     * A null, zero or negative id returns null without querying or throwing; a positive id not
     * found raises EMPRESA.
     */
    private Empresa getEmpresa(Long idEmpresa) throws ExceptionObjectNotFound {
        Empresa found = hashEmpresa.get(idEmpresa);
        if(found == null && idEmpresa != null && idEmpresa>0){
            found = daoEmpresa.get(idEmpresa);
            if (found == null) {
                throw new ExceptionObjectNotFound(EnumExcepObjectNotFound.EMPRESA, idEmpresa);
            }
            hashEmpresa.put(idEmpresa, found);
        }
        return found;
    }

    /**
     * Cached by the company's identifier; a missing record raises EMPRESA_CONTABILIDADE.
     */
    private OpcoesContabeis getEmpresaContabilidade(Empresa emp) throws ExceptionObjectNotFound {
        OpcoesContabeis found = hashOpcoesContabeis.get(emp.getIdentificador());
        if (found == null) {
            found = daoOpcoesContabeis.findByEmpresa(emp);
            if (found == null) {
                throw new ExceptionObjectNotFound(EnumExcepObjectNotFound.EMPRESA_CONTABILIDADE, emp);
            }
            hashOpcoesContabeis.put(emp.getIdentificador(), found);
        }
        return found;
    }

    /**
     * Null passes through unchanged; longer text keeps its first size characters, so "12345678901"
     * with size 10 becomes "1234567890".
     */
    private String checkAndCutText(String str, int size){
        if(str==null){
            return str;
        }
        if(str.length()>size){
            return  str.substring(0, size);
        }
        return str;
    }

}
