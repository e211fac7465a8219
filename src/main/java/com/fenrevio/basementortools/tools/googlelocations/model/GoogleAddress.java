package com.fenrevio.basementortools.tools.googlelocations.model;

/**
 * An address to look up in Google's Maps web services.
 */
public class GoogleAddress {

    private final String logradouro;
    private final String numero;
    private final String bairro;
    private final String cidade;
    private final String uf;

    public GoogleAddress(String logradouro, String numero, String bairro, String cidade, String uf) {
        this.logradouro = logradouro;
        this.numero = numero;
        this.bairro = bairro;
        this.cidade = cidade;
        this.uf = uf;
    }

    /**
     * The address as one line: "street, number, district, city, state", the empty parts left out.
     */
    public String getEnderecoFormatado() {
        // A separator goes in only after text has been written, and blank parts are skipped: parts
        // "A", null, " ", "B" give "A, B".
        StringBuilder sb = new StringBuilder();
        for (String parte : new String[]{logradouro, numero, bairro, cidade, uf}) {
            if (parte != null && !parte.trim().isEmpty()) {
                sb.append(sb.length() > 0 ? ", " : "").append(parte.trim());
            }
        }
        return sb.toString();
    }
}
