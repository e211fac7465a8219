/*
 * Resolves a web-service user to a UsuarioClienteContSistemas record, creating the person and the
 * user link when none exists. A user is identified by a CPF, held in the complemento's cnpj field,
 * plus one or more company CNPJs separated by semicolons. For each CNPJ the code tries the direct
 * lookup, then the Filiais lookup, each first with the caller's local user ID and then without it.
 * If nothing matches but the CNPJ leads to a known client, a Pessoa is found by CPF or built from
 * the request, and a new user link is saved. registrarAtualizarUsuario requires every CNPJ to
 * resolve, while getUsuarioCliente stops at the first one that does.
 */
package com.fenrevio.basementorwebservices.service.impl.relpessoacontato;

import com.google.common.base.Objects;
import com.google.common.base.Strings;
import com.fenrevio.basementor.model.vo.Cidade;
import com.fenrevio.basementor.model.vo.ClienteContSistemas;
import com.fenrevio.basementor.model.vo.Complemento;
import com.fenrevio.basementor.model.vo.EmailPessoa;
import com.fenrevio.basementor.model.vo.Endereco;
import com.fenrevio.basementor.model.vo.Pessoa;
import com.fenrevio.basementor.model.vo.UsuarioClienteContSistemas;
import com.fenrevio.basementorexceptions.exceptions.impl.invaliddata.EnumExcepInvalidData;
import com.fenrevio.basementorexceptions.exceptions.impl.invaliddata.ExceptionInvalidData;
import com.fenrevio.basementorservice.service.interfaces.ServiceCidade;
import com.fenrevio.basementorservice.service.interfaces.ServiceClienteContSistemas;
import com.fenrevio.basementorservice.service.interfaces.ServicePessoa;
import com.fenrevio.basementorservice.service.interfaces.ServiceUsuarioClienteContSistemas;
import com.fenrevio.basementorspringcontext.ConfApplicationContext;
import com.fenrevio.touchvomodel.vo.VOComplemento;
import com.fenrevio.touchvomodel.vo.VOEmailPessoa;
import com.fenrevio.touchvomodel.vo.VOEndereco;
import com.fenrevio.touchvomodel.vo.VOPessoa;
import com.fenrevio.touchvomodel.webservices.touch.input.TEMPUsuario;
import com.fenrevio.touchvomodel.webservices.touch.output.TEMPRespostaUsuario;

import java.util.Date;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.StringTokenizer;

public class AuxRegistraUsuarioPessoa {

    /**
     * Services come from the Spring context at construction, because the class is created with new
     * on every use.
     */
    private ServicePessoa servicePessoa = ConfApplicationContext.getBean(ServicePessoa.class);
    private ServiceCidade serviceCidade = ConfApplicationContext.getBean(ServiceCidade.class);
    private ServiceClienteContSistemas serviceClienteContSistemas = ConfApplicationContext.getBean(ServiceClienteContSistemas.class);
    private ServiceUsuarioClienteContSistemas serviceUsuarioClienteContSistemas = ConfApplicationContext.getBean(ServiceUsuarioClienteContSistemas.class);

    /**
     * Each user gets its own response. It starts as success (1) and is flipped to 0 with the
     * formatted message when validation or registration throws, so one bad user does not stop the
     * others.
     */
    public List<TEMPRespostaUsuario> registrarAtualizarUsuario(List<TEMPUsuario> usuarios) {
        List<TEMPRespostaUsuario> ret = new LinkedList<TEMPRespostaUsuario>();
        for (TEMPUsuario usuario : usuarios) {
            TEMPRespostaUsuario resp = new TEMPRespostaUsuario();
            resp.setInseridoAtSucesso((short) 1);
            resp.setIdUsuarioLocal(usuario.getIdUsuarioLocal());
            try {

                validarCPFValidoUser(usuario);
                registrarUsuario(usuario, resp);

            } catch (ExceptionInvalidData e) {
                e.printStackTrace();
                resp.setInseridoAtSucesso((short) 0);
                resp.setObservacoes(e.getFormattedMessage());
            }
            ret.add(resp);

        }
        return ret;
    }

