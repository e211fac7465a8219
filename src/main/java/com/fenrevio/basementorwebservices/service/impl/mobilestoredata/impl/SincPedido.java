/*
 * Turns a JSON batch of orders sent from the mobile app into stored Pedido records and returns one
 * sync status per order. storeData parses the batch and passes it to sincronizaPedidos. For each
 * order, that method builds or refreshes a Pedido through getPedido, which fills items, grades,
 * fiscal models, observations and calculated values. It then rejects duplicate products, runs
 * release validation, reserves stock, generates provisional titles and saves. Per-company option
 * records are cached in instance maps after their first lookup, and a release found for the
 * current order is kept in a field between validation and saving. After the whole batch,
 * confirmation emails for the saved orders are built and handed off together.
 */
package com.fenrevio.basementorwebservices.service.impl.mobilestoredata.impl;

import com.fenrevio.basementor.constants.enums.pedido.EnumValidacaoPedido;
import com.fenrevio.basementor.model.impl.ValidacaoPedidoItem;
import com.fenrevio.basementor.model.vo.AvaliadorExpFormulas;
import com.fenrevio.basementor.model.vo.CentroEstoque;
import com.fenrevio.basementor.model.vo.EmailPessoa;
import com.fenrevio.basementor.model.vo.Empresa;
import com.fenrevio.basementor.model.vo.GradeItemPedido;
import com.fenrevio.basementor.model.vo.ItemPedido;
import com.fenrevio.basementor.model.vo.LiberacaoPedido;
import com.fenrevio.basementor.model.vo.LiberacaoPedidoPedItem;
import com.fenrevio.basementor.model.vo.MeioPagamento;
import com.fenrevio.basementor.model.vo.ModeloFiscal;
import com.fenrevio.basementor.model.vo.NaturezaOperacao;
import com.fenrevio.basementor.model.vo.ObsFaturamento;
import com.fenrevio.basementor.model.vo.ObsIntFiscoPedido;
import com.fenrevio.basementor.model.vo.ObservacaoPedidoFaturamento;
import com.fenrevio.basementor.model.vo.OpcoesContabeis;
import com.fenrevio.basementor.model.vo.OpcoesFaturamento;
import com.fenrevio.basementor.model.vo.OpcoesFinanceiras;
import com.fenrevio.basementor.model.vo.OpcoesMobile;
import com.fenrevio.basementor.model.vo.Pedido;
import com.fenrevio.basementor.model.vo.Pessoa;
import com.fenrevio.basementor.model.vo.Produto;
import com.fenrevio.basementor.model.vo.Representante;
import com.fenrevio.basementor.model.vo.TabelaDescFinancProduto;
import com.fenrevio.basementor.model.vo.UnidadeFatCliente;
import com.fenrevio.basementorexceptions.exceptions.impl.builbusinessintelligence.ExceptionBuildBI;
import com.fenrevio.basementorexceptions.exceptions.impl.erroprogramacao.ExceptionErroProgramacao;
import com.fenrevio.basementorexceptions.exceptions.impl.impostoicms.ExceptionImpostoIcms;
import com.fenrevio.basementorexceptions.exceptions.impl.impostoipi.ExceptionImpostoIPI;
import com.fenrevio.basementorexceptions.exceptions.impl.impostopiscofins.ExceptionImpostoPisCofins;
import com.fenrevio.basementorexceptions.exceptions.impl.ioexception.ExceptionIO;
import com.fenrevio.basementorexceptions.exceptions.impl.mobile.ExceptionMobile;
import com.fenrevio.basementorexceptions.exceptions.impl.objectnotfound.EnumExcepObjectNotFound;
import com.fenrevio.basementorexceptions.exceptions.impl.objectnotfound.ExceptionObjectNotFound;
import com.fenrevio.basementorexceptions.exceptions.impl.reflection.ExceptionReflection;
import com.fenrevio.basementorexceptions.exceptions.impl.reservaestoque.ExceptionReservaEstoque;
import com.fenrevio.basementorexceptions.exceptions.impl.titulo.ExceptionTitulo;
import com.fenrevio.basementorexceptions.exceptions.impl.validacaopedidos.ExceptionValidacaoPedidos;
import com.fenrevio.basementorservice.components.calculovalores.pedido.CompCalcVlrPedido;
import com.fenrevio.basementorservice.components.email.CompEmail;
import com.fenrevio.basementorservice.components.titulos.CompGeracaoTitulos;
import com.fenrevio.basementorservice.components.validacaoliberacaopedido.CompValidacaoLiberacaoPedido;
import com.fenrevio.basementorservice.dao.interfaces.DaoAvaliadorExpFormulas;
import com.fenrevio.basementorservice.dao.interfaces.DaoCondicoesPagamento;
import com.fenrevio.basementorservice.dao.interfaces.DaoEmpresa;
import com.fenrevio.basementorservice.dao.interfaces.DaoGradeCor;
import com.fenrevio.basementorservice.dao.interfaces.DaoLiberacaoPedido;
import com.fenrevio.basementorservice.dao.interfaces.DaoMeioPagamento;
import com.fenrevio.basementorservice.dao.interfaces.DaoNaturezaOperacao;
import com.fenrevio.basementorservice.dao.interfaces.DaoOpcoesContabeis;
import com.fenrevio.basementorservice.dao.interfaces.DaoOpcoesFaturamento;
import com.fenrevio.basementorservice.dao.interfaces.DaoOpcoesFinanceiras;
import com.fenrevio.basementorservice.dao.interfaces.DaoOpcoesMobile;
import com.fenrevio.basementorservice.dao.interfaces.DaoPedido;
import com.fenrevio.basementorservice.dao.interfaces.DaoProduto;
import com.fenrevio.basementorservice.dao.interfaces.DaoRepresentante;
import com.fenrevio.basementorservice.dao.interfaces.DaoTipoFrete;
import com.fenrevio.basementorservice.dao.interfaces.DaoUnidadeFatCliente;
import com.fenrevio.basementorservice.dao.interfaces.DaoUsuario;
import com.fenrevio.basementorservice.model.Email;
import com.fenrevio.basementorservice.service.interfaces.ServiceBuildReservaEstoque;
import com.fenrevio.basementorservice.service.interfaces.ServiceModeloFiscal;
import com.fenrevio.basementorservice.service.interfaces.ServiceTabelaDescFinanceiro;
import com.fenrevio.basementorspringcontext.ConfApplicationContext;
import com.fenrevio.basementortools.tools.json.ToolJson;
import com.fenrevio.basementorwebservices.model.sincronizacaomobile.data.receive.GradeItemPedidoLocal;
import com.fenrevio.basementorwebservices.model.sincronizacaomobile.data.receive.ItemPedidoLocal;
import com.fenrevio.basementorwebservices.model.sincronizacaomobile.data.receive.PedidoLocal;
import com.fenrevio.basementorwebservices.service.impl.mobilestoredata.SincMobileStoreData;
import com.fenrevio.basementorwebservices.service.interfaces.ServiceWEBMobileBusinessIntelligence;
import com.fenrevio.touchvomodel.webservices.PackObjectsSinc;

