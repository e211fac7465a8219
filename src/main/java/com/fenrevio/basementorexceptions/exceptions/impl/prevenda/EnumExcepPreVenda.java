/*
 * Message keys for PreVenda errors, each beginning with pre_venda_. ExceptionPreVenda passes the
 * chosen key and its arguments to the bundle, which applies MessageFormat only when arguments are
 * given; with none, the text is returned as stored.
 */
package com.fenrevio.basementorexceptions.exceptions.impl.prevenda;

public enum EnumExcepPreVenda {

    INFORME_AO_MENOS_UMA_PRE_VENDA("pre_venda_informe_ao_menos_uma"),
    PEDIDO_JA_VINCULADO_PRE_VENDA("pre_venda_pedido_ja_vinculado"),
    CARTAO_INATIVO("pre_venda_cartao_inativo"),
    NENHUMA_PRE_VENDA_ENCONTRADA("pre_venda_nenhuma_encontrada"),
    PRE_VENDA_VINCULADA_CUPOM_FISCAL("pre_venda_vinculada_cupom_fiscal"),
    PEDIDO_COMERCIO_VALOR_MAIOR_0("pre_venda_pedido_valor_maior_0"),
    PEDIDO_NAO_ENCONTRADO("pre_venda_pedido_nao_encontrado"),
    NENHUMA_TRIB_ENCONTRADA_PROD("pre_venda_nenhuma_trib_produto"),
    ERRO_CONVERTER_VALORES("pre_venda_erro_converter_valores"),
    TIPO_DADOS_NAO_SUPORTADO("pre_venda_tipo_dados_nao_suportado");

    private final String messageKey;

    EnumExcepPreVenda(String messageKey) {
        this.messageKey = messageKey;
    }

    public String getMessageKey() {
        return messageKey;
    }
}
