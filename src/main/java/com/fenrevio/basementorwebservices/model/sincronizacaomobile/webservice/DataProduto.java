/*
 * Bundles idProduto with a DataProdutoEstoque, a list of TempVOChaveValor and a list of
 * DataProdutoImagem, on top of BasePackage. Each part is held by reference: setters store the
 * given object or list, and getters return it unchanged, so callers share and can mutate them.
 * Every field is null until set, including the DataProdutoEstoque, which is not created here.
 */
package com.fenrevio.basementorwebservices.model.sincronizacaomobile.webservice;

import com.fenrevio.basementor.model.impl.TempVOChaveValor;

import java.util.List;

public class DataProduto extends BasePackage {

    private Long idProduto;
    private DataProdutoEstoque dataProdutoEstoque;
    private List<TempVOChaveValor> dataProdutoFichaTec;
    private List<DataProdutoImagem> dataProdutoImagem;

    public Long getIdProduto() {
        return idProduto;
    }

    public void setIdProduto(Long idProduto) {
        this.idProduto = idProduto;
    }

    public DataProdutoEstoque getDataProdutoEstoque() {
        return dataProdutoEstoque;
    }

    public void setDataProdutoEstoque(DataProdutoEstoque dataProdutoEstoque) {
        this.dataProdutoEstoque = dataProdutoEstoque;
    }

    public List<TempVOChaveValor> getDataProdutoFichaTec() {
        return dataProdutoFichaTec;
    }

    public void setDataProdutoFichaTec(List<TempVOChaveValor> dataProdutoFichaTec) {
        this.dataProdutoFichaTec = dataProdutoFichaTec;
    }

    public List<DataProdutoImagem> getDataProdutoImagem() {
        return dataProdutoImagem;
    }

    public void setDataProdutoImagem(List<DataProdutoImagem> dataProdutoImagem) {
        this.dataProdutoImagem = dataProdutoImagem;
    }

}
