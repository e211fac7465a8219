package com.fenrevio.basementorwebservices.model;

import java.util.LinkedList;
import java.util.List;

/**
 * Unannotated counterpart of RespostaWebService with an added per-item result list.
 */
public class WebServiceDataOutput {
	
	private Integer versao;
	private String mensagem;
	private String detalhes;
	/**
	 * Primitive int, so it defaults to 0 when never set.
	 */
	private int codStatus;
	/**
	 * Starts as an empty list, so getInfo is non-null unless setInfo is given null.
	 */
	private List<DataOutputInfo> info = new LinkedList<>();
	
	/**
	 * @return the mensagem
	 */
	public String getMensagem() {
		return mensagem;
	}
	/**
	 * @param mensagem the mensagem to set
	 */
	public void setMensagem(String mensagem) {
		this.mensagem = mensagem;
	}
	/**
	 * @return the codStatus
	 */
	public int getCodStatus() {
		return codStatus;
	}
	/**
	 * @param codStatus the codStatus to set
	 */
	public void setCodStatus(int codStatus) {
		this.codStatus = codStatus;
	}
	/**
	 * @return the versao
	 */
	public Integer getVersao() {
		return versao;
	}
	/**
	 * @param versaoWebService the versao to set
	 */
	public void setVersao(Integer versaoWebService) {
		this.versao = versaoWebService;
	}
	/**
	 * @return the detalhes
	 */
	public String getDetalhes() {
		return detalhes;
	}
	/**
	 * @param detalhes the detalhes to set
	 */
	public void setDetalhes(String detalhes) {
		this.detalhes = detalhes;
	}

	/**
	 * @return the info
	 */
	public List<DataOutputInfo> getInfo() {
		return info;
	}

	/**
	 * @param info the info to set
	 */
	public void setInfo(List<DataOutputInfo> info) {
		// Replaces the list reference itself; later changes to the passed list are visible here.
		this.info = info;
	}
	
	
	/**
	 * One result entry per processed item, pairing the incoming id with the produced id and its
	 * own status.
	 */
	public static class DataOutputInfo{
		
		/**
		 * Defaults to 0 when never set.
		 */
		private int codStatus;
		
		private String idInput;
		private String idOutput;
		private String mensagem;
		
		/**
		 * @return the codStatus
		 */
		public int getCodStatus() {
			return codStatus;
		}
		/**
		 * @param codStatus the codStatus to set
		 */
		public void setCodStatus(int codStatus) {
			this.codStatus = codStatus;
		}
		/**
		 * @return the idInput
		 */
		public String getIdInput() {
			return idInput;
		}
		/**
		 * @param idInput the idInput to set
		 */
		public void setIdInput(String idInput) {
			this.idInput = idInput;
		}
		/**
		 * @return the idOutput
		 */
		public String getIdOutput() {
			return idOutput;
		}
		/**
		 * @param idOutput the idOutput to set
		 */
		public void setIdOutput(String idOutput) {
			this.idOutput = idOutput;
		}
		/**
		 * @return the mensagem
		 */
		public String getMensagem() {
			return mensagem;
		}
		/**
		 * @param mensagem the mensagem to set
		 */
		public void setMensagem(String mensagem) {
			this.mensagem = mensagem;
		}
		
		
	}

}
