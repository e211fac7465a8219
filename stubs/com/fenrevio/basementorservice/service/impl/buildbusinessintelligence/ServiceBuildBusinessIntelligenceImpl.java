/*
 * STAND-IN for the BI report engine, a renderer that no served package replaces. It does not run
 * the report's query nor lay out its design: it writes a real file (PDF with PDFBox, or HTML) that
 * shows the report's description, its parameter and filter values, the company, user and person it
 * was generated for and the properties of the entity given.
 */
package com.fenrevio.basementorservice.service.impl.buildbusinessintelligence;

import com.fenrevio.basementor.constants.enums.ConstEnumFormImprBI;
import com.fenrevio.basementor.model.vo.BusinessIntelligence;
import com.fenrevio.basementor.model.vo.DadoAdicionalBI;
import com.fenrevio.basementor.model.vo.Empresa;
import com.fenrevio.basementor.model.vo.Pessoa;
import com.fenrevio.basementor.model.vo.Usuario;
import com.fenrevio.basementor.model.vo.WhereNodeBI;
import com.fenrevio.basementorexceptions.exceptions.impl.builbusinessintelligence.ExceptionBuildBI;
import com.fenrevio.basementorexceptions.exceptions.impl.reflection.ExceptionReflection;
import com.fenrevio.basementorservice.service.ServiceGenericImpl;
import com.fenrevio.basementorservice.service.impl.buildbusinessintelligence.model.DataOutputBI;
import com.fenrevio.basementorservice.service.interfaces.ServiceBuildBusinessIntelligence;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.font.PDFont;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.hibernate.Hibernate;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.util.HtmlUtils;

@Service
@Transactional
public class ServiceBuildBusinessIntelligenceImpl extends ServiceGenericImpl<BusinessIntelligence> implements ServiceBuildBusinessIntelligence {

    private static final float MARGEM = 50;
    private static final String TITULO = "# ";
    private static final String SECAO = "## ";

    @Override
    public DataOutputBI gerarConverterFormatoImpBI(BusinessIntelligence bi, ConstEnumFormImprBI formato, Empresa empresa, Usuario usuario, Pessoa pessoa,
            Map<String, Object> outrosParams) throws ExceptionBuildBI {
        try {
            return gerar(bi, formato, empresa, usuario, pessoa, outrosParams, null);
        } catch (ExceptionReflection e) {
            throw new ExceptionBuildBI(e);
        }
    }

    @Override
    public DataOutputBI converterDataResultFormatoImpBI(BusinessIntelligence bi, ConstEnumFormImprBI formato, Empresa empresa, Usuario usuario, Pessoa pessoa,
            Map<String, Object> outrosParams, Object entity) throws ExceptionBuildBI, ExceptionReflection {
        return gerar(bi, formato, empresa, usuario, pessoa, outrosParams, entity);
    }

    @Override
    public DataOutputBI converterDataResultFormatoImpBI(BusinessIntelligence bi, ConstEnumFormImprBI formato, Empresa empresa, Usuario usuario, Pessoa pessoa,
            Map<String, Object> outrosParams, Class<?> entity, Long idEntity) throws ExceptionBuildBI, ExceptionReflection {
        Object obj = getSession().get(entity, idEntity);
        if (obj == null) {
            throw new ExceptionBuildBI("bi_entidade_nao_encontrada", entity.getSimpleName(), idEntity);
        }
        return gerar(bi, formato, empresa, usuario, pessoa, outrosParams, obj);
    }

    private DataOutputBI gerar(BusinessIntelligence bi, ConstEnumFormImprBI formato, Empresa empresa, Usuario usuario, Pessoa pessoa,
            Map<String, Object> outrosParams, Object entity) throws ExceptionBuildBI, ExceptionReflection {
        if (formato != ConstEnumFormImprBI.PDF && formato != ConstEnumFormImprBI.HTML) {
            throw new ExceptionBuildBI("bi_formato_nao_suportado", formato);
        }
        List<String> linhas = new ArrayList<>();
        linhas.add(TITULO + bi.getDescricao());
        if (bi.getObservacao() != null) {
            linhas.add(bi.getObservacao());
        }
        linhas.add("Gerado em " + new SimpleDateFormat("dd/MM/yyyy HH:mm").format(new Date()));
        linhas.add(SECAO + "Par\u00e2metros");
        dadosAdicionais(bi.getDadosAdicionalBI(), linhas);
        if (bi.getBusinessIntelligenceObjetos() != null && bi.getBusinessIntelligenceObjetos().getClasseModeloBI() != null) {
            nodos(bi.getBusinessIntelligenceObjetos().getClasseModeloBI().getNodosCondicao(), linhas);
        }
        for (Map.Entry<String, Object> e : outrosParams.entrySet()) {
            linhas.add(e.getKey() + ": " + e.getValue());
        }
        secao("Empresa", empresa, linhas);
        secao("Usu\u00e1rio", usuario, linhas);
        secao("Pessoa", pessoa, linhas);
        if (entity != null) {
            secao("Registro: " + Hibernate.getClass(entity).getSimpleName(), entity, linhas);
        }
        try {
            String nome = "BI_" + String.valueOf(bi.getDescricao()).replaceAll("[^A-Za-z0-9]+", "_") + "_";
            if (formato == ConstEnumFormImprBI.HTML) {
                File file = File.createTempFile(nome, ".html");
                Files.write(file.toPath(), html(linhas).getBytes(StandardCharsets.UTF_8));
                return new DataOutputBI(file);
            }
            File file = File.createTempFile(nome, ".pdf");
            pdf(linhas, file);
            return new DataOutputBI(file);
        } catch (IOException e) {
            throw new ExceptionBuildBI(e);
        }
    }

