package com.fenrevio.basementorwebservices.model.sincronizacaomobile.webservice;

public class DataProdutoImagem {
}