import java.math.BigInteger;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.hibernate.Session;

public class SincPedido extends SincMobileStoreData<Pedido> {

    private final Logger logger = Logger.getLogger(SincMobileStoreData.class);
    /**
     * Per-company option caches, filled by the getOpcoes* methods below on the first request for
     * each Empresa, so that a batch with many orders from one company loads each option record
     * once. They live as long as this instance does.
     */
    private HashMap<Empresa, OpcoesFinanceiras> hashEmpFinanceiro = new HashMap<>();
    private HashMap<Empresa, OpcoesFaturamento> hashOpcoes = new HashMap<>();
    private HashMap<Empresa, OpcoesMobile> hashOpcoesMobile = new HashMap<>();
    private HashMap<Empresa, OpcoesContabeis> hashOpcoesContabeis = new HashMap<>();
    /**
     * Release record for the order currently being processed. It is reset to null before each
     * order's validation, may be set by verificaLibPedido, and is marked as used and linked to the
     * order only after the order is saved.
     */
    private LiberacaoPedido liberacaoPedido;
    /**
     * Each DAO and service is looked up from the Spring context when the instance is constructed,
     * not injected.
     */
    private DaoPedido daoPedido = ConfApplicationContext.getBean(DaoPedido.class);
    private DaoProduto daoProduto = ConfApplicationContext.getBean(DaoProduto.class);
    private DaoEmpresa daoEmpresa = ConfApplicationContext.getBean(DaoEmpresa.class);
    private DaoCondicoesPagamento daoCondicoesPagamento = ConfApplicationContext.getBean(DaoCondicoesPagamento.class);
    private DaoTipoFrete daoTipoFrete = ConfApplicationContext.getBean(DaoTipoFrete.class);
    private DaoUsuario daoUsuario = ConfApplicationContext.getBean(DaoUsuario.class);
    private DaoUnidadeFatCliente daoUnidadeFatCliente = ConfApplicationContext.getBean(DaoUnidadeFatCliente.class);
    private DaoMeioPagamento daoMeioPagamento = ConfApplicationContext.getBean(DaoMeioPagamento.class);
    private DaoOpcoesMobile daoOpcoesMobile = ConfApplicationContext.getBean(DaoOpcoesMobile.class);
    private DaoNaturezaOperacao daoNaturezaOperacao = ConfApplicationContext.getBean(DaoNaturezaOperacao.class);
    private DaoOpcoesFinanceiras daoOpcoesFinanceiras = ConfApplicationContext.getBean(DaoOpcoesFinanceiras.class);
    private DaoOpcoesContabeis daoOpcoesContabeis = ConfApplicationContext.getBean(DaoOpcoesContabeis.class);
    private DaoAvaliadorExpFormulas daoAvaliadorExpFormulas = ConfApplicationContext.getBean(DaoAvaliadorExpFormulas.class);
    private DaoGradeCor daoGradeCor = ConfApplicationContext.getBean(DaoGradeCor.class);
    private DaoRepresentante daoRepresentante = ConfApplicationContext.getBean(DaoRepresentante.class);
    private DaoOpcoesFaturamento daoOpcoesFaturamento = ConfApplicationContext.getBean(DaoOpcoesFaturamento.class);
    private DaoLiberacaoPedido daoLiberacaoPedido = ConfApplicationContext.getBean(DaoLiberacaoPedido.class);
    private ServiceTabelaDescFinanceiro serviceTabelaDescFinanceiro = ConfApplicationContext.getBean(ServiceTabelaDescFinanceiro.class);
    private ServiceModeloFiscal serviceModeloFiscal = ConfApplicationContext.getBean(ServiceModeloFiscal.class);
    private ServiceBuildReservaEstoque serviceBuildReservaEstoque = ConfApplicationContext.getBean(ServiceBuildReservaEstoque.class);
    private ServiceWEBMobileBusinessIntelligence serviceWEBMobileBusinessIntelligence = ConfApplicationContext.getBean(ServiceWEBMobileBusinessIntelligence.class);

