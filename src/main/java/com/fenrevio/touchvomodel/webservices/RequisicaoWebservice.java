package com.fenrevio.touchvomodel.webservices;

import com.fenrevio.basementorwebservices.model.RequicaoWebservice;

/**
 * The request of a touch client system: the same version, request code and message as the
 * program's own request.
 */
public class RequisicaoWebservice extends RequicaoWebservice {
}
