package com.fenrevio.basementorservice.service.impl;

import com.fenrevio.basementor.model.vo.Pessoa;
import com.fenrevio.basementorservice.service.ServiceGenericImpl;
import com.fenrevio.basementorservice.service.interfaces.ServicePessoa;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class ServicePessoaImpl extends ServiceGenericImpl<Pessoa> implements ServicePessoa {
}