    /**
     * Every CNPJ must resolve, or the whole user fails. The set collapses identical entries and
     * does not keep input order: for example, '111;222' resolving to client 5 with users 9 and 10
     * gives '111/5/9;222/5/10;' or the reverse. cnpjCPF ends up holding the CPF of the user found
     * for the last CNPJ.
     */
    private void registrarUsuario(TEMPUsuario usuario, TEMPRespostaUsuario resp) throws ExceptionInvalidData {
        String cnpjsEmpresas = usuario.getCnpjsEmpresas();
        StringTokenizer sk = new StringTokenizer(cnpjsEmpresas, ";");
        Set<String> registros = new HashSet<String>();
        while (sk.hasMoreTokens()) {
            String cnpj = sk.nextToken();
            UsuarioClienteContSistemas usu = getUsuarioCliente(usuario, cnpj);
            if (usu == null) {
                throw new ExceptionInvalidData(EnumExcepInvalidData.DADOS_INVALIDOS, new Object[]{"Nenhum usuario/empresa encontrados CNPJ: " + cnpj});
            }
            resp.setCnpjCPF(usu.getPessoa().getComplemento().getCnpj());
            registros.add(cnpj + "/" + usu.getClienteContSistemas().getIdentificador() + "/" + usu.getIdentificador() + ";");
        }
        String all = "";
        for (String str : registros) {
            all = all + str;
        }
        resp.setRegistroUsuarioTouch(all);
    }

    /**
     * A null or empty cnpjs gives no tokens and a null result. For each CNPJ in turn, the direct
     * and Filiais lookups run, and createUser then completes the found user or tries to create
     * one. The loop ends at the first non-null result.
     */
    public UsuarioClienteContSistemas getUsuarioCliente(TEMPUsuario userEmp, String cnpjs) throws ExceptionInvalidData {
        validarCPFValidoUser(userEmp);
        VOPessoa usuario = userEmp.getPessoa();
        UsuarioClienteContSistemas found = null;
        StringTokenizer sk = new StringTokenizer(Strings.nullToEmpty(cnpjs), ";");
        while (found == null && sk.hasMoreTokens()) {
            String cnpj = sk.nextToken();
            found = findUser(cnpj, usuario.getComplemento().getCnpj(), userEmp.getIdUsuarioLocal());
            if (found == null) {

                found = findUserFiliais(cnpj, usuario.getComplemento().getCnpj(), userEmp.getIdUsuarioLocal());

            }
            // This also runs when both lookups failed. It returns null when the CNPJ matches no
            // client, which moves the loop on to the next CNPJ.
            found = createUser(found, usuario, cnpj, userEmp);
        }
        return found;
    }

    /**
     * Rejects a missing CPF and any CPF whose digits are all the same. Non-digits are stripped
     * first, so '111.111.111-11' fails at j = 1. A value with no digits leaves an empty array,
     * which counts as all equal at j = 0 and is rejected too.
     */
    private void validarCPFValidoUser(TEMPUsuario userEmp) throws ExceptionInvalidData {
        if (userEmp.getPessoa().getComplemento().getCnpj() == null) {
            throw new ExceptionInvalidData(EnumExcepInvalidData.DADOS_INVALIDOS, new Object[]{"CPF nao informado para o usuario."});
        }
        char[] digitos = userEmp.getPessoa().getComplemento().getCnpj().replaceAll("\\D", "").toCharArray();
        for (int j = 0; j < 10; j++) {
            boolean todosIguais = true;
            for (int i = 0; i < digitos.length; i++) {
                todosIguais = todosIguais && Objects.equal(new Integer(String.valueOf(digitos[i])), j);
            }
            if (todosIguais) {
                throw new ExceptionInvalidData(EnumExcepInvalidData.DADOS_INVALIDOS, new Object[]{"CPF invalido " + userEmp.getPessoa().getComplemento().getCnpj()});
            }
        }
    }