    @Override
    public String storeData(String pack, Session session) throws ExceptionMobile {
        try {
            // The pack is expected to be a JSON array of PedidoLocal. The result is a JSON array
            // of PackObjectsSinc, one per received order and in the same order.
            List<PedidoLocal> pedidos = ToolJson.readJsonList(pack, PedidoLocal.class);
            List<PackObjectsSinc> data = sincronizaPedidos(pedidos);
            return ToolJson.toJson(data);
        } catch (ExceptionObjectNotFound e) {
            // Each listed checked exception from parsing or syncing is wrapped in ExceptionMobile.
            // The unchecked ExceptionErroProgramacao thrown by the duplicate checks is not caught
            // here and propagates unwrapped.
            throw new ExceptionMobile(e);
        } catch (ExceptionIO e) {
            throw new ExceptionMobile(e);
        } catch (ExceptionValidacaoPedidos e) {
            throw new ExceptionMobile(e);
        } catch (ExceptionTitulo e) {
            throw new ExceptionMobile(e);
        } catch (ExceptionImpostoPisCofins e) {
            throw new ExceptionMobile(e);
        } catch (ExceptionImpostoIPI e) {
            throw new ExceptionMobile(e);
        } catch (ExceptionImpostoIcms e) {
            throw new ExceptionMobile(e);
        }
    }

    @Override
    public String getKey() {
        return "pedido";
    }

    public List<PackObjectsSinc> sincronizaPedidos(List<PedidoLocal> pedidos) throws ExceptionObjectNotFound, ExceptionValidacaoPedidos, ExceptionTitulo, ExceptionImpostoPisCofins, ExceptionImpostoIPI, ExceptionImpostoIcms {
        // pedSinc gets one status entry for every received order. saved collects only the orders
        // that were actually persisted, so that only those get emails.
        List<PackObjectsSinc> pedSinc = new LinkedList<>();
        List<Pedido> saved = new LinkedList<>();
        for (PedidoLocal pedLocal : pedidos) {
            PackObjectsSinc pa = new PackObjectsSinc();
            // The mobile identifier is copied first so the app can match the status entry to its
            // local order even when the order is rejected.
            pa.setIdObjectMobile(pedLocal.getIdentificador());
            Pedido ped = getPedido(pedLocal);
            // Runs after getPedido, so both the raw mobile items and the rebuilt item list are
            // checked. A duplicate throws and aborts the rest of the batch.
            validarItensDuplicados(ped, pedLocal);
            // Cleared so that a release found for an earlier order in the batch can never be
            // attached to this one.
            liberacaoPedido = null;
            boolean libPedido = liberarPedidos(ped, pa);
            // Stock is reserved only for orders that passed or were released. A reservation
            // failure sets status 99 and leaves the order unsaved.
            if (libPedido) {
                libPedido = reservarEstoque(ped, pa);
            }
            if (libPedido) {
                gerarTitulosProv(ped);
                // The saved instance returned by saveOrUpdate replaces ped, so the identifier and
                // the release link below refer to the persisted order.
                ped = (Pedido) daoPedido.saveOrUpdate(ped);
                if (liberacaoPedido != null) {
                    // Marks the release as used and adds this order to its order list. This
                    // happens only on the save path, so a release found for an order that fails
                    // stock reservation is not consumed.
                    liberacaoPedido.setLiberacaoUtilizada((short) 1);
                    liberacaoPedido.getPedido().add(ped);
                    daoLiberacaoPedido.saveOrUpdate(liberacaoPedido);
                }
                pa.setIdObjectMentor(ped.getIdentificador());
                // Overwrites any warning text that liberarPedidos put on pa for error levels 1 or
                // 3, together with its status 99, because a saved order always reports status 1.
                pa.setObservacao("Pedido sincronizado.");
                pa.setStatus((short) 1);
                saved.add(ped);
            }
            pedSinc.add(pa);
        }
        // Emails are built only after the whole batch has been processed, and only for orders that
        // reached the save step.
        sendEmail(saved);
        return pedSinc;
    }

    private void validarItensDuplicados(Pedido ped, PedidoLocal pedLocal) {
        validarItensPedRecebidos(pedLocal);
        validarItensPedidoSalvo(ped);
    }

    /**
     * Counts how many times each product identifier occurs in the rebuilt item list. For example,
     * items for products 7, 9 and 7 give the counts 7→1, 9→1 and then 7→2, so the third item
     * throws.
     */
    private void validarItensPedidoSalvo(Pedido ped) {
        List<ItemPedido> itens = ped.getItemPedido();
        Map<Long, Integer> map = new HashMap<>();
        for (ItemPedido item : itens) {
            Integer found = map.get(item.getProduto().getIdentificador());
            if (found == null) {
                found = 0;
            }
            found ++;
            map.put(item.getProduto().getIdentificador(), found);
            if (found > 1) {
                // ExceptionErroProgramacao is not declared in any throws clause here, so it is
                // unchecked. It escapes storeData without being wrapped.
                throw new ExceptionErroProgramacao("Pedido esta sendo salvo com produtos duplicados.");
            }
        }
    }