    private void dadosAdicionais(List<DadoAdicionalBI> dados, List<String> linhas) {
        for (DadoAdicionalBI d : dados) {
            linhas.add(d.getDescricaoParametro() + ": " + d.getValorParametro());
            dadosAdicionais(d.getDadoAdicionalBIFilhos(), linhas);
        }
    }

    private void nodos(List<WhereNodeBI> nodos, List<String> linhas) {
        for (WhereNodeBI w : nodos) {
            if (w.getFilhos().isEmpty()) {
                linhas.add(w.getDescricao() + " " + w.getOperacao() + " " + w.getParametro1() + (w.getParametro2() == null ? "" : " e " + w.getParametro2()));
            }
            nodos(w.getFilhos(), linhas);
        }
    }

    private void secao(String titulo, Object obj, List<String> linhas) throws ExceptionReflection {
        if (obj != null) {
            linhas.add(SECAO + titulo);
            propriedades(obj, "", 0, linhas);
        }
    }

    /**
     * The simple values of the object, and those of the objects it refers to, two levels deep.
     */
    private void propriedades(Object obj, String prefixo, int nivel, List<String> linhas) throws ExceptionReflection {
        Object o = Hibernate.unproxy(obj);
        for (Class<?> c = o.getClass(); c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (Modifier.isStatic(f.getModifiers())) {
                    continue;
                }
                Object valor;
                try {
                    f.setAccessible(true);
                    valor = f.get(o);
                } catch (IllegalAccessException | RuntimeException e) {
                    throw new ExceptionReflection(e);
                }
                if (valor == null || valor instanceof Collection || valor instanceof Map || valor instanceof byte[]) {
                    continue;
                }
                if (valor instanceof Date) {
                    linhas.add(prefixo + f.getName() + ": " + new SimpleDateFormat("dd/MM/yyyy").format(valor));
                } else if (valor.getClass().getName().startsWith("java.") || valor instanceof Enum) {
                    linhas.add(prefixo + f.getName() + ": " + valor);
                } else if (nivel < 2) {
                    propriedades(valor, prefixo + f.getName() + ".", nivel + 1, linhas);
                }
            }
        }
    }

    private String html(List<String> linhas) {
        StringBuilder sb = new StringBuilder("<html><head><meta charset=\"UTF-8\"></head><body>\n");
        for (String l : linhas) {
            String tag = l.startsWith(TITULO) ? "h1" : l.startsWith(SECAO) ? "h2" : "p";
            sb.append('<').append(tag).append('>').append(HtmlUtils.htmlEscape(l.replaceFirst("^#+ ", ""))).append("</").append(tag).append(">\n");
        }
        return sb.append("</body></html>\n").toString();
    }

    private void pdf(List<String> linhas, File file) throws IOException {
        try (PDDocument doc = new PDDocument()) {
            PDPageContentStream cs = null;
            float y = 0;
            float largura = PDRectangle.A4.getWidth() - 2 * MARGEM;
            for (String l : linhas) {
                PDFont font = l.startsWith("#") ? PDType1Font.HELVETICA_BOLD : PDType1Font.HELVETICA;
                float tamanho = l.startsWith(TITULO) ? 16 : l.startsWith(SECAO) ? 12 : 10;
                for (String parte : quebrar(texto(l.replaceFirst("^#+ ", ""), font), font, tamanho, largura)) {
                    if (cs == null || y < MARGEM + tamanho) {
                        if (cs != null) {
                            cs.close();
                        }
                        PDPage page = new PDPage(PDRectangle.A4);
                        doc.addPage(page);
                        cs = new PDPageContentStream(doc, page);
                        y = PDRectangle.A4.getHeight() - MARGEM;
                    }
                    y -= tamanho * 1.5f;
                    cs.beginText();
                    cs.setFont(font, tamanho);
                    cs.newLineAtOffset(MARGEM, y);
                    cs.showText(parte);
                    cs.endText();
                }
            }
            cs.close();
            doc.save(file);
        }
    }

    /**
     * The text with each character that the font cannot write as "?".
     */
    private String texto(String l, PDFont font) {
        StringBuilder sb = new StringBuilder();
        for (char ch : l.toCharArray()) {
            try {
                font.encode(String.valueOf(ch));
                sb.append(ch);
            } catch (IOException | IllegalArgumentException e) {
                sb.append('?');
            }
        }
        return sb.toString();
    }

    private List<String> quebrar(String texto, PDFont font, float tamanho, float largura) throws IOException {
        List<String> partes = new ArrayList<>();
        String linha = "";
        for (String palavra : texto.split(" ")) {
            String tentativa = linha.isEmpty() ? palavra : linha + " " + palavra;
            if (!linha.isEmpty() && font.getStringWidth(tentativa) / 1000 * tamanho > largura) {
                partes.add(linha);
                linha = palavra;
            } else {
                linha = tentativa;
            }
        }
        partes.add(linha);
        return partes;
    }
}