    /**
     * Prefers the match that also carries the caller's local user ID, then falls back to the CPF
     * and company CNPJ alone.
     */
    private UsuarioClienteContSistemas findUser(String cnpjEmp, String cnpjUser, Long idUsuarioLocal) {
        UsuarioClienteContSistemas found = serviceUsuarioClienteContSistemas.getByCnpjEmpCPFUser(cnpjEmp, cnpjUser, idUsuarioLocal);
        if (found == null) {
            found = serviceUsuarioClienteContSistemas.getByCnpjEmpCPFUser(cnpjEmp, cnpjUser);
        }
        return found;
    }

    private UsuarioClienteContSistemas findUserFiliais(String cnpjEmp, String cnpjUser, Long idUsuarioLocal) {
        UsuarioClienteContSistemas found = serviceUsuarioClienteContSistemas.getByCnpjEmpCPFUserFiliais(cnpjEmp, cnpjUser, idUsuarioLocal);
        if (found == null) {
            found = serviceUsuarioClienteContSistemas.getByCnpjEmpCPFUserFiliais(cnpjEmp, cnpjUser);
        }
        return found;
    }

    /**
     * A found user is saved only when it has no local ID yet, and in that case it takes the
     * caller's local ID and active flag. A user that already has a local ID is returned unchanged,
     * even if the caller sent different values.
     */
    private UsuarioClienteContSistemas createUser(UsuarioClienteContSistemas found, VOPessoa user, String cnpj, TEMPUsuario userEmp) {
        if (found != null) {
            System.out.println("Usuario encontrado: " + found.getIdentificador());
            if (found.getIdUsuarioLocal() == null) {
                found.setIdUsuarioLocal(userEmp.getIdUsuarioLocal());
                found.setAtivoNoCliente(userEmp.getAtivo());
                found = (UsuarioClienteContSistemas) serviceUsuarioClienteContSistemas.saveOrUpdate(found);
            }
            return found;
        } else {
            // A new link needs an existing client, looked up directly and then by the Filiais
            // query. With neither, null is returned before any Pessoa is built.
            ClienteContSistemas cl = findCliente(cnpj);
            if (cl == null) {
                cl = findClienteEmpCNPJFiliais(cnpj);
            }
            if (cl == null) {
                return null;
            }
            Pessoa p = createPessoa(user);
            System.out.println("Usuario nao encontrado com o cpf e cnpj da empresa " + p.getComplemento().getCnpj() + "/" + cnpj);
            UsuarioClienteContSistemas ret = new UsuarioClienteContSistemas();
            ret.setClienteContSistemas(cl);
            ret.setIdUsuarioLocal(userEmp.getIdUsuarioLocal());
            ret.setAtivoNoCliente(userEmp.getAtivo());
            ret.setPessoa(p);
            return (UsuarioClienteContSistemas) serviceUsuarioClienteContSistemas.saveOrUpdate(ret);
        }
    }

    /**
     * An active Pessoa with the same CPF/CNPJ is reused and updated from the request; otherwise a
     * new one is built. Nothing is saved here.
     */
    public Pessoa createPessoa(VOPessoa user) {
        Pessoa p = findPessoa(user.getComplemento().getCnpj());
        return createPessoa(p, user);

    }

