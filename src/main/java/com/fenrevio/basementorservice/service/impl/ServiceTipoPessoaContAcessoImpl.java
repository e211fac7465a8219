/*
 * Exposes TipoPessoaContAcesso records only through the operations inherited from the generic
 * service; Spring registers it as a transactional bean.
 */
package com.fenrevio.basementorservice.service.impl;

import com.fenrevio.basementor.model.vo.TipoPessoaContAcesso;
import com.fenrevio.basementorservice.service.ServiceGenericImpl;
import com.fenrevio.basementorservice.service.interfaces.ServiceTipoPessoaContAcesso;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class ServiceTipoPessoaContAcessoImpl extends ServiceGenericImpl<TipoPessoaContAcesso> implements ServiceTipoPessoaContAcesso {
}
