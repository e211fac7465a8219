/*
 * Builds one page of mobile synchronization data for a given option key. The matching
 * OpcoesSincMobileItem is looked up and the rows since the last sync are fetched and written as
 * JSON to a temporary text file. That file is packed into a temporary zip with a single entry
 * named after the key, and the zip bytes are hex-encoded into the zipFileData of a DataPackage.
 * Both temporary files are deleted once the encoded text exists.
 */
package com.fenrevio.basementorwebservices.webservices.mobile;

import com.fenrevio.basementor.model.vo.OpcoesSincMobileItem;
import com.fenrevio.basementorservice.service.interfaces.ServiceOpcoesSincMobileItem;
import com.fenrevio.basementortools.tools.file.ToolFile;
import com.fenrevio.basementorwebservices.constants.ConstantsMobile;
import com.fenrevio.basementorwebservices.model.sincronizacaomobile.webservice.DataPackage;
import com.fenrevio.basementorwebservices.service.interfaces.ServiceWEBMobileLoadData;
import com.fenrevio.basementorwebservices.webservices.BaseWebService;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Date;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class WebServiceLoadData extends BaseWebService {

    @Autowired
    ServiceOpcoesSincMobileItem service;
    @Autowired
    ServiceWEBMobileLoadData serviceLoadData;

    @Override
    public int getVersao() {
        return ConstantsMobile.VERSAO_SISTEMA_SINCRONIZACAO;
    }

    /**
     * The dataAtualizacao path part is the last sync time, parsed as a Long; registroInicial and
     * nrRegistros are parsed as Integers and select the page. Any failure, including a bad number,
     * yields an error status and message, while the timestamp already set stays in the answer.
     */
    @RequestMapping(value = "/rest/mobile/getDataPackage/{dataAtualizacao}&{keyName}&{registroInicial}&{nrRegistros}", method = RequestMethod.GET)
    public DataPackage getDataPackage(@PathVariable("dataAtualizacao") String lastSinc, @PathVariable("keyName") String keyName, @PathVariable("registroInicial") String registroInicial, @PathVariable("nrRegistros") String nrRegistros) {
        DataPackage data = new DataPackage();
        try {
            data.setDataAtualizacao(new Date().getTime());
            data.setCodStatus(ConstantsMobile.COD_STATUS_OK);
            data.setVersao(ConstantsMobile.VERSAO_SISTEMA_SINCRONIZACAO);
            data.setZipFileData(getDataToSend(lastSinc, keyName, registroInicial, nrRegistros));
            return data;
        } catch (Throwable t) {
            error(t);
            data.setCodStatus(ConstantsMobile.COD_STATUS_ERROR);
            data.setObservacao(t.getMessage());
            return data;
        }
    }

    /**
     * The order matters: the zip must be complete and read into memory before either file is
     * deleted. When delete fails, deleteOnExit removes the file at JVM shutdown instead.
     */
    private String getDataToSend(String lastSinc, String keyName, String registroInicial, String nrRegistros) throws Exception {
        OpcoesSincMobileItem item = service.findByChave(keyName);
        File f = getFileData(new Long(lastSinc), new Integer(registroInicial), new Integer(nrRegistros), item);
        File fileOut = File.createTempFile("send_update", ".zip");
        addEntryToZipFile(f, item.getChave(), fileOut);
        byte[] bytes = ToolFile.getBytesFromFile(fileOut);
        String ret = encodeStringHex(bytes);
        if (!fileOut.delete()) {
            fileOut.deleteOnExit();
        }
        if (!f.delete()) {
            f.deleteOnExit();
        }
        return ret;
    }

    /**
     * Copies the source in 1024-byte chunks into one zip entry; read returns -1 at end of file,
     * which ends the loop.
     */
    private void addEntryToZipFile(File entry, String name, File outFile) throws IOException {
        ZipOutputStream out = new ZipOutputStream(new FileOutputStream(outFile));
        FileInputStream in = new FileInputStream(entry);
        out.putNextEntry(new ZipEntry(name));
        byte[] b = new byte[1024];
        int count;
        while ((count = in.read(b)) > 0) {
            out.write(b, 0, count);
        }
        in.close();
        out.flush();
        out.close();
    }

    private File getFileData(Long lastSinc, Integer registroInicial, Integer nrRegistros, OpcoesSincMobileItem item) throws Exception {
        return toFile(serviceLoadData.getLoadData(lastSinc, registroInicial, nrRegistros, item));
    }

    /**
     * The JSON text is written with the platform default charset through getBytes().
     */
    private File toFile(List data) throws Exception {
        File temp = File.createTempFile("temp", ".txt");
        String str = super.toJson(data);
        FileOutputStream fout = new FileOutputStream(temp);
        fout.write(str.getBytes());
        fout.flush();
        fout.close();
        return temp;
    }

}