    /**
     * Same counting as validarItensPedidoSalvo, but it uses the Integer product ids exactly as
     * they came from the mobile, so the error message can point at the client's order number.
     */
    private void validarItensPedRecebidos(PedidoLocal pedLocal) {
        List<ItemPedidoLocal> itens = pedLocal.getItensPedido();
        Map<Integer, Integer> map = new HashMap<>();
        for (ItemPedidoLocal item : itens) {
            Integer found = map.get(item.getProduto());
            if (found == null) {
                found = 0;
            }
            found ++;
            map.put(item.getProduto(), found);
            if (found > 1) {
                throw new ExceptionErroProgramacao("Pedido esta sendo salvo com produtos duplicados. Os mesmos chegaram duplicados do mobile. Pedido(Nr Pedido cliente informado): " + pedLocal.getNrPedido());
            }
        }
    }

    /**
     * Builds one recipient string from the billing unit's client emails. Only addresses whose
     * ativo and enviarDadosNfe flags are both 1 are included, and a null flag excludes the
     * address. Each address is followed by a semicolon, so two qualifying addresses give
     * "first;second;", and no qualifying address gives "".
     */
    private String getEmails(Pedido ped) {
        String str = "";
        for (EmailPessoa em : ped.getUnidadeFatCliente().getCliente().getPessoa().getComplemento().getEmails()) {
            if (em.getAtivo() != null && em.getAtivo() == 1) {
                if (em.getEnviarDadosNfe() != null && em.getEnviarDadosNfe() == 1) {
                    str += em.getEmail();
                    str += ";";
                }
            }
        }
        return str;
    }

    private Pedido getPedido(PedidoLocal pedLocal) throws ExceptionObjectNotFound, ExceptionImpostoPisCofins, ExceptionImpostoIPI, ExceptionImpostoIcms {
        // An order that already exists for this mobile identifier and user is reused, so a
        // repeated sync updates that record instead of creating another one.
        Pedido ped = daoPedido.getPedidoMobile(pedLocal.getIdentificador(), pedLocal.getUsuario());
        if (ped == null) {
            ped = new Pedido();
        }
        // The company is resolved first because every option lookup below is keyed by it. A
        // missing option record throws ExceptionObjectNotFound.
        ped.setEmpresa(daoEmpresa.get(pedLocal.getEmpresa().longValue()));
        OpcoesFaturamento op = getOpcoesFaturamento(ped.getEmpresa());
        OpcoesMobile opMobile = getOpcoesMobile(ped.getEmpresa());
        OpcoesFinanceiras opFinanc = getOpcoesFinanceiras(ped.getEmpresa());
        ped.setMeioPagamento(getMeioPagamento(pedLocal, opMobile, opFinanc));
        ped.setCondicoesPagamento(daoCondicoesPagamento.get(pedLocal.getCondicoesPagamento().longValue()));
        // Free-text fields are truncated to the lengths used here (100, 15 and 2000) by
        // checkAndCutText, and null values pass through unchanged.
        ped.setCondPagMut(checkAndCutText(pedLocal.getParcelas(), 100));
        ped.setCentroEstoqueReserva(op.getCentroEstoqueReserva());
        ped.setDataCadastro(new Date());
        // The mobile sends the emission date as epoch milliseconds. The same instant is also used
        // as the planned exit date and the planned billing date.
        ped.setDataEmissao(new Date(pedLocal.getDataEmissao()));
        ped.setDataPrevisaoSaida(new Date(pedLocal.getDataEmissao()));
        ped.setDataPrevisaoFat(new Date(pedLocal.getDataEmissao()));
        ped.setDestacarDesconto(op.getDestacarDesconto());
        ped.setDestacarDespAcessoria(op.getDestacarDespAcessoria());
        ped.setDestacarFrete(op.getDestacarFrete());
        ped.setDestacarSeguro(op.getDestacarSeguro());
        ped.setNaturezaOperacao((NaturezaOperacao) daoNaturezaOperacao.get(pedLocal.getIdNaturezaOperacao()));
        ped.setNrPedidoCliente(checkAndCutText(pedLocal.getNrPedido(), 15));
        ped.setObservacao(checkAndCutText(pedLocal.getObservacao(), 2000));
        ped.setPercDesconto(0.0);
        ped.setPercDescFinanceiro(0.0);
        ped.setPercDescontoInf(pedLocal.getPercDesconto());
        ped.setPercDespAcessoria(0.0);
        ped.setPercDespAcessoriaInf(0.0);
        ped.setPercFrete(0.0);
        ped.setPercFreteInf(0.0);
        ped.setPercSeguro(0.0);
        ped.setPercSeguroInf(0.0);
        ped.setPesoTotal(pedLocal.getPesoTotal());
        ped.setVolumeTotal(pedLocal.getVolumeTotal());
        ped.setValorDesconto(pedLocal.getValorDesconto());
        ped.setReservarEstoque((short) 0);
        ped.setSituacaoPedido(op.getSituacaoPedidos());
        ped.setTipoDesconto(pedLocal.getTipoDesconto());
        ped.setTipoDespAcessInf((short) 1);
        ped.setTipoFreteInf((short) 1);
        ped.setTipoSeguroInf((short) 1);
        ped.setTipoFrete(daoTipoFrete.get(pedLocal.getTipoFrete().longValue()));
        // The billing unit must be set before setItensPedido, because the item helpers read the
        // client, address, classification and tax data through
        // item.getPedido().getUnidadeFatCliente(). The same holds for the company, nature of
        // operation and emission date set above.
        ped.setUnidadeFatCliente((UnidadeFatCliente) daoUnidadeFatCliente.get(pedLocal.getUnidadeFatCliente().longValue()));
        ped.setUsuario(daoUsuario.get(pedLocal.getUsuario().longValue()));
        // If the mobile options say to use the client's representative, it is taken from the
        // client's billing data. Otherwise it is looked up from the order user's Pessoa. Either
        // way, a null result falls back to the mobile default representative.
        if (opMobile.getRespRepInformadoCliente() != null && opMobile.getRespRepInformadoCliente() == 1) {
            ped.setRepresentante(ped.getUnidadeFatCliente().getCliente().getFaturamento().getRepresentante());
        } else {
            ped.setRepresentante(getRepresentante(ped.getUsuario().getPessoa()));
        }
        if (ped.getRepresentante() == null) {
            ped.setRepresentante(opMobile.getRepresentantePadrao());
        }
        ped.setTransportador(ped.getUnidadeFatCliente().getCliente().getFaturamento().getTransportadora());
        if (ped.getTransportador() == null) {
            ped.setTransportador(opMobile.getTransportador());
        }
        // The mobile identifier is converted through its decimal string into the BigInteger
        // column.
        ped.setIdPedidoMobile(new BigInteger(pedLocal.getIdentificador().toString()));
        ped.setMoeda(getOpcoesFaturamento(ped.getEmpresa()).getMoeda());
        ped.setTipoConsumidor(ped.getUnidadeFatCliente().getCliente().getFaturamento().getTipoConsumidor());

        setItensPedido(ped, pedLocal, op);
        // Observations are built after the items because they are collected from each item's
        // fiscal model.
        setObservacoes(ped, op);

        // Value calculation runs last, after items, fiscal models and observations are in place.
        normalizarPedidoCalcValores(ped, op);
        return ped;
    }

