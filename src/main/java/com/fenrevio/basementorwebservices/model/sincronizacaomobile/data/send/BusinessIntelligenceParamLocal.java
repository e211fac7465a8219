/*
 * Carries one report parameter as a plain bean, with a getter and a setter for each private field.
 * No method checks, converts or combines values, so whatever is set is returned unchanged, null
 * included. It has no XStream or Jackson annotations, unlike the other classes in this package, so
 * any serialized names come from the bean properties themselves.
 */
package com.fenrevio.basementorwebservices.model.sincronizacaomobile.data.send;

/**
 * A parameter of a report for the mobile app: an additional datum (tipoParametro 0) or a filter node
 * (1), with its values.
 */
public class BusinessIntelligenceParamLocal {

    private Long identificador;
    private String descricao;
    private String chaveParametro;
    private String observacao;
    /**
     * valor1 and valor2 are independent Strings. Nothing here parses them against classeValor or
     * operacao, or requires either one to be set.
     */
    private String valor1;
    private String valor2;
    /**
     * valorObrigatorio, permiteAlterarValor and tipoParametro are boxed Shorts that start as null
     * and accept any short value.
     */
    private Short valorObrigatorio;
    private Short permiteAlterarValor;
    private Short tipoParametro;
    private String classeValor;
    private String operacao;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    public String getChaveParametro() {
        return chaveParametro;
    }

    public void setChaveParametro(String chaveParametro) {
        this.chaveParametro = chaveParametro;
    }

    public String getObservacao() {
        return observacao;
    }

    public void setObservacao(String observacao) {
        this.observacao = observacao;
    }

    public String getValor1() {
        return valor1;
    }

    public void setValor1(String valor1) {
        this.valor1 = valor1;
    }

    public String getValor2() {
        return valor2;
    }

    public void setValor2(String valor2) {
        this.valor2 = valor2;
    }

    public Short getValorObrigatorio() {
        return valorObrigatorio;
    }

    public void setValorObrigatorio(Short valorObrigatorio) {
        this.valorObrigatorio = valorObrigatorio;
    }

    public Short getPermiteAlterarValor() {
        return permiteAlterarValor;
    }

    public void setPermiteAlterarValor(Short permiteAlterarValor) {
        this.permiteAlterarValor = permiteAlterarValor;
    }

    /**
     * Returns the boxed value. Code that unboxes it to compare with 0 or 1 throws
     * NullPointerException when setTipoParametro was never called.
     */
    public Short getTipoParametro() {
        return tipoParametro;
    }

    public void setTipoParametro(Short tipoParametro) {
        this.tipoParametro = tipoParametro;
    }

    public String getClasseValor() {
        return classeValor;
    }

    public void setClasseValor(String classeValor) {
        this.classeValor = classeValor;
    }

    public String getOperacao() {
        return operacao;
    }

    public void setOperacao(String operacao) {
        this.operacao = operacao;
    }
}