    /**
     * Request fields overwrite stored ones, null values included, and both the person and its
     * complemento are set active.
     */
    private Pessoa createPessoa(Pessoa p, VOPessoa user) {
        Complemento c;
        Endereco e;
        if (p == null) {
            p = new Pessoa();
            p.setDataCadastro(new Date());
            p.setDataInicioRelacionamento(p.getDataCadastro());
            c = new Complemento();
            e = new Endereco();
        } else {
            c = p.getComplemento();
            // An existing person keeps its address object, or gets a new one if it has none.
            e = p.getEndereco() == null ? new Endereco() : p.getEndereco();
        }

        p.setAtivo((short) 1);
        p.setNome(user.getNome());
        p.setNomeFantasia(user.getNomeFantasia());
        VOComplemento compEL = user.getComplemento();

        c.setAtivo((short) 1);
        c.setCel1(compEL.getCel1());
        c.setCel2(compEL.getCel2());
        c.setCnpj(compEL.getCnpj());
        c.setTipoPessoa(getPessoaFisicaJuridica(c.getCnpj()));
        c.setDataNascimento(compEL.getDataNascimento());
        c.setFax1(compEL.getFax1());
        c.setFax2(compEL.getFax2());
        c.setFone1(compEL.getFone1());
        c.setFone2(compEL.getFone2());
        c.setEmailPrincipal(compEL.getEmailPrincipal());
        c.setPessoa(p);
        p.setComplemento(c);

        setEmails(c, compEL);

        VOEndereco endEL = user.getEndereco();
        e.setBairro(endEL.getBairro());
        e.setCep(endEL.getCep());
        e.setComplemento(endEL.getComplemento());
        e.setLogradouro(endEL.getLogradouro());
        e.setNumero(endEL.getNumero());
        // The city is replaced only when an IBGE code is given; otherwise an existing person keeps
        // its stored city.
        if (endEL.getCidade() != null) {
            if (endEL.getCidade().getCodIbgeCompleto() != null) {
                e.setCidade(getCidade(endEL.getCidade().getCodIbgeCompleto()));
            }
        }
        p.setEndereco(e);
        return p;
    }

    /**
     * Addresses are matched case-insensitively against the complemento's emails, so a known
     * address reuses its EmailPessoa object. Every synced address has all four enviarDados flags
     * reset to 0.
     */
    private void setEmails(Complemento c, VOComplemento compEL) {
        for (VOEmailPessoa email : compEL.getEmails()) {
            EmailPessoa em = getEmailPessoa(c, email.getEmail());
            if (em == null) {
                em = new EmailPessoa();
            }
            em.setComplemento(c);
            em.setAtivo(email.getAtivo());
            em.setDescricao(email.getDescricao());
            em.setEmail(email.getEmail());
            em.setEnviarDadosCotacao((short) 0);
            em.setEnviarDadosCte((short) 0);
            em.setEnviarDadosNfe((short) 0);
            em.setEnviarDadosRelacionamento((short) 0);
            c.getEmails().add(em);
        }
    }

    private EmailPessoa getEmailPessoa(Complemento c, String emailEnd) {
        for (EmailPessoa e : c.getEmails()) {
            if ((e.getEmail() != null) && (e.getEmail().equalsIgnoreCase(emailEnd))) {
                return e;
            }
        }
        return null;
    }

    private Cidade getCidade(String codIBGE) {
        return serviceCidade.getByCodigoIBGECompleto(codIBGE);
    }

    private Pessoa findPessoa(String cnpj) {
        return servicePessoa.getByCPFCNPJAtiva(cnpj);
    }

    private ClienteContSistemas findCliente(String cnpjEmp) {
        return serviceClienteContSistemas.findCliente(cnpjEmp);
    }

    private ClienteContSistemas findClienteEmpCNPJFiliais(String cnpjEmp) {
        return serviceClienteContSistemas.findClienteEmpCNPJFiliais(cnpjEmp);
    }

    /**
     * Returns 1 when the trimmed value is exactly 14 characters long, and 0 otherwise, null
     * included. For example, '12345678000199' gives 1 and '12345678909' gives 0. The length counts
     * any punctuation as well as digits.
     */
    private Short getPessoaFisicaJuridica(String cnpj) {
        if ((cnpj != null) && (cnpj.trim().length() == 14)) {
            return 1;
        } else {
            return 0;
        }
    }

}