    /**
     * Chooses the payment method in three steps. A positive id sent by the mobile is loaded from
     * the DAO. A null or zero id falls back to the mobile default, and if that is null too, the
     * financial options' payment method is used.
     */
    private MeioPagamento getMeioPagamento(PedidoLocal pedLocal, OpcoesMobile opMobile, OpcoesFinanceiras opFinanc) {
        if (pedLocal.getIdMeioPagamento() != null && pedLocal.getIdMeioPagamento() > 0) {
            return (MeioPagamento) daoMeioPagamento.get(pedLocal.getIdMeioPagamento().longValue());
        } else if (opMobile.getMeioPagamentoPadrao() != null) {
            return opMobile.getMeioPagamentoPadrao();
        } else {
            return opFinanc.getMeioPagamento();
        }
    }

    /**
     * Truncates to at most size characters. For example, a 17-character order number with size 15
     * keeps its first 15 characters.
     */
    private String checkAndCutText(String str, int size) {
        if (str == null) {
            return str;
        } else if (str.length() > size) {
            return str.substring(0, size);
        } else {
            return str;
        }
    }

    /**
     * Cached lookup. On a miss the DAO is queried, and a null result throws instead of being
     * cached, so a later call for the same company queries again.
     */
    private OpcoesMobile getOpcoesMobile(Empresa empresa) throws ExceptionObjectNotFound {
        OpcoesMobile found = hashOpcoesMobile.get(empresa);
        if (found == null) {
            found = daoOpcoesMobile.getByEmpresa(empresa);
            if (found == null) {
                throw new ExceptionObjectNotFound(EnumExcepObjectNotFound.OPCOES_MOBILE, new Object[]{empresa});
            }
            hashOpcoesMobile.put(empresa, found);
        }
        return found;
    }

    private OpcoesFinanceiras getOpcoesFinanceiras(Empresa empresa) throws ExceptionObjectNotFound {
        OpcoesFinanceiras found = hashEmpFinanceiro.get(empresa);
        if (found == null) {
            found = daoOpcoesFinanceiras.findByEmpresa(empresa);
            if (found == null) {
                throw new ExceptionObjectNotFound(EnumExcepObjectNotFound.OBJETO_NAO_ENCONTRADO, new Object[]{"Opcoes Financeiras para a emprsa " + empresa});
            }
            hashEmpFinanceiro.put(empresa, found);
        }
        return found;
    }

    private OpcoesContabeis getOpcoesContabeis(Empresa empresa) throws ExceptionObjectNotFound {
        OpcoesContabeis found = hashOpcoesContabeis.get(empresa);
        if (found == null) {
            found = daoOpcoesContabeis.findByEmpresa(empresa);
            if (found == null) {
                throw new ExceptionObjectNotFound(EnumExcepObjectNotFound.OBJETO_NAO_ENCONTRADO, new Object[]{"Opcoes Contabeis para a emprsa " + empresa});
            }
            hashOpcoesContabeis.put(empresa, found);
        }
        return found;
    }

    private void setObservacoes(Pedido ped, OpcoesFaturamento opcoes) {
        setObsContribuinte(ped, opcoes);
        setObsIntFisco(ped, opcoes);
    }

