package com.fenrevio.basementorwebservices.model.cupomfiscal;

public class WebResCupomInfoCartaoCons {
}