    private void setObsContribuinte(Pedido ped, OpcoesFaturamento opcoes) {
        // The order's existing observation list is cleared and refilled in place, so a re-synced
        // order ends up with only the newly derived observations.
        List<ObservacaoPedidoFaturamento> obsPedido = ped.getObservacoes();
        obsPedido.clear();
        // The HashSet merges observations shared by several items' fiscal models with those from
        // the freight type and, when a redispatch carrier is set, the redispatch observation from
        // the billing options. Duplicates are decided by ObsFaturamento equality.
        HashSet<ObsFaturamento> observacoesModFiscal = getObservacoesModFiscalContribuinte(ped);
        if (ped.getTipoFrete() != null) {
            observacoesModFiscal.addAll(ped.getTipoFrete().getObservacoes());
        }
        if (ped.getTransportadorRedes() != null) {
            if (opcoes.getObsFaturamentoRedespacho() != null) {
                observacoesModFiscal.add(opcoes.getObsFaturamentoRedespacho());
            }
        }
        for (ObsFaturamento obs : observacoesModFiscal) {
            ObservacaoPedidoFaturamento bo = new ObservacaoPedidoFaturamento();
            bo.setObservacaoFaturamento(obs);
            // Each observation's text is copied onto the order row, truncated to 5000 characters.
            bo.setObservacao(checkAndCutText(obs.getObservacao(), 5000));
            bo.setPedido(ped);
            obsPedido.add(bo);
        }
        ped.setObservacoes(obsPedido);
    }

    private void setObsIntFisco(Pedido ped, OpcoesFaturamento opcoes) {
        // Same rebuild as setObsContribuinte, but it uses the fiscal models' internal
        // tax-authority observations and adds nothing from freight or redispatch.
        List<ObsIntFiscoPedido> obsPedido = ped.getObservacaoIntFisco();
        obsPedido.clear();
        HashSet<ObsFaturamento> observacoesModFiscal = getObservacoesModFiscalIntFiscal(ped);
        for (ObsFaturamento obs : observacoesModFiscal) {
            ObsIntFiscoPedido bo = new ObsIntFiscoPedido();
            bo.setObservacaoFaturamento(obs);
            bo.setObservacao(checkAndCutText(obs.getObservacao(), 5000));
            bo.setPedido(ped);
            obsPedido.add(bo);
        }
        ped.setObservacaoIntFisco(obsPedido);
    }

    /**
     * Items without a fiscal model, or whose model has a null observation collection, contribute
     * nothing.
     */
    private HashSet<ObsFaturamento> getObservacoesModFiscalContribuinte(Pedido ped) {
        HashSet<ObsFaturamento> observacoesModFiscal = new HashSet<>();
        for (ItemPedido item : ped.getItemPedido()) {
            if (item.getModeloFiscal() != null && item.getModeloFiscal().getObservacoes() != null) {
                observacoesModFiscal.addAll(item.getModeloFiscal().getObservacoes());
            }
        }
        return observacoesModFiscal;
    }

    private HashSet<ObsFaturamento> getObservacoesModFiscalIntFiscal(Pedido ped) {
        HashSet<ObsFaturamento> observacoesModFiscal = new HashSet<>();
        for (ItemPedido item : ped.getItemPedido()) {
            if (item.getModeloFiscal() != null && item.getModeloFiscal().getObservacoesIntFisco() != null) {
                observacoesModFiscal.addAll(item.getModeloFiscal().getObservacoesIntFisco());
            }
        }
        return observacoesModFiscal;
    }

    private void setItensPedido(Pedido ped, PedidoLocal pedLocal, OpcoesFaturamento opcoes) {
        // Items are always rebuilt from the mobile data. An existing order's items are cleared,
        // never merged.
        if (ped.getItemPedido() == null) {
            ped.setItemPedido(new LinkedList<ItemPedido>());
        } else {
            ped.getItemPedido().clear();
        }
        // Sequence numbers follow the order in which the mobile sent the items, starting at 1.
        // Three received items get 1, 2 and 3, whatever item numbers the client supplied.
        int i = 1;
        for (ItemPedidoLocal itemLocal : pedLocal.getItensPedido()) {
            ItemPedido item = new ItemPedido();
            item.setCentroEstoque(opcoes.getCentroEstoqueFat());
            item.setClassificacaoVendas(opcoes.getClassificacaoVendasPadrao());
            item.setDescontoItem((short) 0);
            item.setDespAcessItem((short) 0);
            item.setFatorConversao(1.0);
            item.setFreteItem((short)0);
            item.setInfoAdicionalItemAux(itemLocal.getObservacao());
            item.setNrItemPedido(itemLocal.getNrItemCliente());
            item.setNrSequencial(i);
            // The order link must be set before getTabelaDescFinanceiro, getModeloFiscal and
            // setGradesItemPedido, because all of them read the order through the item.
            item.setPedido(ped);
            item.setPercComissao(itemLocal.getPercComissao());
            item.setPercDesconto(0.0);
            item.setPercDespesaAcessoria(0.0);
            item.setPercFrete(0.0);
            item.setPercSeguro(0.0);
            // The product is loaded before the discount table and fiscal model lookups, which both
            // depend on it, and before the unit of measure is read from it.
            item.setProduto((Produto) daoProduto.get(itemLocal.getProduto().longValue()));
            item.setQuantidadeTotal(itemLocal.getQuantidadeTotal());
            item.setSeguroItem((short) 0);
            item.setTabDesFinancProduto(getTabelaDescFinanceiro(item));
            // The financial discount value is set only when a discount table was found. Otherwise
            // it keeps whatever value a new ItemPedido starts with.
            if (item.getTabDesFinancProduto() != null) {
                item.setValorDescFinanceiro(item.getTabDesFinancProduto().getValorDesc());
            }
            item.setTipoDesconto((short) 1);
            item.setTipoCondicao((short) 0);
            item.setTipoDespAcessoria((short) 1);
            item.setTipoFrete((short) 1);
            item.setTipoSeguro((short) 1);
            item.setUnidadeMedida(item.getProduto().getUnidadeMedida());
            item.setValorDesconto(0.0);
            item.setValorDespesaAcessoria(0.0);
            item.setValorFabrica(0.0);
            item.setValorFrete(0.0);
            item.setValorSeguro(0.0);
            item.setValorMaximo(itemLocal.getValorMaximo());
            item.setValorMinimo(itemLocal.getValorMinimo());
            item.setValorCusto(itemLocal.getVrCusto());
            item.setValorSugerido(itemLocal.getValorSugerido());
            item.setValorTotal(itemLocal.getValorTotal());
            // The gross total is set equal to the net total received from the mobile.
            item.setValorTotalBruto(itemLocal.getValorTotal());
            item.setValorUnitario(itemLocal.getValorUnitario());
            item.setPercBonusRep(itemLocal.getPercBonusRep());
            item.setTipoTabPreco(itemLocal.getTipoTabPreco());
            // A formula is attached only for a positive evaluator id. A null or zero id leaves the
            // item without one.
            if (itemLocal.getIdAvaliadorPrecos() != null) {
                if (itemLocal.getIdAvaliadorPrecos() > 0) {
                    item.setFormTabDinCalcPreco((AvaliadorExpFormulas) daoAvaliadorExpFormulas.get(itemLocal.getIdAvaliadorPrecos()));
                }
            }
            if (itemLocal.getIdAvaliadorPrecosComissao() != null) {
                if (itemLocal.getIdAvaliadorPrecosComissao() > 0) {
                    item.setFormTabDinCalcComissao((AvaliadorExpFormulas) daoAvaliadorExpFormulas.get(itemLocal.getIdAvaliadorPrecosComissao()));
                }
            }
            setGradesItemPedido(item, itemLocal);
            item.setModeloFiscal(getModeloFiscal(item));
            ped.getItemPedido().add(item);
            i++;
        }
    }

    /**
     * Returns null when the client has no classification or the item has no product. Otherwise the
     * discount table is chosen by the client classification, the product and the order's emission
     * date.
     */
    private TabelaDescFinancProduto getTabelaDescFinanceiro(ItemPedido item) {
        if (item.getPedido().getUnidadeFatCliente().getCliente().getClassificacaoClientes() == null) {
            return null;
        }
        if (item.getProduto() == null) {
            return null;
        }
        return serviceTabelaDescFinanceiro.getTabelaDescontoItem(item.getPedido().getUnidadeFatCliente().getCliente().getClassificacaoClientes(), item.getProduto(), item.getPedido().getDataEmissao());
    }

    /**
     * Selects the item's fiscal model from the product, the client's category, the state of the
     * billing unit's city, the order's nature of operation, the client's CNPJ, state registration
     * and Suframa flag, and the company.
     */
    private ModeloFiscal getModeloFiscal(ItemPedido item) {
        UnidadeFatCliente unidade = item.getPedido().getUnidadeFatCliente();
        return serviceModeloFiscal.getFirst(
                item.getProduto(),
                unidade.getCliente().getFaturamento().getCategoriaPessoa(),
                unidade.getEndereco().getCidade().getUf(),
                item.getPedido().getNaturezaOperacao(),
                unidade.getCliente().getPessoa().getComplemento().getCnpj(),
                unidade.getCliente().getPessoa().getComplemento().getInscEst(),
                unidade.getCliente().getPessoa().getComplemento().getHabilitarSuframa(),
                item.getPedido().getEmpresa());
    }

    private void setGradesItemPedido(ItemPedido item, ItemPedidoLocal itemLocal) {
        // Handles both a null grade list and an existing one. An existing list is cleared, so the
        // grades always match exactly what the mobile sent.
        List<GradeItemPedido> grades = item.getGradeItemPedido();
        if (grades == null) {
            grades = new LinkedList<>();
        } else {
            grades.clear();
        }
        for (GradeItemPedidoLocal grLocal : itemLocal.getGradesItem()) {
            GradeItemPedido gr = new GradeItemPedido();
            gr.setGradeCor(daoGradeCor.get(grLocal.getGradeProduto().longValue()));
            gr.setItemPedido(item);
            gr.setQuantidade(grLocal.getQuantidade());
            // Copies the order's reservation flag as it is at this point in getPedido.
            gr.setReservarEstoque(item.getPedido().getReservarEstoque());
            grades.add(gr);
        }
        item.setGradeItemPedido(grades);
    }

    /**
     * Finds the representative linked to the given person's identifier. This may be null, and
     * getPedido then falls back to the mobile default.
     */
    private Representante getRepresentante(Pessoa pessoa) {
        return daoRepresentante.findByPessoa(pessoa.getIdentificador());
    }

    private OpcoesFaturamento getOpcoesFaturamento(Empresa empresa) throws ExceptionObjectNotFound {
        OpcoesFaturamento found = hashOpcoes.get(empresa);
        if (found == null) {
            found = daoOpcoesFaturamento.getByEmpresa(empresa);
            if (found == null) {
                throw new ExceptionObjectNotFound(EnumExcepObjectNotFound.OPCOES_FATURAMENTO, new Object[]{empresa});
            }
            hashOpcoes.put(empresa, found);
        }
        return found;
    }

    /**
     * Validates the order against the billing and financial options. A positive result starts from
     * the order-level liberado flag being 1.
     */
    private boolean liberarPedidos(Pedido ped, PackObjectsSinc pa) throws ExceptionObjectNotFound, ExceptionValidacaoPedidos {
        OpcoesFaturamento op = getOpcoesFaturamento(ped.getEmpresa());
        OpcoesFinanceiras opFin = getOpcoesFinanceiras(ped.getEmpresa());
        ValidacaoPedidoItem val = CompValidacaoLiberacaoPedido.validarPedido(op, opFin, ped, null, EnumValidacaoPedido.PEDIDO);
        boolean res = val.getPedido().getLiberacaoPedidoPed().getLiberado() == 1;
        String st = "";
        // Joins every item observation into one message. Two items with observations A and B give
        // "A. B. ".
        for (LiberacaoPedidoPedItem item : val.getItens()) {
            st += item.getObservacao() + ". ";
        }
        // Error level 2 forces rejection even when the order was marked as released. Levels 1 and
        // 3 record the message and status 99 but accept the order.
        if (val.contemErro((short) 2)) {
            pa.setObservacao(st);
            pa.setStatus((short) 99);
            res = false;
        } else if (val.contemErro((short) 1) || val.contemErro((short) 3)) {
            pa.setObservacao(st);
            pa.setStatus((short) 99);
            res = true;
        }
        // Any rejection, including one forced by error level 2, can still be overridden by a
        // stored release for this client unit and order total.
        if (res == false) {
            res = verificaLibPedido(ped, pa);
        }
        return res;
    }

    private boolean verificaLibPedido(Pedido ped, PackObjectsSinc pa) {
        // The lookup uses the order total, so it depends on the calculation done in
        // normalizarPedidoCalcValores during getPedido.
        LiberacaoPedido found = daoLiberacaoPedido.getLiberacaoPedido(ped.getUnidadeFatCliente(), ped.getValorTotal());
        if (found != null) {
            // The release is used once the order is saved (sincronizaPedidos): an order whose
            // stock can't be reserved leaves it free.
            liberacaoPedido = found;
            return true;
        }
        return false;
    }

    private boolean reservarEstoque(Pedido ped, PackObjectsSinc pa) throws ExceptionObjectNotFound {
        OpcoesMobile op = getOpcoesMobile(ped.getEmpresa());
        // Reservation type 2 skips stock reservation and accepts the order.
        if (op.getTipoReservaEstoque() == 2) {
            return true;
        }
        CentroEstoque origem = null;
        // The stock source is the mobile options' stock center when the query type is 1, or the
        // representative's center when the type is 0 and a representative exists. In every other
        // case the source stays null.
        if (op.getTipoConsultaEstoque() == 1) {
            origem = op.getCentroEstoque();
        } else if (op.getTipoConsultaEstoque() == 0 && ped.getRepresentante() != null) {
            origem = ped.getRepresentante().getCentroEstoque();
        }
        // The flag is set before the reservation call. If the call fails, the order is not saved
        // in this sync.
        ped.setReservarEstoque((short) 1);
        try {
            serviceBuildReservaEstoque.reservarEstoque(ped, op.getCentroEstoqueReserva(), origem, op.getTipoReservaEstoque());
            return true;
        } catch (ExceptionReservaEstoque ex) {
            // A reservation failure is reported to the mobile with the exception message and
            // status 99 instead of aborting the batch.
            pa.setObservacao(ex.getMessage());
            pa.setStatus((short) 99);
            return false;
        }
    }

    private void sendEmail(List<Pedido> pedidos) {
        List<Email> emails = new LinkedList<>();
        for (Pedido pedido : pedidos) {
            // The cache is read directly without a DAO fallback. Every saved order passed through
            // getPedido, which loaded the mobile options for its company or threw.
            OpcoesMobile op = hashOpcoesMobile.get(pedido.getEmpresa());
            if (op.getEnviarEmailPedRecep() != null && op.getEnviarEmailPedRecep() == 1) {
                try {
                    Email em = serviceWEBMobileBusinessIntelligence.buildBIEmail(
                            op.getBusinessIntelligencePed(),
                            op.getServidorEmail(),
                            op.getModeloEmail(),
                            pedido.getEmpresa(),
                            pedido.getUsuario(),
                            new String[]{getEmails(pedido)},
                            pedido);
                    emails.add(em);
                } catch (ExceptionBuildBI | ExceptionReflection e) {
                    e.printStackTrace();
                    logger.error(e.getClass(), e);
                }
            }
        }
        // The collected emails are passed on together, including when the list is empty.
        CompEmail.sendEmailThread(emails);
    }

    /**
     * Generates provisional titles from the company's financial options. It is called only for
     * orders that passed release and stock reservation, right before they are saved.
     */
    private void gerarTitulosProv(Pedido ped) throws ExceptionObjectNotFound, ExceptionTitulo {
        OpcoesFinanceiras opcoesFinanceiras = getOpcoesFinanceiras(ped.getEmpresa());
        CompGeracaoTitulos.gerarTitulos(ped, opcoesFinanceiras);
    }

    /**
     * The accounting options are fetched here through their own cache and passed with the billing
     * options to the order value calculation. A missing record throws ExceptionObjectNotFound.
     */
    private void normalizarPedidoCalcValores(Pedido ped, OpcoesFaturamento opcoes) throws ExceptionImpostoPisCofins, ExceptionImpostoIPI, ExceptionImpostoIcms, ExceptionObjectNotFound {
        CompCalcVlrPedido.calcularValoresPedido(ped, opcoes, getOpcoesContabeis(ped.getEmpresa()));
    }
}
